/*
 * Writes a profile edit text back into the view model. The text watcher attached in
 * ProfileEditBinding2.executeBindings() calls onChange, which picks the username or year-of-birth
 * flow by index.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltatix.features.main.settings.edit.ProfileEditViewModel;

public final class WeakListener implements InverseBindingListener {
  public final int index;
  public final ProfileEditBinding2 binding;

  public WeakListener(ProfileEditBinding2 binding2, int index) {
    this.index = index;
    this.binding = binding2;
  }

  // Index 0 writes the user name field back to viewModel.username, 1 the year of birth field back
  // to viewModel.yearOfBirth.
  @Override
  public void onChange() {
    ProfileEditViewModel viewModel = binding.viewModel;
    // Edits made while the binding has no view model are dropped.
    if (viewModel == null) {
      return;
    }
    if (index == 0) {
      viewModel.getUsername().setValue(TextViewBindingAdapter.getTextString(binding.userNameEditText));
    } else {
      viewModel.getYearOfBirth().setValue(TextViewBindingAdapter.getTextString(binding.yearOfBirthEditText));
    }
  }
}
