package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * The app's view-model helper, under the name its screens call it by (not part of Glide): [A] is
 * the model's own coroutine scope.
 */
object e_2 {
    @JvmStatic
    fun A(viewModel: ViewModel) = viewModel.viewModelScope
}
