/*
 * Supplies per-item spacing for a RecyclerView by filling in the offset rectangle the layout asks
 * for around each child. The constructor value spacingStyle picks one branch of the when in
 * getItemOffsets. Each branch passes fixed dp amounts, with TypedValue.COMPLEX_UNIT_DIP, through
 * DimensionUtils.toPixels and writes the results into some sides of the rect. A few styles read
 * the child's adapter position or state.itemCount so that the first or last item is spaced
 * differently. Nothing is stored between calls, so the result depends only on spacingStyle, the
 * child's position and the item count.
 */
package app.content

import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import util.DimensionUtils

/**
 * Item decoration để tạo spacing giữa các items
 */
class SpacingItemDecoration(
    val spacingStyle: Int // Style khác nhau cho mỗi list
) : RecyclerView.ItemDecoration() {

    /**
     * RecyclerView calls this for each child during layout and zeroes the rect beforehand, so any
     * side a branch leaves unset stays 0 and adds no space.
     */
    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Several styles produce identical offsets: 1, 2 and 4 all give 8dp right and bottom, and
        // 0, 17, 18 and 22 match the else branch at 2dp right. A style value with no matching
        // branch falls to else rather than failing.
        when (spacingStyle) {
            // Only a right gap is set, so items sit 2dp apart horizontally with no vertical
            // spacing.
            0 -> rect.right = DimensionUtils.toPixels(
                TypedValue.COMPLEX_UNIT_DIP,
                2f
            )
            
            // Equal right and bottom offsets give an 8dp gutter between neighbours both across and
            // down.
            1 -> {
                rect.right = DimensionUtils.toPixels(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f
                )
                rect.bottom = DimensionUtils.toPixels(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f
                )
            }
            
            2 -> {
                rect.right = DimensionUtils.toPixels(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f
                )
                rect.bottom = DimensionUtils.toPixels(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f
                )
            }
            
            // Bottom only: 28dp below each item, nothing on the sides.
            3 -> {
                rect.bottom = DimensionUtils.toPixels(
                    TypedValue.COMPLEX_UNIT_DIP,
                    28f
                )
            }
            
            4 -> {
                rect.right = DimensionUtils.toPixels(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f
                )
                rect.bottom = DimensionUtils.toPixels(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f
                )
            }
            
            5 -> {
                // Only the first item gets a start offset
                val pos = parent.getChildAdapterPosition(view)
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a child that
                // has no adapter position, so such a child gets no left offset here.
                if (pos == 0) {
                    rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                }
                // These three sides are set for every item, whether or not it is first.
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10f)
                rect.bottom = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10f)
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 8f)
            }
            
            // Every item, not just the first, gets 36dp on top and 20dp on each side.
            6 -> {
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 36f)
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
            
            7 -> {
                // The leading item gets 20dp on the left and every later one gets 10dp; for
                // example, positions 0, 1 and 2 get 20, 10 and 10dp.
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, if (parent.getChildAdapterPosition(view) == 0) 20f else 10f)
            }
            
            8 -> {
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, if (parent.getChildAdapterPosition(view) == 0) 20f else 10f)
            }
            
            9 -> {
                // Same pattern as style 7, but with an 8dp gap after the first item.
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, if (parent.getChildAdapterPosition(view) == 0) 20f else 8f)
            }
            
            10 -> {
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, if (parent.getChildAdapterPosition(view) == 0) 20f else 8f)
            }
            
            11 -> {
                // Top only: 20dp above each item.
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
            12 -> {
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
            
            13 -> {
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }

            // Combines a 20dp left inset for all items with a 12dp bottom gap that is dropped
            // after the last item.
            14 -> {
                // LEFT: Add 20dp margin for all
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                // BOTTOM: added unless the position is the last one (the state's count minus one)
                val position = parent.getChildAdapterPosition(view)
                // With 5 items, only position 4 skips the bottom gap and positions 0–3 get 12dp.
                // When the count is 0, a child reporting NO_POSITION (-1) also matches totalItems
                // - 1 and gets no bottom.
                val totalItems = state.itemCount
                // The 12dp bottom is left off only for the item whose position from
                // parent.getChildAdapterPosition(view) equals state.itemCount minus one. Every other item gets it.
                if (position != totalItems - 1) {
                    rect.bottom = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 12f)
                }
            }

            // Identical to style 5: 20dp left on position 0 only, plus 10dp top, 10dp bottom and
            // 8dp right for all items.
            15 -> {
                // Only the first item gets a start offset
                val pos = parent.getChildAdapterPosition(view)
                if (pos == 0) {
                    rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                }
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10f)
                rect.bottom = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10f)
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 8f)
            }
            
            16 -> {
                // Same offsets as style 6.
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 36f)
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
            
            17 -> {
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 2f)
            }
            
            18 -> {
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 2f)
            }
            
            // Styles 19, 20, 21 and 26 all give 20dp top, left and right, with no bottom.
            19 -> {
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
            
            20 -> {
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
            21 -> {
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
            22 -> {
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 2f)
            }
            23 -> {
                rect.bottom = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 32f)
            }
            
            // 6dp right and 12dp bottom, so the horizontal and vertical gaps differ.
            24 -> {
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f)
                rect.bottom = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }

            // Right only, 6dp; style 27 gives the same result.
            25 -> {
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f)
            }

            26 -> {
                rect.top = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.left = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
            27 -> {
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f)
            }
            28 -> {
                // Right only, 12dp.
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
            else -> {
                // Default for any spacingStyle not listed above, including negative values: 2dp on
                // the right only.
                rect.right = DimensionUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 2f)
            }
        }
    }
}
