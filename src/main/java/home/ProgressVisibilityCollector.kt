/*
 * Forwards each Boolean to i3_2.S together with the progress bar; invoke delegates to emit so the
 * object works as both a FlowCollector and a suspend lambda.
 */
package home

import com.google.android.gms.internal.measurement.i3_2
import app.course.DetailsViewHolder
import app.databinding.ProgressListBaseBinding
import kotlinx.coroutines.flow.FlowCollector

class ProgressVisibilityCollector(private val fragment: DetailsViewHolder) : FlowCollector<Boolean>, suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) = emit(value)

    override suspend fun emit(value: Boolean) {
        i3_2.S((fragment.binding as ProgressListBaseBinding).progressBar, value)
    }
}
