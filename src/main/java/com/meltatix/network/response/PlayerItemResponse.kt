/*
 * Models a player item response whose data holds the item plus optional extra string pairs.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.PlayerItem

@Keep
data class PlayerItemResponse (val data: Data?) {
    @Keep
    companion object {

        /**
         * EMPTY has null data, so readers must check data before reaching playerItem.
         */
        val EMPTY = PlayerItemResponse(null)
    }

    @Keep
    data class Data(
        @SerializedName("player_item") val playerItem: PlayerItem,
        var extras: HashMap<String, String>?
    )
}
