package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import codes.ContentCode
import app.core2.CaseCollector
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.x_2
import contentcode.ContentCodeCoroutine
import app.contentdetails.BaseHiltFragment
import coroutinecore.ContextHolder
import dagger.hilt.android.internal.managers.i_2
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.ClassName
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.MethodSpec
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.ParameterSpec
import io.channel.org.threeten.bp.temporal.TemporalField
import java.util.Arrays
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sources.ContentSource
import app.tasks2.TypeUtils
import thumbnails.ThumbnailClickListener

/**
 * The check runs first, so if d_2.n throws, the fragment's component manager is neither
 * initialised nor injected.
 */
inline fun requireArgsAndRelease(condition: Boolean, message: String, args: Array<out Any?>, fragment: BaseHiltFragment) {
    d_2.n(condition, message, *args)
    fragment.initComponentManager()
    fragment.injectOnce()
}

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

inline fun cloneInflaterWithContext(inflater: LayoutInflater, fragment: BaseHiltFragment): LayoutInflater =
        inflater.cloneInContext(i_2(inflater, fragment))

/**
 * The message is ignored; requireActivity throws IllegalStateException when the fragment is not
 * attached.
 */
inline fun Fragment.getActivityViewModelExtras(@Suppress("UNUSED_PARAMETER") message: String): CreationExtras = requireActivity().defaultViewModelCreationExtras

/** Adds [annotation] to [builder], adds the built parameter to [methodBuilder] and returns [methodBuilder]'s result. */
inline fun addAnnotatedParameter(builder: ParameterSpec.Builder, annotation: ClassName, methodBuilder: MethodSpec.Builder): MethodSpec.Builder {
    // addAnnotation changes builder itself, so later builds from the same builder keep the
    // annotation.
    return methodBuilder.addParameter(builder.addAnnotation(annotation).build())
}

/** Stores [first] under [second] in [map] and returns [third]. */
@Suppress("NOTHING_TO_INLINE")
inline fun putCharMapping(first: Char, map: HashMap<Char?, Char>, second: Char?, third: Char): Char? {
    // Key and value are the reverse of parameter order; an existing entry for second, including a
    // null key, is replaced.
    map.put(second, first)
    return third
}

/** Passes the constant's name, [ordinal] and [list] to [TypeUtils.appendName] and returns the element at [count]. */
inline fun x_2.let(ordinal: Int, list: ArrayList<Any?>, count: Int): Any? {
    // Read after appendName, so it sees whatever that call left in list; a count outside the list
    // throws IndexOutOfBoundsException.
    TypeUtils.appendName(name, ordinal, list)
    return list[count]
}

/** Collects [flow] into a [CaseCollector] built from [collector] and [index]. */
@Suppress("NOTHING_TO_INLINE")
inline suspend fun <T> collectFlowWithIndex(collector: FlowCollector<T>, index: Int, flow: Flow<T>) {
    flow.collect(CaseCollector(collector, index))
}

/** Returns [line] followed by [padding]. */
@Suppress("NOTHING_TO_INLINE")
inline fun buildAppendLine(line: String, padding: Char): String {
    return StringBuilder(line).append(padding).toString()
}

inline fun buildAppendLine(line: String, field: TemporalField): String {
    return StringBuilder(line).append(field).toString()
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

/** Passes what [source] builds to [result] and returns what [result] creates. */
inline fun executeWithFingerprint(source: ContentSource, result: ContentCodeCoroutine): ContentCode {
    result.setSource(source.build())
    return result.create()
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

/** Throws a [ClassCastException] unless [third] is null. */
inline fun checkNullCast(third: ThumbnailClickListener?) {
    if (third != null) throw ClassCastException()
}

inline fun checkNullCastNested(second: ContextHolder.Element?) {
    // Throws a ClassCastException unless second is null.
    if (second != null) throw ClassCastException()
}
