/*
 * Sets up process-wide state when the application starts. The base context is forced to the ru-RU
 * locale. onCreate then starts Koin, crash reporting and analytics, opens the local database and
 * assigns the static preference stores. After that it builds the server API configuration, the
 * image loader, AppMetrica, the crash handler and the notification channel. Much of this lives in
 * static holders and singletons that other code reads later, so order matters: Koin has to run
 * before configureServerApi resolves DebugPersisted. configureServerApi turns server API events
 * into crash-report events and can run again through reinitialize. On low memory the image loader
 * caches are cleared.
 */
package ru.zentevia

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.vk.id.VKID

import databases.io.Database

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import java.util.Locale

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent

import ru.zentevia.core.di.app

import ru.zentevia.common.utils.UserXTracker
import ru.zentevia.core.persisted.CartBarPersisted
import ru.zentevia.core.persisted.DebugPersisted
import ru.zentevia.core.persisted.JournalBannerPersisted
import ru.zentevia.core.persisted.RatingPersisted
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.DatabaseHelper
import ru.zentevia.core.persisted.database.entity.EntityDatabaseMessages
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestMaster
import ru.zentevia.core.persisted.database.entity.RecentlyViewedWorksItem
import ru.zentevia.core.persisted.database.entity.ServicesAdvertisingItem
import ru.zentevia.core.persisted.database.entity.ShownPopupsItem
import ru.zentevia.core.persisted.database.entity.WorkIdItems
import ru.zentevia.core.utils.CrashlyticsUtils
import ru.zentevia.core.utils.imageLoader.ImageLoaderState
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.persisted.Persisted
import ru.zentevia.seo.analytics.AppAnalytics

import server.Extra
import server.ServerApi
import server.ServerApiEvent
import server.ServerApiRequestConfig
import server.Urls

import unnamed.CrashReportHandler

class App : MultiDexApplication() {
    companion object {
        /** Whether this is a debug build: off in the release build, as BuildConfig carries no debug flag. */
        val DEBUG: Boolean = false

        /**
         * Empties both caches of the ImageLoader singleton, which onCreate initializes.
         */
        fun clearImageCaches() {
            ImageLoader.getInstance().memoryCache.clear()
            ImageLoader.getInstance().diskCache.clear()
        }
    }

    override fun attachBaseContext(base: Context) {
        // The locale is fixed in two places: Locale.setDefault covers the JVM default used for
        // formatting, and the mutated configuration covers resources, so the app shows Russian
        // whatever the device language.
        val locale = Locale.forLanguageTag("ru-RU")
        Locale.setDefault(locale)
        val config = base.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // The context built from that configuration is what super receives, so resources resolved
        // through the application use ru-RU.
        val context = base.createConfigurationContext(config)

        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Koin is started first because configureServerApi, called further down, resolves
        // DebugPersisted through KoinJavaComponent.
        startKoin {
            androidLogger()
            androidContext(this@App)
            modules(app)
        }

        CrashlyticsUtils.initSdk(this)
        AppAnalytics.init(this)

        val entities = arrayOf(
            EntityDatabaseMessages::class,
            EntityDatabaseSuggestItems::class,
            EntityDatabaseSuggestMaster::class,
            WorkIdItems::class,
            RecentlyViewedWorksItem::class,
            ShownPopupsItem::class,
            ServicesAdvertisingItem::class
        )
        // entities.map { it.java } turns the Kotlin classes into a list of Java classes for the
        // Database constructor, and the result is kept in the static DatabaseHelper.database
        // holder.
        DatabaseHelper.database = Database(applicationContext, "zentevia.db", entities.map { it.java }, 19)

        SettingsPersisted.context = applicationContext
        // Each store is created, assigned to its static holder inside also, and only then
        // initialized under its own preference name, so the holder and the initialized object are
        // the same instance.
        Persisted().also { SettingsPersisted.persisted = it }.init(applicationContext, "settings")
        Persisted().also { UserPersisted.persisted = it }.init(applicationContext, "user")
        Persisted().also { JournalBannerPersisted.persisted = it }.init(applicationContext, "journal_banner")
        Persisted().also { CartBarPersisted.persisted = it }.init(applicationContext, "cart_bar")
        RatingPersisted.init(applicationContext, "rating")
        // main-family files still call the older User and Settings stores: they read the same stores
        ru.zentevia.persisted.User.init(applicationContext, "user")
        ru.zentevia.persisted.Settings.init(applicationContext, "settings")

        configureServerApi()

        "release".equals("release", ignoreCase = false)
        UserXTracker.mode

        // VKID is initialized before its locale is set, since setLocale goes through
        // VKID.instance.
        VKID.init(this)
        VKID.instance.setLocale(Locale.forLanguageTag("ru-RU"))

        // The builder is configured through a lambda with receiver, here only turning off
        // in-memory caching of several sizes of one image. It is then built and handed to the
        // ImageLoader singleton.
        val imageLoaderConfig: ImageLoaderConfiguration.Builder.() -> Unit = {
            denyCacheImageMultipleSizesInMemory()
        }
        val imageLoaderBuilder = ImageLoaderConfiguration.Builder(applicationContext)
        imageLoaderBuilder.imageLoaderConfig()
        ImageLoader.getInstance().init(imageLoaderBuilder.build())

        val isTablet = resources.getBoolean(R.bool.isTabletSize)
        // The tablet flag read from resources is the key used to pick the image loader state from
        // statesByTablet.
        PhotoUtils.imageLoaderState = ImageLoaderState.statesByTablet[isTablet]

        // The config builder takes the API key from string resources. Activation comes before the
        // auto tracking and getDeviceId calls that follow.
        AppMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).also {
            AppMetrica.activate(this, it.build())
            AppMetrica.enableActivityAutoTracking(this)

            val deviceId = AppMetrica.getDeviceId(this)
            // A null device id is stored as an empty string under APP_METRICA_DEVICE_ID in the
            // settings store assigned above.
            SettingsPersisted.persisted.putString(SettingsPersisted.APP_METRICA_DEVICE_ID, deviceId ?: "")
        }

