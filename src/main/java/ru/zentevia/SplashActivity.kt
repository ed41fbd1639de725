/*
 * Shows the launch screen, runs startup housekeeping on persisted settings, then hands over to
 * MainActivity. attachBaseContext applies the stored locale before onCreate runs. onCreate resets
 * session counters and records the first run time, then checks Google Play services. Every branch
 * of that check ends in showScreen, either directly or through a dialog callback or
 * onActivityResult. showScreen goes straight to openScreen, or first runs logoutRequest when a
 * logout is pending. openScreen copies the redirect and fragment extras from the launching intent
 * onto the MainActivity intent and finishes this activity.
 */
package ru.zentevia

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.util.Locale
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.networking.entities.logout.EntityLogoutData
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.persisted.JournalBannerPersisted
import ru.zentevia.core.persisted.RatingPersisted
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.core.persisted.database.AutoSuggestMasterDatabase
import ru.zentevia.core.persisted.database.SavedMessagesDatabase
import ru.zentevia.core.utils.CrashlyticsUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.toastLong
import ru.zentevia.presentation.fragment.main.ScreenRedirector
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.push.PushUtils
import server.ResponseType

class SplashActivity : Activity() {

    /**
     * Resolved from Koin on first access, which only happens inside logoutRequest.
     */
    private val pushUtils: PushUtils by KoinJavaComponent.inject(PushUtils::class.java)
    /**
     * Runs on the main looper and holds the delayed handover from openScreen, so onDestroy can
     * drop it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        installSplashScreen()
        setContentView(R.layout.activity_splash)

        RatingPersisted.cleanIfNeeded()
        SettingsPersisted.cleanIfNeeded()
        UserPersisted.cleanIfNeeded()
        SettingsPersisted.isStarted()
        RatingPersisted.clearScreenChangedSessionCount()
        RatingPersisted.clearSubscribeScreenChangedSessionCount()
        JournalBannerPersisted.clearOldBannerSession()
        saveFirstRunTimeIfNeed()
        // Runs last so that all persisted cleanup is finished before navigation can start.
        checkGooglePlayServicesAvailable()
    }

    private fun logoutRequest() {
        // Logout needs the push token first. Both the success and the failure callback clear local
        // data, set the same two flags and open the next screen. Only the success path also stores
        // the cart count and the new session id.
        pushUtils.fetchToken { deviceToken ->
            lmService.logout(deviceToken).consume({ entityPersisted, responseType ->
                logout(entityPersisted, responseType)
                SettingsPersisted.userDataWasChanged(this, false)
                SettingsPersisted.forceShowAuthFragment(this, true)
                openScreen()
            }, {
                clearData()
                SettingsPersisted.userDataWasChanged(this, false)
                SettingsPersisted.forceShowAuthFragment(this, true)
                openScreen()
            })
        }
    }

    private fun logout(entityPersisted: EntityLogoutData, responseType: ResponseType) {
        updateCartCount(entityPersisted.entityNew, responseType)
        // Runs after updateCartCount and before saveSessionId, so the session id returned by
        // logout is written after login data is cleared.
        clearData()
        UserPersisted.saveSessionId(entityPersisted.sessionId)
    }

    private fun updateCartCount(entityNew: EntityNew?, responseType: ResponseType) {
        // A missing entity or a response served from cache leaves the stored counter untouched.
        // For example, a cached response with cartCount 3 changes nothing.
        if (entityNew != null && responseType != ResponseType.CACHE) {
            val cartCount = entityNew.cartCount
            if (cartCount != UserPersisted.getCartCounter()) {
                UserPersisted.saveCartCounter(cartCount)
            }
        }
    }

    /**
     * Clears image caches, login data and the three local databases, then refreshes the user data
     * reported to Crashlytics.
     */
    private fun clearData() {
        App.clearImageCaches()
        UserPersisted.clearLoginData()
        AutoSuggestItemsDatabase.drop()
        AutoSuggestMasterDatabase.drop()
        SavedMessagesDatabase.drop()
        CrashlyticsUtils.updateUserData()
    }

    private fun saveFirstRunTimeIfNeed() {
        // Runs only once, so the first recorded timestamp is kept on later launches.
        if (!SettingsPersisted.isSaveFirstRunTime()) {
            val currentTime = System.currentTimeMillis()
            SettingsPersisted.saveFirstRunTime(currentTime)
        }
    }

