/*
 * Abstract binding with no view fields. It forwards the binding component and root to the
 * superclass and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleRootBinding extends ViewDataBinding {

  public SimpleRootBinding(Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }


}
