/*
 * Binds a search layout. A static map assigns 13 view IDs to slots 1 to 13, and the constructor
 * maps the view tree into 14 slots with the root at 0. It casts chosen slots in the base
 * constructor's order, then tags the root and requests a first rebind. Dirty flags track whether a
 * rebind is pending, and with no variables, executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class SearchBinding extends SearchFragmentBinding
{
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  
  public SearchBinding(View view)
  {
    // 14 slots: the root at 0 plus the 13 IDs in VIEW_IDS.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private SearchBinding(View view, Object[] bindings)
  {
    // Arguments follow the base constructor's order, not slot order. The divider at slot 8 comes
    // first as a plain View, and bindings[0] is passed as a ConstraintLayout, so the root is both
    // an argument here and the view tagged below.
    super(null, view, (View)bindings[8], (EditText)bindings[3], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[4], (ProgressBar)bindings[13], (LinearLayout)bindings[10], (NestedScrollView)bindings[5], (ConstraintLayout)bindings[0], (RecyclerView)bindings[12], (RecyclerView)bindings[7], (TextView)bindings[9], (TextView)bindings[6]);
    // Every bit is set until invalidateAll() below lowers the flags to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this){
      // Any nonzero value, including the -1 from construction, means a rebind is pending.
      if(dirtyFlags != 0)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object value, int fieldId)
  {
    return false;
  }
  
  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.searchBarLayout, 1);
    VIEW_IDS.put(R.id.ivBack, 2);
    VIEW_IDS.put(R.id.etSearch, 3);
    VIEW_IDS.put(R.id.ivIconSearch, 4);
    VIEW_IDS.put(R.id.quickSearchLayout, 5);
    VIEW_IDS.put(R.id.tvTrending, 6);
    VIEW_IDS.put(R.id.rvTrending, 7);
    VIEW_IDS.put(R.id.divider, 8);
    VIEW_IDS.put(R.id.tvQuestions, 9);
    VIEW_IDS.put(R.id.questionsLayout, 10);
    VIEW_IDS.put(R.id.searchResultContainerView, 11);
    VIEW_IDS.put(R.id.rvSearchHistory, 12);
    VIEW_IDS.put(R.id.progressBar, 13);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }
}
