package app.content

import android.view.View
import app.home.ui.ContentAdapter
import app.home.ui.ContentAdapter2
import app.search.SearchResultAdapter
import com.meltatix.model.Content
import com.meltatix.model.Course
import instructor.detail.InstructorListAdapter

/**
 * A card's click: hands [payload] to the click callback of the adapter that made the card. [kind]
 * names the adapter as the card kinds of CardViewHolder do: 4 ContentListAdapter, 18 home
 * ContentAdapter, 20 ContentAdapter2, 21 InstructorListAdapter, 26 and 27 SearchResultAdapter
 * (content and course cards).
 */
class CardClick(val kind: Int, val target: Any, val payload: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            4 -> (target as ContentListAdapter).onContentClick(payload as Content)
            18 -> (target as ContentAdapter).onContentClick(payload as Content)
            20 -> (target as ContentAdapter2).onContentClick(payload as Content)
            21 -> (target as InstructorListAdapter).onContentClick(payload as Content)
            26 -> (target as SearchResultAdapter).onContentClick(payload as Content)
            else -> (target as SearchResultAdapter).onCourseClick(payload as Course)
        }
    }
}
