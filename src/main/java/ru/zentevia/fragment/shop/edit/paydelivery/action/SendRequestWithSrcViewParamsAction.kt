/*
 * Gathers the payloads of the requested source views into one JSON object and either opens the
 * work page directly or first sends it through model.connectDelivery. A progress indicator is
 * shown at the start and hidden on every finishing path. The perform callbacks are not called.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.action

import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentAction
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class SendRequestWithSrcViewParamsAction(
    private val model: PayDeliveryFragmentContract.Model,
    private val sourceDatas: PayDeliveryFragmentContract.View.SourceViewDatas,
    private val router: PayDeliveryFragmentContract.Router
) : PayDeliveryFragmentAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        model.showProgress(true)

        val isPayloadRequired = params["payload_required"].convertToString().toBoolean()
        val needToPublish: Boolean = params["need_to_publish"].convertToString().toBoolean()
        // If "src_views" is missing or not a list, the filter below matches nothing and the result
        // is "{}". For example, with ["a","b"] where only a provides payload {"x":1}, the result
        // is {"a":{"x":1}}.
        var wantedViews: List<String>? = params["src_views"] as? List<String>
        // JSON object of the payloads of the requested views that provide one
        val dataAsString = "{${
            sourceDatas.datas
                .filter { wantedViews?.contains(it.viewName) == true }
                .filter { it.isProvidePayload }
                .joinToString(",") { "\"${it.viewName}\":${it.payload}" }
        }}"
        // The request is skipped only when no payload is required and none was gathered; the work
        // page then opens with template id -1.
        if (!isPayloadRequired && dataAsString == "{}") {
            router.openWorkPage(needToPublish, -1L)
            model.showProgress(false)
        } else {
            model.connectDelivery(
                service = params["request"].convertToString(),
                payload = dataAsString,
                success = { responseData ->
                    var templateId: Long = -1L
                    try {
                        // Any tpl_id that is missing, null or not a Long, such as an Int, throws
                        // here, is caught, and leaves -1.
                        templateId = responseData?.get("tpl_id") as Long
                    } catch (ignoring: Exception) {
                    }
                    router.openWorkPage(needToPublish, templateId)
                    model.showProgress(false)
                },
                error = {
                    model.showProgress(false)
                }
            )
        }
    }
}
