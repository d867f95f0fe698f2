package app.databinding;

import android.view.View;
import android.widget.CheckBox;

/**
 * Base exposing one CheckBox, set once by the constructor.
 */
public abstract class CheckboxBindingBase extends androidx.databinding.ViewDataBinding
{
  public static final int BASE_INDEX = 0;
  public final CheckBox checkbox;
  
  public CheckboxBindingBase(Object bindingComponent, View view, CheckBox checkbox)
  {
    super(bindingComponent, view, 0);
    this.checkbox = checkbox;
  }
}
