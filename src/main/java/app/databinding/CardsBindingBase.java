package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardsBindingBase extends androidx.databinding.ViewDataBinding
{
  public final CardView firstCard;
  public final CardView secondCard;
  public final CardView thirdCard;
  public final ToolbarBaseBinding toolbar;
  
  /**
   * The three cards share a type, so swapping arguments compiles but stores the wrong card in a
   * field.
   */
  public CardsBindingBase(Object bindingComponent, View view, CardView firstCard, CardView secondCard, CardView thirdCard, ToolbarBaseBinding toolbar)
  {
    super(bindingComponent, view, 1);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.toolbar = toolbar;
  }
}
