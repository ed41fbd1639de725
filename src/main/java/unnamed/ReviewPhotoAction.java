/*
 * A no-argument action tied to an add-review photo view, with its behaviour chosen by kind. Kind 1
 * restores the add-photo tile after the photo list changes: when more than one item remains and
 * none is a ReviewAddPhotoItem, it appends a new tile and tells the adapter about the insertion.
 * Every other kind, including the 2 given to that new tile, calls the view's addPhotoListener. The
 * result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhotoItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseView;

public final class ReviewPhotoAction implements Function0 {
   public final int kind;
   public final AddReviewPurchaseView view;

   public ReviewPhotoAction(AddReviewPurchaseView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      AddReviewPurchaseView view;
      dispatch:
      {
         view = this.view;
         switch (kind) {
            case 0:
               view.addPhotoListener.invoke();
               break dispatch;
            case 1:
               ArrayList photos = view.photos;
               // Lists with zero or one item are left untouched, even when they hold no add-photo
               // tile.
               if (photos.size() > 1) {
                  Collection addPhotoItems = new ArrayList();
                  Iterator iterator = photos.iterator();

                  while (iterator.hasNext()) {
                     Object item = iterator.next();
                     if (item instanceof ReviewAddPhotoItem) {
                        addPhotoItems.add(item);
                     }
                  }

                  // Re-append the "add photo" tile when none is left in the list.
                  if (((List)addPhotoItems).size() == 0) {
                     photos.add(new ReviewAddPhotoItem(new ReviewPhotoAction(view, 2)));
                     // With no adapter attached, the tile is still added to the list; only the
                     // notification is skipped.
                     RecyclerView.Adapter adapter = view.binding.tagsList.getAdapter();
                     if (adapter != null) {
                        // Passes the index of the appended item, e.g. 3 when three items were present.
                        adapter.notifyItemInserted(photos.size() - 1);
                     }
                  }
               }
               break dispatch;
            default:
               view.addPhotoListener.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
