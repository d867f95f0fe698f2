package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Base for the login screen: the login card, a progress bar and the terms text, each set once
 * here.
 */
public abstract class LoginBaseBinding extends androidx.databinding.ViewDataBinding {

    public final CardView googleLoginCard;

    public final ProgressBar progressBar;

    public final TextView termsAndPolicyText;

    public LoginBaseBinding(Object bindingComponent, View root, CardView googleLoginCard, ProgressBar progressBar, TextView termsAndPolicyText) {
        super(bindingComponent, root, 0);

        this.googleLoginCard = googleLoginCard;

        this.progressBar = progressBar;

        this.termsAndPolicyText = termsAndPolicyText;

    }


}
