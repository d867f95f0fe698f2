/*
 * Reports a watch statistic by sending the content, course and module codes, the current watch
 * state and the given value as a JSON string.
 */
package app.contentdetails

import com.google.gson.Gson
import com.meltatix.features.details.ContentDetailsViewModel

internal suspend fun ContentDetailsViewModel.watchStat(value: String) {
    // runCatching keeps any failure from reaching the caller.
    runCatching {
        ofnApi.watchStat(
            contentCode,
            Gson().toJson(
                hashMapOf(
                    "content_code" to contentCode,
                    "course_code" to courseCode,
                    "module_code" to moduleCode,
                    "state" to getWatchState(),
                    "value" to value
                )
            ).toString()
        )
    }.onSuccess {
        print(it.toString())
    }
}
