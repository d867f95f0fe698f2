/*
 * Keeps typed references to a phone verification form: a CountryCodePicker from the hbb20 library,
 * phone number and code EditTexts, send and skip TextViews and a constraint layout for the
 * verification code. PhoneVerificationBinding supplies them from its mapped views, and the class
 * stores them without adding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;

public abstract class AbstractPhoneVerificationBinding extends androidx.databinding.ViewDataBinding {
    public final CountryCodePicker countryCodePicker;
    public final EditText phoneNumberEditText;
    public final TextView sendButton;
    public final TextView skipButton;
    public final ConstraintLayout verificationCodeLayout;
    public final EditText verificationEditText;

    public AbstractPhoneVerificationBinding(Object _bindingComponent, View _root, CountryCodePicker countryCodePicker, EditText phoneNumberEditText, TextView sendButton, TextView skipButton, ConstraintLayout verificationCodeLayout, EditText verificationEditText) {
        super(_bindingComponent, _root, 0);
        this.countryCodePicker = countryCodePicker;
        this.phoneNumberEditText = phoneNumberEditText;
        this.sendButton = sendButton;
        this.skipButton = skipButton;
        this.verificationCodeLayout = verificationCodeLayout;
        this.verificationEditText = verificationEditText;
    }
}
