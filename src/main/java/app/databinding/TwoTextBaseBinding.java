package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * 持有两个TextView的布局基类
 */
public abstract class TwoTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final TextView delete;

    public final TextView secondaryText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * KeywordItemBinding passes its delete view first and tvKeyword as secondaryText, the
     * reverse of their slot order.
     */
    public TwoTextBaseBinding(Object obj, View view, TextView delete, TextView secondaryText) {
        super(obj, view, 0);
        this.delete = delete;
        this.secondaryText = secondaryText;
    }

}
