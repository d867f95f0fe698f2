/*
 * Turns one search-feed JSON object into the SearchFeed subtype chosen by its item_type field, and
 * Gson calls it whenever it deserializes a SearchFeed. The hidden_tag and search_keyword types
 * build a HiddenTag or a SearchKeyword, decoding each item through the context so Gson's own
 * handling of Tag and Keyword applies. Any other type yields Unknown.
 */
package com.meltatix.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.meltatix.model.Keyword
import com.meltatix.model.SearchFeed
import com.meltatix.model.Tag
import java.lang.reflect.Type

class SearchFeedGsonAdapter : JsonDeserializer<SearchFeed> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): SearchFeed {
        val jsonObject = json.asJsonObject
        // item_type and items are both read before the type is checked, so both must be present
        // even for an unknown type; if either is absent, the access throws.
        val type = jsonObject["item_type"].asString
        val items = jsonObject["items"].asJsonArray
        val searchFeed = when (type) {
            "hidden_tag" -> {
                val hiddenTagItems = mutableListOf<Tag>()
                for (item in items) {
                    val tag = context.deserialize<Tag>(item, Tag::class.java)
                    hiddenTagItems.add(tag)
                }
                SearchFeed.HiddenTag(
                    id = jsonObject["id"].asString,
                    title = jsonObject["title"].asString,
                    items = hiddenTagItems
                )
            }
            "search_keyword" -> {
                val searchKeywordItems = mutableListOf<Keyword>()
                for (item in items) {
                    val keyword = context.deserialize<Keyword>(item, Keyword::class.java)
                    searchKeywordItems.add(keyword)
                }
                SearchFeed.SearchKeyword(
                    id = jsonObject["id"].asString,
                    title = jsonObject["title"].asString,
                    items = searchKeywordItems
                )
            }
            else -> {
                SearchFeed.Unknown()
            }
        }
        return searchFeed
    }
}
