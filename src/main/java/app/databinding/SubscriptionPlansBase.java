/*
 * Holds every view of the subscriptions screen as a public final field, set once by a subclass
 * through the single constructor. The fields fall into a header part, with the close button,
 * call-to-action card, three info cards, progress bar and text, and then five plan groups. Each
 * plan group has the same eight fields in the same order. Screen code fills the plan views and
 * reads the call to action through these fields. No observable fields are watched, so views change
 * only when code sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_subscriptions, in id order: the header and call to action, then the eight
 * views of each of the five plans.
 */
public abstract class SubscriptionPlansBase extends ViewDataBinding {
    /**
     * An image view, not a button, so a tap only does something once a click listener is set on
     * it.
     */
    public final AppCompatImageView close;
    /**
     * The call-to-action card and its label are separate views: changing the wording goes through
     * ctaText, and handling taps goes through this card.
     */
    public final CardView ctaButton;
    public final TextView ctaText;
    /**
     * The three info cards are numbered separately from the five plans; info1Layout has no link to
     * plan 1.
     */
    public final MaterialCardView info1Layout;
    public final MaterialCardView info2Layout;
    public final MaterialCardView info3Layout;
    /**
     * The screen's only progress bar; no plan group has a bar of its own.
     */
    public final ProgressBar progressBar;
    public final TextView termsAndPolicyTextView;
    public final TextView tvDescription1;
    /**
     * Plan 1's group runs from its badge to its total price: a badge, a card, a name, an origin
     * price, a period and its unit, a total origin price and a total price. Code that fills plans
     * by number can follow one pattern for all five.
     */
    public final TextView tvPlan1Badge;
    /**
     * The plan's card is a MaterialCardView, while every other view in the group is a TextView, so
     * the card is the one to use for checked or stroke state on a whole plan.
     */
    public final MaterialCardView tvPlan1Layout;
    public final TextView tvPlan1Name;
    public final TextView tvPlan1OriginPrice;
    public final TextView tvPlan1Period;
    public final TextView tvPlan1PeriodUnit;
    public final TextView tvPlan1TotalOriginPrice;
    public final TextView tvPlan1TotalPrice;
    /**
     * Plan 2 repeats plan 1's eight fields in the same order; plans 3 to 5 below do the same.
     */
    public final TextView tvPlan2Badge;
    public final MaterialCardView tvPlan2Layout;
    public final TextView tvPlan2Name;
    public final TextView tvPlan2OriginPrice;
    public final TextView tvPlan2Period;
    public final TextView tvPlan2PeriodUnit;
    public final TextView tvPlan2TotalOriginPrice;
    public final TextView tvPlan2TotalPrice;
    public final TextView tvPlan3Badge;
    public final MaterialCardView tvPlan3Layout;
    public final TextView tvPlan3Name;
    public final TextView tvPlan3OriginPrice;
    public final TextView tvPlan3Period;
    public final TextView tvPlan3PeriodUnit;
    public final TextView tvPlan3TotalOriginPrice;
    public final TextView tvPlan3TotalPrice;
    public final TextView tvPlan4Badge;
    public final MaterialCardView tvPlan4Layout;
    public final TextView tvPlan4Name;
    public final TextView tvPlan4OriginPrice;
    public final TextView tvPlan4Period;
    public final TextView tvPlan4PeriodUnit;
    public final TextView tvPlan4TotalOriginPrice;
    public final TextView tvPlan4TotalPrice;
    public final TextView tvPlan5Badge;
    public final MaterialCardView tvPlan5Layout;
    public final TextView tvPlan5Name;
    public final TextView tvPlan5OriginPrice;
    public final TextView tvPlan5Period;
    public final TextView tvPlan5PeriodUnit;
    public final TextView tvPlan5TotalOriginPrice;
    public final TextView tvPlan5TotalPrice;

