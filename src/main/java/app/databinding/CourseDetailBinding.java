/*
 * Binds the course detail layout. A static map assigns 26 view IDs to slots 1 through 26, and the
 * constructor maps the view tree into a 27-slot array with the root at slot 0. It casts chosen
 * slots and passes them to the base, then tags the root and requests a first rebind. The dirty
 * flags record whether a rebind is pending, and with no variables, executeBindings only clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

public final class CourseDetailBinding extends CourseCardBindingBase
{
  public static final SparseIntArray VIEW_IDS;
  /**
   * Pending-rebind bits guarded by synchronized(this): -1 during construction, 1 after
   * invalidateAll(), 0 after executeBindings().
   */
  public long dirtyFlags;
  
  public CourseDetailBinding(View view)
  {
    // 27 slots cover the root at 0 plus the 26 IDs in VIEW_IDS.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 27, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private CourseDetailBinding(View view, Object[] bindings)
  {
    // Arguments follow the base constructor's order, not slot order. For example, likeIcon takes
    // slot 9, which VIEW_IDS gives to R.id.like, and rvBadges takes slot 5,
    // R.id.rvBadges. Most are TextViews, so a wrong slot number still compiles and shows text in
    // the wrong view.
    super(null, view, (CardView)bindings[19], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[9], (ConstraintLayout)bindings[8], (MaterialCardView)bindings[24], (ConstraintLayout)bindings[21], (RecyclerView)bindings[5], (ConstraintLayout)bindings[11], (TextView)bindings[10], (TextView)bindings[20], (TextView)bindings[18], (TextView)bindings[6], (TextView)bindings[25], (TextView)bindings[23], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[7]);
    // Every bit is set until invalidateAll() below lowers the flags to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on its root view so it can be retrieved from the view later.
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
      // Any nonzero value, whether 1 or the -1 set in the constructor, counts as pending.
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
    // No observable fields are bound, so a change report never marks this binding dirty.
    return false;
  }
  
  static
  {
    // Runs once at class load, so the map is full before any constructor passes it to mapBindings.
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.ivThumbnail, 1);
    VIEW_IDS.put(R.id.ivStar, 2);
    VIEW_IDS.put(R.id.tvRating, 3);
    VIEW_IDS.put(R.id.tvRatingCount, 4);
    VIEW_IDS.put(R.id.rvBadges, 5);
    VIEW_IDS.put(R.id.tvInstructorCareer, 6);
    VIEW_IDS.put(R.id.tvTitle, 7);
    VIEW_IDS.put(R.id.likeLayout, 8);
    VIEW_IDS.put(R.id.like, 9);
    VIEW_IDS.put(R.id.tvCaptionLike, 10);
    VIEW_IDS.put(R.id.shareLayout, 11);
    VIEW_IDS.put(R.id.share, 12);
    VIEW_IDS.put(R.id.tvCaptionShare, 13);
    VIEW_IDS.put(R.id.saveLayout, 14);
    VIEW_IDS.put(R.id.save, 15);
    VIEW_IDS.put(R.id.tvCaptionSave, 16);
    VIEW_IDS.put(R.id.descriptionLayout, 17);
    VIEW_IDS.put(R.id.tvDescription, 18);
    VIEW_IDS.put(R.id.ctaCardView, 19);
    VIEW_IDS.put(R.id.tvCtaButton, 20);
    VIEW_IDS.put(R.id.planDetailsLayout, 21);
    VIEW_IDS.put(R.id.tvPlanDetailsSectionTitle, 22);
    VIEW_IDS.put(R.id.tvPlanDetailsTitle, 23);
    VIEW_IDS.put(R.id.moduleStageLayout, 24);
    VIEW_IDS.put(R.id.tvModuleShortenTitle, 25);
    VIEW_IDS.put(R.id.ivArrowDown, 26);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }
}
