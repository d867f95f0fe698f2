/*
 * A MainEvent that holds one nullable code; two instances are equal exactly when their codes are
 * equal.
 */
package app.main.events

class ShowRedeem(val code: String?) : MainEvent() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ShowRedeem) return false
		if (code != other.code) return false
		return true
	}

	override fun hashCode(): Int {
		// A null code hashes to 0.
		return code?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "ShowRedeem(code=$code)"
	}
}
