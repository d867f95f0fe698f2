/*
 * Holds one untyped payload and one Int, and reuses that pair for unrelated jobs: a growable long
 * array, an offset into an int array, a variable-length integer reader, a settings builder, a
 * bottom-sheet view command, a lazily loaded codec list, a bitmap-to-bytes transcoder and a
 * view-type lookup. Each constructor stores a different kind of payload, and the methods that use
 * payload cast it to the kind they need. An instance therefore works with the methods that match
 * the constructor that built it, and other calls fail on the cast. The companion object separately
 * checks the search_history table against a fixed schema.
 */
package app.util

import actions.ViewCommand
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.w0_2
import androidx.recyclerview.widget.a3_2
import androidx.recyclerview.widget.b3_2
import androidx.recyclerview.widget.v0
import app.tasks2.ContentCodeCoroutine
import buffers.ScratchBuffer
import codec.CodecListSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.collect.s0_2
import com.google.common.collect.u1_2
import com.google.firebase.messaging.s_2
import com.meltatix.features.main.search.history.SearchHistoryDatabase_Impl
import encoding.ByteArrayResource
import extract.PeekableInput
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.TreeMap
import options.TranscodeOptions
import resources.CachedResource
import schema.ColumnSpec
import schema.ForeignKeyRow
import schema.ForeignKeySpec
import schema.IndexSpec
import schema.TableSpec
import settings.SettingsMode
import settings.SettingsSpec
import sqlite.QueryableDatabase
import transcode.Transcoder

class DataHolder : b3_2, CodecListSource, Transcoder<Bitmap, ByteArray>, ViewCommand {

    // General purpose variable.
    @JvmField
    var payload: Any? = null

    /**
     * Its meaning depends on the constructor: element count for the long array, start offset into
     * the int array, running byte position for the var-int reader, JPEG quality, settings value,
     * codec list kind, or the argument handed to the bottom sheet.
     */
    @JvmField
    var size: Int = 0

    /**
     * Size becomes 1 when either flag is true and 0 otherwise. Payload stays null, which is the
     * state getCodecCount and getCodecInfoAt need in order to load codecs lazily, with size passed
     * as the MediaCodecList kind.
     */
    constructor(isArray: Boolean, append: Boolean) {
        this.size = if (isArray || append) 1 else 0
    }

    constructor(id: Int, response: Any?) {
        this.size = id
        this.payload = response
    }

    constructor(id: Int, needs: u1_2) {
        this.size = id
        this.payload = s0_2.u(needs)
    }

    /**
     * Any kind other than 10 makes an IntArray whose upper half getInt reads. For example,
     * capacity 8 gives size 4, so getInt(0) returns element 4. Kind 10 makes a LongArray with size
     * left at 0, ready for appendLong.
     */
    constructor(capacity: Int, kind: Int) {
        if (kind != 10) {
            this.payload = IntArray(capacity)
            this.size = capacity / 2
        } else
            this.payload = LongArray(capacity)
    }

    constructor(item: Any, filter: Int) {
        this.payload = item
        this.size = filter
    }

    /**
     * Picks a payload per filter. Filter 4 sets JPEG at quality 100 for transcode, 6 a scratch
     * buffer for readEbmlVarInt, 10 a 32-slot long array for appendLong, and 13 the default mode
     * for build. Filter 11 leaves payload null for the codec methods, and any unlisted value
     * creates an empty SparseArray for a().
     */
    constructor(filter: Int) {
        when (filter) {
            4 -> {
                this.payload = Bitmap.CompressFormat.JPEG
                this.size = 100
            }

            5 -> this.payload = ContentCodeCoroutine.SUCCESS
            6 -> this.payload = ScratchBuffer(8)
            10 -> this.payload = LongArray(32)
            11 -> {
            }

            13 -> this.payload = SettingsMode.DEFAULT
            else -> {
                this.payload = SparseArray<Any>()
                this.size = 0
            }
        }
    }

    constructor(database: SearchHistoryDatabase_Impl) {
        this.payload = database
        this.size = 1
    }

