/*
 * Sets per-item offsets for four different lists, chosen by kind. Each branch casts the fragment
 * to the type that owns the list and asks that fragment's adapter for the view type at the child's
 * adapter position. It then sizes the offsets from values passed through
 * DimensionUtils.applyDimension. Rows that match no rule keep the empty outRect that RecyclerView
 * clears before each call. The kind and the fragment type must agree, or the cast throws
 * ClassCastException.
 */
package app.course

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import util.DimensionUtils
import home.HomeSection
import com.meltatix.features.main.home.TabHomeFragment
import com.meltatix.features.main.programs.TabProgramsFragment
import programs.CourseLevel
import programs.ProgramsFragment

// kind selects the list: 0 course details, 1 home tab, 2 programs, anything else the programs tab
class ItemSpacingDecoration(private val fragment: Fragment, private val kind: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (kind) {
            0 -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                // Only module content rows are padded: 20 on the left and right and 24 on top.
                // Every other row gets no offset.
                if ((fragment as CourseDetailsFragment).adapter.getItemViewType(itemPosition) == ContentViewType.MODULE_CONTENTS.ordinal) {
                    val px20 = DimensionUtils.applyDimension(1, 20f)
                    val px24 = DimensionUtils.applyDimension(1, 24f)
                    outRect.left = px20
                    outRect.right = px20
                    outRect.top = px24
                }
            }
            1 -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                val itemViewType = (fragment as TabHomeFragment).homeAdapter.getItemViewType(itemPosition)
                // The view type is used as an index into HomeSection.values(), so home view types
                // must be HomeSection ordinals. For example, a JUMBOTRON row gets a top of 16 and
                // any other section gets 60.
                val topDp = when (HomeSection.values()[itemViewType]) {
                    HomeSection.JUMBOTRON, HomeSection.BY_POSITION_CONTENTS -> 16
                    else -> 60
                }
                outRect.top = DimensionUtils.applyDimension(1, topDp.toFloat())
            }
            2 -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                val itemViewType = (fragment as ProgramsFragment).adapter.getItemViewType(itemPosition)
                // View types must be CourseLevel ordinals. Only COURSE rows get 20 on the top,
                // left and right.
                when (CourseLevel.values()[itemViewType]) {
                    CourseLevel.COURSE -> {
                        val px20 = DimensionUtils.applyDimension(1, 20f)
                        outRect.top = px20
                        outRect.left = px20
                        outRect.right = px20
                    }
                    else -> {}
                }
            }
            else -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                val itemViewType = (fragment as TabProgramsFragment).adapter.getItemViewType(itemPosition)
                // This is the same rule as kind 2, but it reads from TabProgramsFragment's
                // adapter.
                when (CourseLevel.values()[itemViewType]) {
                    CourseLevel.COURSE -> {
                        val px20 = DimensionUtils.applyDimension(1, 20f)
                        outRect.top = px20
                        outRect.left = px20
                        outRect.right = px20
                    }
                    else -> {}
                }
            }
        }
    }
}
