/*
 * Handles a click on a sale screen by running one SaleFragment operation, chosen by the action
 * code fixed at construction. Codes 0, 3, 5 and 8 open a decline bottom sheet, with 3 and 8
 * sharing one context. Code 1 accepts the purchase, 2 asks for confirmation in a two-button
 * dialog, 4 opens a dialog with a text field, and 6 requests an invoice for the purchase id. Code
 * 7 extends the deadline, 9 copies the tracking number, and any other code opens the purchase's
 * shipment link.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.data.cart.models.PurchaseDealStatus;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;
import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment;

public final class SaleFragmentClickListener implements View.OnClickListener {
   public final SaleFragment fragment;
   public final int action;

   public SaleFragmentClickListener(SaleFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      SaleFragment fragment = this.fragment;
      switch (action) {
         case 0:
            fragment.openDeclineSheet(AbstractTradeFragment.BottomSheetContext.RETURN_PAYPAL_PAYMENT);
            break;
         case 1:
            // Acceptance passes the id of PurchaseDealStatus.ACTION_TYPE_ACCEPT together with
            // false.
            fragment.acceptPurchase(PurchaseDealStatus.ACTION_TYPE_ACCEPT.getId(), false);
            break;
         case 2: {
            Context context = fragment.requireContext();
            String title = fragment.mainActivity.getString(2131953387);
            String message = fragment.mainActivity.getString(2131953384);
            String leftButtonText = fragment.mainActivity.getString(2131951651);
            String rightButtonText = fragment.mainActivity.getString(2131953385);
            // Button clicks go to a SaleDialogClickListener bound to this fragment with code 1,
            // and dismissal goes to a DismissListener with code 2.
            SaleDialogClickListener clickListener = new SaleDialogClickListener(fragment, 1);
            DismissListener dismissListener = new DismissListener(2);
            DialogUtils.INSTANCE.showTwoButtonDialog(context, title, message, leftButtonText, rightButtonText, clickListener, dismissListener, true);
            break;
         }
         case 3:
            fragment.openDeclineSheet(AbstractTradeFragment.BottomSheetContext.DECLINE_DEAL_WITH_REASON);
            break;
         case 4:
            // Unlike the other codes, this one checks attachment first, so a click on a detached
            // fragment does nothing instead of throwing. The dialog opens with empty initial text
            // and a SaleFragmentCallbacks with code 4.
            if (fragment.getContext() != null && fragment.isAdded()) {
               Context context = fragment.getContext();
               String firstButtonText = fragment.getString(2131951682);
               String secondButtonText = fragment.getString(2131951681);
               SaleFragmentCallbacks callbacks = new SaleFragmentCallbacks(fragment, 4);
               DialogUtils.showDialogWithEditText(context, null, "", firstButtonText, secondButtonText, false, null, callbacks);
            }
            break;
         case 5:
            fragment.openDeclineSheet(AbstractTradeFragment.BottomSheetContext.RETURN_PAYMENT);
            break;
         case 6:
            fragment.yandexInvoiceController.request(fragment.purchase.getPurchase().getPurchaseId());
            break;
         case 7:
            fragment.extendDeadline(new SaleFragmentActions(fragment, 4));
            break;
         case 8:
            fragment.openDeclineSheet(AbstractTradeFragment.BottomSheetContext.DECLINE_DEAL_WITH_REASON);
            break;
         case 9: {
            ClipboardManager clipboard = fragment.requireContext().getSystemService(ClipboardManager.class);
            // getSystemService can return null, in which case nothing is copied, but the toast
            // below is still shown.
            if (clipboard != null) {
               clipboard.setPrimaryClip(ClipData.newPlainText("track number", fragment.binding.trackingText.getText().toString()));
            }

            Context context = fragment.requireContext();
            String message = fragment.getString(2131953697);
            ToastUtils.show(context, 0, message);
            break;
         }
         default:
            // requireContext throws IllegalStateException when the fragment is detached, and the
            // same holds for codes 2 and 9.
            ContextExt.instance.openUrlFromContext(fragment.requireContext(), fragment.purchase.getPurchase().getYandexMetaShipLink());
      }

   }
}