        // The current default handler is read before the new one is installed, so
        // CrashReportHandler is given the previous handler rather than itself.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(defaultExceptionHandler))

        // NotificationChannel exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as
                    NotificationManager
            val channel = NotificationChannel(
                "ru.zentevia.NOTIFICATION",
                "ru/zentevia",
                NotificationManager.IMPORTANCE_HIGH)

            // Lights, badge and lock screen visibility take effect when the channel is first
            // created. On later starts, createNotificationChannel with the same id keeps the
            // behaviour settings already on the device.
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(channel)
        }
    }

    fun configureServerApi() {
        // The delegate resolves DebugPersisted lazily from Koin on first use, so Koin must be
        // started before this property is read.
        val debugPersisted: DebugPersisted by KoinJavaComponent.inject(DebugPersisted::class.java)

        // Every event becomes a crash-report event. What varies is the detail attached, chosen by
        // event type, by whether a call is known and by its status code.
        ServerApi.setErrorHandler { event, call ->
            if (event is ServerApiEvent.Error) {
                if (call != null) {
                    // The status code is read from the call's params. A value of 0 gets no extras,
                    // while a missing key compares unequal to 0 and takes the detailed branch; for
                    // example, status 500 reports message, code, data, URL, params and headers.
                    if (call.params[ServerApiEvent.Error.SERVER_STATUS_CODE] == 0) {
                        CrashlyticsUtils.addEventWithFlavourCrash(true)
                    } else {
                        // The reported URL joins config.baseUrl and the call's url by plain string
                        // concatenation, with no separator added between them.
                        @Suppress("FunctionName")
                        CrashlyticsUtils.addEventWithFlavourCrash(
                            true,
                            Extra(
                                ERROR_MESSAGE = event.message,
                                ERROR_CODE = event.errorCode,
                                ERROR_DATA = event.data.toString(),
                                CALL_URL = call.config.baseUrl + call.url,
                                CALL_PARAMS = call.params.toString(),
                                CALL_HEADERS = call.headers.toString(),
                            )
                        )
                    }
                } else {
                    // Without a call there is no URL, params or headers, so only the event's
                    // message and error code are attached.
                    CrashlyticsUtils.addEventWithFlavourCrash(
                        true,
                        Extra(
                            ERROR_MESSAGE = event.message,
                            ERROR_CODE = event.errorCode
                        ))
                }
            } else {
                // Any event that is not ServerApiEvent.Error is reported through its exception.
                CrashlyticsUtils.addEventWithFlavourCrash(true, event.exception)
            }
        }

        debugPersisted.persisted.getInt("beta_server_id", -1)
        debugPersisted.persisted.getString("beta_server_group", null)

        // The lambda is applied to a fresh builder below, and the builder is then wrapped in
        // ServerApiRequestConfig for ServerApi.init; the device id comes from DebugPersisted.
        val requestConfig: ServerApiRequestConfig.Builder.() -> Unit = {
            baseUrl(Urls.BASE_URL)
            version("v3.0")
            deviceId(debugPersisted.deviceId)
            start(applicationContext)
        }
        val requestConfigBuilder = ServerApiRequestConfig.Builder(applicationContext)
        requestConfigBuilder.requestConfig()
        ServerApi.init(ServerApiRequestConfig(requestConfigBuilder))
    }

    /**
     * Builds the server API configuration again, e.g. after the language was changed.
     */
    fun reinitialize() {
        configureServerApi()
    }

    @Suppress("DEPRECATION")
    override fun onLowMemory() {
        // Both the memory and disk image caches are emptied before the superclass handles the
        // callback.
        clearImageCaches()
        super.onLowMemory()
    }
}
