/*
 * Models a content detail response: data holds content, course and module, and extending
 * BaseResponse adds the inherited error field.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.ContentDetail
import com.meltatix.model.Course
import com.meltatix.model.Module

@Keep
data class ContentDetailResponse(val data: Data?) : BaseResponse() {

    @Keep
    data class Data(
        val content: ContentDetail?,
        val course: Course?,
        val module: Module?
    )
}
