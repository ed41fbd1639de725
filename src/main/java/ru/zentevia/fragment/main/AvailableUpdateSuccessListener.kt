/*
 * Reacts to a successful app update info lookup by showing the update dialog. It does so only when
 * the store reports UPDATE_AVAILABLE and the saved last-check time has expired. Both conditions
 * must hold, so an available update stays silent until the expiry passes.
 */
package ru.zentevia.fragment.main

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import ru.zentevia.persisted.Settings
import ru.zentevia.utils.dialog.DialogUtils

internal class AvailableUpdateSuccessListener<ResultT>(
    private val context: Context
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(info: AppUpdateInfo?) {
        val needUpdateCondition = info!!.updateAvailability() ==
                UpdateAvailability.UPDATE_AVAILABLE

        // Because of the &&, the expiry check is evaluated only when an update is available.
        if (needUpdateCondition && Settings.isLastCheckUpdateTimeExpired())
            DialogUtils.showNeedUpdateAppDialog(context)
    }
}
