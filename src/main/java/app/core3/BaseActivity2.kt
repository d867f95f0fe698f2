package app.core3

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.HiltBaseApplication
import app.di.ViewModelComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base activity that sets its layout through data binding and handles up-navigation.
 *
 * @param layoutId the layout resource used as content view
 */
abstract class BaseActivity2<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity(),
    GeneratedComponentManager<Any> {

    lateinit var binding: B

    /**
     * For callers that also pass a screen number (SettingsActivity 6, ProfileEditActivity 7,
     * WebViewActivity 0): the number selects nothing here and is dropped.
     */
    constructor(@LayoutRes layoutId: Int, @Suppress("UNUSED_PARAMETER") type: Int) : this(layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, layoutId)
        // Binding expressions that observe LiveData update only while this activity is at least
        // started.
        binding.lifecycleOwner = this
    }

    /**
     * `by viewModels()` gets the app's view models from its components; other classes from the
     * platform's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = activityComponent.buildViewModelFactory(super.defaultViewModelProviderFactory)

    /** The activity's component: builds its view models and injects its fragments. */
    private val activityComponent by lazy {
        val appComponent = (application as HiltBaseApplication).generatedComponent() as AppComponent
        ViewModelComponent(appComponent, ActivityRetainedComponent(appComponent))
    }

    override fun generatedComponent(): Any = activityComponent

    override fun onDestroy() {
        // Unregister the binding's field observers so they are not leaked.
        binding.unbind()
        super.onDestroy()
    }

    /**
     * Final, so the toolbar Home button always takes the same path as the back key.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back goes through navigateUp, so a task-root activity rebuilds its parent stack instead of
     * just finishing.
     */
    override fun onBackPressed() {
        navigateUp()
    }

    /**
     * Handles up-navigation for the current activity task state.
     *
     * - If this activity is the task root and has a parent activity, the parent stack is
     *   rebuilt via [NavUtils.getParentActivityIntent] and started.
     * - Otherwise falls through to [super.onBackPressed] for normal stack pop.
     */
    fun navigateUp() {
        if (isTaskRoot) {
            val upIntent = NavUtils.getParentActivityIntent(this)
            if (upIntent != null) {
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()
                return
            }
        }
        // Calls the superclass directly; calling this.onBackPressed would recurse into navigateUp.
        super.onBackPressed()
    }
}
