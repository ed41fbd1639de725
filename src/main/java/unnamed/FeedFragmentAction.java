/*
 * Runs one of several feed-screen operations each time invoke is called, chosen by the action code
 * fixed at construction. Codes 0 and 1 act on the fragment and return Unit, and codes 2 and 3
 * return the fragment's activity or the fragment itself. Every other code shows a short toast and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.presentation.fragment.feed.FeedFragment;
import ru.zentevia.presentation.fragment.feed.FeedHandler;
import ru.zentevia.presentation.fragment.feed.FeedRequestHandler;

public final class FeedFragmentAction implements Function0 {
   public final FeedFragment fragment;
   public final int action;

   public FeedFragmentAction(FeedFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      FeedFragment fragment = this.fragment;
      Object result;
      switch (action) {
         case 0:
            AppCompatActivity activity = fragment.mainActivity;
            activity.invalidateOptionsMenu();
            result = Unit.INSTANCE;
            break;
         case 1:
            FeedHandler feedHandler = fragment.feedHandler;
            // The feed is requested with 0L and true only when both feedHandler and
            // feedRequestHandler are set; otherwise this branch does nothing but still returns
            // Unit.
            if (feedHandler != null) {
               FeedRequestHandler requestHandler = fragment.feedRequestHandler;
               if (requestHandler != null) {
                  requestHandler.getFeed(0L, true);
               }
            }
            result = Unit.INSTANCE;
            break;
         case 2:
            result = fragment.mainActivity;
            break;
         case 3:
            result = fragment;
            break;
         default:
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this fallback must only run while the fragment is attached.
            Context context = fragment.requireContext();
            String message = fragment.requireContext().getString(2131952327);
            ToastUtils.showShort(context, message);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
