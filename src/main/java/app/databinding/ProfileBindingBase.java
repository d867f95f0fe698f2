/*
 * Holds the profile screen's clickable cards, its membership and trial sections, the
 * swipe-to-refresh container, the included toolbar binding, and the text views that show account,
 * membership and profile values. ProfileBinding locates each one and passes them in a fixed
 * parameter order that differs from its slot numbers. The constructor only stores what it is given
 * and reads or checks nothing.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBindingBase extends ViewDataBinding
{

    public final com.google.android.material.card.MaterialCardView editButton;
    public final com.google.android.material.card.MaterialCardView logout;
    /**
     * membershipCardView is typed as a ConstraintLayout, not as a card like the fields around it,
     * because ProfileBinding casts its view to ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout membershipCardView;
    public final com.google.android.material.card.MaterialCardView promoCodeCardView;
    /**
     * startTrialCardView is the only field using the plain AndroidX CardView type; the other cards
     * are MaterialCardView.
     */
    public final androidx.cardview.widget.CardView startTrialCardView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * toolbar is the included layout's binding, not a view, so callers reach the toolbar's views
     * through it.
     */
    public final ToolbarBaseBinding toolbar;
    /**
     * These text views hold the values only; their title labels and dividers are not kept as
     * fields.
     */
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvEmail;
    public final android.widget.TextView tvGoal;
    public final android.widget.TextView tvInterests;
    public final android.widget.TextView tvMembershipExpireDate;
    public final android.widget.TextView tvMembershipSummary;
    public final android.widget.TextView tvPosition;
    public final android.widget.TextView tvRole;
    public final android.widget.TextView tvStartTrial;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvYearOfBirth;
    public ProfileBindingBase(Object _bindingComponent, android.view.View root, com.google.android.material.card.MaterialCardView editButton
        , com.google.android.material.card.MaterialCardView logout
        , androidx.constraintlayout.widget.ConstraintLayout membershipCardView
        , com.google.android.material.card.MaterialCardView promoCodeCardView
        , androidx.cardview.widget.CardView startTrialCardView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , ToolbarBaseBinding toolbar, android.widget.TextView tvAccount
        , android.widget.TextView tvEmail, android.widget.TextView tvGoal, android.widget.TextView tvInterests
        , android.widget.TextView tvMembershipExpireDate, android.widget.TextView tvMembershipSummary
        , android.widget.TextView tvPosition, android.widget.TextView tvRole, android.widget.TextView tvStartTrial
        , android.widget.TextView tvUserName, android.widget.TextView tvYearOfBirth) {
        // The 1 matches the single local field, id 0, that ProfileBinding.onFieldChange handles, which is the
        // toolbar.
        super(_bindingComponent, root, 1);
        this.editButton = editButton;
        this.logout = logout;
        this.membershipCardView = membershipCardView;
        this.promoCodeCardView = promoCodeCardView;
        this.startTrialCardView = startTrialCardView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvAccount = tvAccount;
        this.tvEmail = tvEmail;
        this.tvGoal = tvGoal;
        this.tvInterests = tvInterests;
        this.tvMembershipExpireDate = tvMembershipExpireDate;
        this.tvMembershipSummary = tvMembershipSummary;
        this.tvPosition = tvPosition;
        this.tvRole = tvRole;
        this.tvStartTrial = tvStartTrial;
        this.tvUserName = tvUserName;
        this.tvYearOfBirth = tvYearOfBirth;
    }

}
