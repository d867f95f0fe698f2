/*
 * Abstract binding that stores a ProgressBar and a RecyclerView handed in by a subclass, and
 * passes 0 to ViewDataBinding so no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBaseBinding extends ViewDataBinding {
    public ListProgressBaseBinding(Object bindings, View root,
            ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindings, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    
}
