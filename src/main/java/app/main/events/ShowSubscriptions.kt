/*
 * A MainEvent that holds a nullable source and content code, with equality and hashing by both
 * fields in that order.
 */
package app.main.events

class ShowSubscriptions(val source: String?, val contentCode: String?) : MainEvent() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ShowSubscriptions) return false
		if (source != other.source) return false
		if (contentCode != other.contentCode) return false

		return true
	}

	override fun hashCode(): Int {
		// Field order matters: source h1 and code h2 give 31 * h1 + h2, so swapping the two values
		// usually changes the hash.
		var result = source?.hashCode() ?: 0
		result = 31 * result + (contentCode?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ShowSubscriptions(source=$source, contentCode=$contentCode)"
	}
}
