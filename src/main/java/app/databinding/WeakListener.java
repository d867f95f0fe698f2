package app.databinding;

import androidx.databinding.d_2;

/**
 * Pairs the owning binding with a fixed index. Both are set once and never change.
 */
public final class WeakListener implements d_2 {
  public final int index;
  public final ProfileEditBinding2 binding;

  public WeakListener(ProfileEditBinding2 binding2, int index) {
    this.index = index;
    this.binding = binding2;
  }
}
