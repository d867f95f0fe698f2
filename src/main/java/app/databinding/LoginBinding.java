/*
 * Binds the login layout. One walk of the view tree fills seven slots; the sign-in card, progress
 * bar and terms text go to LoginBaseBinding, while the icon, description and title are only cast.
 * There are no variables, so setVariable rejects every id by returning false, and executeBindings
 * only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class LoginBinding extends LoginBaseBinding {

    /**
     * The id terms_and_policy lands in slot 5, which the constructor hands on as termsAndPolicy.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.googleLoginButton, 1);
        sViewsWithIds.put(R.id.ivGoogleIcon, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.terms_and_policy, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public LoginBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private LoginBinding(View root, Object[] bindings) {
        // The parent takes card, progress bar, then terms text, so the slots are read in the order
        // 1, 6, 5.
        super(null, root, (CardView) bindings[1], (ProgressBar) bindings[6], (TextView) bindings[5]);
        // Views without a field are only type-checked.
        AppCompatImageView ivGoogleIcon = (AppCompatImageView) bindings[2];
        TextView tvDescription = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[4];
        // invalidateAll replaces -1 with 1 two lines below, so a new binding reports pending work.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
