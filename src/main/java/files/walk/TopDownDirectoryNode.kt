/*
 * Yields the directory first, then its children one by one. The children are listed only on the
 * second call, and null marks the node as finished.
 */
package files.walk

import java.io.File

internal class TopDownDirectoryNode(private val walker: FileTreeWalkIterator, rootDir: File) : DirectoryNode(rootDir) {
    private var visited: Boolean = false

    private var children: Array<out File>? = null

    private var index = 0

    override fun nextFile(): File? {
        if (!visited) {
            visited = true
            return root
        } else {
            if (children == null || index < children!!.size) {
                if (children == null) {
                    children = root.listFiles()
                    // A null or empty listing ends the node. A null listing leaves children null,
                    // so a later call would list the directory again.
                    if (children.isNullOrEmpty()) {
                        return null
                    }
                }
                return children!![index++]
            }
            return null
        }
    }
}
