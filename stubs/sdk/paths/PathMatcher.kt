// Stands in for the link-dispatch library's path matcher (the library is not served here): it
// keeps the encoded match index a route registry is built from; nothing matches links through it.
package paths

class PathMatcher(val matchIndex: ByteArray)
