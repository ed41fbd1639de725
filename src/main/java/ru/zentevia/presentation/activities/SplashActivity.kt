/*
 * Launch screen that sets a Russian locale, does one-time cleanup of stored keys, and updates the
 * launch, first-run and banner counters. It then checks Google Play services and, directly, after
 * the error dialog, or through onActivityResult, calls registerPushAndOpen. That method either
 * forwards to MainActivity or first runs logoutRequest, which wipes local user data and then
 * forwards. openScreen copies the redirect extras into the MainActivity intent. Before Android 12
 * it waits one second through the main-looper handler, whose pending posts onDestroy removes.
 */
package ru.zentevia.presentation.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.App
import ru.zentevia.MainActivity
import ru.zentevia.common.mapper.toEntityNew
import ru.zentevia.core.persisted.JournalBannerPersisted
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.core.persisted.database.AutoSuggestMasterDatabase
import ru.zentevia.core.persisted.database.SavedMessagesDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseMessages
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestMaster
import ru.zentevia.core.utils.CrashlyticsUtils
import ru.zentevia.domain.usecase.registration.LogoutUseCase
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.persisted.Utils
import ru.zentevia.presentation.fragment.main.ScreenRedirector
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.push.PushUtils
import server.ResponseType
import unnamed.AppHelpers
import unnamed.AppUiUtils
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Passed to getErrorDialog and matched in onActivityResult to resume the launch flow.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9001
        /**
         * Sent as the first two arguments of updateTokenUseCase when Play services are missing and
         * can't be resolved.
         */
        private const val UUID_EMPTY_VALUE = "undefined"
        private const val PUSH_SERVER_ID_GP = "googlePlay"
    }

    /**
     * Resolved by Koin on the first .value access, not when the activity is created.
     */
    private val updateTokenUseCase: Lazy<UpdateTokenUseCase> = KoinJavaComponent.inject(UpdateTokenUseCase::class.java)
    private val pushUtils: Lazy<PushUtils> = KoinJavaComponent.inject(PushUtils::class.java)
    private val logoutUseCase: Lazy<LogoutUseCase> = KoinJavaComponent.inject(LogoutUseCase::class.java)
    private val handler = Handler(Looper.getMainLooper())

    // меняем язык при инициализации
    override fun attachBaseContext(base: Context?) {
        // The code is split on "_" and both parts are read, so it must hold language and country:
        // "ru_RU" gives "ru" and "RU".
        val languageCode = "ru_RU"

        val isoCodes: List<String> = languageCode.split("_")
        val experimental = Locale(isoCodes[0], isoCodes[1])
        Locale.setDefault(experimental)
        val configuration = Configuration()
        configuration.setLocale(experimental)
        // Wraps the base context in one carrying the locale, so resources load in Russian from the
        // start.
        super.attachBaseContext(base?.createConfigurationContext(configuration))
    }

    private fun openScreen() {
        val nextIntent = Intent(this@SplashActivity, MainActivity::class.java)

        val screen = intent.extras?.getSerializable(ScreenRedirector.BUNDLE_KEY)
        if (screen != null) nextIntent.putExtra(ScreenRedirector.BUNDLE_KEY, screen)

        // An empty default means a missing name is skipped by the isEmpty check, just like an
        // empty one.
        val openedFragmentName = intent.extras?.getString(LanguageHandler.fragmentNameForOpening, "")
        if (!TextUtils.isEmpty(openedFragmentName))
            nextIntent.putExtra(LanguageHandler.fragmentNameForOpening, openedFragmentName)

        // Before Android 12 the one-second delay keeps the splash layout on screen; from Android
        // 12 on, MainActivity is started at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            handler.postDelayed({
                startActivity(nextIntent)
                finish()
            }, 1000)
        } else {
            startActivity(nextIntent)
            finish()
        }
    }

    fun registerPushAndOpen() {
        // The flag is read from the preferences file named by md5("settings"). Both branches of
        // logoutRequest reset it to false, so the logout runs only once per change.
        val userDataWasChanged = getSharedPreferences(
            Utils.md5("settings"),
            MODE_PRIVATE
        ).getBoolean(SettingsPersisted.USER_DATA_WAS_CHANGED, false)

        if (userDataWasChanged) {
            logoutRequest()
        } else {
            openScreen()
        }
    }

    private fun logoutRequest() {
        // Logout needs the token from fetchToken. It runs in lifecycleScope, so it is cancelled if
        // the activity is destroyed first.
        pushUtils.value.fetchToken { sessionUuid ->
            lifecycleScope.launch {
                val logout = logoutUseCase.value.logout(sessionUuid)

                if (logout.isSuccess) {
                    val logoutData = logout.getOrThrow()

                    val userInfoEntity = logoutData.userInfoEntity.toEntityNew()
                    val currentSessionId = logoutData.sessionId

                    // обновляем счётчик корзины по данным из сети
                    val responseType = ResponseType.NETWORK
                    if (responseType != ResponseType.CACHE) {
                        // The stored cart counter is rewritten only when the server count differs
                        // from it.
                        val cartCount = userInfoEntity.cartCount
                        if (cartCount != UserPersisted.getCartCounter()) {
                            UserPersisted.setCartCounter(cartCount)
                        }
                    }

                    App.clearImageCaches()

                    // User preferences, suggestion and message databases, image caches and
                    // crash-report user data are all wiped.
                    val userPersisted = UserPersisted.persisted
                    userPersisted.ensureInited()
                    userPersisted.manager.preferences.edit().clear().apply()
                    AutoSuggestItemsDatabase.drop()
                    AutoSuggestMasterDatabase.drop()
                    SavedMessagesDatabase.drop()

                    CrashlyticsUtils.clearUserData()

                    // Set after the preferences wipe so the new session id survives it.
                    UserPersisted.setSessionId(currentSessionId)

                    SettingsPersisted.setUserDataWasChanged(this@SplashActivity, false)

                    // Makes the next screen show the auth dialog after the forced logout.
                    SettingsPersisted.setForceShowAuthDialog(this@SplashActivity, true)

                    openScreen()
                } else {

                    // On failure the same wipe runs, but no new session id is stored.
                    App.clearImageCaches()

                    val userPersisted = UserPersisted.persisted
                    userPersisted.ensureInited()
                    userPersisted.manager.preferences.edit().clear().apply()
                    AutoSuggestItemsDatabase.drop()
                    AutoSuggestMasterDatabase.drop()
                    SavedMessagesDatabase.drop()

                    CrashlyticsUtils.clearUserData()

                    SettingsPersisted.setUserDataWasChanged(this@SplashActivity, false)

                    SettingsPersisted.setForceShowAuthDialog(this@SplashActivity, true)

                    openScreen()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Back during the handover delay must not start MainActivity after the user left.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the Play services resolution result continues the launch; other request codes are
        // ignored here.
        if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
            registerPushAndOpen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        setContentView(2131558431)

        // одноразовая очистка устаревших данных
        if (SettingsPersisted.persisted.getBoolean("need_clean_settings_data", true)) {
            SettingsPersisted.persisted.remove("auth_time")
            SettingsPersisted.persisted.putBoolean("need_clean_settings_data", false)
        }
        if (UserPersisted.persisted.getBoolean("need_clean_user_data", true)) {
            val userPersisted = UserPersisted.persisted
            val keys = arrayOf("positive_actions_favorite", "was_positive_action")
            userPersisted.ensureInited()
            val editor = userPersisted.manager.preferences.edit()
            for (key in keys) {
                editor.remove(key)
            }
            editor.apply()
            UserPersisted.persisted.putBoolean("need_clean_user_data", false)
        }

        // Количество запусков приложения
        val runningCount = SettingsPersisted.persisted.getInt("running_count", 0)
        // putInt takes the value first and the key second; a stored count of 4 becomes 5.
        SettingsPersisted.persisted.putInt(runningCount + 1, "running_count")

        val appStartedAndBannerShown = JournalBannerPersisted.persisted.getInt("app_started_and_banner_shown", 0)
        // If a banner was shown in the previous session, the launch counter grows by one; then the
        // per-session values are reset.
        if (JournalBannerPersisted.persisted.getInt("shown_per_session", 0) > 0) {
            JournalBannerPersisted.persisted.putInt(appStartedAndBannerShown + 1, "app_started_and_banner_shown")
        }
        JournalBannerPersisted.persisted.putInt(0, "shown_per_session")
        JournalBannerPersisted.persisted.putBoolean("banner_was_pressed", false)

        val currentTime: Long = System.currentTimeMillis()
        // The first run time is written only while it is unset or not positive, so later launches
        // keep the first value.
        if (SettingsPersisted.persisted.getLong("first_run_time", 0) <= 0) {
            SettingsPersisted.persisted.putLong(currentTime, "first_run_time")
        }

        val googleAPI: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val result: Int = googleAPI.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        if (result == ConnectionResult.SUCCESS) {
            registerPushAndOpen()
        } else {
            if (!googleAPI.isUserResolvableError(result)) {
                AppUiUtils.showLongToastRes(this, 2131952563)

                // сообщаем серверу, что отсутствуют сервис Google Play
                if (!SettingsPersisted.persisted.getBoolean("server_notified_google_play_services_not_available", false)) {
                    SettingsPersisted.persisted.putBoolean("server_notified_google_play_services_not_available", true)
                    lifecycleScope.launch {
                        val invokeResult = updateTokenUseCase.value.invoke(
                            UUID_EMPTY_VALUE,
                            UUID_EMPTY_VALUE,
                            PUSH_SERVER_ID_GP
                        )
                        if (invokeResult.isFailure) {
                            SettingsPersisted.persisted.putBoolean("server_notified_google_play_services_not_available", false)
                        }
                    }
                }
                registerPushAndOpen()
                return
            }

            // Of the errors the user can resolve, only these three get a dialog; any other goes
            // straight on.
            if (result == ConnectionResult.SERVICE_MISSING ||
                result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                result == ConnectionResult.SERVICE_DISABLED)
            {
                // Cancelling the dialog calls registerPushAndOpen; finishing the resolution comes
                // back through onActivityResult with PLAY_SERVICES_RESOLUTION_REQUEST.
                val dialog = googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST) { registerPushAndOpen() } as AlertDialog
                dialog.setCanceledOnTouchOutside(true)
                dialog.setTitle(2131952565)
                dialog.setMessage(getString(2131952564))
                dialog.show()
            } else registerPushAndOpen()
        }
    }
}
