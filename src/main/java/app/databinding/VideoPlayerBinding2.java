/*
 * Binds the mini player controller layout. Ten slots are filled in one walk; nine views, including
 * the root, go to VideoPlayerBaseBinding, and the top bar is only cast. The binding keeps no data,
 * so the rebind cycle just sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class VideoPlayerBinding2 extends VideoPlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Nine ids take slots 1 to 9 and the root takes slot 0, which gives the array size of 10
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.ivRewind, 4);
        sViewsWithIds.put(R.id.ivPlayButton, 5);
        sViewsWithIds.put(R.id.ivForward, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.ivFullScreen, 9);
    }

    public VideoPlayerBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private VideoPlayerBinding2(View root, Object[] bindings) {
        // The parent takes back, forward, full screen, play, rewind, setting, root, seek bar and
        // time, so the slots are read in the order 2, 6, 9, 5, 4, 3, 0, 8, 7.
        super(null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatSeekBar) bindings[8], (TextView) bindings[7]);
        // Views without a field are only type-checked.
        ConstraintLayout topLayout = (ConstraintLayout) bindings[1];
        this.mDirtyFlags = -1;
        // rootLayout is slot 0, the root view, so this clears the root's layout tag.
        this.rootLayout.setTag(null);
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

    /**
     * Setting the flag to 0 makes hasPendingBindings return false until the next invalidateAll.
     */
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
