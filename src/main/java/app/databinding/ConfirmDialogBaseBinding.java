package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.h_2;

import com.google.android.material.card.MaterialCardView;

public abstract class ConfirmDialogBaseBinding extends h_2 {

  public static final int layoutVersion = 0;
  public final MaterialCardView confirmButton;
  public final TextView titleText;


  /**
   * titleText comes before confirmButton here, the reverse of the field declarations. Subclasses
   * pass them by position.
   */
  public ConfirmDialogBaseBinding(Object bindingComponent, View view,
      TextView titleText, MaterialCardView confirmButton) {
    super(view, 0, bindingComponent);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
  }

}
