/*
 * Exposes a single checkbox and can inflate its layout into a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.meltatix.R;

public abstract class CheckboxBindingBase extends androidx.databinding.ViewDataBinding
{
  public static final int BASE_INDEX = 0;
  public final CheckBox checkbox;
  
  public CheckboxBindingBase(Object bindingComponent, View view, CheckBox checkbox)
  {
    super(bindingComponent, view, 0);
    this.checkbox = checkbox;
  }

  public static CheckboxBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // Inflates the layout with no binding component and returns the binding that data binding
    // creates for it; with attachToRoot false the new view is not added to root.
    return inflateInternal(inflater, R.layout.layout_profile_edit_interest, root, attachToRoot, null);
  }
}
