/*
 * Orders values by their natural ordering, which requires each value to be Comparable; reversed()
 * returns the shared descending instance.
 */
package app.sort

import java.util.Comparator

class AscendingComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = (o1 as Comparable<Any>).compareTo(o2 as Comparable<Any>)
    override fun reversed(): Comparator<Any> = DescendingComparator.DESCENDING

    companion object {
        @JvmField
        val ASCENDING = AscendingComparator()
    }
}
