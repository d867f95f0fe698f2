/*
 * Keeps the onboarding screen's position check boxes as public final fields, set once by a
 * subclass through the constructor. The binding watches no observable fields, so a box changes
 * only when the user taps it or other code sets it. Code that reads the user's choice goes
 * straight to these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * The eleven position check boxes of fragment_onboard_position, in id order.
 */
public abstract class PositionSelectLayoutBase extends ViewDataBinding {
    public final CheckBox rbAMF;
    public final CheckBox rbCB0;
    public final CheckBox rbCB1;
    public final CheckBox rbCF;
    public final CheckBox rbCMF;
    public final CheckBox rbDMF;
    public final CheckBox rbGK;
    public final CheckBox rbLB;
    public final CheckBox rbLWF;
    public final CheckBox rbRB;
    public final CheckBox rbRWF;

    /**
     * Parameters follow field order, and all have the same type, so swapping two arguments still
     * compiles but wires the wrong box to a position.
     */
    public PositionSelectLayoutBase(Object bindingComponent, View root,
            CheckBox rbAMF,
            CheckBox rbCB0,
            CheckBox rbCB1,
            CheckBox rbCF,
            CheckBox rbCMF,
            CheckBox rbDMF,
            CheckBox rbGK,
            CheckBox rbLB,
            CheckBox rbLWF,
            CheckBox rbRB,
            CheckBox rbRWF) {
        super(bindingComponent, root, 0);
        this.rbAMF = rbAMF;
        this.rbCB0 = rbCB0;
        this.rbCB1 = rbCB1;
        this.rbCF = rbCF;
        this.rbCMF = rbCMF;
        this.rbDMF = rbDMF;
        this.rbGK = rbGK;
        this.rbLB = rbLB;
        this.rbLWF = rbLWF;
        this.rbRB = rbRB;
        this.rbRWF = rbRWF;
    }
}