    /**
     * Appends a value, doubling the backing array when it is full.
     */
    fun appendLong(value: Long) {
        // Size counts used slots, so equality with the array length means it is full. copyOf
        // doubles the length, for example from 32 to 64, and keeps the existing values.
        if (this.size == (payload as LongArray).size) {
            this.payload = Arrays.copyOf((this.payload as LongArray), this.size * 2)
        }

        (this.payload as LongArray?)!![this.size++] = value
    }

    /**
     * The check is against size, not the array length, so slots past the appended values are
     * rejected even though the array has room for them.
     */
    fun getLong(index: Int): Long {
        if (index < 0 || index >= this.size) {
            throw IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size)
        } else {
            return (this.payload as LongArray)[index]
        }
    }

    fun getInt(index: Int): Int {
        // Size works as a fixed start offset here, so index 0 maps to array position size.
        return (this.payload as IntArray).get(index + this.size)
    }

    /**
     * Peeks a variable-length integer whose first byte's leading zero bits give the number of
     * following bytes, and advances [size] by the bytes it spans.
     */
    @Throws(IOException::class)
    fun readEbmlVarInt(input: PeekableInput): Long {
        val scratch = this.payload as ScratchBuffer
        input.peekFully(scratch.data, 0, 1, false)
        val firstByte = scratch.data[0].toInt() and 0xff
        // A zero first byte has no marker bit within its 8 bits, so Long.MIN_VALUE is returned and
        // size is left unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        // The loop counts zero bits before the first set bit. For example, 0x41 stops at mask 0x40
        // with length 1. It always ends because firstByte is nonzero here.
        var mask = 128
        var length = 0
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            length++
        }
        // Clearing the marker bit leaves the value's top bits, so 0x41 becomes 0x01.
        var value = (firstByte and mask.inv()).toLong()
        // The remaining length bytes land in scratch positions 1 to length, after the first byte
        // at 0. Length is at most 7, so the highest index is 7.
        input.peekFully(scratch.data, 1, length, false)
        var i = 0
        // i is incremented before indexing, so bytes 1..length are read. Each byte is added after
        // shifting the value left 8 bits, so 0x01 followed by 0x02 gives 258.
        while (i < length) {
            i++
            value = (scratch.data[i].toInt() and 0xff).toLong() + (value shl 8)
        }
        // Size accumulates the bytes spanned across calls, adding 2 in the example, so repeated
        // calls advance a running position.
        this.size = length + 1 + this.size
        return value
    }

    /**
     * Pairs size with the mode stored by the filter-13 constructor, so createDefault().build()
     * yields SettingsSpec(0, SettingsMode.DEFAULT).
     */
    fun build(): SettingsSpec {
        return SettingsSpec(this.size, this.payload as SettingsMode)
    }

    /**
     * Requires a BottomSheetBehavior payload, set through a two-argument constructor. Size is
     * forwarded to its E method, and the command always reports the view as handled.
     */
    override fun perform(view: View): Boolean {
        val behavior = this.payload as BottomSheetBehavior<*>
        behavior.E(this.size)
        return true
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    override fun isFeatureRequired(s: String, caps: MediaCodecInfo.CodecCapabilities): Boolean {
        return caps.isFeatureRequired(s)
    }

    override fun isFeatureSupported(s: String, type: String, caps: MediaCodecInfo.CodecCapabilities): Boolean {
        return caps.isFeatureSupported(s)
    }

    /**
     * Needs payload as a CompressFormat and size as the quality, as the filter-4 constructor sets
     * them (JPEG, 100). recycle runs only after compress has finished with the bitmap. The
     * returned resource wraps a fresh byte array.
     */
    override fun transcode(resource: CachedResource<Bitmap>, options: TranscodeOptions): CachedResource<ByteArray> {
        val stream = ByteArrayOutputStream()
        val bitmap = resource.get()
        val format = this.payload as Bitmap.CompressFormat
        val quality = this.size
        bitmap.compress(format, quality, stream)
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

    companion object {
        /**
         * Checks that the `search_history` table matches the expected schema.
         */
        @JvmStatic
        fun validateSearchHistory(database: QueryableDatabase): w0_2 {
            // The expected schema is a single column, keyword, of type TEXT, not null, at
            // primary-key position 1, with no foreign keys and no indices.
            val hashMap = HashMap<String, ColumnSpec>(1)
            hashMap.put(
                "keyword", ColumnSpec(
                    1,
                    1,
                    "keyword",
                    "TEXT",
                    null,
                    true
                )
            )
            val hashSet = HashSet<ForeignKeySpec>(0)
            val hashSet1 = HashSet<IndexSpec>(0)
            val expected = TableSpec(hashMap, hashSet, hashSet1)

            val columns: Map<String, ColumnSpec> = database.query("PRAGMA table_info(`search_history`)").use { cursor ->
                if (cursor.getColumnCount() <= 0) {
                    emptyMap()
                } else {
                    val columnIndex = cursor.getColumnIndex("name")
                    val columnIndex1 = cursor.getColumnIndex("type")
                    val columnIndex2 = cursor.getColumnIndex("notnull")
                    val columnIndex3 = cursor.getColumnIndex("pk")
                    val columnIndex4 = cursor.getColumnIndex("dflt_value")
                    buildMap {
                        while (cursor.moveToNext()) {
                            val name = cursor.getString(columnIndex)
                            val type = cursor.getString(columnIndex1)
                            val notNull = cursor.getInt(columnIndex2) != 0
                            val primaryKeyPosition = cursor.getInt(columnIndex3)
                            val defaultValue = cursor.getString(columnIndex4)
                            put(
                                name, ColumnSpec(
                                    primaryKeyPosition,
                                    2,
                                    name,
                                    type,
                                    defaultValue,
                                    notNull
                                )
                            )
                        }
                    }
                }
            }

            // Two passes run over one cursor. The first collects every row as a ForeignKeyRow and
            // sorts them. The second builds each key from its seq 0 row.
            val foreignKeys: Set<ForeignKeySpec> = database.query("PRAGMA foreign_key_list(`search_history`)").use { cursor ->
                val columnIndex = cursor.getColumnIndex("id")
                val columnIndex1 = cursor.getColumnIndex("seq")
                val columnIndex2 = cursor.getColumnIndex("table")
                val columnIndex3 = cursor.getColumnIndex("on_delete")
                val columnIndex4 = cursor.getColumnIndex("on_update")
                val columnIndex5 = cursor.getColumnIndex("id")
                val columnIndex6 = cursor.getColumnIndex("seq")
                val columnIndex7 = cursor.getColumnIndex("from")
                val columnIndex8 = cursor.getColumnIndex("to")
                val rows = buildList<ForeignKeyRow> {
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(columnIndex5)
                        val sequence = cursor.getInt(columnIndex6)
                        val from = cursor.getString(columnIndex7)
                        val to = cursor.getString(columnIndex8)
                        add(ForeignKeyRow(id, sequence, from, to))
                    }
                }.sorted()
                // The first pass left the cursor after the last row, so moving to -1 lets
                // moveToNext restart at row 0.
                cursor.moveToPosition(-1)
                buildSet<ForeignKeySpec> {
                    while (cursor.moveToNext()) {
                        // Rows with seq above 0 are further columns of a composite key and are
                        // already gathered by id. Only the seq 0 row creates a spec, so a
                        // two-column key yields one spec with two from and two to entries.
                        if (cursor.getInt(columnIndex1) != 0) {
                            continue
                        }
                        val id = cursor.getInt(columnIndex)
                        val fromColumns = ArrayList<String>()
                        val toColumns = ArrayList<String>()
                        for (row in rows.filter { it.id == id }) {
                            fromColumns.add(row.from)
                            toColumns.add(row.to)
                        }
                        val table = cursor.getString(columnIndex2)
                        val onDelete = cursor.getString(columnIndex3)
                        val onUpdate = cursor.getString(columnIndex4)
                        add(ForeignKeySpec(table, onDelete, onUpdate, fromColumns, toColumns))
                    }
                }
            }

            // Null when the index list or any index's columns cannot be read.
            val indices: Set<IndexSpec>? = database.query("PRAGMA index_list(`search_history`)").use indexList@{ cursor ->
                val columnIndex = cursor.getColumnIndex("name")
                val columnIndex1 = cursor.getColumnIndex("origin")
                val columnIndex2 = cursor.getColumnIndex("unique")
                if (columnIndex == -1 || columnIndex1 == -1 || columnIndex2 == -1) {
                    return@indexList null
                }
                buildSet<IndexSpec> {
                    while (cursor.moveToNext()) {
                        // In SQLite, origin c marks indices made by CREATE INDEX, so indices
                        // created for UNIQUE or primary-key constraints are skipped.
                        if ("c" != cursor.getString(columnIndex1)) {
                            continue
                        }
                        val name = cursor.getString(columnIndex)
                        val unique = cursor.getInt(columnIndex2) == 1
                        val index = database.query("PRAGMA index_xinfo(`" + name + "`)").use indexInfo@{ indexCursor ->
                            val columnIndex3 = indexCursor.getColumnIndex("seqno")
                            val columnIndex4 = indexCursor.getColumnIndex("cid")
                            val columnIndex5 = indexCursor.getColumnIndex("name")
                            val columnIndex6 = indexCursor.getColumnIndex("desc")
                            if (columnIndex3 == -1 || columnIndex4 == -1 || columnIndex5 == -1 || columnIndex6 == -1) {
                                return@indexInfo null
                            }
                            // Both maps are keyed by seqno, so their values come out in index
                            // position order whatever order the rows arrive in.
                            val columnsMap = TreeMap<Int, String>()
                            val ordersMap = TreeMap<Int, String>()
                            while (indexCursor.moveToNext()) {
                                // Rows with a negative cid, such as the rowid entry, are not named
                                // table columns and are left out.
                                if (indexCursor.getInt(columnIndex4) < 0) {
                                    continue
                                }
                                val sequence = indexCursor.getInt(columnIndex3)
                                val columnName = indexCursor.getString(columnIndex5)
                                val order = if (indexCursor.getInt(columnIndex6) > 0) "DESC" else "ASC"
                                columnsMap.put(sequence, columnName)
                                ordersMap.put(sequence, order)
                            }
                            IndexSpec(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
                        } ?: return@indexList null
                        add(index)
                    }
                }
            }

            val found = TableSpec(columns, foreignKeys, indices)
            // TableSpec equality decides the result. On a mismatch the message carries both specs
            // so the difference can be read.
            if (expected != found) {
                val message = "search_history(com.meltatix.features.main.search.history.SearchHistory).\n Expected:\n" + expected + "\n Found:\n" + found
                return w0_2(false, message)
            } else {
                return w0_2(true, null)
            }
        }

        /**
         * Uses filter 13, so the instance is set up for build().
         */
        @JvmStatic
        fun createDefault(): DataHolder
        {
            return DataHolder(13)
        }

    }

    /**
     * Loads the codec infos on first use while payload is null and caches the array in payload, so
     * getCodecInfoAt and later calls reuse it. Size is the kind given to MediaCodecList.
     */
    override fun getCodecCount(): Int
    {
        if(this.payload == null) {
            this.payload = MediaCodecList(this.size).getCodecInfos();
        }

        return (this.payload as Array<MediaCodecInfo>).size;
    }

    /**
     * Shares the same lazy cache as getCodecCount. An index outside the array throws.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo
    {
        if(this.payload == null) {
            this.payload = MediaCodecList(this.size).getCodecInfos();
        }

        return (this.payload as Array<MediaCodecInfo>).get(index);
    }

    /**
     * Needs the SparseArray payload from the filter constructor's default branch. An unregistered
     * view type throws rather than returning null.
     */
    override fun a(viewType: Int): v0 {
        val wrapper = (payload as SparseArray<v0>).get(viewType)
        if (wrapper == null) {
            throw IllegalArgumentException("Cannot find the wrapper for global view type $viewType")
        }
        return wrapper
    }

    override fun d(wrapper: v0): a3_2 {
        return s_2(this, wrapper)
    }
}
