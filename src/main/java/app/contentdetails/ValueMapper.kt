/*
 * Maps one value by kind: kinds 0 to 3 and 6 give Unit, 4 and 5 a string from a Position or
 * Interest, 8 whether the value is null, and any other kind the value cast to String.
 */
package app.contentdetails

import com.meltatix.model.Interest
import com.meltatix.model.Position

class ValueMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any =
        when (kind) {
            0, 1, 2 -> Unit
            3 -> Unit
            4 -> {
                val position = p as Position
                "${position.name}"
            }
            5 -> {
                val interest = p as Interest
                "${interest.text}"
            }
            6 -> Unit
            // Fails for a non-Number value, otherwise returns Unit.
            7 -> {
                (p as Number).toDouble()
                Unit
            }
            8 -> p == null
            else -> p as String
        }

    companion object {
        val IGNORE_VIEW = ValueMapper(0)
        val IGNORE_VIEW_ALT = ValueMapper(1)
        val IGNORE_VIEW_THIRD = ValueMapper(2)
        val INSTRUCTOR_VALIDATOR = ValueMapper(3)
        val POSITION_NAME = ValueMapper(4)
        val INTEREST_TEXT = ValueMapper(5)
        val NULL_CHECK = ValueMapper(8)
        /**
         * LINE_IDENTITY takes the else branch, which throws for null or a non-String. Kinds 6 and
         * 7 have no named instance.
         */
        val LINE_IDENTITY = ValueMapper(9)
    }
}
