/*
 * Decides at startup which one dialog to present: onboarding on first run, otherwise the uplist
 * modal for users with an account type, otherwise a version announcement. Only the first matching
 * branch runs per call. Onboarding and the announcement are posted to the main looper one second
 * later as a PresentationTask carrying a task code. The uplist check runs as a coroutine in the
 * supplied scope. Each branch stores a persisted flag or version name so the same dialog is not
 * chosen again on a later call.
 */
package ru.zentevia.presentation.fragment.main

import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.popUp.CheckUplistPopupUseCase
import ru.zentevia.presentation.dialogs.UplistModalDialog
import unnamed.ActivityHolder
import unnamed.PresentationTask

/**
 * host is nullable; when it is null the uplist dialog is skipped, but its shown flag is still
 * stored.
 */
class PresentationHandler(@JvmField val host: ActivityHolder?, private val coroutineScope: CoroutineScope) {
    val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
    private val uplistPopupUseCase by KoinJavaComponent.inject<CheckUplistPopupUseCase>(CheckUplistPopupUseCase::class.java)
    fun checkStartupDialogs() {
        // The default of true means a fresh install with no stored value gets the onboarding.
        val shouldShowOnboarding = SettingsPersisted.persisted.getBoolean("need_show_onboarding_at_first_app_run", true)
        if (shouldShowOnboarding) {
            mainHandler.postDelayed(
                    PresentationTask(this, TASK_SHOW_ONBOARDING),
                    DIALOGS_DELAY
            )
            // The flag is cleared when the task is posted, not when it runs, so later calls never
            // post onboarding again.
            SettingsPersisted.persisted.putBoolean("need_show_onboarding_at_first_app_run", false)
        } else if (UserPersisted.hasAccountType() && !SettingsPersisted.persisted.getBoolean("uplist_modal_show_state", false)) {
            coroutineScope.launch {
                // A failed use-case result is treated as false through getOrDefault.
                val shouldShow = uplistPopupUseCase().getOrDefault(false)
                if (shouldShow) {
                    // The flag is set before the dialog is shown, so the modal is offered at most
                    // once.
                    SettingsPersisted.persisted.putBoolean("uplist_modal_show_state", true)
                    host?.let {
                        val dialog = UplistModalDialog()
                        it.showUplistModal(dialog)
                    }
                }
            }
        } else if (shouldShowAnnouncement()) {
            mainHandler.postDelayed(
                    PresentationTask(this, TASK_SHOW_ANNOUNCEMENT),
                    DIALOGS_DELAY
            )
            // Storing the current version makes the next shouldShowAnnouncement call see a
            // matching version and return false.
            val currentAppVersionName: String = ContextExt.getAppVersionName(SettingsPersisted.context)
            if (currentAppVersionName.isNotEmpty()) {
                SettingsPersisted.persisted.putString("announcment_version_name", currentAppVersionName)
            }
        }
    }

    companion object{
        private val DIALOGS_DELAY = 1000L

        val TASK_SHOW_ANNOUNCEMENT = 0
        val TASK_SHOW_ONBOARDING = 1

        fun shouldShowAnnouncement(): Boolean {
            val currentAppVersionName: String = ContextExt.getAppVersionName(SettingsPersisted.context)
            if (currentAppVersionName.isNotEmpty()) {
                val lastAppVersionName: String = SettingsPersisted.persisted.getString("announcment_version_name", "")
                if (lastAppVersionName.isNotEmpty()) {
                    // dropLastWhile removes trailing empty pieces, so "2.5.1." splits into [2, 5,
                    // 1].
                    val lastVersionNames = lastAppVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    val currentVersionNames = currentAppVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    // Versions with fewer than three parts skip the comparison and go straight to
                    // the date check.
                    if (lastVersionNames.size >= 3 && currentVersionNames.size >= 3) {
                        if (lastVersionNames[0] == currentVersionNames[0]
                                && lastVersionNames[1] == currentVersionNames[1]
                                && lastVersionNames[2] == currentVersionNames[2]) {
                            return false
                        }
                    }
                }
            }
            // SimpleDateFormat parses in the default time zone, so the cutoff is local midnight.
            val sdf = SimpleDateFormat("dd.MM.yyyy")
            try {
                val dateStart = sdf.parse("22.11.2022")
                val longDateStart = dateStart.time
                if (System.currentTimeMillis() <= longDateStart) {
                    return true
                }
            } catch (e: ParseException) {
            }
            val appVersionName: String = ContextExt.getAppVersionName(SettingsPersisted.context)
            if (appVersionName.isNotEmpty()) {
                SettingsPersisted.persisted.putString("announcment_version_name", appVersionName)
            }
            return false
        }
    }
}
