/*
 * Abstract binding that holds a RadioGroup and one RadioButton. The constructor takes the group
 * before the button, the reverse of the field order, and passes 0 so no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioChoiceBinding extends ViewDataBinding {

  public final RadioButton proRadioButton;

  public final RadioGroup radioGroup;

  public RadioChoiceBinding(Object _bindingComponent, final View _root,
      final RadioGroup radioGroup, final RadioButton proRadioButton) {
    super(_bindingComponent, _root, 0);
    this.radioGroup = radioGroup;
    this.proRadioButton = proRadioButton;
  }


}
