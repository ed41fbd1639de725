/*
 * Routes five FeedAdapter reactions, chosen by caseId, through one invoke(Object) callback. Cases
 * 0 to 2 take a position in adapter.casWorks. If the list is null or the position is out of range,
 * nothing happens. If the user has not accepted adult content and the work is flagged as adult, an
 * age-confirmation request goes to the activity's AdultService instead of opening anything. Case 0
 * opens the work page. Cases 1 and 2 wrap the work in a one-item EntityFeeds and pass it to the
 * adapter listener. Case 3 handles a loaded CasWorksResponse, and any other caseId takes a
 * Throwable and turns the footer off. Every path returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.core.utils.ext.NotNullOrEmptyArrayOtherwise;
import ru.zentevia.data.casService.model.CasWork;
import ru.zentevia.data.casService.model.CasWorksData;
import ru.zentevia.data.casService.model.CasWorksResponse;
import ru.zentevia.presentation.fragment.feed.adapter.AdultService;
import ru.zentevia.presentation.fragment.feed.adapter.FeedAdapter;
import ru.zentevia.presentation.fragment.feed.adapter.FeedWorksLoader;

public final class FeedAdapterAction implements ValueCallback2 {
   /**
    * Fixed at construction and selects the branch of invoke; any value other than 0 to 3 falls
    * into the error branch.
    */
   public final int caseId;
   public final FeedAdapter adapter;

   public FeedAdapterAction(FeedAdapter adapter, int caseId) {
      this.caseId = caseId;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object argument) {
      FeedAdapter adapter = this.adapter;
      switch (this.caseId) {
         case 0: {
            int position = (Integer) argument;
            ArrayList casWorks = adapter.casWorks;
            // A null list counts as size 0, so the check fails and the call does nothing. For
            // example, with 5 works, positions 0 to 4 go on and position 5 returns at once.
            if (position < (casWorks != null ? casWorks.size() : 0)) {
               ArrayList items = adapter.casWorks;
               if (items != null) {
                  IndexingInfo tap = WorkPageUtils.fromListIndex(position, items);
                  // The gate blocks only when acceptance is false and the tapped work is flagged.
                  // On this path the page is never opened, even if there is no activity or service
                  // to show the request.
                  if (!adapter.getUserProperties().isAdultContentAccepted() && tap.getContainsAdultContent()) {
                     MainActivity activity = (MainActivity) adapter.activity;
                     if (activity != null) {
                        AdultService adultService = activity.getAdultService();
                        if (adultService != null) {
                           // The first callback is an IndexedTask built from the adapter, the list
                           // and the position; DefaultValueProvider(13) is the second.
                           adultService.requestAgeConfirmation(new IndexedTask(adapter, items, position), new DefaultValueProvider(13)::invoke);
                        }
                     }
                     // Returns here whether or not the confirmation request could actually be
                     // sent.
                     return Unit.INSTANCE;
                  }
                  adapter.openWorkPage(tap);
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            int position = (Integer) argument;
            ArrayList casWorks = adapter.casWorks;
            if (position < (casWorks != null ? casWorks.size() : 0)) {
               ArrayList items = adapter.casWorks;
               if (items != null) {
                  // A null element at the position is skipped and nothing is opened.
                  EntityWorkInfo item = (EntityWorkInfo) items.get(position);
                  if (item != null) {
                     if (!adapter.getUserProperties().isAdultContentAccepted() && item.isContainsAdultImage()) {
                        MainActivity activity = (MainActivity) adapter.activity;
                        if (activity != null) {
                           AdultService adultService = activity.getAdultService();
                           if (adultService != null) {
                              // Unlike case 0, neither callback passed here carries the adapter,
                              // the list or the position.
                              adultService.requestAgeConfirmation(new DefaultValueProvider(11)::invoke, new DefaultValueProvider(12)::invoke);
                           }
                        }
                        return Unit.INSTANCE;
                     }
                     // The work's user goes on the outer EntityFeeds, and the work becomes its
                     // single news entry with a one-element list of small image URLs.
                     EntityFeeds feed = new EntityFeeds();
                     feed.setUserName(item.getUserName());
                     feed.setUserId(item.getUserId());
                     EntityNewFeed feedItem = new EntityNewFeed();
                     feedItem.setItemId(item.getItemId());
                     feedItem.setTitle(item.getTitle());
                     feedItem.setSmallImgUrl(CollectionsKt.listOf(item.getSmallImgUrl()));
                     EntityFeedAdditional additional = new EntityFeedAdditional();
                     // Item type 1 marks this path, while case 2 uses 2; the city is always set to
                     // an empty string.
                     additional.setItemType(1);
                     additional.setCity("");
                     feedItem.setAdditional(additional);
                     feed.setNews(CollectionsKt.listOf(feedItem));
                     // Requires adapter.listener to be non-null, because it is called without a
                     // check.
                     adapter.listener.onFeedOpened(feed);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 2: {
            int position = (Integer) argument;
            ArrayList casWorks = adapter.casWorks;
            if (position < (casWorks != null ? casWorks.size() : 0)) {
               ArrayList items = adapter.casWorks;
               if (items != null) {
                  EntityWorkInfo item = (EntityWorkInfo) items.get(position);
                  if (item != null) {
                     if (!adapter.getUserProperties().isAdultContentAccepted() && item.isContainsAdultImage()) {
                        MainActivity activity = (MainActivity) adapter.activity;
                        if (activity != null) {
                           AdultService adultService = activity.getAdultService();
                           if (adultService != null) {
                              adultService.requestAgeConfirmation(new DefaultValueProvider(14)::invoke, new DefaultValueProvider(15)::invoke);
                           }
                        }
                        return Unit.INSTANCE;
                     }
                     EntityFeeds feed = new EntityFeeds();
                     feed.setUserName(item.getUserName());
                     feed.setUserId(item.getUserId());
                     feed.getFeedType();
                     // Unlike case 1, this path also copies the work's safe-deal flag into the
                     // sale-online field and sets item type 2.
                     feed.setSaleOnline(item.isSafeDeal());
                     EntityNewFeed feedItem = new EntityNewFeed();
                     feedItem.setItemId(item.getItemId());
                     feedItem.setTitle(item.getTitle());
                     feedItem.setSmallImgUrl(CollectionsKt.listOf(item.getSmallImgUrl()));
                     EntityFeedAdditional additional = new EntityFeedAdditional();
                     additional.setItemType(2);
                     additional.setCity("");
                     feedItem.setAdditional(additional);
                     feed.setNews(CollectionsKt.listOf(feedItem));
                     adapter.listener.onFeedOpened(feed);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 3: {
            CasWorksResponse response = (CasWorksResponse) argument;
            CasWorksData casWorksData = response.getData();
            // Null response data gives a null array, which is then handled the same way as an
            // empty one.
            CasWork[] casWorkList = casWorksData != null ? casWorksData.getAdvContext() : null;
            FeedWorksLoader loader = new FeedWorksLoader(adapter);
            NotNullOrEmptyArrayOtherwise otherwise = new NotNullOrEmptyArrayOtherwise<>(casWorkList, loader);
            Object[] works = otherwise.array;
            // With works present, the FeedWorksLoader paired with the array receives them. With a
            // null or empty array, hasFooter is cleared and the footer is refreshed.
            if (works != null && works.length != 0) {
               otherwise.otherwise.invoke(works);
            } else {
               adapter.hasFooter = false;
               adapter.updateFooter();
            }
            return Unit.INSTANCE;
         }
         default: {
            // The throwable is not inspected; the footer is turned off just as for an empty
            // result.
            Throwable it = (Throwable) argument;
            adapter.hasFooter = false;
            adapter.updateFooter();
            return Unit.INSTANCE;
         }
      }
   }
}
