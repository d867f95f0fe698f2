/*
 * Abstract binding base holding a single TextView, text, which SingleTextBinding2 fills with its
 * root view. inflate loads layout_home_inner_badge into the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltatix.R;

/**
 * 一级布局为单个TextView基类
 */
public abstract class TextBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final TextView text;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TextBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.text = textView;
    }

    public static TextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_home_inner_badge, root, attachToRoot, null);
    }
}
