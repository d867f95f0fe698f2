/*
 * Orders values by reverse natural ordering by swapping the operands; reversed() returns the
 * shared ascending instance.
 */
package app.sort

import java.util.Comparator

class DescendingComparator: Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = (o2 as Comparable<Any>).compareTo(o1 as Comparable<Any>)
    override fun reversed(): Comparator<Any> = AscendingComparator.ASCENDING

    companion object {
        @JvmField
        val DESCENDING: DescendingComparator = DescendingComparator()
    }
}
