/*
 * Binds an onboarding layout. A static map gives the view pager, bottom layout, next button,
 * description and progress bar slots 1 to 5, and the constructor maps the view tree into six slots
 * and passes chosen ones to the base. Dirty flags record whether a rebind is pending;
 * executeBindings only clears them because there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.meltatix.R;

public final class OnboardingBinding extends CourseHeaderBinding
{
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  
  public OnboardingBinding(View view)
  {
    // Six slots: the root at 0 plus the five IDs in VIEW_IDS.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private OnboardingBinding(View view, Object[] bindings)
  {
    // Arguments follow the base constructor's order, not slot order: bottomLayout at slot 2 comes
    // first and viewPager at slot 1 comes last.
    super(null, view, (ConstraintLayout)bindings[2], (CardView)bindings[3], (ProgressBar)bindings[5], (ViewPager2)bindings[1]);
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
    // No observable fields exist, so a change report never marks this binding dirty.
    return false;
  }
  
  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.viewPager, 1);
    VIEW_IDS.put(R.id.bottomLayout, 2);
    VIEW_IDS.put(R.id.nextButton, 3);
    VIEW_IDS.put(R.id.tvDescription, 4);
    VIEW_IDS.put(R.id.progressBar, 5);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }
}