    private fun showScreen() {
        if (SettingsPersisted.needLogout(this)) {
            logoutRequest()
        } else {
            openScreen()
        }
    }

    private fun openScreen() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // Only the redirect payload and a non-empty fragment tag are forwarded. The other extras
        // of the launching intent are not copied.
        if (intent.extras != null) {
            val data = intent.extras?.getSerializable(ScreenRedirector.BUNDLE_KEY)
            if (data != null) {
                mainActivityIntent.putExtra(ScreenRedirector.BUNDLE_KEY, data)
            }

            // A missing tag becomes "", which TextUtils.isEmpty rejects, so no empty tag is passed
            // on.
            val fragmentTag = intent.extras?.getString(LanguageHandler.fragmentNameForOpening, "")

            if (!TextUtils.isEmpty(fragmentTag)) {
                mainActivityIntent.putExtra(LanguageHandler.fragmentNameForOpening, fragmentTag)
            }
        }

        // Below API 31 (S), the handover waits SPLASH_SCREEN_DELAY_MILLIS, which is 1000 ms. On S
        // and later it starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            handler.postDelayed({
                startActivity(mainActivityIntent)
                finish()
            }, SPLASH_SCREEN_DELAY_MILLIS)
        } else {
            startActivity(mainActivityIntent)
            finish()
        }
    }

    private fun checkGooglePlayServicesAvailable() {
        val googleApi = GoogleApiAvailability.getInstance()
        val statusCode = googleApi.isGooglePlayServicesAvailable(this)

        // The branches are tested in order. SUCCESS proceeds. An error the user cannot resolve
        // shows a toast and still proceeds. The three resolvable codes listed get a dialog, and
        // any other resolvable code proceeds.
        when {
            statusCode == ConnectionResult.SUCCESS -> {
                showScreen()
            }

            !googleApi.isUserResolvableError(statusCode) -> {
                toastLong(R.string.google_play_services_text)
                notifyServerGooglePlayServicesNotAvailable()
                showScreen()
            }

            statusCode == ConnectionResult.SERVICE_MISSING ||
                statusCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                statusCode == ConnectionResult.SERVICE_DISABLED -> {
                // The dialog from GoogleApiAvailability is cast to AlertDialog, and its title and
                // message are then replaced. Cancelling it calls showScreen. A resolution started
                // from the dialog returns through onActivityResult with request code 9001.
                val dialog = googleApi.getErrorDialog(
                    this,
                    statusCode,
                    GOOGLE_PLAY_SERVICES_REQUEST_CODE
                ) {
                    showScreen()
                } as AlertDialog
                dialog.setCanceledOnTouchOutside(true)
                dialog.setTitle(R.string.google_play_services_warning_dialog_title)
                dialog.setMessage(getString(R.string.google_play_services_warning_dialog_message))
                dialog.show()
            }

            else -> {
                showScreen()
            }
        }
    }

    private fun notifyServerGooglePlayServicesNotAvailable() {
        // The flag is written once and is left alone on later launches.
        if (!SettingsPersisted.isServerNotifiedGooglePlayServicesNotAvailable()) {
            SettingsPersisted.saveServerNotifiedGooglePlayServicesNotAvailable()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Back during the handover delay must not start MainActivity after the user left.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Play services request code continues to the next screen, whatever the
        // resultCode.
        when (requestCode) {
            GOOGLE_PLAY_SERVICES_REQUEST_CODE -> {
                showScreen()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(attachContext(newBase))
    }

    private fun attachContext(newBase: Context?): Context? {
        // The stored locale must contain a language and a country joined by "_". For example,
        // "ru_RU" splits into ["ru", "RU"] and gives Locale("ru", "RU"). The !! throws if no
        // locale is stored.
        val localeToSwitchTo = SettingsPersisted.getLocale()!!.split("_")
        val locale = Locale(localeToSwitchTo[0], localeToSwitchTo[1])

        Locale.setDefault(locale)

        val configuration = Configuration()
        LanguageHandler.setLocale(configuration, locale)
        // A null base context yields null.
        return newBase?.createConfigurationContext(configuration)
    }

    companion object {
        private const val SPLASH_SCREEN_DELAY_MILLIS = 1000L

        private const val GOOGLE_PLAY_SERVICES_REQUEST_CODE = 9001
    }
}
