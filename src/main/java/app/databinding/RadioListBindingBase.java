/*
 * Holds a radio group, two radio buttons, two lists, a swipe-to-refresh layout and an included
 * toolbar binding, each stored once by the constructor from views a subclass found.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RadioListBindingBase extends androidx.databinding.ViewDataBinding
{
  public final RadioButton firstRadioButton;
  public final RecyclerView firstRecyclerView;
  public final RadioGroup radioGroup;
  public final RadioButton secondRadioButton;
  public final RecyclerView secondRecyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ToolbarBaseBinding toolbar;
  
  public RadioListBindingBase(Object bindingComponent, View view, RadioGroup radioGroup, RadioButton firstRadioButton, RadioButton secondRadioButton, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, SwipeRefreshLayout swipeRefreshLayout, ToolbarBaseBinding toolbar)
  {
    // Declares one observed local field to the parent binding. The other bases with a toolbar
    // binding do the same, while those without one declare zero.
    super(bindingComponent, view, 1);
    this.radioGroup = radioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }
}
