package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

/**
 * List screen with a refresh layout and an included toolbar layout, whose binding sits in slot 1.
 */
public final class ToolbarListBinding2 extends RefreshListBaseBinding
{
  /**
   * 5 matches the slot count passed in the constructor.
   */
  public static final androidx.appcompat.app.e_2 INCLUDES = new androidx.appcompat.app.e_2(5);
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  public ToolbarListBinding2(View view)
  {
    this(view, androidx.databinding.h_2.O(view, 5, INCLUDES, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private ToolbarListBinding2(View view, Object[] bindings)
  {
    // Slot 1 holds the included toolbar's binding rather than a view, hence the ToolbarBaseBinding
    // cast.
    super(null, view, (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (ToolbarBaseBinding)bindings[1]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    // the included toolbar binding is contained in this one
    androidx.databinding.h_2 includedBinding = this.toolbarBinding;
    if (includedBinding != null)
      includedBinding.u = this;
    view.setTag(R.id.dataBinding, this);
    M();
  }

  /**
   * Clears this binding's own flags, then passes the call on to the included binding.
   */
  @Override
  public final void H()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    this.toolbarBinding.I();
  }

  /**
   * Pending if either this binding or the included toolbar still has flags set.
   */
  @Override
  public final boolean K()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0)
        return true;
    }
    if (this.toolbarBinding.K())
      return true;
    return false;
  }

  @Override
  public final void M()
  {
    synchronized (this)
    {
      // M() sets bit 2 and P() sets bit 1, so the two causes stay apart.
      this.dirtyFlags = 2L;
    }
    this.toolbarBinding.M();
    R();
  }

  /**
   * Only index 0 with field 0 counts; it sets bit 1 and returns true. Anything else returns false.
   */
  @Override
  public final boolean P(int index, int fieldId, Object value)
  {
    boolean changed = false;
    if (index != 0)
      return false;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  /**
   * The value goes to the included binding as well as to this one.
   */
  @Override
  public final void S(androidx.lifecycle.z_2 value)
  {
    super.S(value);
    this.toolbarBinding.S(value);
  }

  static
  {
    // Registers layout_toolbar at slot 1, which matches the cast in the constructor.
    INCLUDES.A(new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.swipeRefreshLayout, 2);
    VIEW_IDS.put(R.id.recyclerView, 3);
    VIEW_IDS.put(R.id.fragmentContainerView, 4);
  }
}
