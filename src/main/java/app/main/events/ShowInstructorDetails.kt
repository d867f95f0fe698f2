/*
 * A MainEvent that carries a nullable instructor code and source, and is compared and hashed by
 * both fields.
 */
package app.main.events

class ShowInstructorDetails(val instructorCode: String?, val source: String?) : MainEvent() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ShowInstructorDetails) return false
		if (instructorCode != other.instructorCode) return false
		if (source != other.source) return false

		return true
	}

	override fun hashCode(): Int {
		// A null field hashes as 0, so two null fields give 31 * 0 + 0 = 0.
		var result = instructorCode?.hashCode() ?: 0
		result = 31 * result + (source?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ShowInstructorDetails(instructorCode=$instructorCode, source=$source)"
	}
}
