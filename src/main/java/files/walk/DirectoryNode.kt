/*
 * Common base for directory walk nodes, letting the iterator create either traversal order.
 */
package files.walk

import java.io.File

internal abstract class DirectoryNode(rootDir: File) : FileNode(rootDir)
