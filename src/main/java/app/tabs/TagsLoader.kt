/*
 * Loads the based-on tags, reorders positions and interests to follow the saved selection, and
 * publishes the tags and both selections on the view model; any failure becomes a message passed
 * to emitKeyword.
 */
package app.tabs

import com.google.gson.Gson
import com.meltatix.features.main.byposition.TabByPositionViewModel
import com.meltatix.model.BasedOn
import com.meltatix.network.response.BaseResponse

class TagsLoader(private val model: TabByPositionViewModel) {

    suspend fun load() {
        val task = runCatching { model.homeRepository.loadBasedOnTags() }
        task.onSuccess { g ->
            // Each tag's order is the index of its id in the saved selection
            val p = model.savedTags(BasedOn.POSITIONS)
            // A saved id that matches no loaded tag is skipped. This block runs outside
            // runCatching.
            p.toList().forEachIndexed { i, type ->
                g.positions.filter { it.id != null }.firstOrNull { g2 ->
                    g2.id==type
                }?.order = i
            }
            // sortedWith is stable, so tags with equal order keep their loaded order. For example,
            // saved ids [b, a] give b order 0 and a order 1, so b comes first.
            g.positions = g.positions.sortedWith(Comparator{ p0,p1-> compareValues(p0.order, p1.order)})


            val j = model.savedTags(BasedOn.INTERESTS)
            j.toList().forEachIndexed { i, type ->
                g.interests.filter { it.id != null }.firstOrNull { g2 ->
                    g2.id == type
                }?.order = i
            }
            g.interests = g.interests.sortedWith(Comparator{p0,p1-> compareValues(p0.order, p1.order)})

            // tagsFlow is set only after both lists are sorted, and before the selections are set.
            model.tagsFlow.value = g ; model.positionSelection.value = p
            model.interestSelection.value = j
        }
        val e = task.exceptionOrNull()
        if (e != null) {
            if (e is retrofit2.HttpException) {
                val body = e.response()?.errorBody()?.string()
                try {
                    // If the error body parses, its error message is emitted even when null and
                    // the method returns; a parse exception falls through to the fixed text below.
                    val response = Gson().fromJson(body, BaseResponse::class.java)
                    model.emitKeyword(response?.error?.message)
                    return
                } catch (ex: Exception) {
                }
                model.emitKeyword("Invalid Request")
            } else {
                // Failures other than HTTP errors emit the exception's own message, which may be
                // null.
                model.emitKeyword(e.message)
            }
        }
    }
}
