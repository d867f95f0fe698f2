/*
 * Gathers many helpers behind one class that implements many callback interfaces. These cover
 * string conversion, turning a finished task into a Bundle or an IOException, choosing metadata
 * decoders by MIME type, building track selections, gated log output, and index checks. The
 * companion holds shared instances and static utilities. In optionsOf, byte strings are sorted and
 * pruned, and then writeOptionsTrie encodes them as a flat int array. retryPolicyFor and
 * getRetryDelayMillis both decide what to do from a LoadErrorInfo's exception.
 */
package app.network.converters

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.j1_2
import bytes.Buffer
import bytes.ByteString
import bytes.ByteStringOptions
import callbacks.CodeMapper
import com.google.android.gms.internal.measurement.y3_2
import com.google.common.collect.s0_2
import datasource.BandwidthMeter
import datasource.BlockedRequestException
import datasource.DataSourceException
import datasource.InvalidResponseCodeException
import datasource.UnexpectedLoaderException
import encoding.Mode
import encoding.ModeProvider
import encoding.Modes
import eventdecoders.EventMetadataDecoder
import icy.IcyDecoder
import id3.Id3Decoder
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import loaderror.LoadErrorInfo
import logging.CrashLogger
import media.MediaFormat
import media.ParserException
import metadata.MetadataDecoder
import metadatafactory.MetadataDecoderFactory
import options.CacheKeyUpdater
import options.OptionSet
import playback.PlaybackComponent
import retry.FallbackSelection
import scte35.SpliceInfoDecoder
import selection.AdaptiveSelection
import selection.BaseSelection
import selection.FixedSelection
import selection.SelectionDefinition
import selection.TrackSelection
import selection.TrackSelectionFactory
import tasks.Continuation
import tasks.Task

