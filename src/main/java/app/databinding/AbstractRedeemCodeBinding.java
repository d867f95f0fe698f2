/*
 * Keeps the four views of a redeem-code screen: close and confirm buttons, a progress bar and the
 * code input field, each assigned once when RedeemCodeBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

public abstract class AbstractRedeemCodeBinding extends androidx.databinding.ViewDataBinding {
    public final Button close;
    public final Button confirmButton;
    public final ProgressBar progressBar;
    public final EditText redeemCodeInputField;

    public AbstractRedeemCodeBinding(Object _bindingComponent, View _root, Button close, Button confirmButton, ProgressBar progressBar, EditText redeemCodeInputField) {
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
        this.redeemCodeInputField = redeemCodeInputField;
    }
}
