/*
 * Iterates the lines of a BufferedReader, reading one line ahead in hasNext and handing it out in
 * next.
 */
package files.walk

import java.io.BufferedReader

internal class LineReaderIterator(private val reader: BufferedReader) : Iterator<String> {
    private var nextLine: String? = null

    /**
     * Set at end of input so that later hasNext calls stop reading from the reader.
     */
    private var endReached = false

    override fun hasNext(): Boolean {
        if (nextLine == null && !endReached) {
            nextLine = reader.readLine()
            if (nextLine == null)
                endReached = true
        }
        return nextLine != null
    }

    override fun next(): String {
        if (!hasNext())
            throw NoSuchElementException()
        val result = nextLine
        // Clearing the line makes the next hasNext call read a fresh one.
        nextLine = null
        return result!!
    }
}
