/*
 * Runs a deferred step for the favourite collections screen when invoked. With isForStaticFeeds
 * false, it shows a short toast and removes the feed's collection from the view. With it true, it
 * calls the model's onItemClick callback instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewImpl;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewModel;

public final class DeferredAction implements Function0 {
   public final int $kind;
   public final Object first;
   public final Object second;
   public final boolean isForStaticFeeds;

   /**
    * Sets $kind to 0, so objects built here take the first switch case.
    */
   public DeferredAction(boolean isForStaticFeeds, FavoriteCollectionsViewModel model, EntityFeeds feeds) {
      this.$kind = 0;
      this.isForStaticFeeds = isForStaticFeeds;
      this.first = model;
      this.second = feeds;
   }

   @Override
   public final Object invoke() {
      int kind = this.$kind;
      Object second = this.second;
      boolean isForStaticFeeds = this.isForStaticFeeds;
      Object first = this.first;
      switch (kind) {
         case 0: {
            FavoriteCollectionsViewModel model = (FavoriteCollectionsViewModel) first;
            // The view is read from the model and cast to FavoriteCollectionsViewImpl at each use,
            // so it must be that implementation.
            FavoriteViewHolder view = model.view;
            EntityFeeds feeds = (EntityFeeds) second;
            if (!isForStaticFeeds) {
               // The toast text comes from a string resource id, and the context from the
               // binding's root view.
               AppUiUtils.showShortToastRes(((FavoriteCollectionsViewImpl) view).binding.getRoot().getContext(), 2131953323);
               long feedId = feeds.getFeedId();
               ((FavoriteCollectionsViewImpl) view).removeCollection(feedId);
            } else {
               model.onItemClick.invoke();
            }
            ((FavoriteCollectionsViewImpl) view).binding.noConnectionLayout.holder.hide();
            return Unit.INSTANCE;
         }
         // Case 1, the old default (kind 2) and the two constructors that build them (VK ID OAuth/one-tap analytics;
         // nothing calls them) moved unchanged to DeferredActionLibInternals.java.
         default:
            // Any kind other than 0 does nothing and returns null rather than Unit.
            return null;
      }
   }
}
