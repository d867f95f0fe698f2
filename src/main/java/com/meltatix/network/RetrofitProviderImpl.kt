package com.meltatix.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitProviderImpl(
    private val okHttpClient: OkHttpClient,
    private val gsonConverterFactory: GsonConverterFactory
) : RetrofitProvider {

    /**
     * Scalars is added before Gson, so String bodies and responses pass through as raw text. Gson
     * handles every other type. Each call builds a new Retrofit instance. The system property
     * `ofn.api.baseUrl` points the app at another server (the replacement server on this machine).
     */
    override fun provide(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("ofn.api.baseUrl") ?: "https://api.video-platform.example")
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    /**
     * Retrofit throws IllegalArgumentException if baseUrl has a path that does not end in a slash.
     */
    override fun provide(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .build()
    }
}
