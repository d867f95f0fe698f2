package com.meltatix.features.onboard

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.utils.toastSmall
import app.webview.BaseActivity
import com.meltatix.R
import com.meltatix.databinding.ActivityOnboardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.onboard.OnBoardingPagerAdapter

@AndroidEntryPoint
class OnBoardingActivity : BaseActivity<ActivityOnboardBinding>(R.layout.activity_onboard) {
    private val binding: ActivityOnboardBinding
        inline get() = getBindingImpl()

    private val adapter by lazy {
        OnBoardingPagerAdapter(this)
    }

    private val viewModel: OnBoardingViewModel by viewModels()

    companion object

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
            })

        // Null events are dropped before they reach the handler.
        viewModel.uiEvents
            .filterNotNull()
            .onEach { }
            .launchIn(lifecycleScope)

        viewModel.events
            .asSharedFlow()
            .onEach { }
            .launchIn(lifecycleScope)

        viewModel.loadingState
            .onEach { }
            .launchIn(lifecycleScope)
    }
}
