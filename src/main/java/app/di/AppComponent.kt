/*
 * Wires up the app's shared objects. Each field wraps a SingletonProvider that holds this
 * component and a numeric id, and SingletonProvider.get builds the object for that id, fetching
 * its own dependencies back through these same fields. SingletonProvider itself builds nothing
 * until get is called, so the order of the field declarations does not matter. The id passed here
 * must match the branch in SingletonProvider that builds the field's declared type. The Google
 * sign-in client sits outside this scheme and is built by a static factory that takes the
 * component.
 */
package app.di

import app.context.AppContextProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import injection.ScopedProvider
import javax.inject.Provider
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import billing.PurchaseManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.Gson
import com.meltatix.features.main.search.history.SearchHistoryDatabase
import com.meltatix.network.HeaderInterceptor
import com.meltatix.network.OFNApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.SearchRepository

/**
 * Application-wide component holding the scoped providers for the app's bindings.
 */
class AppComponent(appModule: AppContextProvider) : GeneratedComponent,
  FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  /** Supplies the application context to the bindings. */
  @JvmField
  val appModule: AppContextProvider = appModule

  /** Reference to this component. */
  val self: AppComponent = this

  /** No @DisableFragmentGetContextFix binding: Hilt's default applies to the app's fragments. */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

  // --- Singleton providers, each caching the instance its [SingletonProvider] builds ---
  @JvmField
  val imageLoader: Provider<ExoPlayer> = ScopedProvider.wrap(
    SingletonProvider(
      this, 0
      )
    )

  /**
   * Id 1 builds AppPreferences from the context; the purchase manager (id 4) and the header
   * interceptor (id 9) read it through this field.
   */
  @JvmField
  val userDefaults: Provider<PreferenceStore> = ScopedProvider.wrap(
    SingletonProvider(
      this, 1
      )
    )

  /**
   * Id 3 appears before id 2, so ids need not follow declaration order, only stay unique; across
   * these fields every id from 0 to 12 is used exactly once.
   */
  @JvmField
  val gson: Provider<Gson> = ScopedProvider.wrap(SingletonProvider(this, 3))

  /**
   * Id 2 builds UserSession from the context and calls gson.get() for the shared Gson.
   */
  @JvmField
  val userPreference: Provider<UserPreference> = ScopedProvider.wrap(
    SingletonProvider(
      this, 2
      )
    )

  @JvmField
  val loggingInterceptor: Provider<HttpLoggingInterceptor> = ScopedProvider.wrap(
    SingletonProvider(
      this, 8
      )
    )

  @JvmField
  val headerInterceptor: Provider<HeaderInterceptor> = ScopedProvider.wrap(
    SingletonProvider(
      this, 9
      )
    )

  /**
   * Id 7 pulls both interceptors above, so a get here also reaches userDefaults through the header
   * interceptor.
   */
  @JvmField
  val okHttpClient: Provider<OkHttpClient> = ScopedProvider.wrap(
    SingletonProvider(
      this, 7
      )
    )

  @JvmField
  val gsonConverterFactory: Provider<GsonConverterFactory> = ScopedProvider.wrap(
    SingletonProvider(
      this, 10
      )
    )

  /**
   * Id 6 combines okHttpClient and gsonConverterFactory; ofnApi below is created from the
   * resulting Retrofit.
   */
  @JvmField
  val retrofit: Provider<Retrofit> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      6
      )
    )

  @JvmField
  val ofnApi: Provider<OFNApi> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      5
      )
    )

  /**
   * Id 4 builds a PurchaseManager from the context, ofnApi, userPreference and userDefaults, so
   * its first get can walk the whole network and Gson chain.
   */
  @JvmField
  val searchRepository: Provider<PurchaseManager> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      4
      )
    )

  @JvmField
  val searchHistoryDatabase: Provider<SearchHistoryDatabase> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      12
      )
    )

  /**
   * Id 11 reads the DAO from the Room database of id 12, so requesting it builds the database
   * first.
   */
  @JvmField
  val searchHistoryDao: Provider<SearchRepository> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      11
      )
    )

  companion object {
    /**
     * Builds the Google sign-in client, requesting an ID token for the app's server client id.
     */
    @JvmStatic
    fun createGoogleSignInClient(self: AppComponent): GoogleSignInClient {
      // Takes the context from the component passed in, because this companion function has no
      // instance of its own.
      val context = self.appModule.context
      // Asks for an ID token for the given server client id, plus the user's email, on top of the
      // default sign-in scopes.
      val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build()
      return GoogleSignIn.getClient(context, options)
    }
  }
}
