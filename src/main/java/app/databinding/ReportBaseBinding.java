/*
 * Exposes the low rating reason dialog's radio group, three reason buttons and send text, and
 * inflates that layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meltatix.R;

public abstract class ReportBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final RadioGroup radioGroup;

    public final RadioButton reason1Button;
    public final RadioButton reason2Button;
    public final RadioButton reason3Button;
    public final TextView sendButton;

    public ReportBaseBinding(Object bindingComponent, View root, RadioGroup radioGroup, RadioButton reason1Button, RadioButton reason2Button, RadioButton reason3Button, TextView sendButton) {
        // The 0 local field count means nothing observable is tracked; all five views are fixed
        // references.
        super(bindingComponent, root, 0);

        this.radioGroup = radioGroup;

        this.reason1Button = reason1Button;

        this.reason2Button = reason2Button;

        this.reason3Button = reason3Button;

        this.sendButton = sendButton;

    }

    public static ReportBaseBinding inflate(LayoutInflater inflater) {
        // As with the rating dialog, there is no parent and no attach, so placing the view is up
        // to the caller.
        return inflateInternal(inflater, R.layout.fragment_contents_low_rating_reason_dialog, null, false, null);
    }
}
