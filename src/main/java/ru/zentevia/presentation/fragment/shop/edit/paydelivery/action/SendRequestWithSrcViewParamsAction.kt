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
import unnamed.getConvertedValue

class SendRequestWithSrcViewParamsAction(
    private val fragment: Fragment,
    internal val model: PayDeliveryFragmentContract.Model,
    private val sourceViewDatas: PayDeliveryFragmentContract.View.SourceViewDatas,
    private val router: PayDeliveryRouter
) : MapPairConsumer {

    private val checkUplistPopupUseCase: CheckUplistPopupUseCase by KoinJavaComponent.inject(
        CheckUplistPopupUseCase::class.java
    )

    override fun merge(
        map: Map<String, *>,
        map1: ScreenActionThunk,
        map2: ScreenActionThunk
    ) {
        (model as PayDeliveryFragmentModel).showProgress(true)
        // String.toBoolean is true only for "true" in any letter case; any other text gives false.
        val isContinueShow = ConvertUtils.toStringSafe(map["payload_required"]).toBoolean()
        val needToPublish = ConvertUtils.toStringSafe(map["need_to_publish"]).toBoolean()
        // If src_views is absent or not a list, no item passes the filter and srcParams stays
        // "{}".
        val srcViews = map["src_views"] as? List<*>
        // One expanded matching item with label "A" and values [1, 2] gives "{{ A : 1,2 }}".
        val srcParams = "{" +
            sourceViewDatas.items
                .filter { srcViews?.contains(it.body) ?: false }
                .filter { it.isExpanded }
                .joinToString(",") {
                    "{ ${(it.presentationModel as? LabelAndValueValListItem)?.let { cell ->
                        cell.label + " : " + cell.values.joinToString(",")
                    }} }"
                } +
            "}"

        // Nothing to send: finish right away and offer the uplist popup once
        if (!isContinueShow && srcParams == "{}") {
            (router as PayDeliveryFragmentRouter).sendResult(needToPublish)
            
            // Once the popup has been shown this flag is true, so the use case is not asked again.
            val isPopUpClosed =
                SettingsPersisted.persisted.getBoolean("uplist_modal_show_state", false)
            if (!isPopUpClosed) {
                // Runs in the fragment's lifecycleScope and is cancelled if the fragment is
                // destroyed first.
                fragment.lifecycleScope.launch {
                    // A failed check counts as false, so no popup is shown.
                    if (checkUplistPopupUseCase().getOrDefault(false)) {
                        SettingsPersisted.persisted.putBoolean("uplist_modal_show_state", true)
                        (router as PayDeliveryFragmentRouter).activity?.showDialogFragment(
                            UplistModalDialog()
                        )
                    }
                }
            }
            // Skips connectDelivery because the result has already been sent.
            return
        }

        (model as PayDeliveryFragmentModel).connectDelivery(
            request = map.getConvertedValue("request", ConvertUtils),
            src_params = srcParams,
            uplistPopupCallback = UplistModalCallback(
                this@SendRequestWithSrcViewParamsAction,
                needToPublish
            ),
            payloadRequiredAction = DispatchTask(
                this@SendRequestWithSrcViewParamsAction, 11
            )
        )
    }
}
