/*
 * Walk node for a start that is a plain file: it returns that file once, then null.
 */
package files.walk

import java.io.File

internal class SingleFileNode(rootFile: File) : FileNode(rootFile) {

    private var visited = false

    override fun nextFile(): File? {
        if (visited) return null
        visited = true
        return root
    }
}
