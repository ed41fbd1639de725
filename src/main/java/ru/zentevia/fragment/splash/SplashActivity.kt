/*
 * Runs the startup screen. onCreate resets per-session persisted counters, records the first-run
 * time and analytics, then checks Google Play Services before loading the main-page collage. That
 * check calls loadCollage directly, or, when a Play Services dialog is shown, after it is
 * cancelled or its activity result returns. loadCollage either logs out first, clearing caches and
 * login data, or goes straight to the collage request, whose callback opens MainActivity after at
 * least the minimum splash time. The activity also listens on an Rx bus for crash and error-dialog
 * events, applies the stored locale to its context, and cleans up its pending work in onDestroy.
 */
package ru.zentevia.fragment.splash

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import com.facebook.login.LoginManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.vk.sdk.VKSdk

import java.util.Locale

import ru.zentevia.App
import ru.zentevia.R
import ru.zentevia.dao.AutoSuggestItemsDatabase
import ru.zentevia.dao.AutoSuggestMasterDatabase
import ru.zentevia.dao.SavedMessagesDatabase
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.SEND_TO_CRASHLYTICS
import ru.zentevia.fragment.main.SHOW_ERROR_DIALOG
import ru.zentevia.fragment.main.ScreenRedirector
import ru.zentevia.fragment.settings.LanguageHandler
import ru.zentevia.model.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.model.serverapi.RequestErrorBundle
import ru.zentevia.persisted.JournalBannerPersisted
import ru.zentevia.persisted.Rating
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.push.FcmPushUtils
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.logout.EntityLogoutData
import ru.zentevia.server.entities.push.token.EntityUpdateTokenData
import ru.zentevia.server.errors.ErrorDialog
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.CrashlyticsUtils
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.toastLong

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

class SplashActivity : Activity() {

    /**
     * Stays null unless Play Services were unavailable and the server had not yet been told; kept
     * so onDestroy can cancel the call.
     */
    private var mNotifyServerGooglePlayServicesAvailableCall: PrepareCall? = null
    /**
     * Captured when the activity is constructed; openScreen measures the elapsed splash time from
     * here.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Posts the delayed switch to MainActivity; its queued callbacks are removed in onDestroy.
     */
    private val handler = Handler()
    private val rxBusSession = RxBusSession()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribed first so crash and error events raised during startup are handled; disposed
        // in onDestroy.
        subscribeToRxBus()

        Rating.cleanIfNeeded()

        Settings.cleanIfNeeded()

        User.cleanIfNeeded()
        //уведомляем, что приложение было запущено
        Settings.isStarted

        // Per-session screen-change counters start from zero on each launch.
        Rating.clearScreenChangedSessionCount()

        Rating.clearSubscribeScreenChangedSessionCount()

        JournalBannerPersisted.clearOldBannerSession()

        setContentView(R.layout.activity_splash)

        //сохраняем время первого открытия приложения
        saveFirstRunTimeIfNeed()

        sendUsersAnalytics()

