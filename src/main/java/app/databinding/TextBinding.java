/*
 * Abstract binding that holds a single TextView from its layout in a final field. The superclass
 * gets 0, so no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextBinding(Object _bindingComponent, final View _root, final TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }


}
