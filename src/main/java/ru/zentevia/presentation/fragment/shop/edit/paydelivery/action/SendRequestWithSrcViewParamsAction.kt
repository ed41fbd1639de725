/*
 * Sends a delivery connection request assembled from the screen's source views. merge reads
 * payload_required, need_to_publish and the src_views list from the map. It then joins the
 * payloads of matching views that provide one into a JSON object string. If nothing is required or
 * collected, it returns the result through the router and may offer the uplist popup; otherwise it
 * calls connectDelivery, passing UplistModalCallback as the first callback and DispatchTask as the
 * second. tryShowUplistModal runs a use case check in the fragment's lifecycleScope and stores a
 * persisted flag, so merge offers the popup only while that flag is unset.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.action

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.domain.usecase.popUp.CheckUplistPopupUseCase
import ru.zentevia.presentation.dialogs.UplistModalDialog
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.model.PayDeliveryFragmentModel
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter
import unnamed.DispatchTask
import unnamed.MapPairConsumer
import unnamed.PayDeliveryRouter
import unnamed.ScreenActionThunk

class SendRequestWithSrcViewParamsAction(
    @JvmField internal val fragment: Fragment,
    internal val model: PayDeliveryFragmentContract.Model,
    private val sourceViewDatas: PayDeliveryFragmentContract.View.SourceViewDatas,
    @JvmField internal val router: PayDeliveryRouter
) : MapPairConsumer {

    /**
     * Resolved from Koin lazily on first access, which only happens inside tryShowUplistModal.
     */
    private val checkUplistPopupUseCase: CheckUplistPopupUseCase by KoinJavaComponent.inject(
        CheckUplistPopupUseCase::class.java
    )

    override fun merge(
        map: MutableMap<Any?, Any?>,
        map1: ScreenActionThunk?,
        map2: ScreenActionThunk?
    ) {
        (model as PayDeliveryFragmentModel).showProgress(true)
        // Only text equal to "true", ignoring case, counts as true; any other value reads as
        // false.
        val isContinueShow = ConvertUtils.toStringSafe(map["payload_required"]).toBoolean()
        val needToPublish = ConvertUtils.toStringSafe(map["need_to_publish"]).toBoolean()
        // If src_views is absent or not a list, srcViews is null, every item is filtered out and
        // srcParams becomes "{}".
        val srcViews = map["src_views"] as? List<*>
        // A matching view "a" that provides the payload {"x":1} gives "{"a":{"x":1}}".
        val srcParams = "{" +
            sourceViewDatas.datas
                .filter { srcViews?.contains(it.viewName) ?: false }
                .filter { it.isProvidePayload }
                .joinToString(",") {
                    "\"${it.viewName}\":${it.payload}"
                } +
            "}"

        // Nothing to send: finish right away and offer the uplist popup once
        if (!isContinueShow && srcParams == "{}") {
            (router as PayDeliveryFragmentRouter).sendResult(needToPublish)
            
            // Defaults to false when the flag was never stored, so the popup is attempted.
            val isPopUpClosed =
                SettingsPersisted.persisted.getBoolean("uplist_modal_show_state", false)
            if (!isPopUpClosed) {
                tryShowUplistModal()
            }
            return
        }

        // Reached when payload_required is true even if srcParams is "{}", or whenever at least
        // one payload was collected.
        model.connectDelivery(
            ConvertUtils.toStringSafe(map["request"]),
            srcParams,
            { UplistModalCallback(this@SendRequestWithSrcViewParamsAction, needToPublish).invoke() },
            { DispatchTask(this@SendRequestWithSrcViewParamsAction, 11).invoke() }
        )
    }

    fun tryShowUplistModal() {
        fragment.lifecycleScope.launch {
            // getOrDefault(false) treats a failed check the same as a negative one, so no popup is
            // shown.
            if (checkUplistPopupUseCase().getOrDefault(false)) {
                // Stored before the dialog is shown, so later merges skip the popup even if a null
                // activity prevents this one from appearing.
                SettingsPersisted.persisted.putBoolean("uplist_modal_show_state", true)
                (router as PayDeliveryFragmentRouter).activity?.showDialogFragment(
                    UplistModalDialog()
                )
            }
        }
    }
}
