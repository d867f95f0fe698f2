/*
 * Abstract binding that holds one CheckBox from its layout in a final field. The 0 passed to the
 * superclass means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CheckBox checkBox;

  static {
    DEFAULT_VALUE = 0;
  }

  public CheckBoxBinding(Object _bindingComponent, final View _root, final CheckBox checkBox) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
  }


}