    /**
     * Takes forty-nine views after the root, in field order. Most have the same type, so an
     * argument put in the wrong place compiles and binds a plan's text to another plan's view.
     * Keep the parameter list, the fields and the assignments in step when adding a view.
     */
    public SubscriptionPlansBase(Object bindingComponent, View root,
            AppCompatImageView close,
            CardView ctaButton,
            TextView ctaText,
            MaterialCardView info1Layout,
            MaterialCardView info2Layout,
            MaterialCardView info3Layout,
            ProgressBar progressBar,
            TextView termsAndPolicyTextView,
            TextView tvDescription1,
            TextView tvPlan1Badge,
            MaterialCardView tvPlan1Layout,
            TextView tvPlan1Name,
            TextView tvPlan1OriginPrice,
            TextView tvPlan1Period,
            TextView tvPlan1PeriodUnit,
            TextView tvPlan1TotalOriginPrice,
            TextView tvPlan1TotalPrice,
            TextView tvPlan2Badge,
            MaterialCardView tvPlan2Layout,
            TextView tvPlan2Name,
            TextView tvPlan2OriginPrice,
            TextView tvPlan2Period,
            TextView tvPlan2PeriodUnit,
            TextView tvPlan2TotalOriginPrice,
            TextView tvPlan2TotalPrice,
            TextView tvPlan3Badge,
            MaterialCardView tvPlan3Layout,
            TextView tvPlan3Name,
            TextView tvPlan3OriginPrice,
            TextView tvPlan3Period,
            TextView tvPlan3PeriodUnit,
            TextView tvPlan3TotalOriginPrice,
            TextView tvPlan3TotalPrice,
            TextView tvPlan4Badge,
            MaterialCardView tvPlan4Layout,
            TextView tvPlan4Name,
            TextView tvPlan4OriginPrice,
            TextView tvPlan4Period,
            TextView tvPlan4PeriodUnit,
            TextView tvPlan4TotalOriginPrice,
            TextView tvPlan4TotalPrice,
            TextView tvPlan5Badge,
            MaterialCardView tvPlan5Layout,
            TextView tvPlan5Name,
            TextView tvPlan5OriginPrice,
            TextView tvPlan5Period,
            TextView tvPlan5PeriodUnit,
            TextView tvPlan5TotalOriginPrice,
            TextView tvPlan5TotalPrice) {
        // The 0 means no observable fields are registered with the binding.
        super(bindingComponent, root, 0);
        this.close = close;
        this.ctaButton = ctaButton;
        this.ctaText = ctaText;
        this.info1Layout = info1Layout;
        this.info2Layout = info2Layout;
        this.info3Layout = info3Layout;
        this.progressBar = progressBar;
        this.termsAndPolicyTextView = termsAndPolicyTextView;
        this.tvDescription1 = tvDescription1;
        this.tvPlan1Badge = tvPlan1Badge;
        this.tvPlan1Layout = tvPlan1Layout;
        this.tvPlan1Name = tvPlan1Name;
        this.tvPlan1OriginPrice = tvPlan1OriginPrice;
        this.tvPlan1Period = tvPlan1Period;
        this.tvPlan1PeriodUnit = tvPlan1PeriodUnit;
        this.tvPlan1TotalOriginPrice = tvPlan1TotalOriginPrice;
        this.tvPlan1TotalPrice = tvPlan1TotalPrice;
        this.tvPlan2Badge = tvPlan2Badge;
        this.tvPlan2Layout = tvPlan2Layout;
        this.tvPlan2Name = tvPlan2Name;
        this.tvPlan2OriginPrice = tvPlan2OriginPrice;
        this.tvPlan2Period = tvPlan2Period;
        this.tvPlan2PeriodUnit = tvPlan2PeriodUnit;
        this.tvPlan2TotalOriginPrice = tvPlan2TotalOriginPrice;
        this.tvPlan2TotalPrice = tvPlan2TotalPrice;
        this.tvPlan3Badge = tvPlan3Badge;
        this.tvPlan3Layout = tvPlan3Layout;
        this.tvPlan3Name = tvPlan3Name;
        this.tvPlan3OriginPrice = tvPlan3OriginPrice;
        this.tvPlan3Period = tvPlan3Period;
        this.tvPlan3PeriodUnit = tvPlan3PeriodUnit;
        this.tvPlan3TotalOriginPrice = tvPlan3TotalOriginPrice;
        this.tvPlan3TotalPrice = tvPlan3TotalPrice;
        this.tvPlan4Badge = tvPlan4Badge;
        this.tvPlan4Layout = tvPlan4Layout;
        this.tvPlan4Name = tvPlan4Name;
        this.tvPlan4OriginPrice = tvPlan4OriginPrice;
        this.tvPlan4Period = tvPlan4Period;
        this.tvPlan4PeriodUnit = tvPlan4PeriodUnit;
        this.tvPlan4TotalOriginPrice = tvPlan4TotalOriginPrice;
        this.tvPlan4TotalPrice = tvPlan4TotalPrice;
        this.tvPlan5Badge = tvPlan5Badge;
        this.tvPlan5Layout = tvPlan5Layout;
        this.tvPlan5Name = tvPlan5Name;
        this.tvPlan5OriginPrice = tvPlan5OriginPrice;
        this.tvPlan5Period = tvPlan5Period;
        this.tvPlan5PeriodUnit = tvPlan5PeriodUnit;
        this.tvPlan5TotalOriginPrice = tvPlan5TotalOriginPrice;
        this.tvPlan5TotalPrice = tvPlan5TotalPrice;
    }
}
