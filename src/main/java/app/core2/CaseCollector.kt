/*
 * Wraps a downstream FlowCollector and picks a per-value rule from the fixed kind. The value is
 * cast to the type that kind expects, and it is forwarded unchanged only if it is not an empty or
 * blank value. Kind 2 is the only branch that reshapes its input, by unwrapping a Pair. Kinds
 * without their own branch take the String rule.
 */
package app.core2

import app.contentdetails.ContentDetailsState
import app.tabs.Quad as SelectionState
import com.meltatix.model.BasedOnYourTags
import com.meltatix.model.User
import home.HomeUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards values to downstream; kind selects how each value is mapped or filtered first.
class CaseCollector
 /**
  * Every branch casts to a non-null type, so a null or wrongly typed value throws from emit into
  * the upstream flow instead of being skipped.
  */
 constructor(private val downstream: FlowCollector<Any?>, private val kind: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // 0 and 1 were DataStore's and Paging's internal states, merged in by the shrinker: those
            // libraries collect their own flows, so the kinds fall to the String branch here.
            2 -> {
                // Only the second component is forwarded and the first is ignored: Pair("a", 5)
                // emits 5, while Pair("a", null) emits nothing.
                val it = value as Pair<*, *>
                val it2 = it.second
                if (it2 != null) downstream.emit(it2)
            }
            3 -> {
                // isNotBlank drops "", "  " and other whitespace-only strings, but " x " is
                // forwarded with its spaces intact because nothing is trimmed.
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            4 -> {
                val it = value as ContentDetailsState
                // Suppression relies on the type's equality with its EMPTY value, so any state
                // that compares equal to EMPTY is dropped as well.
                if (it != ContentDetailsState.EMPTY) downstream.emit(it)
            }
            5 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            6 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            7 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            8 -> {
                // A User equal to User.EMPTY never reaches downstream, so collectors only see a
                // real user.
                val it = value as User
                if (it != User.EMPTY) downstream.emit(it)
            }
            9 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            10 -> {
                val it = value as User
                if (it != User.EMPTY) downstream.emit(it)
            }
            11 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            12 -> {
                val it = value as SelectionState
                // Only the tags field is compared; once tags differ from BasedOnYourTags.EMPTY,
                // the whole selection is forwarded, whatever its other fields hold.
                if (it.tags != BasedOnYourTags.EMPTY) downstream.emit(it)
            }
            13 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            14 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            15 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            16 -> {
                // The same EMPTY-equality rule as the other state branches applies here, so
                // placeholder home states are filtered out.
                val it = value as HomeUiState
                if (it != HomeUiState.EMPTY) downstream.emit(it)
            }
            17 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            18 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            19 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            20 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            21 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            22 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            23 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            24 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            25 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            26 -> {
                // Only emptiness is checked; a non-empty list is forwarded even if it contains
                // nulls.
                val it = value as List<*>
                if (it.isNotEmpty()) downstream.emit(it)
            }
            27 -> {
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
            28 -> {
                val it = value as User
                if (it != User.EMPTY) downstream.emit(it)
            }
            else -> {
                // Catches every kind without its own branch, such as 0, 1, -1 or 29, and applies
                // the blank-string filter.
                val it = value as String
                if (it.isNotBlank()) downstream.emit(it)
            }
        }
    }
}
