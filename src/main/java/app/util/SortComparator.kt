/*
 * Offers many unrelated orderings behind one Comparator, chosen by mCompareId at construction.
 * compare switches on that id and casts both arguments to the type the ordering needs, so one
 * instance must only be given objects of that type. Ids with no branch, including 4, fall through
 * to the typing comparison. The id-14 ordering builds further instances with ids 16 to 21 to find
 * and compare list maxima, so those ids act both as helpers and as standalone orderings.
 */
package app.util

import app.utils.OriginalCall
import catalog.CatalogEntry
import com.google.common.collect.g0_2
import com.dordavel.channel.plugin.android.activity.chat.model.TypingItem
import com.dordavel.channel.plugin.android.model.etc.Typing
import groups.GroupEntry
import groups.TimedEntry
import java.io.File
import java.util.Collections
import java.util.Comparator
import ordering.Keys
import ordering.OrderedItem
import records.RecordItem
import scoring.ScoredItem
import stats.StatEntry
import text.TextContinuation
import timeline.TimelineItem
import tracks.RankedTrack
import tracks.TrackCandidate
import tracks.ViewModelExceptionHandler
import votes.VoteCount

class SortComparator(@JvmField val mCompareId: Int) : Comparator<Any> {

    override fun compare(lhs: Any, rhs: Any): Int {
        when (mCompareId) {
            0 // Byte arrays: by length first, then element by element
                -> {
                val a: ByteArray = lhs as ByteArray
                val b: ByteArray = rhs as ByteArray
                if (a.size == b.size) {
                    for (i in a.indices) {
                        if (a[i] != b[i])
                            // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                            // Lengths were already equal here, and [9] still sorts before [1, 2]
                            // by length.
                            return a[i] - b[i]
                    }
                    return 0
                }
                return a.size - b.size
            }
            5 -> {
                val p1 = lhs as CatalogEntry
                val p2 = rhs as CatalogEntry
                // Label only breaks ties between equal weights.
                val compResult: Int = p1.weight.compareTo(p2.weight)
                return if (compResult == 0) p1.label.compareTo(p2.label) else compResult
            }
            6 -> {
                val version1 = lhs as OrderedItem
                val version2 = rhs as OrderedItem
                return Keys.compare(version1.info.key, version2.info.key)
            }
            7 // Descending by count
                -> return (rhs as VoteCount).count.compareTo((lhs as VoteCount).count)
            8 -> {
                val esCluster = lhs as GroupEntry
                val esCluster2 = rhs as GroupEntry
                return esCluster.info.position.compareTo(esCluster2.info.position)
            }
            9 -> {
                val firstItem = lhs as TimedEntry
                val secondItem = rhs as TimedEntry
                return firstItem.time.compareTo(secondItem.time)
            }
            10 -> {
                val a = lhs as TextContinuation
                val b = rhs as TextContinuation
                // Subtracting a from b puts higher orders first: orders 3 and 5 give 2, so 5 comes
                // first.
                return b.order - a.order
            }
            // Ids 1 and 2 both defer to TimelineItem.compareWith.
            1 -> return (lhs as TimelineItem).compareWith(rhs as TimelineItem)
            2 -> return (lhs as TimelineItem).compareWith(rhs as TimelineItem)
            3 // Missing timestamps first, then later timestamps first
                -> {
                val r1 = lhs as RecordItem
                val r2 = rhs as RecordItem
                // A null lhs timestamp returns early, giving 0 if rhs is also null and -1
                // otherwise. A null rhs alone returns 1. With first 5 and second 9 the result is
                // 1, so 9 sorts ahead.
                val first: Long = r1.timestamp ?: return if (r2.timestamp == null) 0 else -1
                val second: Long = r2.timestamp ?: return 1
                if (second < first) {
                    return -1
                }
                if (second == first) {
                    return 0
                }
                return 1
            }
            11 -> {
                // Only each list's first element is compared, and an empty list throws.
                val p1 = (lhs as List<*>).get(0) as TrackCandidate
                val p2 = (rhs as List<*>).get(0) as TrackCandidate
                return p1.compareWith(p2)
            }
            12 // -1 sorts before every other value, the rest ascending
                -> {
                val obj1 = lhs as Int
                val obj2 = rhs as Int
                // For example, sorting [3, -1, 1] gives [-1, 1, 3].
                if (obj1 == -1) {
                    if (obj2 == -1) {
                        return 0
                    }
                    return -1
                } else if (obj2 == -1) {
                    return 1
                }
                return obj1 - obj2
            }
            13 -> {
                val obj1 = lhs as Int
                val obj2 = rhs as Int
                // Every pair compares equal, so a stable sort keeps the input order.
                return 0
            }
            14 -> {
                val obj1 = lhs as List<ViewModelExceptionHandler>
                val obj2 = rhs as List<ViewModelExceptionHandler>
                // Ids 16 and 17 find each list's maximum by comparePrimary, and ids 19 and 20 by
                // compareSecondary. Id 18 compares the primary maxima. That result, the two list
                // sizes and the secondary maxima with comparator 21 then go through the g0_2
                // chain. An empty list makes Collections.max throw.
                val longestOp1 = Collections.max<ViewModelExceptionHandler>(
                    obj1, SortComparator(
                        16
                    )
                )
                val longestOp2 = Collections.max<ViewModelExceptionHandler>(
                    obj2, SortComparator(
                        17
                    )
                )
                return g0_2.f(SortComparator(18).compare(longestOp1, longestOp2))
                    .a(
                        obj1.size, obj2.size
                    ).b(
                        Collections.max<ViewModelExceptionHandler>(
                            obj1, SortComparator(
                                19
                            )
                        ),
                        Collections.max<ViewModelExceptionHandler>(
                            obj2,
                            SortComparator(20)
                        ),
                        SortComparator(21)
                    )
                    .e()
            }
            15 // Compares the highest element of each list
                -> {
                val a = lhs as List<RankedTrack>
                val b = rhs as List<RankedTrack>
                // Uses RankedTrack's natural order to pick each maximum. An empty list throws
                // NoSuchElementException.
                val levelA = Collections.max<RankedTrack>(a)
                val levelB = Collections.max<RankedTrack>(b)
                return levelA.compareWith(levelB)
            }
            16 -> {
                val a = lhs as ViewModelExceptionHandler
                val b = rhs as ViewModelExceptionHandler
                // Ids 16, 17 and 18 all use comparePrimary, and 19, 20 and 21 all use
                // compareSecondary.
                return ViewModelExceptionHandler.comparePrimary(a, b)
            }
            17 -> {
                val a = lhs as ViewModelExceptionHandler
                val b = rhs as ViewModelExceptionHandler
                return ViewModelExceptionHandler.comparePrimary(a, b)
            }
            18 -> {
                val a = lhs as ViewModelExceptionHandler
                val b = rhs as ViewModelExceptionHandler
                return ViewModelExceptionHandler.comparePrimary(a, b)
            }
            19 -> {
                val a = lhs as ViewModelExceptionHandler
                val b = rhs as ViewModelExceptionHandler
                return ViewModelExceptionHandler.compareSecondary(a, b)
            }
            20 -> {
                val a = lhs as ViewModelExceptionHandler
                val b = rhs as ViewModelExceptionHandler
                return ViewModelExceptionHandler.compareSecondary(a, b)
            }
            21 -> {
                val a = lhs as ViewModelExceptionHandler
                val b = rhs as ViewModelExceptionHandler
                return ViewModelExceptionHandler.compareSecondary(a, b)
            }
            22 // Descending by secondCount, then ascending by name and detail
                -> {
                val s1 = lhs as StatEntry
                val s2 = rhs as StatEntry
                // Swapping the arguments for the count puts higher counts first, while name and
                // detail break ties in ascending order.
                var compare: Int = s2.secondCount.compareTo(s1.secondCount)
                if (compare == 0) {
                    compare = s1.name.compareTo(s2.name)
                    if (compare == 0) {
                        compare = s1.detail.compareTo(s2.detail)
                    }
                }
                return compare
            }
            23 // Descending by firstCount, name and detail
                -> {
                val s1 = lhs as StatEntry
                val s2 = rhs as StatEntry
                // Every key compares s2 against s1, so all three keys order descending.
                var compare: Int = s2.firstCount.compareTo(s1.firstCount)
                if (compare == 0) {
                    compare = s2.name.compareTo(s1.name)
                    if (compare == 0) {
                        compare = s2.detail.compareTo(s1.detail)
                    }
                }
                return compare
            }
            24 -> {
                val a = lhs as ScoredItem
                val b = rhs as ScoredItem
                // Ascending by rank, computed by subtraction.
                return a.rank - b.rank
            }
            25 -> {
                val a = lhs as ScoredItem
                val b = rhs as ScoredItem
                return a.score.compareTo(b.score)
            }
            26 -> return (lhs as OriginalCall).key.compareTo((rhs as OriginalCall).key)
            // Only the first prefixLength characters of each name are compared, so files sharing
            // that prefix compare equal. A shorter name throws StringIndexOutOfBoundsException.
            27 -> return (lhs as File).name.substring(
                0,
                storage.FileNames.prefixLength
            ).compareTo((rhs as File).name.substring(0, storage.FileNames.prefixLength))
            // Comparing rhs against lhs gives descending order by file name.
            28 -> return (rhs as File).name.compareTo((lhs as File).name)
            else -> return TypingItem.a(lhs as Typing, rhs as Typing)
        }
    }
}
