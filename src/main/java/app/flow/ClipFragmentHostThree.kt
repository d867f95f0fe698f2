package app.flow

import app.contentdetails.BaseHiltFragment
import app.preferences.UserPreference
import javax.inject.Inject
import androidx.fragment.app.activityViewModels
import com.meltatix.features.main.MainViewModel

/**
 * The Hilt fragment base names this fragment (its type 8) but the first commit has no source for
 * it: only what the base injects and the content taps use is here; its screen is still to be written.
 */
class ClipFragmentHostThree : BaseHiltFragment(0) {
    @Inject
    lateinit var userPreference: UserPreference

    val mainViewModel: MainViewModel by activityViewModels()
}
