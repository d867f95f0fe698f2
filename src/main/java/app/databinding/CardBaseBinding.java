/*
 * Abstract binding base that stores one MaterialCardView as doneButton; DoneDialogBinding maps its
 * own slot 3 into it. inflate loads the fragment_notification_confirm_dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

/**
 * 持有单个MaterialCardView的布局基类
 * MaterialCardView:doneButton
 */
public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final MaterialCardView doneButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardBaseBinding(Object obj, View view, MaterialCardView materialCardView) {
        super(obj, view, 0);
        this.doneButton = materialCardView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    public static CardBaseBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_notification_confirm_dialog, null, false, null);
    }
}
