@file:JvmMultifileClass
@file:JvmName("ModelUtils")

package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.Arrays

/**
 * Each value goes under the key that follows it; if two keys are equal, the later put wins and
 * key3 has the final say.
 */
inline fun putIntEntriesByKey(value0: Int, map: HashMap<String, Int>, key0: String, value1: Int, key1: String, value2: Int, key2: String, value3: Int, key3: String) {
    map.put(key0, value0)
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3)
}

/** Semantic mapping of a value range: `(value - inMin) * scale + outMin`. */
@Suppress("NOTHING_TO_INLINE")
inline fun mapRange(value: Float, inMin: Float, scale: Float, outMin: Float): Float =
        (value - inMin) * scale + outMin

/**
 * Reads exactly one element per call; the caller's loop reads in the order the parcel was written.
 * With count 2 and delta 1 this returns 3.
 */
inline fun readParcelableInto(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, count: Int, delta: Int): Int {
    list.add(creator.createFromParcel(parcel))
    return count + delta
}

/**
 * Int overflow wraps silently. For "ab" (hash 3105), seed 17 and multiplier 31: (3105 + 17) * 31 =
 * 96782.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun hashCombine(value0: String, seed: Int, multiplier: Int) = (value0.hashCode() + seed) * multiplier

/**
 * The message is ignored; requireActivity throws IllegalStateException when the fragment is not
 * attached.
 */
inline fun Fragment.getActivityViewModelExtras(@Suppress("UNUSED_PARAMETER") message: String): CreationExtras = requireActivity().defaultViewModelCreationExtras

/** Stores [first] under [second] in [map] and returns [third]. */
@Suppress("NOTHING_TO_INLINE")
inline fun putCharMapping(first: Char, map: HashMap<Char?, Char>, second: Char?, third: Char): Char? {
    // Key and value are the reverse of parameter order; an existing entry for second, including a
    // null key, is replaced.
    map.put(second, first)
    return third
}

/** Returns [line] followed by [padding]. */
@Suppress("NOTHING_TO_INLINE")
inline fun buildAppendLine(line: String, padding: Char): String {
    return StringBuilder(line).append(padding).toString()
}

@Suppress("NOTHING_TO_INLINE")
inline fun buildAppendLine(line: String, value: Any?): String {
    // A null value is appended as the text "null".
    return StringBuilder(line).append(value).toString()
}

@Suppress("NOTHING_TO_INLINE")
inline fun buildAppendLine(method: String, line: String): String {
    // method is the prefix and line comes after it.
    return StringBuilder(method).append(line).toString()
}

@Suppress("NOTHING_TO_INLINE")
inline fun formatBuilder(builder: StringBuilder, value: Int, suffix: String): String {
    // builder is changed in place, and the result includes anything it already held.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

@Suppress("NOTHING_TO_INLINE")
inline fun formatBuilder(builder: StringBuilder, text: String, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
}

/** Appends [list] and [suffix] to [builder] and returns its content. */
inline fun formatBuilder(builder: StringBuilder, list: List<*>, suffix: Char): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

/** Formats [template] with the first [count] elements of [args]. */
inline fun format(args: Array<Any?>, count: Int, template: String, @Suppress("UNUSED_PARAMETER") message: String): String {
    // Arrays.copyOf pads with nulls past args.size, which format prints as "null"; a negative
    // count throws NegativeArraySizeException.
    return String.format(template, *Arrays.copyOf(args, count))
}

/** Returns a [StringBuilder] initialized with [line], then appends [first] and [second]. */
@Suppress("NOTHING_TO_INLINE")
inline fun buildAppendLine(line: String, first: Long, second: String): StringBuilder {
    // Returns the builder rather than a String, so callers can keep appending.
    return StringBuilder(line).append(first).append(second)
}

/** Writes [first] and the size of [list] to [parcel], returning the iterator. */
@Suppress("NOTHING_TO_INLINE")
inline fun headerField(parcel: Parcel, first: Int, list: List<*>): Iterator<*> {
    // Readers must read first and then the size in this order, followed by exactly that many
    // elements written from the returned iterator.
    parcel.writeInt(first)
    parcel.writeInt(list.size)
    return list.iterator()
}

/** Stores four values in the provided [map] keyed under [pair0] to [pair3]. */
@Suppress("NOTHING_TO_INLINE")
inline fun putIntEntries(value0: Int, map: HashMap<String, Int>, pair0: String, value1: Int, pair1: String, value2: Int, pair2: String, value3: Int, pair3: String) {
    map.put(pair0, value0)
    map.put(pair1, value1)
    map.put(pair2, value2)
    map.put(pair3, value3)
}

/** Throws a [ClassCastException] unless [second] is null. */
inline fun assertViewIsNull(second: View?) {
    if (second != null) throw ClassCastException()
}

/** Always throws a [ClassCastException]. */
inline fun throwCastFailure(@Suppress("UNUSED_PARAMETER") blockName: Any?) {
    throw ClassCastException()
}

/** Helper for HashSet initialization with 4 elements. */
@Suppress("NOTHING_TO_INLINE")
inline fun HashSet<String>.addFourToSet(value0: String, value1: String, value2: String, value3: String) {
    // Duplicates collapse, so the set can grow by fewer than four.
    add(value0)
    add(value1)
    add(value2)
    add(value3)
}
