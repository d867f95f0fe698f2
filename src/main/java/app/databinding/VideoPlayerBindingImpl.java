/*
 * Concrete binding for a video player screen with a player view, a play control, a profile card,
 * title and description text, and like, dislike and share controls. The constructor maps sixteen
 * tagged views and hands thirteen to PlayerBaseBinding. It type-checks the share icon, share
 * caption and userActionLayout, which have no field, and registers itself on the root. No
 * variables are bound, so dirtyFlags only records whether the rebind queued by invalidateAll() has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

public final class VideoPlayerBindingImpl extends PlayerBaseBinding {

  /**
   * Slot numbers for mapBindings(). Slot 0 is the root, so the ids run from 1 to 16.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.playButton, 2);
    sViewsWithIds.put(R.id.profileLayout, 3);
    sViewsWithIds.put(R.id.ivProfileImage, 4);
    sViewsWithIds.put(R.id.tvVideoTitle, 5);
    sViewsWithIds.put(R.id.tvVideoDescription, 6);
    sViewsWithIds.put(R.id.userActionLayout, 7);
    sViewsWithIds.put(R.id.likeLayout, 8);
    sViewsWithIds.put(R.id.like, 9);
    sViewsWithIds.put(R.id.tvCaptionLike, 10);
    sViewsWithIds.put(R.id.dislikeLayout, 11);
    sViewsWithIds.put(R.id.dislike, 12);
    sViewsWithIds.put(R.id.tvCaptionDislike, 13);
    sViewsWithIds.put(R.id.shareLayout, 14);
    sViewsWithIds.put(R.id.share, 15);
    sViewsWithIds.put(R.id.tvCaptionShare, 16);
  }

  /**
   * Assigned after the superclass constructor returns. The invalidateAll() call that ends the constructor
   * overwrites it with 1.
   */
  public long dirtyFlags = -1L;

  public VideoPlayerBindingImpl(View root) {
    // 17 slots: the root plus sixteen ids.
    this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
  }

  private VideoPlayerBindingImpl(View root, Object[] bindings) {
    // Arguments are passed by slot, not in table order: slot 12 (dislike) comes first and slot 5
    // (tvVideoTitle) last. playButton is cast to TextView and profileLayout to MaterialCardView.
    super(null, root, (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[11],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[9],
        (ConstraintLayout) bindings[8], (TextView) bindings[2], (StyledPlayerView) bindings[1],
        (MaterialCardView) bindings[3], (ConstraintLayout) bindings[14],
        (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[6],
        (TextView) bindings[5]);
    // Views without a field of their own are only type-checked.
    AppCompatImageView shareImage = (AppCompatImageView) bindings[15];
    TextView shareCaption = (TextView) bindings[16];
    ConstraintLayout userActionLayout = (ConstraintLayout) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under R.id.dataBinding so the library can look this binding up from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    // requestRebind() is called outside the lock, after the flag is written.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Nothing is observed, so changes never mark the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
