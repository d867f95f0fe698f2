/*
 * Checks that layouts inflate through DataBindingUtil into the expected generated binding classes.
 * An include exposes its toolbar as a nested binding, and one layout id yields a different binding
 * class per orientation. The profile edit username field both updates the view model and is
 * updated by it. Each test gets a fresh Robolectric activity to inflate with.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meltatix.R
import com.meltatix.features.main.settings.edit.ProfileEditViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The app's layouts inflate through DataBindingUtil into the app's binding classes. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The FrameLayout parent only supplies layout params; with attachToParent false, the root is
     * not added to it.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(activity), layout, FrameLayout(activity), false)

    @Test
    fun aLayoutWithAnIncludeBindsTheIncludedToolbar() {
        val binding: ViewDataBinding = inflate(R.layout.activity_settings)

        assertTrue(binding is ProfileBinding)
        assertNotNull((binding as ProfileBinding).toolbar.toolbar)
        assertNotNull(binding.logout)
    }

    @Test
    @Config(qualifiers = "land")
    fun theLandscapeVariantGetsItsOwnBinding() {
        // Under the land qualifier this layout id gives PlayerOnlyBinding, and in the default
        // portrait it gives PreviewPlayerBinding.
        assertTrue(inflate<ViewDataBinding>(R.layout.fragment_content_details) is PlayerOnlyBinding)
    }

    @Test
    fun thePortraitVariantGetsTheOtherBinding() {
        assertTrue(inflate<ViewDataBinding>(R.layout.fragment_content_details) is PreviewPlayerBinding)
    }

    @Test
    fun profileEditFieldsAreBoundBothWays() {
        val binding: ProfileEditBinding = inflate(R.layout.activity_profile_edit)
        val viewModel = ProfileEditViewModel(
            (activity.application as app.di.HiltBaseApplication).let {
                (it.generatedComponent() as app.di.AppComponent).ofnApi.get()
            }
        )
        viewModel.username.value = "keeper_one"
        binding.viewModel = viewModel
        // Without a lifecycle owner the binding does not observe the view model's values, so
        // neither direction would update.
        binding.lifecycleOwner = activity
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals("keeper_one", binding.userNameEditText.text.toString())

        binding.userNameEditText.setText("striker_two")
        // Runs what the text change queued on the main looper before the view model is read back.
        ShadowLooper.idleMainLooper()

        assertEquals("striker_two", viewModel.username.value)
    }
}
