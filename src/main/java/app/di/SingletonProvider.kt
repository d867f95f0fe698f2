package app.di

import androidx.appcompat.app.t0_2
import app.preferences.AppPreferences
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import app.preferences.UserSession
import arch.TaskExecutors
import checks.FlowBindingHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.meltatix.features.main.search.history.SearchHistoryDatabase
import com.meltatix.model.SearchFeed
import com.meltatix.network.HeaderInterceptor
import com.meltatix.network.OFNApi
import com.meltatix.network.RetrofitProviderImpl
import com.meltatix.network.SearchFeedGsonAdapter
import com.meltatix.network.ZonedDateTimeConverter
import converter.GsonConverterFactory
import imageloader.ImageLoader
import imageloader.ImageLoaderBuilder
import inject.Provider
import injection.CoroutineUtils
import migration.SpecReporter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import persistence.AutoClosingSupport
import persistence.ConfigurationDelegate
import room.DatabaseBuilder
import persistence.DatabaseConfiguration
import persistence.JournalMode
import persistence.MultiInstanceInvalidationClient
import proxy.ServiceInvocationHandler
import repository.SearchRepository
import restclient.ContentServiceHolder
import restclient.PlatformSupport
import sqlite.OpenHelperFactory
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import java.util.ArrayDeque
import java.util.BitSet
import java.util.Collections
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
   * Each call builds a new instance. Caching comes from the ScopedProvider that wraps this
   * provider in AppComponent, and an unknown id throws AssertionError.
   */
  override fun get(): Any? = when (providerId) {
    0 -> {
      val context = component.appModule.context__ApplicationContext
      CoroutineUtils.ensureNotNull(context)
      val builder = ImageLoaderBuilder(context)
      // The builder may be built only once. The flag is set before ImageLoader reads the builder,
      // so a second build from the same builder fails this check.
      FlowBindingHelper.checkState(!builder.buildCalled)
      builder.buildCalled = true
      ImageLoader(builder)
    }
    1 -> {
      val context = component.appModule.context__ApplicationContext
      CoroutineUtils.ensureNotNull(context)
      AppPreferences(context)
    }
    2 -> {
      val context = component.appModule.context__ApplicationContext
      CoroutineUtils.ensureNotNull(context)
      val gson = component.gson.get() as Gson
      UserSession(context, gson)
    }
    3 -> {
      // The pattern carries no zone, so ZonedDateTime fields rely on their own converter.
      // SearchFeed gets a custom adapter, and lenient mode accepts JSON that strict parsing would
      // reject.
      val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeConverter())
        .registerTypeAdapter(SearchFeed::class.java, SearchFeedGsonAdapter()).setLenient().create()
      CoroutineUtils.ensureNotNull(gson)
      gson
    }
    4 -> {
      val context = component.appModule.context__ApplicationContext
      CoroutineUtils.ensureNotNull(context)
      val api = component.ofnApi.get() as OFNApi
      val userPreference = component.userPreference.get() as UserPreference
      val userDefaults = component.userDefaults.get() as PreferenceStore
      SearchRepository(context, api, userPreference, userDefaults)
    }
    5 -> {
      val retrofit = component.retrofit.get() as ContentServiceHolder
      // Proxy.newProxyInstance below accepts only interfaces, so a class fails here with a clear
      // message instead.
      require(OFNApi::class.java.isInterface) { "API declarations must be interfaces." }
      // Reject generic service interfaces, including the interfaces they extend.
      val pending = ArrayDeque<Class<*>>(1)
      pending.add(OFNApi::class.java)
      while (!pending.isEmpty()) {
        val candidate = pending.removeFirst()
        if (candidate.typeParameters.isNotEmpty()) {
          val message = StringBuilder("Type parameters are unsupported on ")
          message.append(candidate.name)
          if (candidate != OFNApi::class.java) {
            message.append(" which is an interface of ")
            message.append(OFNApi::class.java.name)
          }
          throw IllegalArgumentException(message.toString())
        }
        // Enqueue the super-interfaces so the whole hierarchy is checked breadth-first. An
        // interface reached twice is only checked twice. The message reads, for example, "Type
        // parameters are unsupported on X which is an interface of OFNApi".
        Collections.addAll(pending, *candidate.interfaces)
      }
      // Eager validation parses every declared method now, so a bad declaration fails at startup
      // rather than on first call. Static methods, and default methods where the platform supports
      // them, are skipped.
      if (retrofit.validateEagerly) {
        val platform = PlatformSupport.current
        for (method in OFNApi::class.java.declaredMethods) {
          if (!(platform.supportsDefaultMethods && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
            retrofit.loadServiceMethod(method)
          }
        }
      }
      // Every call on the returned OFNApi is routed to ServiceInvocationHandler, which uses this
      // retrofit holder.
      val api = Proxy.newProxyInstance(
        OFNApi::class.java.classLoader, arrayOf<Class<*>>(OFNApi::class.java),
        ServiceInvocationHandler(retrofit)
        ) as OFNApi
      CoroutineUtils.ensureNotNull(api)
      api
    }
    6 -> {
      val client = component.okHttpClient.get() as OkHttpClient
      val converterFactory = component.gsonConverterFactory.get() as GsonConverterFactory
      val retrofit = RetrofitProviderImpl(client, converterFactory).provide()
      CoroutineUtils.ensureNotNull(retrofit)
      retrofit
    }
    7 -> {
      val loggingInterceptor = component.loggingInterceptor.get() as HttpLoggingInterceptor
      val headerInterceptor = component.headerInterceptor.get() as HeaderInterceptor
      // OkHttp runs the application interceptor first and network interceptors later. The logger
      // therefore sees the headers HeaderInterceptor added, once per network request, including
      // retries and redirects.
      val builder = OkHttpClient.Builder().addNetworkInterceptor(loggingInterceptor)
        .addInterceptor(headerInterceptor)
      val unit = TimeUnit.SECONDS
      // Read, write and connect each time out after 30 seconds.
      val client = builder.readTimeout(30L, unit).writeTimeout(30L, unit)
        .connectTimeout(30L, unit).build()
      CoroutineUtils.ensureNotNull(client)
      client
    }
    8 -> {
      val interceptor = HttpLoggingInterceptor()
      // Level NONE logs nothing. Raise it to see request and response traffic.
      interceptor.level = HttpLoggingInterceptor.Level.NONE
      interceptor
    }
    9 -> {
      val userDefaults = component.userDefaults.get() as PreferenceStore
      HeaderInterceptor(userDefaults)
    }
    10 -> {
      val gson = component.gson.get() as Gson
      GsonConverterFactory(gson)
    }
    11 -> {
      val database = component.searchHistoryDatabase.get() as SearchHistoryDatabase
      val dao = database.searchHistoryDao()
      CoroutineUtils.ensureNotNull(dao)
      dao
    }
    12 -> {
      val context = component.appModule.context__ApplicationContext
      CoroutineUtils.ensureNotNull(context)
      require(!"search_history_database".isBlank()) {
        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
      }
      val builder = DatabaseBuilder(context)
      // A missing migration path does not fail the build, and opening an older schema version over
      // a newer one may discard the stored data.
      builder.requireMigration = false
      builder.allowDestructiveMigrationOnDowngrade = true
      // Fall back to the IO executor for whichever executor was not set.
      val queryExecutor = builder.queryExecutor
      // Fallback rules: if neither executor is set, both use the IO executor. If only one is set,
      // the other shares it, so both are non-null for the requireNotNull calls below.
      if (queryExecutor == null && builder.transactionExecutor == null) {
        val ioExecutor = TaskExecutors.ioThreadExecutor
        builder.transactionExecutor = ioExecutor
        builder.queryExecutor = ioExecutor
      } else if (queryExecutor != null && builder.transactionExecutor == null) {
        builder.transactionExecutor = queryExecutor
      } else if (queryExecutor == null) {
        builder.queryExecutor = builder.transactionExecutor
      }
      val openHelperFactory = OpenHelperFactory()
      if (builder.autoCloseTimeout > 0L) {
        if (builder.name != null) {
          throw IllegalArgumentException("Required value was null.")
        }
        throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
      }
      val configuration = DatabaseConfiguration(
        builder.context, builder.name, openHelperFactory, builder.migrationContainer, builder.callbacks,
        builder.journalMode.resolve(builder.context),
        requireNotNull(builder.queryExecutor), requireNotNull(builder.transactionExecutor),
        builder.requireMigration, builder.allowDestructiveMigrationOnDowngrade,
        builder.migrationsNotRequiredFrom, builder.typeConverters, builder.autoMigrationSpecs
        )

      // Load the generated "<Name>_Impl" subclass of the database.
      val klass: Class<*> = builder.klass
      val fullPackage = klass.getPackage()!!.name
      var canonicalName = klass.canonicalName!!
      if (fullPackage.isNotEmpty()) {
        // Strip the package plus its dot. For com.x.Outer.Inner this gives "Outer.Inner", then
        // "Outer_Inner_Impl", which is loaded as com.x.Outer_Inner_Impl.
        canonicalName = canonicalName.substring(fullPackage.length + 1)
      }
      val implName = canonicalName.replace('.', '_') + "_Impl"
      val instance = try {
        // true runs the class's static initializers. Using klass's own loader finds an
        // implementation that sits next to it.
        val implClass = Class.forName(
          if (fullPackage.isEmpty()) implName else "$fullPackage.$implName", true,
          klass.classLoader
          )
        implClass.newInstance()
      } catch (e: ClassNotFoundException) {
        throw RuntimeException(
          "Cannot find implementation for " + klass.canonicalName + ". " + implName + " does not exist"
          )
      } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot access the constructor $klass.canonicalName")
      } catch (e: InstantiationException) {
        throw RuntimeException("Failed to create an instance of $klass.canonicalName")
      }
      val database = instance as SearchHistoryDatabase
      // The open helper exists before specs, executors and callbacks are wired, so the steps below
      // can unwrap it.
      database.internalOpenHelper = database.createOpenHelper(configuration)

      // Match every required auto migration spec with one supplied in the configuration.
      val usedSpecs = BitSet()
      for (spec in database.getRequiredAutoMigrationSpecs()) {
        val specClass = spec as Class<*>
        val providedSpecs = configuration.autoMigrationSpecs
        var foundIndex = -1
        // Search from the last supplied spec backwards, so a later match wins. The BitSet marks
        // which supplied index was consumed.
        for (index in providedSpecs.indices.reversed()) {
          if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
            usedSpecs.set(index)
            foundIndex = index
            break
          }
        }
        require(foundIndex >= 0) {
          "A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration."
        }
        database.autoMigrationSpecs[specClass] = providedSpecs[foundIndex]
      }
      // Every supplied spec must have matched some required spec; any leftover rejects the build.
      for (index in configuration.autoMigrationSpecs.indices.reversed()) {
        require(usedSpecs.get(index)) {
          "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
        }
      }
      val autoMigrations = database.getAutoMigrations(database.autoMigrationSpecs).iterator()
      if (autoMigrations.hasNext()) {
        SpecReporter.report(autoMigrations.next())
        throw NullPointerException()
      }
      SearchHistoryDatabase.unwrapOpenHelper(ConfigurationDelegate::class.java, database.getOpenHelper())
      val autoClosingHelper = SearchHistoryDatabase.unwrapOpenHelper(AutoClosingSupport::class.java, database.getOpenHelper())
      val invalidationTracker = database.invalidationTracker
      if (autoClosingHelper != null) {
        throw NullPointerException()
      }
      // WAL is enabled only when the resolved journal mode is WRITE_AHEAD_LOGGING.
      database.getOpenHelper().setWriteAheadLoggingEnabled(
        configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING
        )
      database.callbacks = configuration.callbacks
      database.internalQueryExecutor = configuration.queryExecutor
      database.internalTransactionExecutor = t0_2(configuration.transactionExecutor, 1)
      database.allowMainThreadQueries = configuration.allowMainThreadQueries
      val serviceIntent = configuration.multiInstanceInvalidationServiceIntent
      // Multi-instance invalidation needs a named database, so a null name fails at
      // requireNotNull.
      if (serviceIntent != null) {
        val name = requireNotNull(configuration.name)
        MultiInstanceInvalidationClient(
          configuration.context, name, serviceIntent, invalidationTracker,
          invalidationTracker.database.internalQueryExecutor
          )
      }

      // Match every required type converter with one supplied in the configuration.
      val usedConverters = BitSet()
      for (entry in database.getRequiredTypeConverters().entries) {
        val daoClass = entry.key as Class<*>
        @Suppress("UNCHECKED_CAST")
        for (converterClass in entry.value as List<Class<*>>) {
          val providedConverters = configuration.typeConverters
          var foundIndex = -1
          // Same backwards search as for specs, done for each converter a DAO requires. A later
          // supplied converter wins.
          for (index in providedConverters.indices.reversed()) {
            if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
              usedConverters.set(index)
              foundIndex = index
              break
            }
          }
          require(foundIndex >= 0) {
            "A required type converter (" + converterClass + ") for " + daoClass.canonicalName +
              " is missing in the database configuration."
          }
          database.typeConverters[converterClass] = providedConverters[foundIndex]
        }
      }
      // Supplied converters that no DAO required reject the build.
      for (index in configuration.typeConverters.indices.reversed()) {
        require(usedConverters.get(index)) {
          "Unexpected type converter " + configuration.typeConverters[index] +
            ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
        }
      }
      database
    }
    else -> throw AssertionError(providerId)
    }
  }
