/*
 * Binds the profile screen: account and membership cards, the profile details, edit and logout
 * buttons, and an included toolbar, all with no variables. The public constructor maps 35 views
 * plus the toolbar binding into a 37-slot array with the root at 0. The private constructor passes
 * 17 of those views and the toolbar binding up to ProfileBindingBase, then links the toolbar.
 * Rebinding is driven by dirtyFlags under the instance lock and is passed through to the toolbar
 * in invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner. Bit 0x1 marks a
 * toolbar change, and 4 is set by invalidateAll.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltatix.R;

public final class ProfileBinding extends ProfileBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Built with 37, the same count passed to mapBindings. layout_toolbar takes index 1, which the
        // private constructor casts to ToolbarBaseBinding.
        includedLayouts = new IncludedLayouts(37);
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        viewIdMap = new android.util.SparseIntArray();
        // Slots 2 to 36 cover every id here, including dividers and title labels that the private
        // constructor does not pass on. The highest slot, 36, is why the array size is 37.
        viewIdMap.put(R.id.swipeRefreshLayout, 2);
        viewIdMap.put(R.id.imageLayout, 3);
        viewIdMap.put(R.id.ivThumbnail, 4);
        viewIdMap.put(R.id.tvAccountTitle, 5);
        viewIdMap.put(R.id.tvAccount, 6);
        viewIdMap.put(R.id.tvEmailTitle, 7);
        viewIdMap.put(R.id.tvEmail, 8);
        viewIdMap.put(R.id.startTrialCardView, 9);
        viewIdMap.put(R.id.tvStartTrial, 10);
        viewIdMap.put(R.id.membershipCardView, 11);
        viewIdMap.put(R.id.tvMembershipSummary, 12);
        viewIdMap.put(R.id.tvMembershipExpireDate, 13);
        viewIdMap.put(R.id.promoCodeCardView, 14);
        viewIdMap.put(R.id.profileLayout, 15);
        viewIdMap.put(R.id.tvSectionTitle, 16);
        viewIdMap.put(R.id.tvUserNameTitle, 17);
        viewIdMap.put(R.id.tvUserName, 18);
        viewIdMap.put(R.id.divider1, 19);
        viewIdMap.put(R.id.tvRoleTitle, 20);
        viewIdMap.put(R.id.tvRole, 21);
        viewIdMap.put(R.id.divider2, 22);
        viewIdMap.put(R.id.tvGoalTitle, 23);
        viewIdMap.put(R.id.tvGoal, 24);
        viewIdMap.put(R.id.divider3, 25);
        viewIdMap.put(R.id.tvPositionTitle, 26);
        viewIdMap.put(R.id.tvPosition, 27);
        viewIdMap.put(R.id.divider4, 28);
        viewIdMap.put(R.id.tvYearOfBirthTitle, 29);
        viewIdMap.put(R.id.tvYearOfBirth, 30);
        viewIdMap.put(R.id.divider5, 31);
        viewIdMap.put(R.id.tvInterestsTitle, 32);
        viewIdMap.put(R.id.tvInterests, 33);
        viewIdMap.put(R.id.divider6, 34);
        viewIdMap.put(R.id.editButton, 35);
        viewIdMap.put(R.id.logout, 36);
    }

    public long dirtyFlags;

    public ProfileBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 37, includedLayouts, viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private ProfileBinding(android.view.View root, Object[] bindings) {
        // Arguments follow ProfileBindingBase's parameter order, not index order. For example,
        // editButton is 35, logout 36 and membershipCardView 11.
        super(
                null, root,
                (com.google.android.material.card.MaterialCardView) bindings[35],
                (com.google.android.material.card.MaterialCardView) bindings[36],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (com.google.android.material.card.MaterialCardView) bindings[14],
                (androidx.cardview.widget.CardView) bindings[9],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
                (ToolbarBaseBinding) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[30]
        );
        // Setting -1 marks every bit dirty, and invalidateAll just below replaces it with 4.
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Linking makes this binding the toolbar's container, so a rebind the toolbar requests is
        // handled through this binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Storing this binding under the dataBinding tag lets it be looked up from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so one call
        // settles both.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the whole-layout bit, kept apart from the 0x1 toolbar bit. The toolbar is
            // invalidated too, so both rebind in the next pass.
            dirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware data it observes follows this
        // binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included toolbar as changed.
    private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId) {
        // Field id 0 is the all-fields change of the toolbar binding. For example, after
        // invalidateAll the flags are 4; a toolbar change makes them 4 | 1 = 5, and
        // executeBindings then resets them to 0. Other field ids return false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected by returning false.
        return false;
    }
}
