package app.databinding;

import android.view.View;
import android.widget.CheckBox;

/**
 * Base exposing one CheckBox, set once by the constructor.
 */
public abstract class CheckboxBindingBase extends androidx.databinding.h_2
{
  public static final int BASE_INDEX = 0;
  public final CheckBox checkbox;
  
  public CheckboxBindingBase(Object bindingComponent, View view, CheckBox checkbox)
  {
    super(view, 0, bindingComponent);
    this.checkbox = checkbox;
  }
}