class NetworkHelpers : Converter<Any, String>, y3_2, ModeProvider, CrashLogger, PlaybackComponent, Continuation,
    CacheKeyUpdater, MetadataDecoderFactory, CodeMapper, TrackSelectionFactory {
    /**
     * This always throws, so no value is ever returned.
     */
    override fun a(): Any {
        throw IllegalStateException()
    }

    /**
     * The option set is ignored and the default mode is always returned.
     */
    override fun getDefaultMode(o: OptionSet): Mode? {
        return Modes.DEFAULT
    }

    override fun convert(o: Any): String {
        return o.toString()
    }

    @Throws(IOException::class)
    override fun then(task: Task): Any {
        if (task.isSuccessful()) {
            return task.getResult() as Bundle
        }
        if (Log.isLoggable("Rpc", 3)) {
            val s = task.getException().toString()
            Log.d("Rpc", "Error making request: $s")
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
    }

    /**
     * This does nothing, so the digest gets no extra input.
     */
    override fun update(bs: ByteArray?, o: Any?, messageDigest: MessageDigest) {
    }

    /**
     * This is true for exactly the five MIME types that createDecoder accepts, and false for a
     * null MIME type.
     */
    fun isMetadataFormat(t: MediaFormat): Boolean {
        val str: String? = t.sampleMimeType
        return "application/id3" == str || "application/x-emsg" == str
                || "application/x-scte35" == str
                || "application/x-icy" == str || "application/vnd.dvb.ait" == str
    }

    /**
     * Both application/x-emsg and application/vnd.dvb.ait get an EventMetadataDecoder, with
     * argument 1 and 0 respectively.
     */
    fun createDecoder(format: MediaFormat): MetadataDecoder {
        val charSequence = format.sampleMimeType
        if (charSequence != null) {
            when (charSequence) {
                "application/x-emsg" -> return EventMetadataDecoder(
                    1
                )

                "application/x-icy" -> return IcyDecoder()
                "application/vnd.dvb.ait" -> return EventMetadataDecoder(
                    0
                )

                "application/x-scte35" -> return SpliceInfoDecoder()
                "application/id3" -> return Id3Decoder(null)
                else -> {}
            }

        }
        // This is reached for a null MIME type too, and then the message ends in "null".
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: $charSequence")
    }

    /**
     * The result has one slot per definition. Null definitions and empty track lists leave the
     * slot null, a single track gives a FixedSelection, and more tracks give an AdaptiveSelection.
     * For example, [null, one track, two tracks] becomes [null, Fixed, Adaptive].
     */
    fun createTrackSamplers(
        qs: Array<SelectionDefinition?>,
        e: BandwidthMeter
    ): Array<TrackSelection?> {
        // The checkpoints are computed once for the whole array and then picked by the
        // definition's position i.
        val u1 = AdaptiveSelection.getCheckpoints(qs)
        val sArr = arrayOfNulls<TrackSelection>(qs.size)

        for (i in qs.indices) {
            var selection: BaseSelection
            val q1 = qs[i]
            if (q1 != null) {
                val tracks = q1.tracks
                if (tracks.size != 0) {
                    if (tracks.size == 1) {
                        selection = FixedSelection(
                            tracks[0], q1.type, q1.group
                        )
                    } else {
                        selection = AdaptiveSelection(
                            q1.group,
                            tracks,
                            q1.type,
                            e,
                            10000,
                            25000L,
                            25000L,
                            u1.get(i) as s0_2
                        )
                    }
                    sArr[i] = selection
                }
            }
        }
        return sArr
    }

    /**
     * Maps code 7 to 6 and every other code to 3.
     */
    fun mapStatusCode(i: Int): Int {
        return if (i == 7) {
            6
        } else {
            3
        }
    }

    /**
     * Every log helper writes under the "FirebaseCrashlytics" tag, and only when isLoggable passes
     * for its Android log level.
     */
    fun logDebugException(str: String, e: IOException) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, e)
        }
    }

    fun logError(str: String, e: Exception) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", str, e)
        }
    }

    fun logInfo(str: String) {
        if (isLoggable(4)) {
            Log.i("FirebaseCrashlytics", str, null)
        }
    }

    fun logVerbose(str: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null)
        }
    }

    fun logWarning(str: String, e: Exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, e)
        }
    }

    /**
     * Levels 4 (info) and higher always pass, so info, warning and error messages are always
     * written. Debug (3) and verbose (2) need the tag to be enabled. For example, logVerbose
     * passes 2 and stays silent by default.
     */
    fun isLoggable(i: Int): Boolean {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i)
    }

    companion object {
        @JvmField
        val instance: NetworkHelpers = NetworkHelpers()
        @JvmField
        val secondaryInstance: NetworkHelpers = NetworkHelpers()
        @JvmField
        val defaultInstance: NetworkHelpers = NetworkHelpers()
        /**
         * addIfValid accepts only values listed here; the order of the list has no effect.
         */
        @JvmField
        val validCodes: IntArray =
            intArrayOf(8, 13, 11, 2, 0, 1, 7)
        @JvmField
        val fallbackInstance: NetworkHelpers = NetworkHelpers()

        @JvmStatic
        fun addIfValid(value: Int, list: ArrayList<Int>) {
            // For example, adding 7 to [] gives [7], adding 7 again leaves [7] unchanged, and
            // adding 5 is ignored because 5 is not in validCodes.
            val codes = validCodes
            var index = -1
            for (i in codes.indices) {
                if (codes[i] == value) {
                    index = i
                    break
                }
            }
            if (index != -1 && !list.contains(value)) {
                list.add(value)
            }
        }

        /**
         * Writes the trie node for the sorted options in [i1Start, i2) at byte position [i] into [h].
         */
        @JvmStatic
        fun writeOptionsTrie(
            l: Long,
            h: Buffer,
            i: Int,
            list: List<ByteString>,
            i1Start: Int,
            i2: Int,
            list1: List<Int>
        ) {
            // Preconditions: the range holds at least one entry, the entries are sorted, and each
            // is at least i bytes long. l is the position in the final int array where h begins.
            // list1 maps each sorted entry to its result index.
            require(i1Start < i2)
            for (index in i1Start until i2) {
                require(list[index].size() >= i)
            }
            var i1 = i1Start
            var k = list[i1]
            val k1 = list[i2 - 1]
            val intValue: Int
            // If the first entry ends exactly at i, it is a prefix of the others. Its index
            // becomes the node's prefix value and it is dropped from the range, and -1 means no
            // such entry.
            if (i == k.size()) {
                intValue = list1[i1]
                i1++
                k = list[i1]
            } else {
                intValue = -1
            }
            // Because the entries are sorted, a difference between the first and last entry at
            // byte i means the range splits there, so a select node is written.
            if (k.getByte(i) != k1.getByte(i)) {
                var i3 = i1 + 1
                var byteCount = 1

                // Equal bytes are next to each other after sorting, so counting changes between
                // neighbours gives the number of distinct bytes. For example, "ab","ac","b" at i=0
                // give a,a,b, so byteCount is 2.
                while (i3 < i2) {
                    if (list[i3 - 1].getByte(i) != list[i3].getByte(i)) {
                        byteCount++
                    }
                    i3++
                }
                // l2 is the absolute position just past this node: 2 header ints plus byteCount
                // bytes plus byteCount child slots. Children written to h1 therefore start at l2.
                val l2: Long = l + (h.size / 4) + 2 + (byteCount * 2)
                // A select node is laid out as count, prefix value, the distinct bytes (unsigned),
                // and then one slot per byte.
                h.writeInt(byteCount)
                h.writeInt(intValue)
                var index = i1
                while (index < i2) {
                    val f: Byte = list[index].getByte(i)
                    if (index != i1 && f == list[index - 1].getByte(i)) {
                    } else {
                        h.writeInt(f.toInt() and 0xff)
                    }
                    index++
                }
                val h1 = Buffer()
                var rangeStart = i1
                while (rangeStart < i2) {
                    val f: Byte = list[rangeStart].getByte(i)
                    // The scan below sets i5 to the end of the run of entries that share byte f at
                    // position i.
                    val i4 = rangeStart + 1
                    var i5 = i2
                    if (i4 < i2) {
                        var i6 = i4
                        while (true) {
                            val i7 = i6 + 1
                            if (f != list[i6].getByte(i)) {
                                i5 = i6
                                break
                            }
                            if (i7 >= i2) {
                                break
                            }
                            i6 = i7
                        }
                    }
                    // A run that is a single entry ending right after this byte stores its result
                    // index directly. Any other run stores a negated absolute offset to a child
                    // node, which is built recursively into h1.
                    if (i4 != i5 || i + 1 != list[rangeStart].size()) {
                        h.writeInt(((l2 + (h1.size / 4)).toInt()) * -1)
                        writeOptionsTrie(l2, h1, i + 1, list, rangeStart, i5, list1)
                        rangeStart = i5
                    } else {
                        h.writeInt(list1[rangeStart])
                        rangeStart = i5
                    }
                }
                // The children follow their parent node, which is what makes the offsets computed
                // from l2 correct.
                h.writeAll(h1)
                return
            }
            // Every entry shares byte i here. The shared prefix of the first and last entry,
            // starting at i, is also shared by all entries between them, and its length becomes
            // i3.
            val min: Int = Math.min(k.size(), k1.size())
            var i = i
            var i3 = 0
            if (i < min) {
                var i4 = i
                while (true) {
                    val i5 = i4 + 1
                    if (k.getByte(i4) != k1.getByte(i4)) {
                        break
                    }
                    i3++
                    if (i5 >= min) {
                        break
                    }
                    i4 = i5
                }
            }
            // A scan node is laid out as -i3, prefix value, the i3 bytes, and then one slot, so l2
            // points just past those 2 + i3 + 1 ints. For example, "abc","abd" at i=0 give -2, -1,
            // 'a', 'b', and then an offset to a select node on c and d.
            val l2: Long = l + (h.size / 4) + 2 + i3 + 1
            h.writeInt(-i3)
            h.writeInt(intValue)
            val i4 = i + i3
            if (i < i4) {
                while (true) {
                    val i5 = i + 1
                    h.writeInt(k.getByte(i).toInt() and 0xff)
                    if (i5 >= i4) {
                        break
                    }
                    i = i5
                }
            }
            // Several entries still remain, so the slot points to a child node at i4. A single
            // entry must end exactly at i4, and its result index is stored directly.
            if (i1 + 1 != i2) {
                val h1 = Buffer()
                h.writeInt(((l2 + (h1.size / 4)).toInt()) * -1)
                writeOptionsTrie(l2, h1, i4, list, i1, i2, list1)
                h.writeAll(h1)
            } else {
                check(i4 == list[i1].size())
                h.writeInt(list1[i1])
            }
        }

        @JvmStatic
        fun checkElementIndex(i: Int, i2: Int) {
            if (i < 0 || i >= i2) {
                throw IndexOutOfBoundsException("index: $i, size: $i2")
            }
        }

        @JvmStatic
        fun checkPositionIndex(i: Int, i2: Int) {
            if (i < 0 || i > i2) {
                throw IndexOutOfBoundsException("index: $i, size: $i2")
            }
        }

        @JvmStatic
        fun checkRange(i: Int, i2: Int, i3: Int) {
            if (i < 0 || i2 > i3) {
                throw IndexOutOfBoundsException("fromIndex: $i, toIndex: $i2, size: $i3")
            }
            if (i > i2) {
                throw IllegalArgumentException("fromIndex: $i > toIndex: $i2")
            }
        }

        @JvmStatic
        fun retryPolicyFor(fallbackOptions: j1_2, errorInfo: LoadErrorInfo): FallbackSelection? {
            // The exception is cast to IOException, so any other exception type makes the cast
            // throw.
            val exception = errorInfo.exception as IOException
            if (exception is InvalidResponseCodeException) {
                val i: Int = exception.responseCode
                // Only InvalidResponseCodeException with one of these HTTP status codes leads to a
                // fallback. Type 1 is tried before type 2, depending on what fallbackOptions.a
                // reports, and any other case returns null.
                if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500
                    || i == 503
                ) {
                    if (fallbackOptions.a(1)) {
                        return FallbackSelection(1, 300000L)
                    }
                    if (fallbackOptions.a(2)) {
                        return FallbackSelection(2, 60000L)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getRetryDelayMillis(errorInfo: LoadErrorInfo): Long {
            // Some failures are not retried: these four exception types, or any
            // DataSourceException with reason 2008 in the cause chain. They all return the same
            // sentinel constant.
            val exception = errorInfo.exception as IOException
            if (exception is ParserException || exception is FileNotFoundException
                || exception is BlockedRequestException || exception is UnexpectedLoaderException
            ) {
                return -9223372036854775807L
            }
            var th: Throwable? = exception
            var causedByReason = false
            // The whole cause chain is walked, so a matching DataSourceException wrapped inside
            // other exceptions still counts.
            while (th != null) {
                if (th is DataSourceException && th.reason == 2008) {
                    causedByReason = true
                    break
                }
                th = th.cause
            }

            // Otherwise the delay grows by 1000 per earlier error and stops at 5000. For example,
            // error counts 1, 3 and 10 give 0, 2000 and 5000.
            return if (causedByReason) {
                -9223372036854775807L
            } else Math.min(
                (errorInfo.errorCount - 1) * 1000,
                5000
            )
                .toLong()
        }

        /**
         * Builds the options for the given byte strings, encoded as a prefix trie.
         */
        @JvmStatic
        fun optionsOf(vararg byteStringArr: ByteString): ByteStringOptions {
            // With no arguments, the result is an empty array paired with the fixed int array {0,
            // -1}.
            var k: ByteString
            if (byteStringArr.isEmpty()) {
                val kS = arrayOfNulls<ByteString>(0)
                val iS = intArrayOf(0, -1)
                return ByteStringOptions(kS, iS)
            } else {
                // The sorted copy drives the trie, while the arguments keep their original order
                // for the result.
                val list = ArrayList(byteStringArr.asList())
                if (list.size > 1) {
                    Collections.sort(list)
                }
                val byteArrayList = ArrayList<Int>(byteStringArr.size)
                for (k3 in byteStringArr) {
                    byteArrayList.add(-1)
                }
                val integers = byteArrayList.toTypedArray()
                // f[j] will hold the original argument index of the sorted entry j, and starts as
                // -1.
                val f: MutableList<Int> = arrayListOf(*integers)
                var i = 0
                while (i < byteStringArr.size) {
                    k = byteStringArr[i]
                    var i2 = list.size
                    var i3 = list.size
                    require(i2 >= 0) { "fromIndex (0) is greater than toIndex ($i2)." }
                    if (i2 <= i3) {
                        i3--
                        var i4 = 0;
                        var i5 = 0;

                        // A binary search finds each argument's position in the sorted list. For
                        // example, arguments ("b", "a") sort to ["a", "b"], so f becomes [1, 0].
                        while (true) {
                            if (i4 > i3) {
                                i5 = -(i4 + 1)
                                break
                            }
                            // An unsigned shift halves the sum, which stays correct even if the
                            // sum overflows into the sign bit.
                            val i6 = (i4 + i3) ushr 1
                            val i7 = compareValues(list[i6], k)
                            if (i7 < 0) {
                                i4 = i6 + 1
                            } else {
                                if (i7 <= 0) {
                                    i5 = i6
                                    break
                                }
                                i3 = i6 - 1
                            }
                        }
                        f.set(i5, i)
                        i++
                    } else {
                        throw IndexOutOfBoundsException("toIndex ($i2) is greater than size ($i3).")
                    }
                }
                // After sorting, an empty string would come first, so checking only list[0]
                // rejects it anywhere.
                require(list[0].size() > 0) { "the empty byte string is not a supported option" }
                var d = 0
                while (d < list.size) {
                    val k1 = list[d]
                    var d0 = d + 1
                    // Later entries that start with list[d] are checked. Equal length means a
                    // duplicate and is rejected. A longer entry given after its prefix is removed,
                    // since the prefix wins. For example, ("a", "ab") drops "ab", but ("ab", "a")
                    // keeps both.
                    while (d0 < list.size) {
                        val k12 = list[d0]
                        if (!k12.rangeEquals(k1, k1.size())) {
                            break
                        }
                        require(k12.size() != k1.size()) { "duplicate option: $k12" }
                        if (f[d0] > f[d]) {
                            list.removeAt(d0)
                            f.removeAt(d0)
                        } else {
                            d0++
                        }
                    }
                    d++
                }
                val h1 = Buffer()
                // The root node starts at absolute position 0, and the buffer is then read back 4
                // bytes at a time into the int array.
                writeOptionsTrie(0, h1, 0, list, 0, list.size, f)
                val nArr = IntArray((h1.size / 4).toInt())
                for (i3 in nArr.indices) {
                    nArr[i3] = h1.readInt()
                }
                val kS2 = Arrays.copyOf(
                    byteStringArr, byteStringArr.size
                )
                return ByteStringOptions(kS2, nArr)
            }
        }
    }

}
