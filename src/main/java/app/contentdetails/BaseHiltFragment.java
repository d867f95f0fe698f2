/*
 * Gives the fragment classes listed in FRAGMENT_TYPES one shared Hilt base that wraps their
 * context, builds their component manager and injects their fields, with the integer fragmentType
 * choosing the branch in each switch. The type is either passed to the constructor or found as the
 * class's index in FRAGMENT_TYPES. onAttach(Context) builds the wrapped context in
 * initComponentManager and then runs injectOnce, which reaches the component through
 * generatedComponent, getComponent and createComponent and copies app-component values into the
 * concrete fragment. Only injectOnce does different work per type; in every other switch each
 * branch runs the same code.
 */
package app.contentdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.meltatix.features.main.byposition.TabByPositionFragment;
import com.meltatix.features.main.hack.TabHackFragment;
import com.meltatix.features.main.home.TabHomeFragment;
import com.meltatix.features.main.my.TabMyFragment;
import com.meltatix.features.main.programs.TabProgramsFragment;
import com.meltatix.model.ModelUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.preferences.UserPreference;
import app.preferences.PreferenceStore;
import com.google.android.exoplayer2.ExoPlayer;
import course.CourseDetailsEntryPoint;
import app.course.CourseDetailsFragment;
import tabs.TabByPositionEntryPoint;
import hack.TabHackEntryPoint;
import home.TabHomeEntryPoint;
import clip.ClipEntryPoint;
import clip.ClipFragment;
import recommendations.RecommendationsEntryPoint;
import recommendations.RecommendationsFragment;
import paging.HiddenTagDetailsEntryPoint;
import app.paging.HiddenTagDetailsFragment;
import flow.ClipFragmentHostEntryPoint;
import app.flow.ClipFragmentHostThree;
import instructor.InstructorDetailEntryPoint;
import instructor.detail.InstructorDetailFragment;
import mytab.ContentListEntryPoint;
import mytab.ContentListFragment;
import mytab.TabMyEntryPoint;
import programs.ProgramsEntryPoint;
import programs.ProgramsFragment;
import programs.TabProgramsEntryPoint;
import search.SearchEntryPoint;
import app.search.SearchFragment;
import search.SearchResultEntryPoint;
import app.search.SearchResultFragment;
import search.SearchTabsEntryPoint;
import app.search.SearchTabsFragment;
import notification.NotificationEntryPoint;
import notification.NotificationFragment;
import onboarding.OnboardGoalEntryPoint;
import app.onboard2.OnboardGoalFragment;
import onboarding.PhoneNumberEntryPoint;
import app.onboard2.PhoneNumberFragment;
import onboarding.PositionEntryPoint;
import app.onboard2.PositionFragment;
import onboarding.RoleEntryPoint;
import app.onboard2.RoleFragment;
import onboarding.UsernameEntryPoint;
import app.onboard2.UsernameFragment;
import onboarding.OnboardEntryPoint;
import onboarding.OnboardFragment;
import interests.OnboardInterestsEntryPoint;
import onboard.interests.OnboardInterestsFragment;

