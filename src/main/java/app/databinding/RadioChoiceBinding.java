package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.h_2;

public abstract class RadioChoiceBinding extends h_2 {

  public final RadioButton proRadioButton;

  public final RadioGroup radioGroup;

  /**
   * Only the pro button gets a field. The implementation keeps the other radio button and the
   * title as locals.
   */
  public RadioChoiceBinding(Object _bindingComponent, final View _root,
      final RadioGroup radioGroup, final RadioButton proRadioButton) {
    super(_root, 0, _bindingComponent);
    this.radioGroup = radioGroup;
    this.proRadioButton = proRadioButton;
  }


}
