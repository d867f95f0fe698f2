/*
 * Holds an item layout's icon, nested list and two text views, and offers a static inflate that
 * builds the binding from a layout resource. inflate passes a null binding component and leaves
 * creation of the concrete binding to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public abstract class ImageTitleBindingBase extends ViewDataBinding
{

    public static final int includeCount = 0;


    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public ImageTitleBindingBase(Object _bindingComponent, android.view.View root
        , androidx.appcompat.widget.AppCompatImageView icon, androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, root, 0);
        this.icon = icon;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters, and the new view is not
     * added to it.
     */
    public static ImageTitleBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_programs_training_item, root, attachToRoot, null);
    }
}
