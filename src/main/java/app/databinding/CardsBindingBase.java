/*
 * Holds the three card views and the included toolbar binding of a screen, each assigned once by
 * the constructor from views a subclass has already found.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardsBindingBase extends androidx.databinding.ViewDataBinding
{
  public final CardView first;
  public final CardView fourth;
  public final CardView second;
  public final ToolbarBaseBinding toolbar;
  
  public CardsBindingBase(Object bindingComponent, View view, CardView first, CardView fourth, CardView second, ToolbarBaseBinding toolbar)
  {
    // The 1 declares one observed local field to the parent binding.
    super(bindingComponent, view, 1);
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.toolbar = toolbar;
  }
}
