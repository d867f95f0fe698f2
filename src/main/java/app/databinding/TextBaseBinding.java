package app.databinding;

import android.view.View;
import android.widget.TextView;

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
        // SingleTextBinding2 passes null for obj and passes its root TextView as textView.
        super(obj, view, 0);
        this.text = textView;
    }
}
