/*
 * Walks an MP4 sample table one step at a time. Each advance reads the next offset. When the index
 * reaches the next table entry's start, advance also loads that entry's samplesPerChunk.
 */
package mp4

import com.google.android.exoplayer2.ParserException as ParseError
import com.google.android.exoplayer2.extractor.ExtractorUtil
import com.google.android.exoplayer2.util.ParsableByteArray as BoxReader

class ChunkIterator @Throws(ParseError::class) constructor(
    stco: BoxReader,
    stsz: BoxReader,
    useLongOffsets: Boolean
) {

    var remainingEntries: Int
    var samplesPerChunk = 0
    var sampleIndex: Int
    val sampleCount: Int
    var nextEntryChunk = 0
    var offset: Long = 0

    val chunkTable = stco
    val sampleSizes = stsz
    val useLongOffsets = useLongOffsets

    init {
        sampleSizes.setPosition(12)
        sampleCount = sampleSizes.readInt()
        chunkTable.setPosition(12)
        remainingEntries = chunkTable.readInt()
        ExtractorUtil.checkContainerInput(chunkTable.readInt() == 1, "first_chunk must be 1") // first_chunk
        // Starting at -1 makes the first advance land on index 0, which equals nextEntryChunk's
        // initial 0, so the first entry is loaded.
        sampleIndex = -1
    }

    fun advance(): Boolean {
        if (++sampleIndex == sampleCount) {
            return false
        }

        offset = if (useLongOffsets) {
            sampleSizes.readLong()
        } else {
            // 32-bit offsets are read unsigned so values above Int.MAX_VALUE stay positive in the
            // Long.
            sampleSizes.readUnsignedInt()
        }

        if (sampleIndex == nextEntryChunk) {
            samplesPerChunk = chunkTable.readInt()
            chunkTable.skipBytes(4)
            nextEntryChunk = if (--remainingEntries > 0) {
                // Stored 1-based values become 0-based, so entries starting at 1 and 4 make index
                // 3 the next switch point.
                chunkTable.readInt() - 1
            } else {
                -1 // so that sampleIndex == nextEntryChunk always evaluates false
            }
        }

        return true
    }
}
