/*
 * Converts ZonedDateTime values to and from JSON strings for Gson. Writing always uses the ISO
 * zoned format. Reading returns null for blank text, then tries ISO zoned text, then each pattern
 * in DATE_FORMATS in order. A pattern match is placed in the system default zone.
 */
package com.meltatix.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class ZonedDateTimeConverter : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    companion object {
        private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        private val DATE_FORMATS = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE MMM dd HH:mm:ss z yyyy",
            "HH:mm:ss",
            "mm:ss",
            "MM/dd/yyyy HH:mm:ss aaa",
            "yyyy-MM-dd",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'",
            "MMM d',' yyyy H:mm:ss a"
        )
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): ZonedDateTime? {
        val value = element?.asString.orEmpty()
        if (value.isBlank()) {
            return null
        }
        // ISO zoned text is read first so that its offset or zone is kept.
        try {
            return FORMATTER.parse(value, ZonedDateTime::from)
        } catch (exception: Exception) {
            // Not ISO zoned text; try the patterns below.
        }
        for (format in DATE_FORMATS) {
            try {
                // The first pattern that parses wins, so the array order decides which one takes a
                // value. Patterns without a zone read the text in the default time zone, and
                // "HH:mm:ss" alone yields a time on 1970-01-01.
                return SimpleDateFormat(format, Locale.getDefault()).parse(value)
                    ?.toInstant()?.atZone(ZoneId.systemDefault())
            } catch (exception: Exception) {
                // Each failed pattern prints its own trace, so a value that matches nothing logs
                // up to twelve traces.
                exception.printStackTrace()
            }
        }
        // This is reached only when every pattern failed. Parsing the same text as ISO again
        // throws, so the caller gets a parse error instead of null.
        return FORMATTER.parse(element?.asString, ZonedDateTime::from)
    }

    override fun serialize(
        src: ZonedDateTime?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The output carries the offset and, for region zones, the zone id in brackets, so
        // deserialize can read it back on its first attempt.
        return JsonPrimitive(FORMATTER.format(src))
    }
}
