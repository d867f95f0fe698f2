/*
 * Base for an entry on the walk stack, where nextFile returns successive files and then null once
 * the node is exhausted.
 */
package files.walk

import java.io.File

internal abstract class FileNode(val root: File) {
    abstract fun nextFile(): File?
}
