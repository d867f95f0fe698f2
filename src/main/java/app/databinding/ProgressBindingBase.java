package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Wraps a single progress bar. The reference is final and assigned only here.
 */
public abstract class ProgressBindingBase extends androidx.databinding.ViewDataBinding {

    public final ProgressBar progressBar;
    public ProgressBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }

    public static final int layoutFlag = 0;

}
