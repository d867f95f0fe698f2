package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

  public static final int layoutVersion = 0;
  public final MaterialCardView confirmButton;
  public final TextView cancelButton;


  /**
   * cancelButton comes before confirmButton here, the reverse of the field declarations. Subclasses
   * pass them by position.
   */
  public ConfirmDialogBaseBinding(Object bindingComponent, View view,
      TextView cancelButton, MaterialCardView confirmButton) {
    super(bindingComponent, view, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

}
