/*
 * Models a response whose interest list sits under data.interests.result, with every level
 * nullable.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Interest

@Keep
data class OnboardingInterestsResponse(val data : Data?) {
    @Keep
    data class Data(val interests : Interests?)

    @Keep
    data class Interests(val result : List<Interest>?)
}
