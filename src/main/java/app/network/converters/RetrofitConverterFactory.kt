/*
 * Picks converters for request and response body types and returns null for anything it does not
 * handle. Request types assignable to RequestBody get a pass-through converter. ResponseBody
 * responses are streamed when the @Streaming annotation is present and buffered otherwise. Void
 * and Unit response types have their own converters.
 */
package app.network.converters

import buffering.BufferingConverter
import http.Streaming
import java.lang.annotation.Annotation
import java.lang.reflect.Type
import kotlin.jvm.internal.b0_2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import requestconv.RequestBodyConverter
import responseconv.StreamingConverter
import responseconv.VoidConverter
import typeutil.Types

class RetrofitConverterFactory : ConverterFactory() {
    /**
     * This flag turns false for good on this instance the first time a NoClassDefFoundError is
     * caught while checking for Unit.
     */
    @JvmField
    var reflectionEnabled = true

    override fun requestBodyConverter(
        type: Type
    ): Converter<*, RequestBody>? {

        // Any subclass of RequestBody matches, because the check uses the type's raw class.
        if (RequestBody::class.java.isAssignableFrom(Types.getRawType(type))){
            return RequestBodyConverter.INSTANCE
        }
        return null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        client: ApiClient
    ): Converter<ResponseBody, *>? {
        if (type === ResponseBody::class.java) {
            return if (Types.isAnnotationPresent(
                    annotations,
                    Streaming::class.java
                )
            ) StreamingConverter.INSTANCE else BufferingConverter.INSTANCE
        }
        if (type === Void::class.java) {
            return VoidConverter.INSTANCE
        }
        // If the class cannot be loaded here, the error is caught and the flag stops later calls
        // from trying the Unit check again.
        if (reflectionEnabled) {
            try {
                if (type === Unit::class.java) {
                    return b0_2.h
                }
            } catch (ignored: NoClassDefFoundError) {
                reflectionEnabled = false
            }
        }
        return null
    }
}
