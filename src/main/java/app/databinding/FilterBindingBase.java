/*
 * Holds the filter layout's views that callers need: the more-options container, the radio group
 * with its position button, and the position and interests checkbox lists. FilterBinding finds
 * these views and passes them in, and the constructor only stores each one in its final field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBindingBase extends ViewDataBinding
{

    public static final int includeCount = 0;


    public final androidx.constraintlayout.widget.ConstraintLayout moreLayout;
    public final android.widget.RadioGroup radioGroup;
    /**
     * The position button is the only radio button held as a field.
     */
    public final android.widget.RadioButton positionRadio;
    public final androidx.recyclerview.widget.RecyclerView rvInterestsCheckbox;
    public final androidx.recyclerview.widget.RecyclerView rvPositionCheckbox;
    public FilterBindingBase(Object _bindingComponent, android.view.View root
        , androidx.constraintlayout.widget.ConstraintLayout moreLayout
        , android.widget.RadioGroup radioGroup, android.widget.RadioButton positionRadio
        , androidx.recyclerview.widget.RecyclerView rvInterestsCheckbox
        , androidx.recyclerview.widget.RecyclerView rvPositionCheckbox) {
        // No local fields. FilterBinding.onFieldChange never reports a change.
        super(_bindingComponent, root, 0);
        this.moreLayout = moreLayout;
        this.radioGroup = radioGroup;
        this.positionRadio = positionRadio;
        this.rvInterestsCheckbox = rvInterestsCheckbox;
        this.rvPositionCheckbox = rvPositionCheckbox;
    }

}
