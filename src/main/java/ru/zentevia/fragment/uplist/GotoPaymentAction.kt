/*
 * Runs a payment flow for the uplist screen. It first builds a JSON payload from the source view
 * data named in params, then loads the current work, then requests payment info. The response
 * picks one outcome: reopen the uplist with a fail status, finish a free payment in the own shop,
 * show success at once, or open an external payment page and wait for its result on the provider's
 * shared rx bus session. Progress is shown at the start and hidden in each of the three model
 * callbacks.
 */
package ru.zentevia.fragment.uplist

import android.content.DialogInterface
import android.os.Bundle
import ru.zentevia.R
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shop.OwnShopFragment
import ru.zentevia.fragment.uplist.view.PaymentStatusDialogView
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.put

class GotoPaymentAction(
    val model: UplistFragmentContract.Model,
    private val sourceDatas: UplistFragmentContract.View.SourceViewDatas,
    val router: UplistFragmentContract.Router,
    val owner: MainActivity?
) : UplistFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        model.showProgress(true)
        val payloadRequired = params["payload_required"].convertToString().toBoolean()
        val sourceViews = params["src_views"] as? List<String>
        val responseParams = params["response_params"] as? List<String>
        // Only views listed in src_views that also provide a payload are kept. A null src_views
        // list keeps nothing. Each entry is written as "viewName":payload with the payload
        // inserted unquoted, for example view phone with payload "123" gives "phone":"123".
        val payloadSourceViews = sourceDatas.datas
            .filter { sourceViews?.contains(it.viewName) ?: false }
            .filter { it.isProvidePayload }
            .map { """"${it.viewName}":${it.payload}""" }
            .toMutableList()
        // Payment info is requested only inside the work callback, because the object_id entry
        // needs the loaded work.
        model
            .getWork(
                0,
                { work ->
                    responseParams?.let {
                        // The object id is added as a quoted string, and only when response_params
                        // asks for it.
                        if (responseParams.contains("object_id")) {
                            payloadSourceViews.add(""""object_id":"${work.objectId}"""")
                        }
                    }

                    // For example, entries "phone":"123" and "object_id":"42" join into
                    // {"phone":"123","object_id":"42"}. An empty list gives {}.
                    val payloadJson = """{${payloadSourceViews.joinToString(",")}}"""
                    model
                        .getPaymentInfo(
                            params["request"].convertToString(),
                            payloadJson,
                            {
                                model.showProgress(false)
                                // With no pay link params the flow reopens the uplist for this
                                // work with payment_status fail and returns early. This early
                                // return is what makes the !! on the next check hold.
                                if (it.entityPayLink.payLinkParams == null) {
                                    val bundle = Bundle().apply {
                                        put("payment_status", "fail")
                                    }
                                    NavigationEvent.openFragmentForce(
                                        UplistFragment.newInstance(work, bundle)
                                    )
                                    return@getPaymentInfo
                                }

                                // For a free payment, the back stack is cleared to the own shop,
                                // then a message is shown whose button listener does nothing.
                                if (it.entityPayLink.payLinkParams!!.isFreePay) {
                                    owner!!.openFragmentPopAllStack(OwnShopFragment.newInstance())
                                    val message =
                                        owner!!.resources.getString(R.string.uplist_free_pay_message)
                                    val buttonText =
                                        owner!!.resources.getString(R.string.quest_step_continue_label)
                                    DialogUtils.showMessage(
                                        message,
                                        owner!!,
                                        buttonText,
                                        DialogInterface.OnClickListener { _, _ -> }
                                    )
                                } else {
                                    // When no web view is needed, the payment is treated as
                                    // complete: a success status dialog is opened, then the own
                                    // shop replaces the stack.
                                    if (!it.entityPayLink.isNeedWebView) {
                                        val bundle = Bundle().apply {
                                            put("payment_status", "success")
                                        }
                                        NavigationEvent.openDialog(
                                            PaymentStatusDialogView.newInstance(
                                                owner,
                                                bundle
                                            )
                                        )
                                        owner!!.openFragmentPopAllStack(OwnShopFragment.newInstance())
                                    } else {
                                        // The shared session is disposed, then both result
                                        // listeners are registered before the payment page opens,
                                        // so the success or failure event sent by the web view
                                        // fragment has a handler when it arrives.
                                        UplistFragmentActionProvider.rxBusSession.dispose()
                                        UplistFragmentActionProvider.rxBusSession
                                            .listen(ClubCardPayWebViewFragment.PAYMENT_IS_SUCCESS) {
                                                val bundle = Bundle().apply {
                                                    put("payment_status", "success")
                                                }
                                                NavigationEvent.openDialog(
                                                    PaymentStatusDialogView.newInstance(
                                                        owner,
                                                        bundle
                                                    )
                                                )
                                                owner!!.openFragmentPopAllStack(OwnShopFragment.newInstance())
                                            }
                                        // On failure, the message from the event is passed as
                                        // payment_error beside the fail status, and the stack is
                                        // popped back to an uplist fragment for this work.
                                        UplistFragmentActionProvider.rxBusSession
                                            .listen(ClubCardPayWebViewFragment.PAYMENT_IS_FAILED) { failMessage ->
                                                val bundle = Bundle().apply {
                                                    putString("payment_status", "fail")
                                                    putString("payment_error", failMessage)
                                                }
                                                NavigationEvent.openDialog(
                                                    PaymentStatusDialogView.newInstance(
                                                        owner,
                                                        bundle
                                                    )
                                                )
                                                owner!!.popBackStackByTargetFragment(
                                                    UplistFragment.newInstance(work, Bundle())
                                                )
                                            }
                                        // The whole payment info response is handed to the router
                                        // to open the payment page.
                                        router.openPaymentScreenPage(it)
                                    }
                                }
                            },
                            {
                                // A failed payment info request only hides progress and does not
                                // call error.
                                model.showProgress(false)
                            }
                        )
                },
                {
                    // A failed work load hides progress and reports through the caller's error
                    // callback.
                    model.showProgress(false)
                    error()
                }
            )
    }
}
