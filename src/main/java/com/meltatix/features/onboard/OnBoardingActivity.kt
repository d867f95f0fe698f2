package com.meltatix.features.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.utils.toastSmall
import app.core3.BaseActivity2 as BaseActivity
import com.meltatix.R
import app.databinding.CourseHeaderBinding as ActivityOnboardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.onboard.OnBoardingPagerAdapter
import app.onboard.OnBoardingLoadingCollector
import app.onboard.OnBoardingNavigationCollector
import app.onboard.OnBoardingStepClickListener
import app.onboard2.OnboardGoalFragment
import app.onboard2.PositionFragment
import app.onboard2.RoleFragment
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.model.User
import onboard.interests.OnboardInterestsFragment
import onboarding.OnboardFragment

@AndroidEntryPoint
class OnBoardingActivity : BaseActivity<ActivityOnboardBinding>(R.layout.activity_onboard) {

    private val adapter by lazy {
        OnBoardingPagerAdapter(this)
    }

    // Renamed on the JVM so getViewModel() below can be the public accessor.
    @get:JvmName("onBoardingViewModel")
    private val viewModel: OnBoardingViewModel by viewModels()

    fun getViewModel(): OnBoardingViewModel = viewModel

    fun getViewBinding(): ActivityOnboardBinding = binding

    companion object {
        /** Onboarding for [user]; its pages are the parts of the profile the user still lacks. */
        fun newIntent(context: Context, user: User): Intent =
            Intent(context, OnBoardingActivity::class.java).putExtra("user", user)

        fun bindingOf(activity: OnBoardingActivity): ActivityOnboardBinding = activity.binding
    }

    private var lastBackPressedTime: Long = 0

    // A second back press within two seconds leaves the screen
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The first press always toasts, because lastBackPressedTime starts at 0 and the clock is
        // far past two seconds.
        if (System.currentTimeMillis() - lastBackPressedTime < 2000) {
            exit()
        } else {
            // Only a toasting press restarts the window. A press 1999 ms later exits, while one at
            // 2000 ms toasts again.
            lastBackPressedTime = System.currentTimeMillis()
            val message = getString(R.string.back_pressed_in_cool_time)
            toastSmall(message)
        }
    }

    /** Leaves onboarding and every screen under it. */
    fun exit() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        binding.pager.offscreenPageLimit = 3
        // Swiping is off, so pages change only when code sets the current item.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = wireNextButton(position)
            })
        if (adapter.itemCount > 0) wireNextButton(binding.pager.currentItem)

        // Null events are dropped before they reach the handler.
        viewModel.uiEvents
            .filterNotNull()
            .onEach { toastSmall(it) }
            .launchIn(lifecycleScope)

        viewModel.events
            .asSharedFlow()
            .onEach(OnBoardingNavigationCollector(this)::emit)
            .launchIn(lifecycleScope)

        viewModel.loadingState
            .onEach(OnBoardingLoadingCollector(this)::emit)
            .launchIn(lifecycleScope)
    }

    /**
     * The question pages (role 0, goal 1, positions 2, year of birth 3, interests 4) share the
     * bottom Next button, each wiring it with its own step; the phone and username pages bring
     * their own buttons, so the bottom bar is hidden there.
     */
    private fun wireNextButton(position: Int) {
        val step = when (adapter.fragments[position]) {
            is RoleFragment -> 0
            is OnboardGoalFragment -> 1
            is PositionFragment -> 2
            is OnboardFragment -> 3
            is OnboardInterestsFragment -> 4
            else -> -1
        }
        i3_2.S(binding.bottomLayout, step >= 0)
        if (step >= 0) {
            i3_2.L(binding.nextButton, OnBoardingStepClickListener(this, step))
        } else {
            binding.nextButton.setOnClickListener(null)
        }
    }
}

/** The onboarding pager, named as this screen calls it. */
private val ActivityOnboardBinding.pager
    get() = viewPager
