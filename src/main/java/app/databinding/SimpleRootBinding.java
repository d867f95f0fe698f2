package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

/**
 * Exposes no view fields. SwipeListRootBindingImpl reads its views only as locals.
 */
public abstract class SimpleRootBinding extends h_2 {

  public SimpleRootBinding(Object _bindingComponent, final View _root) {
    super(_root, 0, _bindingComponent);
  }


}
