/*
 * Concrete binding for a subscription-plan screen. Its ConstraintLayout root holds a thumbnail and
 * close icon, four info rows, description and caption texts, five plan cards with name, period,
 * price, unit and badge texts, a progress bar, a call-to-action button and a terms text. The
 * public constructor maps 62 slots through sViewsWithIds and hands 49 of them to
 * SubscriptionPlansBase in that base's parameter order. It then clears the root's tag, stores
 * itself under R.id.dataBinding and requests a rebind. There are no variables or observed fields,
 * so executeBindings only resets mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class SubscriptionPlansBinding extends SubscriptionPlansBase {

    /**
     * Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is the root,
     * so numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set at first. The constructor's call to invalidateAll lowers it to 1, and executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 are the header: the thumbnail, the close icon, four info rows of layout,
        // icon and text (3 to 14), then the description and the caption.
        sViewsWithIds.put(com.meltatix.R.id.ivThumbnail, 1);
        sViewsWithIds.put(com.meltatix.R.id.close, 2);
        sViewsWithIds.put(com.meltatix.R.id.info1Layout, 3);
        sViewsWithIds.put(com.meltatix.R.id.ivInfoIcon1, 4);
        sViewsWithIds.put(com.meltatix.R.id.tvInfo1, 5);
        sViewsWithIds.put(com.meltatix.R.id.info2Layout, 6);
        sViewsWithIds.put(com.meltatix.R.id.ivInfoIcon2, 7);
        sViewsWithIds.put(com.meltatix.R.id.tvInfo2, 8);
        sViewsWithIds.put(com.meltatix.R.id.info3Layout, 9);
        sViewsWithIds.put(com.meltatix.R.id.ivInfoIcon3, 10);
        sViewsWithIds.put(com.meltatix.R.id.tvInfo3, 11);
        sViewsWithIds.put(com.meltatix.R.id.info4Layout, 12);
        sViewsWithIds.put(com.meltatix.R.id.ivInfoIcon4, 13);
        sViewsWithIds.put(com.meltatix.R.id.tvInfo4, 14);
        sViewsWithIds.put(com.meltatix.R.id.tvDescription1, 15);
        sViewsWithIds.put(com.meltatix.R.id.tvCaption, 16);
        // Each plan takes eight consecutive slots in the order layout, name, period, origin price,
        // period unit, total price, total origin price, badge. Plan n starts at 17 + 8 × (n − 1),
        // so plan 3 runs from 33 to 40 and plan 5 from 49 to 56.
        sViewsWithIds.put(com.meltatix.R.id.tvPlan1Layout, 17);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan1Name, 18);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan1Period, 19);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan1OriginPrice, 20);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan1PeriodUnit, 21);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan1TotalPrice, 22);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan1TotalOriginPrice, 23);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan1Badge, 24);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan2Layout, 25);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan2Name, 26);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan2Period, 27);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan2OriginPrice, 28);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan2PeriodUnit, 29);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan2TotalPrice, 30);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan2TotalOriginPrice, 31);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan2Badge, 32);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan3Layout, 33);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan3Name, 34);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan3Period, 35);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan3OriginPrice, 36);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan3PeriodUnit, 37);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan3TotalPrice, 38);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan3TotalOriginPrice, 39);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan3Badge, 40);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan4Layout, 41);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan4Name, 42);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan4Period, 43);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan4OriginPrice, 44);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan4PeriodUnit, 45);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan4TotalPrice, 46);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan4TotalOriginPrice, 47);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan4Badge, 48);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan5Layout, 49);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan5Name, 50);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan5Period, 51);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan5OriginPrice, 52);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan5PeriodUnit, 53);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan5TotalPrice, 54);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan5TotalOriginPrice, 55);
        sViewsWithIds.put(com.meltatix.R.id.tvPlan5Badge, 56);
        // Slots 57 to 61 follow the plan blocks. A view added after them requires a larger slot
        // count passed to mapBindings.
        sViewsWithIds.put(com.meltatix.R.id.progressBar, 57);
        sViewsWithIds.put(com.meltatix.R.id.subscriptionButtonContainer, 58);
        sViewsWithIds.put(com.meltatix.R.id.ctaButton, 59);
        sViewsWithIds.put(com.meltatix.R.id.ctaText, 60);
        sViewsWithIds.put(com.meltatix.R.id.termsAndPolicyTextView, 61);
    }

    public SubscriptionPlansBinding(View view) {
        this(view, bindings(view));
    }

    // Views are mapped once and then handed to the base constructor.
    private SubscriptionPlansBinding(View view, Object[] bindings) {
        // Arguments are not in slot order. First come close (2), ctaButton (59), ctaText (60),
        // info layouts 1 to 3 (3, 6, 9), progressBar (57), terms (61) and tvDescription1 (15).
        // Then, for each plan, come badge, layout, name, origin price, period, period unit, total
        // origin price and total price; for plan 1 that is 24, 17, 18, 20, 19, 21, 23, 22. Swapped
        // TextView arguments still compile but show data in the wrong view.
        super(null, view, (AppCompatImageView) bindings[2], (CardView) bindings[59], (TextView) bindings[60], (MaterialCardView) bindings[3], (MaterialCardView) bindings[6], (MaterialCardView) bindings[9], (ProgressBar) bindings[57], (TextView) bindings[61], (TextView) bindings[15], (TextView) bindings[24], (MaterialCardView) bindings[17], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[32], (MaterialCardView) bindings[25], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[30], (TextView) bindings[40], (MaterialCardView) bindings[33], (TextView) bindings[34], (TextView) bindings[36], (TextView) bindings[35], (TextView) bindings[37], (TextView) bindings[39], (TextView) bindings[38], (TextView) bindings[48], (MaterialCardView) bindings[41], (TextView) bindings[42], (TextView) bindings[44], (TextView) bindings[43], (TextView) bindings[45], (TextView) bindings[47], (TextView) bindings[46], (TextView) bindings[56], (MaterialCardView) bindings[49], (TextView) bindings[50], (TextView) bindings[52], (TextView) bindings[51], (TextView) bindings[53], (TextView) bindings[55], (TextView) bindings[54]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding as the root's R.id.dataBinding tag lets DataBindingUtil.getBinding
        // return it from the view.
        view.setTag(com.meltatix.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        // 62 is one more than the highest slot, 61, with slot 0 holding the root. The count must
        // grow with any new slot.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 62, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts: the initial -1, or 1 after invalidateAll, reports pending
            // until executeBindings writes 0.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind runs outside the lock and schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, meaning this layout declares no variable with that id.
        return false;
    }
}
