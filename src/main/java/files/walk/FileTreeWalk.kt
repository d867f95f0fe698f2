/*
 * A lazy sequence of the files under start in the given direction, with no depth limit. Each
 * iterator() call begins a fresh walk.
 */
package files.walk

import java.io.File
import kotlin.io.FileWalkDirection as WalkDirection

internal class FileTreeWalk(
        val start: File,
        val direction: WalkDirection
) : Sequence<File> {
    override fun iterator(): Iterator<File> = FileTreeWalkIterator(this)

    internal val maxDepth = Int.MAX_VALUE
}
