/*
 * Declares the three login-screen views that callers use: the sign-in card, a progress bar and the
 * terms text, each fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class LoginBaseBinding extends androidx.databinding.ViewDataBinding {

    public final CardView googleLoginButton;

    public final ProgressBar progressBar;

    public final TextView termsAndPolicy;

    public LoginBaseBinding(Object bindingComponent, View root, CardView googleLoginButton, ProgressBar progressBar, TextView termsAndPolicy) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);

        this.googleLoginButton = googleLoginButton;

        this.progressBar = progressBar;

        this.termsAndPolicy = termsAndPolicy;

    }


}
