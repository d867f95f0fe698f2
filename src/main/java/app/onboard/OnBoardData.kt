/*
 * Holds one onboarding choice as an id, a text and an optional display text, with equality and
 * hashing over all three. EMPTY is the value compared against to tell that nothing was chosen, and
 * VALUES lists eleven fixed choices whose ids run from "0" to "10" in array order.
 */
package app.onboard

class OnBoardData(val id: String, val text: String, val displayText: String?) {

    /** A choice with no display text, named by its [title]. */
    constructor(id: String, title: String) : this(id, title, null)

    companion object {
        val EMPTY: OnBoardData = OnBoardData("", "", null)
        val VALUES = arrayOf<OnBoardData>(
            OnBoardData("0", "LWF", null),
            OnBoardData("1", "CF", null),
            OnBoardData("2", "RWF", null),
            OnBoardData("3", "AMF", null),
            OnBoardData("4", "CMF", null),
            OnBoardData("5", "DMF", null),
            OnBoardData("6", "LB", null),
            OnBoardData("7", "CB0", null),
            OnBoardData("8", "CB1", null),
            OnBoardData("9", "RB", null),
            OnBoardData("10", "GK", null),
        )
    }

    /**
     * Equality is by field, so any instance with EMPTY's three fields also counts as no selection
     * in the step listener's checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBoardData) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (displayText != other.displayText) return false

        return true
    }

    override fun hashCode(): Int {
        val result = (text.hashCode() + id.hashCode() * 31) * 31
        return result + (displayText?.hashCode() ?: 0)
    }

    /**
     * For the first entry of VALUES this gives OnBoardData(id=0, text=LWF, displayText=null).
     */
    override fun toString(): String = buildString {
        append("OnBoardData")
        append('(')
        append("id=")
        append(id)
        append(", ")
        append("text=")
        append(text)
        append(", ")
        append("displayText=")
        append(displayText)
        append(')')
    }

}
