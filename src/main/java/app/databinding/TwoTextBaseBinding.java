package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * 持有两个TextView的布局基类
 */
public abstract class TwoTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final TextView primaryText;

    public final TextView secondaryText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * KeywordItemBinding passes its delete view as primaryText and tvKeyword as secondaryText, the
     * reverse of their slot order.
     */
    public TwoTextBaseBinding(Object obj, View view, TextView primaryText, TextView secondaryText) {
        super(obj, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
