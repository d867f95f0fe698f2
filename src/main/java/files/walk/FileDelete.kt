/*
 * Deletes a file tree bottom-up, so each directory is emptied before it is removed.
 */
package files.walk

import java.io.File
import kotlin.io.FileWalkDirection as WalkDirection

internal fun File.deleteRecursively(): Boolean {
    var res = true
    for (file in FileTreeWalk(this, WalkDirection.BOTTOM_UP))
        // A file that is already gone counts as success, and one failure makes the result false
        // without stopping the walk.
        res = (file.delete() || !file.exists()) && res
    return res
}
