/*
 * Abstract binding with two TextView fields. The constructor takes the description view before the
 * name view, and the superclass gets 0, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextView descriptionText;

  public final TextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoTextBinding(Object _bindingComponent, final View _root,
      final TextView descriptionText, final TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }


}
