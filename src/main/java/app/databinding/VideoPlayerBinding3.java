/*
 * Binds the video player control overlay: title and description, like and dislike, rewind, play
 * and forward buttons, a seek bar with times, a speed picker and an instructor panel with its own
 * list. mapBindings fills a 39-slot array from the id table. The private constructor passes 23 of
 * those views to PlayerControlsBindingBase and reads the other 16 into locals. dirtyFlags, under
 * this object's lock, holds the rebind state: the constructor starts it at -1, invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * This binding maps 38 view ids, has no toolbar include and observes no values, since onFieldChange always
 * returns false.
 */
public final class VideoPlayerBinding3 extends PlayerControlsBindingBase {
    /**
     * Static table from view id to array slot, filled once and shared by every instance.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots run 1 to 38 in table order; slot 0 holds the ConstraintLayout passed fifth to the
        // base class.
        sparseIntArray.put(com.meltatix.R.id.topLayoutDim, 1);
        viewIds.put(com.meltatix.R.id.bottomLayoutDim, 2);
        viewIds.put(com.meltatix.R.id.controllerLayout, 3);
        viewIds.put(com.meltatix.R.id.tobLayout, 4);
        viewIds.put(com.meltatix.R.id.tvVideoTitle, 5);
        viewIds.put(com.meltatix.R.id.tvVideoDescription, 6);
        viewIds.put(com.meltatix.R.id.close, 7);
        viewIds.put(com.meltatix.R.id.dislikeLayout, 8);
        viewIds.put(com.meltatix.R.id.dislike, 9);
        viewIds.put(com.meltatix.R.id.tvCaptionDislike, 10);
        viewIds.put(com.meltatix.R.id.likeLayout, 11);
        viewIds.put(com.meltatix.R.id.like, 12);
        viewIds.put(com.meltatix.R.id.tvCaptionlike, 13);
        viewIds.put(com.meltatix.R.id.ivRewind, 14);
        viewIds.put(com.meltatix.R.id.ivPlayButton, 15);
        viewIds.put(com.meltatix.R.id.ivForward, 16);
        viewIds.put(com.meltatix.R.id.bottomLayout, 17);
        viewIds.put(com.meltatix.R.id.tvCurrentTime, 18);
        viewIds.put(com.meltatix.R.id.seekBar, 19);
        viewIds.put(com.meltatix.R.id.tvTotalTime, 20);
        viewIds.put(com.meltatix.R.id.speedLayout, 21);
        viewIds.put(com.meltatix.R.id.ivSpeedIcon, 22);
        viewIds.put(com.meltatix.R.id.tvSpeed, 23);
        viewIds.put(com.meltatix.R.id.aboutInstructorLayout, 24);
        viewIds.put(com.meltatix.R.id.ivDoubleUpIcon, 25);
        viewIds.put(com.meltatix.R.id.tvAboutInstructor, 26);
        viewIds.put(com.meltatix.R.id.nextEpisodeLayout, 27);
        viewIds.put(com.meltatix.R.id.ivSkipEnd, 28);
        viewIds.put(com.meltatix.R.id.tvNextEpisode, 29);
        viewIds.put(com.meltatix.R.id.seepdPickerLayout, 30);
        viewIds.put(com.meltatix.R.id.picker, 31);
        viewIds.put(com.meltatix.R.id.pickerClose, 32);
        viewIds.put(com.meltatix.R.id.instructorContentsLayout, 33);
        viewIds.put(com.meltatix.R.id.instructorImageLayout, 34);
        viewIds.put(com.meltatix.R.id.instructorImage, 35);
        viewIds.put(com.meltatix.R.id.instructorName, 36);
        viewIds.put(com.meltatix.R.id.rvInstructorContents, 37);
        viewIds.put(com.meltatix.R.id.instructorContentsClose, 38);
    }

    public VideoPlayerBinding3(View rootView) {
        // 39 is the 38 mapped ids plus slot 0.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 39, null, viewIds));
    }

    private VideoPlayerBinding3(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example slot 24
        // (aboutInstructorLayout) comes first and slot 7 (close) second. 23 slots go to the base
        // class, and the remaining 16 (1, 2, 4, 5, 6, 9, 10, 12, 13, 17, 22, 25, 26, 28, 29, 34)
        // are read below, for 39 in all.
        super(null, view, (ConstraintLayout) bindings[24], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[38], (ConstraintLayout) bindings[33], (AppCompatImageView) bindings[35], (TextView) bindings[36], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[27], (NumberPicker) bindings[31], (AppCompatImageView) bindings[32], (RecyclerView) bindings[37], (AppCompatSeekBar) bindings[19], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[21], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[20]);
        // -1 sets every bit; invalidateAll, called below, narrows it to 1.
        this.dirtyFlags = -1;
        // Clears the plain tag on the base class's volumeLayout; the binding is then stored under
        // a keyed tag on the root view.
        this.volumeLayout
                .setTag(null);
        view
                .setTag(com.meltatix.R.id.dataBinding, this);
        // Runs after the tags are set and lowers the flags from -1 to 1.
        invalidateAll();
        // Views with ids that have no field in the base binding
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[17];
        AppCompatImageView bottomLayoutDim = (AppCompatImageView) bindings[2];
        AppCompatImageView dislike = (AppCompatImageView) bindings[9];
        MaterialCardView instructorImageLayout = (MaterialCardView) bindings[34];
        AppCompatImageView ivDoubleUpIcon = (AppCompatImageView) bindings[25];
        AppCompatImageView ivSkipEnd = (AppCompatImageView) bindings[28];
        AppCompatImageView ivSpeedIcon = (AppCompatImageView) bindings[22];
        AppCompatImageView like = (AppCompatImageView) bindings[12];
        ConstraintLayout tobLayout = (ConstraintLayout) bindings[4];
        AppCompatImageView topLayoutDim = (AppCompatImageView) bindings[1];
        TextView tvAboutInstructor = (TextView) bindings[26];
        TextView tvCaptionDislike = (TextView) bindings[10];
        TextView tvCaptionlike = (TextView) bindings[13];
        TextView tvNextEpisode = (TextView) bindings[29];
        TextView tvVideoDescription = (TextView) bindings[6];
        TextView tvVideoTitle = (TextView) bindings[5];
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is a long, and Java does not guarantee atomic long writes without locking. executeBindings,
        // hasPendingBindings and invalidateAll all lock on this so reads and writes stay whole and visible across threads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                // Both the true and the false result are decided inside the lock, so the answer
                // reflects one read of the flags.
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            }
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 1;
            }
            // requestRebind is called outside the lock; the scheduled pass later runs
            // executeBindings, which resets the flags to 0.
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so every change notice is ignored and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id returns false.
        return false;
    }
}
