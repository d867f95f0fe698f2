@file:JvmMultifileClass
@file:JvmName("ModelUtils")

package com.meltatix.model

// The helpers of ModelUtils that serve only copies of library internals (JavaPoet, threeten and
// others repackaged by the chat SDK) whose packages don't exist here; kept out of the build.

import codes.ContentCode
import com.google.android.gms.internal.measurement.x_2
import contentcode.ContentCodeCoroutine
import coroutinecore.ContextHolder
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.ClassName
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.MethodSpec
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.ParameterSpec
import io.channel.org.threeten.bp.temporal.TemporalField
import sources.ContentSource
import app.tasks2.TypeUtils
import thumbnails.ThumbnailClickListener

/** Adds [annotation] to [builder], adds the built parameter to [methodBuilder] and returns [methodBuilder]'s result. */
inline fun addAnnotatedParameter(builder: ParameterSpec.Builder, annotation: ClassName, methodBuilder: MethodSpec.Builder): MethodSpec.Builder {
    // addAnnotation changes builder itself, so later builds from the same builder keep the
    // annotation.
    return methodBuilder.addParameter(builder.addAnnotation(annotation).build())
}

/** Passes the constant's name, [ordinal] and [list] to [TypeUtils.appendName] and returns the element at [count]. */
inline fun x_2.let(ordinal: Int, list: ArrayList<Any?>, count: Int): Any? {
    // Read after appendName, so it sees whatever that call left in list; a count outside the list
    // throws IndexOutOfBoundsException.
    TypeUtils.appendName(name, ordinal, list)
    return list[count]
}

inline fun buildAppendLine(line: String, field: TemporalField): String {
    return StringBuilder(line).append(field).toString()
}

/** Passes what [source] builds to [result] and returns what [result] creates. */
inline fun executeWithFingerprint(source: ContentSource, result: ContentCodeCoroutine): ContentCode {
    result.setSource(source.build())
    return result.create()
}

/** Throws a [ClassCastException] unless [third] is null. */
inline fun checkNullCast(third: ThumbnailClickListener?) {
    if (third != null) throw ClassCastException()
}

inline fun checkNullCastNested(second: ContextHolder.Element?) {
    // Throws a ClassCastException unless second is null.
    if (second != null) throw ClassCastException()
}
