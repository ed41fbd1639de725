/*
 * Handles steps of an uplist payment flow in one callback class, choosing its behavior by the
 * variant fixed at construction. Variants 0 and 1 reopen the uplist screen with empty arguments.
 * Variant 2 handles a pay-link result and ends in one of four ways: a failure screen, a free pass
 * activation, a status dialog, or a web view payment. Its web view route listens for bus events
 * and sends errors to variant 3. Any variant other than 0, 1 or 2 shows a final result dialog, and
 * both of its buttons are new instances with variants 0 and 1.
 */
package unnamed

import android.os.Bundle
import android.text.Spannable
import androidx.core.os.bundleOf
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.core.networking.entities.clubcard.payments.EntityPaymentResponse
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialogParams
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewHandler
import ru.zentevia.presentation.fragment.clubcard.payment.PaidService
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.uplist.GotoPaymentAction
import ru.zentevia.presentation.fragment.uplist.UplistFragment
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider
import ru.zentevia.presentation.fragment.uplist.UplistFragmentRouter
import ru.zentevia.presentation.fragment.uplist.model.UplistModel
import ru.zentevia.presentation.fragment.uplist.model.UplistWork

public class UplistPaymentCallback(
  private val action: GotoPaymentAction,
  private val work: UplistWork,
  private val variant: Int
) : ValueCallback2 {
  /**
   * The result is cast differently per variant. Variant 2 expects EntityPayLinkData, the fallback
   * branch expects a nullable EntityPaymentResponse, and variants 0 and 1 ignore it. Every branch
   * returns Unit.
   */
  public override fun invoke(result: Any?): Any? {
    when(variant) {
      0 -> {
        action.activity!!.openFragmentInActivity(UplistFragment.create(work, Bundle()))
        return Unit
      }
      1 -> {
        action.activity!!.openFragmentInActivity(UplistFragment.create(work, Bundle()))
        return Unit
      }
      2 -> {
        val it = result as EntityPayLinkData
        (action.model as UplistModel).showProgress.invoke(false)
        val activity = action.activity
        // A pay link without params counts as a failed payment, so the uplist screen opens with
        // payment_status set to "fail".
        if (it.getEntityPayLink().getPayLinkParams() == null) {
          val bundle = bundleOf("payment_status" to "fail")
          NavigationEvent.navigate(UplistFragment.create(work, bundle))
        } else {
          if (it.getEntityPayLink().getPayLinkParams().isFreePay) {
            activity!!.showFragmentDelayed(OwnShopFragment())
            DialogUtils.showHtmlDialog(activity, activity.getResources().getString(
                (R.string.uplist_pass_is_activated)), "", R.string.ok, DialogAction(25))
          } else {
            // When no web view is needed, the status dialog is shown only if the activity still
            // exists; otherwise nothing appears.
            if (!it.getEntityPayLink().isNeedWebView) {
              if (activity != null) {
                val params = PaymentStatusDialogParams()
                params.description = activity.getResources().getString((R.string.dialog_messages))
                params.cancelable = true
                params.title = activity.getResources().getString((R.string.make_payment))
                params.messageText =
                    StringUtils.fromHtml(activity.getResources().getString((R.string.payment_result_212)))
                activity.addFragment(PaymentStatusDialog.newInstance(params,
                    PaymentNavigationCallback(action, 0),
                    PaymentNavigationCallback(action, 1)))
              }
            } else {
              val rxBus = UplistFragmentActionProvider.rxBus
              // The shared bus is reset and both handlers are subscribed before the pay link
              // opens. This ordering ensures the success and error events from the web view reach
              // these handlers.
              rxBus.dispose()
              rxBus.subscribeEvent("UPLIST_PAYMENT_SUCCESS",
                  PaymentNavigationCallback(action, 2))
              rxBus.subscribeEvent("UPLIST_PAYMENT_ERROR",
                  UplistPaymentCallback(action, work, 3))
              ClubCardPayWebViewHandler((action.router as UplistFragmentRouter).activity).openPayLink(it,
                  "Оплата услуги", PaidService.UPLIST)
            }
          }
        }
        return Unit
      }
      else -> {
        val activity = action.activity
        val sentence = result as EntityPaymentResponse?
        var styledMessage: Spannable? = null
        val maskIds = sentence?.maskIds
        val context = activity?.applicationContext
        // A styled message is built only when the response has non-empty mask ids and a context is
        // available. Otherwise styledMessage stays null and only the plain HTML message is set.
        if (maskIds != null && maskIds.isNotEmpty() && context != null) {
          styledMessage = MaskIdsUtils().bindActionsProvider(sentence?.message,
              sentence?.maskIds, context)
        }
        if (activity != null) {
          val params = PaymentStatusDialogParams()
          params.description = activity.getResources().getString((R.string.accept))
          // The dialog cannot be dismissed, so the user must choose a button, and either button
          // reopens the uplist screen.
          params.cancelable = false
          params.title = activity.getResources().getString((R.string.upgraded))
          params.messageText = StringUtils.fromHtml(sentence?.message)
          params.styledMessage = styledMessage
          activity.showFragmentDeferred(PaymentStatusDialog.newInstance(params,
              UplistPaymentCallback(action, work, 0),
              UplistPaymentCallback(action, work, 1)), false)
        }
        return Unit
      }
    }
  }
}
