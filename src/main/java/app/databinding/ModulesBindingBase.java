/*
 * Holds the modules container and the root layout, both set once by the constructor from views a
 * subclass found, with zero observed local fields declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ModulesBindingBase extends androidx.databinding.ViewDataBinding
{
  public static final int BASE_INDEX = 0;
  public final LinearLayout modulesLayout;
  public final ConstraintLayout rootLayout;
  
  public ModulesBindingBase(Object bindingComponent, View view, LinearLayout modulesLayout, ConstraintLayout rootLayout)
  {
    super(bindingComponent, view, 0);
    this.modulesLayout = modulesLayout;
    this.rootLayout = rootLayout;
  }
}
