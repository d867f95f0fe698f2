// Stands in for the link-dispatch library's collection helper (the library is not served here):
// the one member deeplink/RouteMatcher calls.
package collections

object CollectionUtils {
    /** A read-only copy of the given items, in their order. */
    fun <T> toList(items: Collection<T>): List<T> = items.toList()
}
