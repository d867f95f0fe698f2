/*
 * Abstract binding that holds two AppCompatImageView and four TextView references for one item
 * layout, which CardItemBindingImpl fills from the inflated views. Each field is final and is set
 * once in the constructor, in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardItemBinding(Object _bindingComponent, final View _root,
      final AppCompatImageView firstImage, final AppCompatImageView secondImage,
      final TextView firstText, final TextView secondText, final TextView thirdText,
      final TextView fourthText) {
    // Zero observed local fields, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }


}
