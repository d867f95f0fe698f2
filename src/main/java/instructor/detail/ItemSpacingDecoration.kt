/*
 * Adds 20 dp of top, left and right spacing around content rows only, and leaves every other row
 * type without an offset. Each child's view type is read from the fragment's adapter, and the dp
 * value is converted with the system display metrics.
 */
package instructor.detail

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.Navigator

class ItemSpacingDecoration(private val fragment: InstructorDetailFragment): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any failure in the lookup is swallowed and leaves the offsets at whatever outRect
        // already held.
        runCatching {
            val position = parent.getChildAdapterPosition(view)
            val viewType = fragment.adapter.getItemViewType(position)

            if (viewType == ItemType.CONTENTS.ordinal) {
                outRect.top = Navigator.roundToInt(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                ))

                outRect.left = Navigator.roundToInt(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                ))

                outRect.right = Navigator.roundToInt(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                ))
            }
        }
    }
}
