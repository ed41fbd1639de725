/*
 * Activates safe purchase through the injected use case and may show a promo dialog from the
 * reply. dispatch launches the call in the given scope without showing progress. On success the
 * view reloads with no modal before onSuccess runs, and on failure only onError runs.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.safePurchase.ActivateSafePurchaseUseCase
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType
import unnamed.SecureDeliveryView
import unnamed.SwitchAction
import unnamed.intOrZero

class SaveDealOn(
    private val context: Context?,
    private val callbacks: SecureDeliveryView,
    private val scope: CoroutineScope
) : SwitchAction {

    private val useCase: ActivateSafePurchaseUseCase by KoinJavaComponent.inject(
        ActivateSafePurchaseUseCase::class.java
    )

    override fun dispatch(
        data: Map<String, Any>,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        scope.launch {
            val safePurchaseEntity = useCase.activateSafePurchase(10)
            if (safePurchaseEntity.isSuccess) {
                val model = safePurchaseEntity.getOrThrow()
                // The reply's modal content is shown only when showModalOneRouble is set. The
                // dialog is skipped if context or content is null, but the reload and onSuccess
                // below still happen.
                val pdf = model.showModalOneRouble
                if (pdf) {
                    val content = model.modalContent
                    if (context != null && content != null) {
                        DialogUtils.showPromoDialog(
                            context,
                            content.title,
                            content.text,
                            content.buttonText,
                            content.icon,
                            content.actionId,
                            content.actionParams
                        )
                    }
                }
                // The reload comes before onSuccess, so the caller's lambda runs after the view
                // has been asked to refresh.
                callbacks.reload(ShowModalType.NONE)
                onSuccess()
            } else {
                onError()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
