/*
 * Holds typed references to the views of the course item layout, so a concrete subclass passes
 * them in once and callers reach them as final fields. The views are three ConstraintLayouts, an
 * image, a RecyclerView and seven TextViews. The static inflate method is the entry point: it
 * inflates the layout and returns the binding the data-binding library builds for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public abstract class ContentBindingBase extends ViewDataBinding {
    /**
     * Always 0; nothing in this class reads it.
     */
    public static final int initialFlags;
    public final ConstraintLayout durationsLayout;
    public final AppCompatImageView imageView;
    public final ConstraintLayout periodLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout totalContentLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;

    static {
        initialFlags = 0;
    }

    /**
     * The seven TextView parameters share one type, so passing them out of order still compiles
     * and binds the wrong view to each field.
     */
    public ContentBindingBase(Object obj, View view, ConstraintLayout durationsLayout, AppCompatImageView imageView, ConstraintLayout periodLayout, RecyclerView recyclerView, ConstraintLayout totalContentLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // 0 observed fields: this binding registers no values for change tracking.
        super(obj, view, 0);
        this.durationsLayout = durationsLayout;
        this.imageView = imageView;
        this.periodLayout = periodLayout;
        this.recyclerView = recyclerView;
        this.totalContentLayout = totalContentLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * The inflated view is attached to root only when attachToRoot is true; the null argument
     * passes no binding component.
     */
    public static ContentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_programs_course_item, root, attachToRoot, null);
    }
}
