package com.meltatix.network

import retrofit2.Retrofit

/**
 * Callers create OFNApi from the result, and path resolution depends on the base URL.
 */
interface RetrofitProvider {
    /**
     * Provides a Retrofit for the main server
     */
    fun provide(): Retrofit

    /**
     * Provides a Retrofit for the given base url
     */
    fun provide(baseUrl: String): Retrofit
}
