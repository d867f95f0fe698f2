/*
 * Binds the profile edit screen in both directions. executeBindings() copies the view model's
 * username and year-of-birth StateFlow values into two edit texts, and two WeakListener watchers
 * write edits back into the same flows. Change callbacks arrive through onFieldChange by slot and
 * set bits in dirtyFlags. executeBindings() takes and clears those bits under the lock and updates
 * only the views they cover. The included toolbar binding is invalidated, flushed, queried and
 * given the lifecycle owner alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;
import com.meltatix.features.main.settings.edit.ProfileEditViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfileEditBinding2 extends ProfileEditBinding  {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // listeners attached to the user name and year of birth edit texts
  public final WeakListener firstFlowListener = new WeakListener(this, 0);
  /**
   * Index 1 makes onChange write to the year of birth flow; firstFlowListener's index 0 targets
   * the user name.
   */
  public final WeakListener secondFlowListener = new WeakListener(this, 1);

  // dirty flag
  public long dirtyFlags = -1;

  public ProfileEditBinding2(View view) {
    // 33 slots: the root at 0, the two edit texts at 1 and 2, the toolbar include at 3, and ids 4
    // to 32. The edit texts have no id entry and are found by their tags, which the constructor
    // then clears.
    this(view, ViewDataBinding.mapBindings(null, view, 33, sIncludes, sViewsWithIds));
  }

  private ProfileEditBinding2(View view, Object[] bindings) {
    super(null, view, (MaterialCardView) bindings[4], (RadioGroup) bindings[15], (EditText) bindings[1], (CheckBox) bindings[22], (CheckBox) bindings[26], (CheckBox) bindings[27], (CheckBox) bindings[20], (CheckBox) bindings[23], (RadioButton) bindings[12], (CheckBox) bindings[24], (RadioButton) bindings[17], (CheckBox) bindings[25], (CheckBox) bindings[19], (RadioButton) bindings[13], (RadioButton) bindings[11], (RadioButton) bindings[16], (CheckBox) bindings[28], (CheckBox) bindings[21], (RadioGroup) bindings[10],
        (RecyclerView) bindings[32], (ToolbarBaseBinding) bindings[3]
        , (EditText) bindings[2])
        ;
    // views that have ids but no binding field
    ConstraintLayout imageLayout = (ConstraintLayout) bindings[5];
    AppCompatImageView thumbnailView = (AppCompatImageView) bindings[6];
    TextView goalTitleView = (TextView) bindings[14];
    TextView interestsTitleView = (TextView) bindings[31];
    TextView positionTitleView = (TextView) bindings[18];
    TextView roleTitleView = (TextView) bindings[9];
    TextView userNameTitleView = (TextView) bindings[7];
    TextView yearOfBirthTitleView = (TextView) bindings[29];
    MaterialCardView userNameLayout = (MaterialCardView) bindings[8];
    MaterialCardView yearOfBirthLayout = (MaterialCardView) bindings[30];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tag that mapBindings used to find this edit text, as is done for the root.
    this.userNameEditText.setTag(null);
    ViewDataBinding includedBinding = this.toolbarBinding;
    if (includedBinding != null) {
      // Makes this binding the toolbar's parent, so a rebind the toolbar requests is routed
      // through this binding.
      setContainedBinding(includedBinding);
    }
    this.yearOfBirthEditText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    // Declares that slot 3 inside the root (index 0) holds the included layout_toolbar, so
    // bindings[3] receives its binding rather than a plain view.
    sIncludes = new IncludedLayouts(33);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {3},
        new int[] {R.layout.layout_toolbar});  sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editButton, 4);
    sViewsWithIds.put(R.id.imageLayout, 5);
    sViewsWithIds.put(R.id.ivThumbnail, 6);
    sViewsWithIds.put(R.id.tvUserNameTitle, 7);
    sViewsWithIds.put(R.id.userNameLayout, 8);
    sViewsWithIds.put(R.id.tvRoleTitle, 9);
    sViewsWithIds.put(R.id.roleRadioGroup, 10);
    sViewsWithIds.put(R.id.rbPlayer, 11);
    sViewsWithIds.put(R.id.rbCoach, 12);
    sViewsWithIds.put(R.id.rbParents, 13);
    sViewsWithIds.put(R.id.tvGoalTitle, 14);
    sViewsWithIds.put(R.id.goalRadioGroup, 15);
    sViewsWithIds.put(R.id.rbPro, 16);
    sViewsWithIds.put(R.id.rbForFun, 17);
    sViewsWithIds.put(R.id.tvPositionTitle, 18);
    sViewsWithIds.put(R.id.rbLWF, 19);
    sViewsWithIds.put(R.id.rbCF, 20);
    sViewsWithIds.put(R.id.rbRWF, 21);
    sViewsWithIds.put(R.id.rbAMF, 22);
    sViewsWithIds.put(R.id.rbCMF, 23);
    sViewsWithIds.put(R.id.rbDMF, 24);
    sViewsWithIds.put(R.id.rbLB, 25);
    sViewsWithIds.put(R.id.rbCB0, 26);
    sViewsWithIds.put(R.id.rbCB1, 27);
    sViewsWithIds.put(R.id.rbRB, 28);
    sViewsWithIds.put(R.id.tvYearOfBirthTitle, 29);
    sViewsWithIds.put(R.id.yearOfBirthLayout, 30);
    sViewsWithIds.put(R.id.tvInterestsTitle, 31);
    sViewsWithIds.put(R.id.rvInterests, 32);
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags under the lock, so bits set by a callback during this pass
    // survive for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelYearOfBirthJavaLangObjectNullViewModelYearOfBirth;
    java.lang.String viewModelUsernameJavaLangStringNull = null;
    MutableStateFlow viewModelUsername;
    MutableStateFlow viewModelYearOfBirth;
    // With a null view model both flows are null, so null is registered in their slots and both
    // edit texts get null text.
    ProfileEditViewModel viewModel = this.viewModel;

    // Bits: 0x1 year of birth changed, 0x2 toolbar changed, 0x4 user name changed, 0x10 set by
    // invalidateAll(). 0x1d = 0x10|0x8|0x4|0x1, so every bit except the toolbar's leads in here.
    if ((dirtyFlags & 0x1dL) != 0) {
      // 0x19 = 0x10|0x8|0x1. For example, a user-name-only change gives 0x4, which passes the
      // outer test (0x4 & 0x1d = 0x4) but fails this one. The year of birth value therefore stays
      // null and is not applied by the later setText, which uses the same mask.
      if((dirtyFlags & 0x19L) != 0) {
        if(viewModel != null) {
          viewModelYearOfBirth = viewModel.getYearOfBirth();
        } else {
          viewModelYearOfBirth = null;
        }
        // Slot 0 must match case 0 in onFieldChange, which routes to onChangeViewModelYearOfBirth.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelYearOfBirth);
        viewModelYearOfBirthJavaLangObjectNullViewModelYearOfBirth = null;
        if (viewModelYearOfBirth != null) {
          viewModelYearOfBirthJavaLangObjectNullViewModelYearOfBirth = (java.lang.String) viewModelYearOfBirth.getValue();
        }
      } else {
        viewModelYearOfBirthJavaLangObjectNullViewModelYearOfBirth = null;
      }
      // 0x1c = 0x10|0x8|0x4. On a year-of-birth-only pass (0x1) this branch is skipped and the
      // user name text is left unchanged.
      if((dirtyFlags & 0x1cL) != 0) {
        if(viewModel != null) {
          viewModelUsername = viewModel.getUsername();
        } else {
          viewModelUsername = null;
        }
        // Slot 2 must match case 2 in onFieldChange. Slot 1 is the toolbar.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUsername);
        viewModelUsernameJavaLangStringNull = null;
        if (viewModelUsername != null) {
          viewModelUsernameJavaLangStringNull = (java.lang.String) viewModelUsername.getValue();
        }
      }
    } else {
        // A toolbar-only pass (0x2 & 0x1d = 0) ends up here: neither text is touched and only the
        // toolbar is flushed.
        viewModelYearOfBirthJavaLangObjectNullViewModelYearOfBirth = null;
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Setting this text can fire the watcher attached below, which writes the same string back.
      // A StateFlow ignores a value equal to its current one, so no second change follows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEditText, viewModelUsernameJavaLangStringNull);
    }
    // Only invalidateAll() sets 0x10, so listeners are attached on the first pass after it and skipped on
    // later change-only passes.
    if ((dirtyFlags & 0x10L) != 0) {
      // Only the last argument is set, so each text change calls WeakListener.onChange, which
      // copies the text into the matching flow.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEditText, null, null, null, firstFlowListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearOfBirthEditText, null, null, null, secondFlowListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearOfBirthEditText, viewModelYearOfBirthJavaLangObjectNullViewModelYearOfBirth);
    }
    // Runs the toolbar's pending bindings on every pass, whatever bits were set.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Counts as pending while the toolbar has work, even when this binding's own flags are 0.
    if(toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 alone marks the full rebind. It is the only bit that gates listener setup in executeBindings().
      dirtyFlags = 0x10L;
    }
    // Invalidates the toolbar before requesting the rebind, so both are dirty when the pass runs.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  /**
   * A handler that returns true makes the library schedule a rebind; an unknown slot returns
   * false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId values are the slots used in executeBindings(): 0 year of birth, 2 user name, 1 the toolbar.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelYearOfBirth((MutableStateFlow) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
      case 2 :
        return onChangeViewModelUsername((MutableStateFlow) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observed object
  private boolean onChangeViewModelYearOfBirth(MutableStateFlow viewModelYearOfBirth, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            // Ors the bit in so earlier pending bits are kept; for example, 0x10 | 0x1 = 0x11
            // still runs the full pass.
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsername(MutableStateFlow viewModelUsername, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            // 0x4 alone reaches only the user name branch of executeBindings().
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBaseBinding toolbarBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            // 0x2 is outside every mask in executeBindings(), so the resulting pass only flushes
            // the toolbar.
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar the same lifecycle owner as this binding.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable can be set through this method.
    return false;
  }
}