        //проверяем доступность Google Play Services, затем загружаем коллаж
        checkGooglePlayServicesAvailable()

    }

    private fun subscribeToRxBus() {
        rxBusSession
                .listen(SEND_TO_CRASHLYTICS, ::sendToCrashlytics)
                .listen(SHOW_ERROR_DIALOG, ::showErrorDialog)
    }

    fun sendToCrashlytics(event: CrashlyticsNotFatalCrash?) {
        CrashlyticsUtils.sendNotFatalIfConnected(this, event)
    }

    fun showErrorDialog(errorBundle: RequestErrorBundle?) {
        ErrorDialog.showByType(this, errorBundle?.error, errorBundle?.message)
    }

    private fun logoutRequest() {
        // Both outcomes clear user data, mark user data as changed, force the auth screen and then
        // request the collage. Only the success branch also updates the cart count and stores the
        // returned session id.
        lmService.logout(this, FcmPushUtils.getDeviceToken())
                .consume(
                        { response, responseType ->
                            logout(response, responseType)
                            //уведомляем об изменении данных пользователя
                            Settings.userDataWasChanged(this, false)
                            //принудительно показываем фрагмент авторизации
                            Settings.forceShowAuthFragment(this, true)
                            loadCollageRequest()
                        },
                        { _ ->
                            clearData()
                            //уведомляем об изменении данных пользователя
                            Settings.userDataWasChanged(this, false)
                            //принудительно показываем фрагмент авторизации
                            Settings.forceShowAuthFragment(this, true)
                            loadCollageRequest()
                        })

    }

    /**
     * The cart count is updated from the response before clearData runs, and the returned session
     * id is saved last.
     */
    private fun logout(data: EntityLogoutData, type: ResponseType?) {
        updateCartCount(data.entityNew, type)
        clearData()
        User.saveSessionId(data.sessionId)
    }

    private fun updateCartCount(entityNew: EntityNew?, type: ResponseType?) {
        // A cached response or a missing entity leaves the stored cart count alone, and the count
        // is written only when the server value differs.
        if (entityNew != null && type != ResponseType.CACHE) {
            val newCartCount = entityNew.cartCount

            if (newCartCount != User.getCartCounter()) {
                User.saveCartCounter(newCartCount)
            }
        }
    }

    private fun clearData() {
        App.clearCache()
        //очищаем данные авторизации
        User.clearLoginData()
        //очищаем список поисковых запросов
        AutoSuggestItemsDatabase.drop()
        //очищаем базу кэша(master)
        AutoSuggestMasterDatabase.drop()
        //очищаем базу кэша(сообщения)
        SavedMessagesDatabase.drop()
        CrashlyticsUtils.setupCrashlytics(this)
        //Выходим из VK authManger
        VKSdk.logout()
        //Выходим из Facebook authManager
        LoginManager.getInstance().logOut()
    }

    private fun saveFirstRunTimeIfNeed() {
        // Only the first launch stores a time; later launches see the flag and keep the original
        // value.
        if (!Settings.isSaveFirstRunTime) {
            val firstRunTime = System.currentTimeMillis()
            Settings.saveFirstRunTime(firstRunTime)
        }
    }

    private fun loadCollage() {
        //делаем запрос коллажа в любом случае, чтобы обновить сессию
        if (Settings.needLogout(this)) logoutRequest() else loadCollageRequest()
    }

    private fun loadCollageRequest() {
        //запускаем загрузку
        object : CollageLoader(this) {
            override fun onCollageEntityCached() {
                openScreen()
            }
        }
    }

    private fun openScreen() {
        //splash screen показывается не меньше минимального времени
        val elapsed = System.currentTimeMillis() - startTime
        // With the 1000 ms minimum, a collage arriving after 300 ms gives a delay of 700 ms. One
        // arriving after 1200 ms gives 0, and the screen opens at once.
        val delay: Long =
                if (elapsed > SPLASH_SCREEN_MIN_DELAY) {
                    0
                } else {
                    SPLASH_SCREEN_MIN_DELAY - elapsed
                }
        //переходим на главный экран
        handler.postDelayed({
            val intentForOpeningMainActivity = Intent(this@SplashActivity, MainActivity::class.java)
            // Launch extras are forwarded to MainActivity. A serializable fragment and a non-empty
            // fragment name are each copied only when present.
            if (intent.extras != null) {
                //если при запуске приложения передали сериализуемый фрагмент
                val fragment = intent.extras?.getSerializable(ScreenRedirector.BUNDLE_FOR_OPENING_WITH_FRAGMENT)
                if (fragment != null) {
                    intentForOpeningMainActivity.putExtra(ScreenRedirector.BUNDLE_FOR_OPENING_WITH_FRAGMENT, fragment)
                }

                //если при запуске приложения передали имя фрагмента для открытия
                val fragmentForOpening = intent.extras?.getString(LanguageHandler.FRAGMENT_NAME_FOR_OPENING, "")
                if (!TextUtils.isEmpty(fragmentForOpening)) {
                    intentForOpeningMainActivity.putExtra(LanguageHandler.FRAGMENT_NAME_FOR_OPENING, fragmentForOpening)
                }
            }
            startActivity(intentForOpeningMainActivity)

            // Finishing this activity means Back from MainActivity does not return to the splash.
            finish()
        }, delay)
    }

    private fun checkGooglePlayServicesAvailable() {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(this)

        if (resultCode == ConnectionResult.SUCCESS) {
            loadCollage()
        } else {
            // Для ошибок, которые пользователь может исправить, показываем диалог Google Play services
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // Only these three codes get the customised dialog; any other resolvable code goes
                // straight to loading.
                when (resultCode) {
                    ConnectionResult.SERVICE_MISSING,
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                    ConnectionResult.SERVICE_DISABLED -> {
                        // Cancelling the dialog, including by touching outside it, continues
                        // loading. A resolution attempt reports back through onActivityResult with
                        // this request code.
                        val dialog = apiAvailability.getErrorDialog(this, resultCode, GOOGLE_PLAY_SERVICES_REQUEST_CODE,  DialogInterface.OnCancelListener {
                            loadCollage()
                        }) as AlertDialog
                        dialog?.let {
                            it.setCanceledOnTouchOutside(true)
                            it.setTitle(R.string.google_play_services_warning_dialog_title)
                            it.setMessage(getString(R.string.google_play_services_warning_dialog_message))
                            it.show()
                        } ?: run {
                            loadCollage()
                        }
                    }
                    else -> loadCollage()
                }
            } else {
                // For unresolvable errors, the user is told by a toast, the server is notified at
                // most once, and loading continues.
                this.toastLong(R.string.google_play_services_text)
                notifyServerGooglePlayServicesNotAvailable()
                loadCollage()
            }
        }
    }

    private fun notifyServerGooglePlayServicesNotAvailable() {
        // The flag is set before the request and cleared on error, so a failed send is retried on
        // a later launch while a successful one is never repeated.
        if (Settings.isServerNotifiedGooglePlayServicesNotAvailable) {
            return
        }
        Settings.saveServerNotifiedGooglePlayServicesNotAvailable()
        val bundle = Bundle().apply {
            putString("old_token", "undefined")
            putString("new_token", "undefined")
        }
        mNotifyServerGooglePlayServicesAvailableCall =
                ServerApi.request(bundle, object : OnServerApiResponseListener<EntityUpdateTokenData>(this) {
                    override fun onError(e: ServerApiException, message: String?) {
                        Settings.clearServerNotifiedGooglePlayServicesNotAvailable()
                    }

                    // A successful response needs no handling; the flag stays set.
                    override fun onResponse(data: EntityUpdateTokenData, type: ResponseType) {
                    }
                })
    }

    private fun sendUsersAnalytics() {
        // The event action depends on whether a user id is stored.
        val action = if (User.hasUserId()) R.string.user_statistics_authorized else R.string.user_statistics_unauthorized
        AnalyticsActions.sendEvent(this, R.string.user_statistics, action)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending server call, drops a MainActivity launch that is already posted, and
        // ends the bus subscription.
        if (mNotifyServerGooglePlayServicesAvailableCall != null) mNotifyServerGooglePlayServicesAvailableCall!!.cancel()
        handler.removeCallbacksAndMessages(null)

        rxBusSession.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the Play Services resolution, successful or not, continues to loading.
        if (requestCode == GOOGLE_PLAY_SERVICES_REQUEST_CODE) {
            loadCollage()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(attachContext(newBase))
    }

    private fun attachContext(newBase: Context?): Context? {
        // The stored locale is split on the underscore, so for example "ru_RU" gives language "ru"
        // and country "RU".
        val language = Settings.getLocale().split("_")
        val locale = Locale(language[0], language[1])
        Locale.setDefault(locale)
        val config = Configuration()
        LanguageHandler.setLocale(config, locale)

        // API 17 and above get a new context built from the configuration. Older versions update
        // the base context's resources in place and return it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return newBase?.createConfigurationContext(config)
        } else {
            newBase?.resources?.updateConfiguration(config, newBase.resources.displayMetrics)
        }
        return newBase
    }

    companion object {

        //Минимальное время показа splash screen
        private val SPLASH_SCREEN_MIN_DELAY = 1000L
        /**
         * Links the Play Services error dialog's result to onActivityResult.
         */
        val GOOGLE_PLAY_SERVICES_REQUEST_CODE = 9001
    }
}
