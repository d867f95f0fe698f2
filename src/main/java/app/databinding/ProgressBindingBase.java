/*
 * Wraps the single ProgressBar of a load-state footer layout, which the static inflate builds
 * through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.meltatix.R;

public abstract class ProgressBindingBase extends androidx.databinding.ViewDataBinding {

    public final ProgressBar progressBar;
    public ProgressBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }

    public static final int layoutFlag = 0;

    /**
     * Inflates layout_load_state_footer with no binding component. The library's binding for that
     * layout must be a ProgressBindingBase or the implicit cast throws.
     */
    public static ProgressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_load_state_footer, root, attachToRoot, null);
    }
}
