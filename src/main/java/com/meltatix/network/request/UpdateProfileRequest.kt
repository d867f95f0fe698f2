/*
 * JSON body for a profile update in which every field is required. Both lists are sent as JSON
 * arrays, and the date of birth goes out as plain text with no format checked here.
 */
package com.meltatix.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateProfileRequest(
    val username: String,
    @SerializedName("user_role")
    val userRole: String,
    @SerializedName("user_goal")
    val userGoal: String,
    @SerializedName("user_positions")
    val userPositions: List<String>,
    @SerializedName("date_of_birth")
    val dateOfBirth: String,
    @SerializedName("user_interests")
    val userInterests: List<String>
)
