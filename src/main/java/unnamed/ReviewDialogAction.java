/*
 * No-argument action that opens a confirmation dialog for a review. It takes the Context from the
 * review's button, wraps the listener and the item id in a callback, and passes the Context and
 * the callback to the dialog utility. It returns Unit once the dialog has been requested.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.view.trades.Review;

public final class ReviewDialogAction implements Function0 {
   public final Review review;
   public final ActionCallback listener;
   public final long itemId;

   public ReviewDialogAction(Review review, ActionCallback listener, long itemId) {
      this.review = review;
      this.listener = listener;
      this.itemId = itemId;
   }

   @Override
   public final Object invoke() {
      int defaultFlag = Review.DEFAULT_FLAG;
      DialogUtils dialogUtils = DialogUtils.INSTANCE;
      View button = this.review.reviewButton;
      // The button and its Context are null-checked through getClass, so a detached or missing
      // view fails here before any dialog is built.
      button.getClass();
      Context context = button.getContext();
      context.getClass();
      ActionCallback2 callback = new ActionCallback2(this.listener, this.itemId, 3);
      dialogUtils.getClass();
      DialogUtils.showConfirmDialog(context, callback);
      return Unit.INSTANCE;
   }
}
