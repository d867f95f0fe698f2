package io.channel.plugin.android.feature.settings

import com.dordavel.channel.plugin.android.model.rest.Language
import com.dordavel.rx.functions.Func2

import io.channel.plugin.android.model.response.ProfileSchemaResponse

import tuple.ResultPair

// Zips the language list and the profile schema response into a single result.
internal object LanguagesAndSchemaCombiner : Func2<List<Language>, ProfileSchemaResponse, ResultPair<List<Language>, ProfileSchemaResponse>> {
    /**
     * Runs only once both sources have emitted, pairing languages first and the schema response
     * second.
     */
    override fun call(languages: List<Language>, response: ProfileSchemaResponse): ResultPair<List<Language>, ProfileSchemaResponse> {
        return ResultPair(languages, response)
    }
}