/**
 * Shared Hilt base for many fragments; fragmentType selects the concrete subclass
 * whose dependencies are injected in injectOnce().
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Chooses the branch in every switch below. Values 0 to 23 have their own cases; any other
     * value, including 24 and -1, runs the default branch, which injectOnce treats as
     * OnboardInterestsFragment. Being final, the choice is fixed when the instance is built.
     */
    public final int fragmentType;

    /**
     * Takes the type directly instead of looking it up, and passes id on to Fragment's layout
     * constructor. No range or class check is made, so a type that does not match the runtime
     * class only shows up later, as a ClassCastException when injectOnce casts this to that
     * branch's fragment class.
     */
    public BaseHiltFragment(int id, int type) {
        super(id);
        this.fragmentType=type;
        // Every case, default included, makes the same two assignments, so the stored type does
        // not change what the constructor sets up: a fresh per-instance lock and a cleared
        // injection flag.
        switch (type) {

            case 1:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 2:
                  this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 3:
                  this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 4:
                  this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 5:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 6:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 7:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 8:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 9:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;

            case 10:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;

            case 11:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 12:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 13:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 14:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 15:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;

            case 16:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;

            case 17:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 18:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 19:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 20:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 21:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 22:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 23:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            case 24:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
            // Reached for 0 and for any value above 24 or below 1, with the same result as the
            // listed cases.
            default:
                this.componentLock = new Object();
                this.injectionDone=false;
                break;
        }
    }

    /**
     * The subclasses in injectOnce's case order: a subclass's index is its fragmentType.
     */
    private static final java.util.List<Class<?>> FRAGMENT_TYPES = java.util.Arrays.asList(
            ContentDetailsFragment.class, CourseDetailsFragment.class, TabByPositionFragment.class,
            TabHackFragment.class, TabHomeFragment.class, ClipFragment.class,
            RecommendationsFragment.class, HiddenTagDetailsFragment.class, ClipFragmentHostThree.class,
            InstructorDetailFragment.class, ContentListFragment.class, TabMyFragment.class,
            ProgramsFragment.class, TabProgramsFragment.class, SearchFragment.class,
            SearchResultFragment.class, SearchTabsFragment.class, NotificationFragment.class,
            OnboardGoalFragment.class, PhoneNumberFragment.class, PositionFragment.class,
            RoleFragment.class, UsernameFragment.class, OnboardFragment.class,
            OnboardInterestsFragment.class);

    /**
     * id is the content layout, as in the two-argument constructor; fragmentType is the index of
     * the concrete subclass in FRAGMENT_TYPES.
     */
    public BaseHiltFragment(int id) {
        // The layout id goes to Fragment's own constructor, which inflates that layout as the
        // default view in onCreateView.
        super(id);
        // getClass() gives the runtime class even inside this constructor, and indexOf compares
        // with equals, so only an exact listed class matches. For example, ClipFragment yields 5
        // and OnboardInterestsFragment yields 24, while an unlisted class or a further subclass of
        // a listed one yields -1; both 24 and -1 fall to the default branches.
        this.fragmentType = FRAGMENT_TYPES.indexOf(getClass());
        // componentLock is final with no initializer, so each constructor has to create it;
        // getComponent synchronizes on it.
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    /**
     * Holds the component manager, created lazily by getComponent. It is volatile so that the
     * unlocked first null check there only sees a manager that another thread has fully
     * constructed.
     */
    public volatile FragmentComponentManager component;
    /**
     * Monitor for creating component. There is one per instance, so separate fragments never block
     * each other while creating their managers.
     */
    public final Object componentLock;
    /**
     * The wrapped context built in initComponentManager from the host context. It is null until
     * the first attach or getContext call, is then kept for the life of the instance, and is what
     * onAttach(Activity) compares against a newly attached activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Within this class it is assigned only in initComponentManager, right after componentManager
     * is set, from i3_2.v of the host context. When it is true, getContext keeps returning the
     * wrapper even after the host context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Set to true at the start of the first pass of injectOnce, before the component is fetched.
     * Later calls therefore skip injection, even if that first pass threw.
     */
    public boolean injectionDone;


    /**
     * Hands out the wrapped context instead of the raw host context, so code that calls
     * getContext() on these fragments receives the wrapper. For example, before attach
     * super.getContext() is null and the flag is false, so the result is null; after attach, the
     * first call builds the wrapper if needed and every later call returns that same object. Every
     * branch is identical.
     */
    @Override
    public final Context getContext() {
        switch (fragmentType) {
            case 0: {
                // A null host context with a false flag means the fragment is not attached, so
                // null is returned, as Fragment.getContext() would. With the flag true, the
                // existing wrapper is returned instead, because the flag can only have been set
                // after the wrapper was created.
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                // Builds the wrapper on demand if getContext is reached before onAttach(Context)
                // has built it; otherwise the null guard inside makes this a no-op.
                this.initComponentManager();
                return this.componentManager;
            }
            case 1: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 2: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 3: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 4: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 5: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 6:
            {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 7: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 8: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 9: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 10: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 11:
            {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 12: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 13: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 14: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 15: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 16:
            {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 17: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 18: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 19: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 20: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 21: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            case 22: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
            case 23:
            {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }

            // Covers OnboardInterestsFragment (type 24) and any unlisted type, with the same logic
            // as every numbered case.
            default: {
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                this.initComponentManager();
                return this.componentManager;
            }
        }
    }

    /**
     * Implements GeneratedComponentManager by delegating to the single manager from getComponent;
     * Hilt's FragmentComponentManager builds the fragment component on first use. injectOnce casts
     * this result to each type's entry point interface, and branches 0 to 10 and 15 also cast it
     * to ActivityComponent, so the object returned must implement whichever of these the running
     * branch uses.
     */
    @Override
    public final Object generatedComponent() {
        // All branches make the same call. getComponent splits by type, but every path there
        // returns the same stored manager.
        switch (fragmentType) {
            case 0: {
                return this.getComponent().generatedComponent();
            }
            case 1:
                return this.getComponent().generatedComponent();
            case 2: {
                return this.getComponent().generatedComponent();
            }
            case 3: {
                return this.getComponent().generatedComponent();
            }
            case 4:
                return this.getComponent().generatedComponent();
            case 5:
                return this.getComponent().generatedComponent();
            case 6: {
                return this.getComponent().generatedComponent();
            }
            case 7:
                return this.getComponent().generatedComponent();
            case 8:
                return this.getComponent().generatedComponent();
            case 9:
                return this.getComponent().generatedComponent();
            case 10:
                return this.getComponent().generatedComponent();
            case 11: {
                return this.getComponent().generatedComponent();
            }
            case 12:
                return this.getComponent().generatedComponent();
            case 13:
                return this.getComponent().generatedComponent();
            case 14:
                return this.getComponent().generatedComponent();
            case 15:
                return this.getComponent().generatedComponent();
            case 16: {
                return this.getComponent().generatedComponent();
            }
            case 17:
                return this.getComponent().generatedComponent();
            case 18:
                return this.getComponent().generatedComponent();
            case 19:
                return this.getComponent().generatedComponent();
            case 20:
                return this.getComponent().generatedComponent();
            case 21: {
                return this.getComponent().generatedComponent();
            }
            case 22:
                return this.getComponent().generatedComponent();
            case 23:
                return this.getComponent().generatedComponent();
            // Taken for type 24 and for -1. The call is the same, so an unlisted class still gets
            // a component here; any failure comes later, in injectOnce's casts.
            default:
                return this.getComponent().generatedComponent();
        }
    }


    /**
     * Fragment.onAttach(Context) calls this overload with the host activity. It therefore runs
     * inside super.onAttach(context) of the other overload, before initComponentManager. On the
     * first attach componentManager is still null and the check passes; on a later attach of the
     * same instance, the activity behind the old wrapper must be the very object now being
     * attached.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (fragmentType) {
            case 0: {
                // Fragment's own handling runs first, so the check below happens after the base
                // class has recorded the attach.
                super.onAttach(activity);
                // Read once into a local, so the null test and the findActivity call examine the
                // same wrapper.
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                // The condition is true when there is no wrapper yet, or when the activity found
                // through FragmentComponentManager.findActivity is identical (==) to the one being
                // attached. The result, message and fragment are passed to
                // ModelUtils.requireArgsAndRelease. For example, an instance kept across an
                // activity recreation still holds a wrapper for the old activity, so the
                // comparison with the new activity is false.
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }


            case 1: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }

            case 2: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }
            case 3: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }

            case 4:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 5: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }
            case 6:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }
            case 7: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }
            case 8:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 9:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 10: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }

            case 11: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }

            case 12:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }

            case 13: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 14: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }
            case 15: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }
            case 16:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 17: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 18: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 19: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 20:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }


            case 21: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }

            case 22: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);

                break;
            }
            case 23:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            }

            // Used for type 24 and unlisted classes; same check as every numbered case.
            default:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
                ModelUtils.requireArgsAndRelease(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
        }
    }

    /**
     * Unlike the other overrides this one is not final, so a subclass may override it. Such an
     * override has to call this method, or the wrapper is never built here and injectOnce never
     * runs, leaving every field that injectOnce sets unassigned. The order is super first, then
     * the wrapper, then injection.
     */
    @Override
    public void onAttach(Context context) {
        switch (fragmentType) {
            case 0: {
            // Fragment requires super.onAttach to be called. Running it first also performs the
            // onAttach(Activity) check while componentManager still reflects any earlier attach.
            super.onAttach(context);
            // Builds the wrapper from the host context on the first attach. On a re-attach the
            // null guard keeps the first wrapper, so nothing changes.
            this.initComponentManager();
            // Injects only on the first attach of this instance; a second attach sees
            // injectionDone already true and leaves the fields as they were.
            this.injectOnce();
             break;
        }

            case 1: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 2:
            {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 3: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 4:
            {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 5: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 6: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 7:
            {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 8: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 9: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 10: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 11: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 12: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 13: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 14:
            {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 15: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 16:
            {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 17: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 18: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 19: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 20: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 21: {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }
            case 22:
            {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            case 23:
            {
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
            }

            // Type 24 and unlisted classes follow the same order, and injectOnce's default branch
            // then decides whether the casts succeed.
            default:
                super.onAttach(context);
                this.initComponentManager();
                this.injectOnce();
                break;
        }
    }

    /**
     * Passes Fragment's default factory and this fragment to n3_2.p and returns its result, so
     * every ViewModel requested with the default factory goes through that call. Every branch is
     * identical. Because the method is final, subclasses cannot replace the factory by overriding.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (fragmentType) {
            case 0: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 1: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 2: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 3: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 4:
            {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 5: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 7: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 10: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 11: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 12: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 13: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 14: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 15: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 16: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 17: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 18: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 19: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            case 20: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 21: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 22: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }
            case 23: {
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
            }

            default:
                return n3_2.p(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns the single FragmentComponentManager for this instance, creating it on first use with
     * double-checked locking. An unlocked read of the volatile field comes first, then a second
     * read under componentLock, so two threads racing on first use create only one manager. Types
     * 0 to 3 run the check inline, and every other type calls a private helper with identical
     * code, so the result never depends on the type.
     */
    public final FragmentComponentManager getComponent() {
        switch (fragmentType)
        {
            case 0:
            {
                // Fast path. Within this class the field is only ever set to the non-null result
                // of createComponent and never cleared, so every call after the first returns
                // without locking.
                if (this.component == null) {
                    Object lock = this.componentLock;
                    // Only one thread per instance can be inside this block, because every path
                    // locks the same per-instance object.
                    synchronized (lock) {
                        // Re-checked under the lock, because another thread may have created the
                        // manager between the first check and acquiring the lock. Without this
                        // check two managers could be built, and callers would hold different
                        // instances.
                        if (this.component == null) {
                            this.component = this.createComponent();
                        }
                    }
                }
                // The volatile read after the block sees the value written by whichever thread
                // created the manager.
                return this.component;
            }

            case 1: {
                if (this.component == null) {
                    Object lock = this.componentLock;
                    synchronized (lock) {
                        if (this.component == null) {
                            this.component = this.createComponent();
                        }
                    }
                }
                return this.component;
            }

            case 2:
            {
                if (this.component == null) {
                    Object lock = this.componentLock;
                    synchronized (lock) {
                        if (this.component == null) {
                            this.component = this.createComponent();
                        }
                    }
                }
                return this.component;
            }
            case 3:
            {
                if (this.component == null) {
                    Object lock = this.componentLock;
                    synchronized (lock) {
                        if (this.component == null) {
                            this.component = this.createComponent();
                        }
                    }
                }
                return this.component;
            }
            // From type 4 (TabHomeFragment) on, each type calls its own helper. All helpers share
            // this field, this lock and this logic, so whichever path runs first creates the
            // manager that every other path returns.
            case 4: {
                return this.componentForTabHome();
            }
            case 5: {
                return this.componentForClip();
            }
            case 6:
            {
                return this.componentForRecommendations();
            }

            case 7: {
                return this.componentForHiddenTagDetails();
            }
            case 8: {
                return this.componentForClipHost();
            }
            case 9: {
                return this.componentForInstructorDetail();
            }
            case 10:
            {
                return this.componentForContentList();
            }

            case 11: {
                return this.componentForTabMy();
            }

            case 12: {
                return this.componentForPrograms();
            }
            case 13: {
                return this.componentForTabPrograms();
            }
            case 14: {
                return this.componentForSearch();
            }
            case 15: {
                return this.componentForSearchResult();
            }
            case 16: {
                return this.componentForSearchTabs();
            }

            case 17: {
                return this.componentForNotification();
            }

            case 18: {
                return this.componentForOnboardGoal();
            }

            case 19: {
                return this.componentForPhoneNumber();
            }

            case 20: {
                return this.componentForPosition();
            }
            case 21: {
                return this.componentForRole();
            }
            case 22: {
                return this.componentForUsername();
            }
            case 23: {
                return this.componentForOnboard();
            }
            // Type 24 (OnboardInterestsFragment) and the -1 of an unlisted class both arrive here.
            default:
                return this.componentForOnboardInterests();
        }
    }

    /**
     * Reached only from getComponent's case 4 (TabHomeFragment). It repeats the inline
     * double-checked creation and writes the shared component field.
     */
    private final FragmentComponentManager componentForTabHome() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 5 (ClipFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForClip() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 6 (RecommendationsFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForRecommendations() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 7 (HiddenTagDetailsFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForHiddenTagDetails() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 8 (ClipFragmentHostThree); identical to the other helpers.
     */
    private final FragmentComponentManager componentForClipHost() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 9 (InstructorDetailFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForInstructorDetail() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 10 (ContentListFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForContentList() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 11 (TabMyFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForTabMy() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 12 (ProgramsFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForPrograms() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 13 (TabProgramsFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForTabPrograms() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 14 (SearchFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForSearch() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 15 (SearchResultFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForSearchResult() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 16 (SearchTabsFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForSearchTabs() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 17 (NotificationFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForNotification() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 18 (OnboardGoalFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForOnboardGoal() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 19 (PhoneNumberFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForPhoneNumber() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 20 (PositionFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForPosition() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 21 (RoleFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForRole() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 22 (UsernameFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForUsername() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached only from case 23 (OnboardFragment); identical to the other helpers.
     */
    private final FragmentComponentManager componentForOnboard() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached from getComponent's default branch, meaning type 24 (OnboardInterestsFragment) or -1
     * for an unlisted class; identical to the other helpers.
     */
    private final FragmentComponentManager componentForOnboardInterests() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Takes the inflater Fragment would use and returns the one
     * ModelUtils.cloneInflaterWithContext builds from it and this fragment. Fragment passes this
     * result to onCreateView and returns it from getLayoutInflater, so views the subclasses
     * inflate come from it. Every branch is identical, and the method is final, so subclasses
     * cannot bypass it.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        switch(fragmentType){
            case 0: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 1: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);            }

            case 2:
            {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 3: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 4: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 5: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 6: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 7: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 8: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 9: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 10: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 11: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 12:
            {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 13: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 14: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 15: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 16: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 17: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 18: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }
            case 19: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 20: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 21: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 22:
            {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            case 23: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
            }

            // Type 24 and unlisted classes get the same inflater handling as every numbered case.
            default:
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
                return ModelUtils.cloneInflaterWithContext(layoutInflater,this);
        }
    }

    /**
     * Builds a new Hilt FragmentComponentManager bound to this fragment, with the same code in
     * every branch. It stores nothing, so a direct call yields a separate manager that is not kept
     * in component; getComponent is the path that keeps exactly one per instance.
     */
    public final FragmentComponentManager createComponent() {
        switch (fragmentType){
            case 0:
                return new FragmentComponentManager(this);

            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            case 12:
                return new FragmentComponentManager(this);
            case 13:
                return new FragmentComponentManager(this);

            case 14:
                return new FragmentComponentManager(this);
            case 15:
                return new FragmentComponentManager(this);
            case 16:
                return new FragmentComponentManager(this);
            case 17:
                return new FragmentComponentManager(this);
            case 18:
                return new FragmentComponentManager(this);
            case 19:
                return new FragmentComponentManager(this);
            case 20:
                return new FragmentComponentManager(this);
            case 21:
                return new FragmentComponentManager(this);
            case 22:
                return new FragmentComponentManager(this);
            case 23:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Builds the wrapped context once. While componentManager is null, it wraps super.getContext()
     * with FragmentComponentManager.createContextWrapper, casts the result to
     * FragmentContextWrapper, and then records i3_2.v of the host context in disableGetContextFix.
     * No lock is taken. It is called from onAttach(Context) and from getContext(), and every
     * branch is identical.
     */
    public final void initComponentManager() {
        switch (fragmentType) {
            case 0: {
                // The null guard keeps the first wrapper for the life of the instance, so a later
                // attach does not rewrap a new host context. In that case onAttach(Activity) is
                // what compares the old and new activities.
                if (this.componentManager == null) {
                    // Uses super rather than this. The overridden getContext would call
                    // initComponentManager again while componentManager is still null, and would
                    // keep recursing.
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    // The flag is assigned here and only after the wrapper exists. That is why
                    // getContext can return the wrapper whenever the flag is true, even once the
                    // host context is null.
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 1: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 2: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 3: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 4: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 5: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 6: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 7: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 8: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 9: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 10: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 11: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 12: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 13: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 14: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 15: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 16: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 17: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 18: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 19: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 20: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 21: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 22: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            case 23: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
            // Type 24 and unlisted classes build the wrapper the same way.
            default: {
                if (this.componentManager == null) {
                    Context context = super.getContext();
                    this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    this.disableGetContextFix = i3_2.v(super.getContext());
                }
                break;
            }
        }
    }

    /**
     * Copies dependencies into the concrete fragment's fields, once per instance. Each branch sets
     * injectionDone, gets the component through generatedComponent (which creates the manager
     * through getComponent if needed), casts it to that type's entry point interface, and casts
     * this to the matching fragment class. A mismatch between fragmentType and the runtime class
     * throws ClassCastException. Branches 0 to 10 and 15 read values from the appComponent of the
     * component viewed as ActivityComponent; all other branches assign no field.
     */
    public final void injectOnce() {
        switch(fragmentType){
            case 0: {
                // For example, the first attach sees false and injects, while re-attaching the
                // same instance sees true and skips the whole branch.
                if(!this.injectionDone){
                    // Set before the lookup, so if generatedComponent or a cast throws, the next
                    // attach does not retry the injection.
                    this.injectionDone=true;
                    // generatedComponent() forces getComponent() to create the component if
                    // needed. The result must implement the entry point interface for this branch
                    // and also be an ActivityComponent, because the next lines read its
                    // appComponent field.
                    ContentDetailsEntryPoint entryPoint = (ContentDetailsEntryPoint) this.generatedComponent();
                    ContentDetailsFragment fragment = (ContentDetailsFragment) this;
                    // Both fields below come from the same app component, read once through the
                    // ActivityComponent cast.
                    AppComponent singletonComponent = ((ActivityComponent) entryPoint).appComponent;
                    fragment.userPreference = singletonComponent.userPreference.get();
                    fragment.exoPlayer = singletonComponent.imageLoader.get();
                }
                break;
            }

            // Type 1, CourseDetailsFragment. The entry point and the ActivityComponent view are
            // the same object, and appComponent supplies one value from userPreference.
            case 1: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    CourseDetailsEntryPoint entryPoint = (CourseDetailsEntryPoint)this.generatedComponent();

                    ((CourseDetailsFragment)this).userPreference = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }

                break;
            }

            // Type 2, TabByPositionFragment. Its userPreference field is set from the app
            // component's userPreference through the same double cast.
            case 2: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    TabByPositionEntryPoint entryPoint =(TabByPositionEntryPoint)this.generatedComponent();

                    ((TabByPositionFragment)this).userPreference = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }

                break;
            }

            // Type 3, TabHackFragment. Its player field receives the value of
            // appComponent.imageLoader.get(); no other field is set.
            case 3: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    TabHackEntryPoint entryPoint =(TabHackEntryPoint)this.generatedComponent();

                    ((TabHackFragment)this).player = ((ActivityComponent) entryPoint).appComponent.imageLoader.get();
                }

                break;
            }

            // Type 4, TabHomeFragment. Two fields are filled from one AppComponent read:
            // userPreference from userPreference, and userPreferenceStore from userDefaults.
            case 4: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    TabHomeEntryPoint entryPoint = (TabHomeEntryPoint) this.generatedComponent();
                    TabHomeFragment fragment = (TabHomeFragment) this;
                    AppComponent singletonComponent = ((ActivityComponent) entryPoint).appComponent;
                    fragment.userPreference = singletonComponent.userPreference.get();
                    fragment.userPreferenceStore = singletonComponent.userDefaults.get();
                }

                break;
            }
            // Type 5, ClipFragment. Only userPreference is set, from the app component.
            case 5: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ClipEntryPoint entryPoint = (ClipEntryPoint) this.generatedComponent();
                    ((ClipFragment)this).userPreference = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }

                break;
            }
            // Type 6, RecommendationsFragment. Only userPreference is set, from the app component.
            case 6:
            {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    RecommendationsEntryPoint entryPoint = (RecommendationsEntryPoint) this.generatedComponent();
                    ((RecommendationsFragment)this).userPreference = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }

                break;
            }
            // Type 7, HiddenTagDetailsFragment. Only userPreference is set, from the app
            // component.
            case 7:
            {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    HiddenTagDetailsEntryPoint entryPoint = (HiddenTagDetailsEntryPoint) this.generatedComponent();
                    ((HiddenTagDetailsFragment)this).userPreference = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }

                break;
            }
            // Type 8, ClipFragmentHostThree. Only userPreference is set, from the app component.
            case 8:
            {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ClipFragmentHostEntryPoint entryPoint =(ClipFragmentHostEntryPoint)this.generatedComponent();

                    ((ClipFragmentHostThree)this).userPreference = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }

                break;
            }
            // Type 9, InstructorDetailFragment. Its analytics field receives the app component's
            // userPreference value.
            case 9: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    InstructorDetailEntryPoint entryPoint = (InstructorDetailEntryPoint) this.generatedComponent();
                    ((InstructorDetailFragment)this).analytics = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }
                break;
            }

            // Type 10, ContentListFragment. Its adapterHolder field receives the app component's
            // userPreference value.
            case 10: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ContentListEntryPoint entryPoint = (ContentListEntryPoint) this.generatedComponent();
                    ((ContentListFragment)this).adapterHolder = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }
                break;
            }
            // Type 11, TabMyFragment. No field is assigned, but the casts still run: a component
            // lacking TabMyEntryPoint, or an instance that is not a TabMyFragment, throws here.
            // generatedComponent still forces the component to be built.
            case 11:
            {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    TabMyEntryPoint entryPoint = (TabMyEntryPoint) this.generatedComponent();
                    TabMyFragment fragment = (TabMyFragment) this;
                }

                break;
            }
            // Type 12, ProgramsFragment. No field is assigned; the two casts still verify the
            // entry point and the runtime class, and the component still gets created.
            case 12: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ProgramsEntryPoint entryPoint = (ProgramsEntryPoint) this.generatedComponent();
                    ProgramsFragment fragment = (ProgramsFragment) this;
                }
                break;
            }
            // Type 13, TabProgramsFragment. No field is assigned; a wrong fragmentType still fails
            // at the cast of this.
            case 13: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    TabProgramsEntryPoint entryPoint = (TabProgramsEntryPoint) this.generatedComponent();
                    TabProgramsFragment fragment = (TabProgramsFragment) this;
                }
                break;
            }

            // Type 14, SearchFragment. No field is assigned; the casts and the component creation
            // still happen on the first attach.
            case 14: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    SearchEntryPoint entryPoint = (SearchEntryPoint) this.generatedComponent();
                    SearchFragment fragment = (SearchFragment) this;
                }
                break;
            }

            case 15: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    // Type 15 receives userPreference from the app component; preferenceStore
                    // is not set for this subclass.
                    SearchResultEntryPoint entryPoint = (SearchResultEntryPoint) this.generatedComponent();
                    ((SearchResultFragment)this).userPreference = ((ActivityComponent) entryPoint).appComponent.userPreference.get();
                }

                break;
            }
            // Type 16, SearchTabsFragment. No field is assigned; the casts to SearchTabsEntryPoint
            // and SearchTabsFragment still run.
            case 16: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    SearchTabsEntryPoint entryPoint = (SearchTabsEntryPoint) this.generatedComponent();
                    SearchTabsFragment fragment = (SearchTabsFragment) this;
                }
                break;
            }

            // Type 17, NotificationFragment. No field is assigned; a mismatched type throws
            // ClassCastException at the cast of this.
            case 17: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    NotificationEntryPoint entryPoint = (NotificationEntryPoint) this.generatedComponent();
                    NotificationFragment fragment = (NotificationFragment) this;
                }
                break;
            }
            // Type 18, OnboardGoalFragment. No field is assigned; the component is still created
            // and cast to OnboardGoalEntryPoint.
            case 18: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    OnboardGoalEntryPoint entryPoint = (OnboardGoalEntryPoint) this.generatedComponent();
                    OnboardGoalFragment fragment = (OnboardGoalFragment) this;
                }
                break;
            }

            // Type 19, PhoneNumberFragment. No field is assigned; the casts still check the entry
            // point and the runtime class.
            case 19: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    PhoneNumberEntryPoint entryPoint = (PhoneNumberEntryPoint) this.generatedComponent();
                    PhoneNumberFragment fragment = (PhoneNumberFragment) this;
                }
                break;
            }

            // Type 20, PositionFragment. No field is assigned; the component is still created
            // through generatedComponent.
            case 20: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    PositionEntryPoint entryPoint = (PositionEntryPoint) this.generatedComponent();
                    PositionFragment fragment = (PositionFragment) this;
                }
                break;
            }

            // Type 21, RoleFragment. No field is assigned; a wrong fragmentType still fails at the
            // cast of this.
            case 21: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    RoleEntryPoint entryPoint = (RoleEntryPoint) this.generatedComponent();
                    RoleFragment fragment = (RoleFragment) this;
                }
                break;
            }

            // Type 22, UsernameFragment. No field is assigned; the casts to UsernameEntryPoint and
            // UsernameFragment still run.
            case 22: {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    UsernameEntryPoint entryPoint = (UsernameEntryPoint) this.generatedComponent();
                    UsernameFragment fragment = (UsernameFragment) this;
                }
                break;
            }
            // Type 23, OnboardFragment. No field is assigned; the component is still created and
            // cast to OnboardEntryPoint.
            case 23:
            {
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    OnboardEntryPoint entryPoint = (OnboardEntryPoint) this.generatedComponent();
                    OnboardFragment fragment = (OnboardFragment) this;
                }

                break;
            }

            // Runs for type 24 (OnboardInterestsFragment) and for any other value, including -1
            // from the one-argument constructor for an unlisted class. For -1 the component must
            // still implement OnboardInterestsEntryPoint, and the cast of this fails unless the
            // class extends OnboardInterestsFragment. No field is assigned.
            default:
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    OnboardInterestsEntryPoint entryPoint = (OnboardInterestsEntryPoint) this.generatedComponent();
                    OnboardInterestsFragment fragment = (OnboardInterestsFragment) this;
                }

                break;
        }
    }
}
