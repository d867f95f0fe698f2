/*
 * Walks a file tree using a stack of nodes, where the top node supplies the next file. hasNext
 * computes the next file once and caches it until next consumes it. The state field records
 * whether a value is ready, the walk is done, or a computation failed. Subdirectories returned by
 * a node are pushed as new nodes rather than returned, and each directory node returns its own
 * root when that directory is due.
 */
package files.walk

import collections.State
import java.io.File
import kotlin.io.FileWalkDirection as WalkDirection
import java.util.ArrayDeque

internal class FileTreeWalkIterator(val walk: FileTreeWalk) : Iterator<File> {

    private var nextValue: File? = null

    private var state = State.NotReady

    private val stack = ArrayDeque<FileNode>()

    init {
        when {
            // A start that is neither a directory nor a file, such as a missing path, makes the
            // walk empty from the outset.
            walk.start.isDirectory -> stack.push(createNode(walk.start))
            walk.start.isFile -> stack.push(SingleFileNode(walk.start))
            else -> state = State.Done
        }
    }

    private fun createNode(file: File): DirectoryNode = when (walk.direction) {
        WalkDirection.TOP_DOWN -> TopDownDirectoryNode(this, file)
        WalkDirection.BOTTOM_UP -> BottomUpDirectoryNode(this, file)
    }

    override fun hasNext(): Boolean {
        // Calling hasNext again after a failed computation throws IllegalArgumentException.
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> {
                // stays Failed if computing the next file throws
                state = State.Failed
                computeNext()
                state == State.Ready
            }
        }
    }

    override fun next(): File {
        if (!hasNext())
            throw NoSuchElementException()
        state = State.NotReady
        return nextValue!!
    }

    private fun computeNext() {
        var step: File? = null
        while (true) {
            val topNode = stack.peek() ?: break
            step = topNode.nextFile()

            if (step == null) {
                stack.pop()
            } else if (step == topNode.root || !step.isDirectory || stack.size >= walk.maxDepth) {
                break
            } else {
                stack.push(createNode(step))
            }
        }

        // step is only null when the stack has emptied, which ends the walk.
        if (step != null) {
            nextValue = step
            state = State.Ready
        } else
            state = State.Done
    }
}
