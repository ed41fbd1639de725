/*
 * Disconnects one delivery service, picked by the delivery_id entry of the data map, and updates
 * the view from the reply. dispatch shows progress and runs the use case in the given scope. On
 * success it calls onSuccess first, may open a two-button dialog, then reloads the view, taking
 * the modal type from the reply.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.data.safePurchase.contracts.SwitchDeliveryServiceDataResponse
import ru.zentevia.domain.usecase.safePurchase.DisconnectDeliveryServiceUseCase
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType
import unnamed.SecureDeliveryView
import unnamed.SwitchAction
import unnamed.getStringResource

class SwitchOffDeliveryProvider(
    private val callbacks: SecureDeliveryView,
    private val context: Context,
    private val scope: CoroutineScope
) : SwitchAction {

    private val useCase: DisconnectDeliveryServiceUseCase by KoinJavaComponent.inject(
        DisconnectDeliveryServiceUseCase::class.java
    )

    override fun dispatch(
        data: Map<String, Any>,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // The id is read from the map before the coroutine starts, on the caller's thread.
        val checkedSwitch = ConvertUtils.toInt(data["delivery_id"])

        callbacks.showProgress(true)
        scope.launch {
            val desResult = useCase(checkedSwitch)
            if (desResult.isSuccess) {
                // An absent body or data falls back to a default-constructed response, so the
                // flags below never see null.
                val data = desResult.getOrThrow().body()?.data ?: SwitchDeliveryServiceDataResponse()
                onSuccess()
                if (data.showCreateTemplateWindow) {
                    val message = context.getStringResource(R.string.delivery_have_deal)
                    val title = context.getString(R.string.save)
                    val secondButtonTitle = context.getString(R.string.cancel)
                    DialogUtils.showTwoButtonDialog(
                        context,
                        "",
                        message,
                        title,
                        secondButtonTitle,
                        { f, _ ->
                            f.dismiss()
                        },
                        { f, _ ->
                            f.dismiss()
                        },
                        true
                    )
                }
                // showModal picks the reload mode. For example, a reply with showModal true
                // reloads with OFF_SAFE_DEAL, and any other reply reloads with NONE.
                if (data.showModal) {
                    callbacks.reload(ShowModalType.OFF_SAFE_DEAL)
                } else {
                    callbacks.reload(ShowModalType.NONE)
                }
            } else {
                // On a failed call the error lambda runs first, then the view reloads without a
                // modal and progress is hidden.
                onError()
                callbacks.reload(ShowModalType.NONE)
                callbacks.showProgress(false)
            }
        }
    }
}
