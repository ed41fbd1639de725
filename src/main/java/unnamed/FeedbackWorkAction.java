/*
 * Handles three FeedbackWorkFragment callbacks selected by caseId. Case 0 applies a rating chosen
 * from a dropdown and reloads the feedbacks. Case 1 shows an error message. Any other caseId
 * starts a buy action with a vendor code id.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog;
import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment;
import ru.zentevia.presentation.fragment.feedbackwork.handler.FeedbackWorkRequestController;
import ru.zentevia.presentation.fragment.feedbackwork.handler.FeedbackWorkUiHandler;

public final class FeedbackWorkAction implements ValueCallback2 {
   public final int caseId;
   public final FeedbackWorkFragment fragment;

   public FeedbackWorkAction(FeedbackWorkFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object argument) {
      switch (this.caseId) {
         case 0:
            FilterSelectItemDialog.DropdownValue rate = (FilterSelectItemDialog.DropdownValue) argument;
            String rating = rate.getId();
            FeedbackWorkUiHandler uiHandler = this.fragment.uiHandler;
            // Loading is shown only when the UI handler exists.
            if (uiHandler != null) {
               uiHandler.setLoadingVisible(true);
            }

            // The same null check guards the reload, so without a handler selectedRating is not
            // updated and nothing is requested. The rating is stored on the fragment first and
            // then read back into the request controller.
            FeedbackWorkUiHandler handler = this.fragment.uiHandler;
            if (handler != null) {
               FeedbackWorkFragment target = this.fragment;
               target.selectedRating = rating;
               FeedbackWorkRequestController requestController = target.requestController;
               requestController.setRating(target.selectedRating);
               requestController.loadFeedbacks(true);
            }

            return Unit.INSTANCE;
         case 1:
            String error = (String) argument;
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            // An empty message is replaced by a string resource. requireContext needs the fragment
            // to be attached, for the lookup here and for showing the message.
            if (error.length() == 0) {
               error = this.fragment.requireContext().getString(2131952429);
            }

            Context context = this.fragment.requireContext();
            dialogUtils.showMessage(error, context);
            return Unit.INSTANCE;
         default:
            int vendorId = (Integer) argument;
            // Clears buyInProgress before the hand-off. The bundle carries the vendor code id
            // together with the fragment's workId as item_id.
            this.fragment.buyInProgress = false;
            Bundle args = new Bundle();
            args.putInt("vendor_code_id", vendorId);
            args.putLong("item_id", this.fragment.workId);
            this.fragment.handleBuyAction(args);
            return Unit.INSTANCE;
      }
   }
}
