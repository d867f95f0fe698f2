package app.di

import app.context.AppContextProvider
import checks.FlowBindingHelper
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.internal.managers.d_2
import generated.GeneratedComponentHolder
import javax.inject.Provider
import injection.CoroutineUtils
import injection.ScopedProvider
import manager.ComponentManager
import signin.SignInClient
import signin.SignInOptionsBuilder

/**
 * Application-wide component holding the scoped providers for the app's bindings.
 */
class AppComponent(appModule: AppContextProvider) : Injector, ComponentManager,
  d_2, GeneratedComponentHolder {

  /** Supplies the application context to the bindings. */
  val appModule: AppContextProvider = appModule

  /** Reference to this component. */
  val self: AppComponent = this

  // --- Singleton providers, each caching the instance its [SingletonProvider] builds ---
  val imageLoader: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this, 0
      )
    )

  /**
   * Provider ids do not follow field order. Match each field to its branch in
   * SingletonProvider.get by id, not position.
   */
  val userDefaults: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this, 1
      )
    )

  /**
   * One Gson instance is shared by userPreference and gsonConverterFactory once cached.
   */
  val gson: Provider<Any?> = ScopedProvider.wrap(SingletonProvider(this, 3))

  val userPreference: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this, 2
      )
    )

  val loggingInterceptor: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this, 8
      )
    )

  val headerInterceptor: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this, 9
      )
    )

  val okHttpClient: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this, 7
      )
    )

  val gsonConverterFactory: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this, 10
      )
    )

  /**
   * Retrofit pulls okHttpClient and gsonConverterFactory only when first requested. Field order
   * matters only if get() is called while this component is still initializing.
   */
  val retrofit: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      6
      )
    )

  val ofnApi: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      5
      )
    )

  val searchRepository: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      4
      )
    )

  val searchHistoryDatabase: Provider<Any?> = ScopedProvider.wrap(
    SingletonProvider(
      this,
      12
      )
    )

  val searchHistoryDao: Provider<Any?> = ScopedProvider.wrap(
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
    fun createGoogleSignInClient(self: AppComponent): SignInClient {
      val appModule = self.appModule
      val context = appModule.context__ApplicationContext
      CoroutineUtils.ensureNotNull(context)
      val appContext = appModule.context__ApplicationContext
      CoroutineUtils.ensureNotNull(appContext)
      val gsoBuilder = SignInOptionsBuilder(GoogleSignInOptions.E)
      gsoBuilder.idTokenRequested = true
      // The id must be non-empty. If the builder already holds a different server client id,
      // checkArgument rejects it, while the same id is accepted again.
      FlowBindingHelper.checkNotEmpty("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
      val serverClientId = gsoBuilder.serverClientId
      FlowBindingHelper.checkArgument(
        "two different server client ids provided",
        serverClientId == null || serverClientId == "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
        )
      gsoBuilder.serverClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
      gsoBuilder.scopes.add(GoogleSignInOptions.F)
      val options = gsoBuilder.build()
      return SignInClient(context, options)
    }
  }
}
