package ru.zentevia.presentation.fragment.uplist

import ru.zentevia.MainActivity
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.uplist.model.UplistModel
import ru.zentevia.presentation.fragment.uplist.model.UplistWork
import unnamed.DefaultCallbackLambda
import unnamed.MapTransformer
import unnamed.UplistModelContract
import unnamed.UplistPaymentCallback
import unnamed.UplistRouterContract

class GotoPaymentAction(
    internal val model: UplistModelContract,
    private val sourceViewDatas: UplistFragmentContract.View.SourceViewDatas,
    internal val router: UplistRouterContract,
    @JvmField internal val activity: MainActivity?
) : MapTransformer {

    override fun accept(
        params: MutableMap<Any?, Any?>,
        onSuccess: DefaultCallbackLambda?,
        onError: DefaultCallbackLambda?
    ) {
        // Requires model to be a UplistModel; any other UplistModelContract implementation throws
        // ClassCastException here.
        model as UplistModel
        model.showProgress(true)

        val supportsPayload = ConvertUtils.toStringSafe(params["payload_required"]).toBoolean()
        val sourceViews = params["src_views"] as? List<String>
        val responseParams = params["response_params"] as? List<String>

        // Enabled source views requested by the action, as "key":value entries
        val labeledItems = sourceViewDatas.datas
        // Each entry is the quoted subtitle, a colon, then the raw title: subtitle "size" and
        // title 42 give "size":42 in quotes as written. Without src_views in params, nothing
        // matches and the list stays empty.
        val sourceItems = labeledItems
            .filter { sourceViews?.contains(it.viewName) == true }
            .filter { it.isProvidePayload() }
            .map { item ->
                "\"" + item.viewName + "\":" + item.payload
            }
            .toMutableList()
        // The work goes along when the action asks for it back, e.g. "object_id":"42".
        if (responseParams?.contains("object_id") == true) sourceItems.add("\"object_id\":\"" + model.work.objectId + "\"")

        // Progress is hidden on both success and error, so the spinner shown above never stays up.
        val requestPayment = { work: UplistWork ->
            // Sent to the action's request method as one JSON object, e.g. {"service":7,"object_id":"42"}.
            model.getPaymentInfo(
                ConvertUtils.toStringSafe(params["request"]),
                "{" + sourceItems.joinToString(",") + "}",
                // the uplist's payment callback (2) hides the progress, listens for the payment's result and opens the pay page
                onSuccess = { payLinkData -> UplistPaymentCallback(this, work, 2).invoke(payLinkData) },
                onError = {
                    model.showProgress(false)
                }
            )
        }
        // Runs once, against the work held by the model.
        requestPayment(model.work)
    }
}
