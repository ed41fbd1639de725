/*
 * Turns off all delivery services with one use-case call and maps the reply onto the view and the
 * caller's success and error lambdas. dispatch shows progress first and does the rest in a
 * coroutine on the given scope, so the lambdas and view calls run after dispatch has returned.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.data.safePurchase.contracts.DisconnectAllDeliveryDataResponse
import ru.zentevia.domain.usecase.safePurchase.DisconnectAllDeliveryServicesUseCase
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType
import unnamed.SecureDeliveryView
import unnamed.SwitchAction
import unnamed.getStringResource

class DisconnectAllDelivery(
    private val callbacks: SecureDeliveryView,
    private val context: Context,
    private val scope: CoroutineScope
) : SwitchAction {

    private val useCase: DisconnectAllDeliveryServicesUseCase by KoinJavaComponent.inject(
        DisconnectAllDeliveryServicesUseCase::class.java
    )

    override fun dispatch(
        data: Map<String, Any>,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        callbacks.showProgress(true)
        scope.launch {
            val result = useCase()
            if (result.isSuccess) {
                // A missing body or data falls back to a freshly constructed response, so the
                // flags below are read from its defaults instead of null.
                val data = result.getOrThrow().body()?.data ?: DisconnectAllDeliveryDataResponse()
                if (data.success) {
                    onSuccess()
                } else {
                    // When the reply asks for a template window, an event is posted on the bus and
                    // a save/cancel dialog opens before onError runs.
                    if (data.showCreateTemplateWindow) {
                        RxBus.postString("SWITCH_DELIVERY_ERROR")
                        val message = context.getStringResource(R.string.delivery_answer)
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
                    onError()
                }
                // Reached after either lambda on this branch, so progress hides and the view
                // reloads without a modal whether data.success was true or false. A failed call
                // skips this reload.
                callbacks.showProgress(false)
                callbacks.reload(ShowModalType.NONE)
            } else {
                callbacks.showProgress(false)
                onError()
            }
        }
    }
}
