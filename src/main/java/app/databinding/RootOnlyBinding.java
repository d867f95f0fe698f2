/*
 * Abstract binding with no view fields. Its constructor takes the root first and the binding
 * component second, the reverse of the superclass order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootOnlyBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public RootOnlyBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }


}
