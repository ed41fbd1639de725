/*
 * Turns an error state from the activity's view model into UI: a dialog for the error, then a
 * reset of errorsState to NoError. A failed digital item purchase also signals a buy-button
 * refresh for that item and a profile refresh on the bus, then opens the item's work page.
 */
package ru.zentevia

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.update
import ru.zentevia.core.common.MainActivityErrors
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment

class MainActivityErrorsHandler(private val activity: MainActivity) {

    fun handle(errors: MainActivityErrors) {
        when(errors) {
            is MainActivityErrors.ErrorOnBuyDigitalItem -> {
                val itemId = errors.itemId
                DialogUtils.showHtmlDialog(
                    activity,
                    errors.message,
                    activity.getString(R.string.error),
                    R.string.ok_ok,
                    null,
                )

                activity.viewModel.errorsState.update { MainActivityErrors.NoError }

                activity.rxBusSession.run {
                    // The item id is registered with the buy-button event name before the profile
                    // update event is posted.
                    registerTarget(itemId, "need_update_buy_button")
                    post("need_update_profile_info")
                }

                activity.openFragmentInActivity(WorkPageFragment().apply {
                    arguments = bundleOf("work_id" to itemId)
                })
            }

            is MainActivityErrors.OtherError -> {
                // The message is resolved with the activity before it is shown.
                DialogUtils.showMessage(errors.message.resolve(activity), activity)
                activity.viewModel.errorsState.update { MainActivityErrors.NoError }
            }

            // NoError needs no action and keeps the when exhaustive.
            MainActivityErrors.NoError -> Unit
        }
    }
}
