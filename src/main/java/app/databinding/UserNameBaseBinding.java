/*
 * Holds the user name screen's input field, the next and skip texts, and the card around the
 * input, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class UserNameBaseBinding extends androidx.databinding.ViewDataBinding {

    public final EditText editText;

    public final TextView nextButton;
    public final TextView skipButton;
    public final MaterialCardView userNameLayout;

    public UserNameBaseBinding(Object bindingComponent, View root, EditText editText, TextView nextButton, TextView skipButton, MaterialCardView userNameLayout) {
        // The 0 count shows that no observable fields are registered.
        super(bindingComponent, root, 0);

        this.editText = editText;

        this.nextButton = nextButton;

        this.skipButton = skipButton;

        this.userNameLayout = userNameLayout;

    }


}
