/*
 * Collects the selected BasedOn and passes each contents list to i3_2.S with whether it matches
 * the value; invoke forwards to emit so the same object also serves as a suspend lambda.
 */
package home

import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.model.BasedOn
import app.course.DetailsViewHolder
import app.databinding.ProgressListBaseBinding
import kotlinx.coroutines.flow.FlowCollector

class BasedOnCollector(private val fragment: DetailsViewHolder) : FlowCollector<BasedOn>, suspend (BasedOn) -> Unit {

    override suspend fun invoke(value: BasedOn) = emit(value)

    override suspend fun emit(value: BasedOn) {
        val binding = fragment.binding as ProgressListBaseBinding
        i3_2.S(binding.rvPositionContents, value == BasedOn.POSITIONS)
        i3_2.S(binding.rvInterestsContents, value == BasedOn.INTERESTS)
    }
}
