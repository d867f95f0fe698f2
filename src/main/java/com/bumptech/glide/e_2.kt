package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * The view-model helper the shrinker merged under this name.
 */
object e_2 {
    /** The view model's viewModelScope. */
    @JvmStatic
    fun A(viewModel: ViewModel) = viewModel.viewModelScope
}
