package home

import com.meltatix.features.main.home.HomeViewModel
import com.meltatix.model.BasedOn
import kotlinx.coroutines.CoroutineScope

/**
 * Makes [basedOn] the kind (positions or interests) the home filter row shows; launched in the
 * home view model's scope. (The body of SetBasedOnCoroutine.)
 */
class SelectBasedOnJob(private val viewModel: HomeViewModel, private val basedOn: BasedOn) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedContentType.value = basedOn
    }
}
