/*
 * Holds one list reference, set once by the constructor from a view a subclass found, with zero
 * observed local fields declared.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBindingBase extends androidx.databinding.ViewDataBinding
{
  public static final int BASE_INDEX = 0;
  public final RecyclerView recyclerView;
  
  public SectionBindingBase(Object bindingComponent, View view, RecyclerView recyclerView)
  {
    super(bindingComponent, view, 0);
    this.recyclerView = recyclerView;
  }
}
