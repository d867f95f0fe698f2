/*
 * Keeps direct references to a list section's views so callers reach them without lookups; a
 * subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a titled list. moreLayout, recyclerView and sectionTitle are stored once and never
 * reassigned.
 */
public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding
{
  public static final int BASE_INDEX = 0;
  public final ConstraintLayout moreLayout;
  public final RecyclerView recyclerView;
  public final TextView sectionTitle;
  
  public ListBindingBase(Object bindingComponent, View view, ConstraintLayout moreLayout, RecyclerView recyclerView, TextView sectionTitle)
  {
    // Declares zero observed local fields to the parent binding.
    super(bindingComponent, view, 0);
    this.moreLayout = moreLayout;
    this.recyclerView = recyclerView;
    this.sectionTitle = sectionTitle;
  }
}
