/*
 * Yields a directory's children one at a time and then the directory itself, so a walk sees the
 * contents before their parent. The directory is listed lazily on the first call.
 */
package files.walk

import java.io.File

internal class BottomUpDirectoryNode(private val walker: FileTreeWalkIterator, rootDir: File) : DirectoryNode(rootDir) {
    // set once listing the directory has failed, so the listing is not retried
    private var childrenLoaded: Boolean = false

    private var children: Array<out File>? = null

    private var index = 0

    private var visited = false

    override fun nextFile(): File? {
        // If listFiles returns null, childrenLoaded stops further listing attempts, and the node
        // yields only the directory itself.
        if (!childrenLoaded && this.children == null) {
            this.children = root.listFiles()
            if (children == null) {
                childrenLoaded = true
            }
        }
        children?.let {
            if (index < it.size) {
                return it[index++]
            }
        }
        if (!visited) {
            visited = true
            return root
        }
        return null
    }
}
