/*
 * Builds each of AppComponent's singleton objects on demand. get switches on providerId and
 * returns the new object as Any?, which the wrapping field exposes under its declared type.
 * Dependencies are fetched through the component's other fields and cast, so each cast must match
 * the type the other id builds, or a ClassCastException follows at first use. Branches depend on
 * each other in a chain: API on Retrofit, Retrofit on OkHttp and the converter, OkHttp on the
 * interceptors. One get can therefore build several objects, and an id outside 0 to 12 throws
 * AssertionError.
 */
package app.di

import androidx.room.Room
import app.preferences.AppPreferences
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import app.preferences.UserSession
import billing.PurchaseManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.meltatix.features.main.search.history.SearchHistoryDatabase
import com.meltatix.model.SearchFeed
import com.meltatix.network.HeaderInterceptor
import com.meltatix.network.OFNApi
import com.meltatix.network.RetrofitProviderImpl
import com.meltatix.network.SearchFeedGsonAdapter
import com.meltatix.network.ZonedDateTimeConverter
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * Builds one of [AppComponent]'s singleton bindings, selected by [providerId].
 *
 *  - [component] — the component, used to reach the other bindings (`component.gson.get()` etc.).
 *  - [providerId] — selects the binding built by [get].
 */
class SingletonProvider(
  val component: AppComponent,
  val providerId: Int,
  ) : Provider<Any?> {

  /**
   * get keeps no state of its own, so every call runs the chosen branch again and builds a new
   * instance.
   */
  override fun get(): Any? = when (providerId) {
    0 -> {
      val context = component.appModule.context
      ExoPlayer.Builder(context).build()
    }
    1 -> {
      val context = component.appModule.context
      AppPreferences(context)
    }
    2 -> {
      val context = component.appModule.context
      // The cast holds because id 3 returns the Gson made by GsonBuilder below.
      val gson = component.gson.get() as Gson
      UserSession(context, gson)
    }
    3 -> {
      // Plain dates are parsed with the pattern given here, while ZonedDateTime and SearchFeed get
      // their own adapters. Lenient mode accepts JSON that strict parsing would reject.
      val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeConverter())
        .registerTypeAdapter(SearchFeed::class.java, SearchFeedGsonAdapter()).setLenient().create()
      gson
    }
    4 -> {
      val context = component.appModule.context
      // Fetching ofnApi calls into id 6, which calls 7 (and through it 8, 9 and then 1) and 10
      // (and through it 3).
      val api = component.ofnApi.get() as OFNApi
      val userPreference = component.userPreference.get() as UserPreference
      val userDefaults = component.userDefaults.get() as PreferenceStore
      PurchaseManager(context, api, userPreference, userDefaults)
    }
    5 -> {
      val retrofit = component.retrofit.get() as Retrofit
      retrofit.create(OFNApi::class.java)
    }
    6 -> {
      val client = component.okHttpClient.get() as OkHttpClient
      val converterFactory = component.gsonConverterFactory.get() as GsonConverterFactory
      RetrofitProviderImpl(client, converterFactory).provide()
    }
    7 -> {
      val loggingInterceptor = component.loggingInterceptor.get() as HttpLoggingInterceptor
      val headerInterceptor = component.headerInterceptor.get() as HeaderInterceptor
      // The logging interceptor is added as a network interceptor and sees each request sent on
      // the wire. The header interceptor is an application interceptor and runs once per call,
      // ahead of the network ones.
      val builder = OkHttpClient.Builder().addNetworkInterceptor(loggingInterceptor)
        .addInterceptor(headerInterceptor)
      val unit = TimeUnit.SECONDS
      builder.readTimeout(30L, unit).writeTimeout(30L, unit)
        .connectTimeout(30L, unit).build()
    }
    8 -> {
      val interceptor = HttpLoggingInterceptor()
      // Level NONE keeps the interceptor in the chain but makes it log nothing.
      interceptor.level = HttpLoggingInterceptor.Level.NONE
      interceptor
    }
    9 -> {
      val userDefaults = component.userDefaults.get() as PreferenceStore
      // Needs userDefaults (id 1), so building the HTTP client also reaches the preference store.
      HeaderInterceptor(userDefaults)
    }
    10 -> {
      val gson = component.gson.get() as Gson
      GsonConverterFactory.create(gson)
    }
    11 -> {
      val database = component.searchHistoryDatabase.get() as SearchHistoryDatabase
      // The DAO comes from the database of id 12, so that database is built before the DAO is
      // returned.
      database.searchHistoryDao()
    }
    12 -> {
      val context = component.appModule.context
      // With destructive fallback, Room drops and recreates the tables when no migration path
      // exists, on upgrade or on downgrade, so stored search history is lost in that case.
      Room.databaseBuilder(context, SearchHistoryDatabase::class.java, "search_history_database")
        .fallbackToDestructiveMigration()
        .fallbackToDestructiveMigrationOnDowngrade()
        .build()
    }
    else -> throw AssertionError(providerId)
    }
  }
