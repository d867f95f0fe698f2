/*
 * Abstract binding that keeps two AppCompatImageView and four TextView references for one layout
 * and can inflate that layout through the data binding library. A subclass finds the views and
 * passes them to the constructor, which stores each argument unchanged in its final field.
 * inflate() gives inflateInternal() the layout id, which builds the binding object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public abstract class CardDetailBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivLock;

  public final AppCompatImageView secondImage;

  public final TextView tvDescription;

  public final TextView tvDuration;

  public final TextView thirdText;

  public final TextView fourthText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardDetailBinding(Object _bindingComponent, final View _root,
      final AppCompatImageView ivLock, final AppCompatImageView secondImage,
      final TextView tvDescription, final TextView tvDuration, final TextView thirdText,
      final TextView fourthText) {
    // 0 is the count of observed local fields, so no field change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.ivLock = ivLock;
    this.secondImage = secondImage;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_content_details_portrait_module_contents, root, attachToRoot, null);
  }
}
