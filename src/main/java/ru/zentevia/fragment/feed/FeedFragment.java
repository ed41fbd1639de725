/*
 * Builds the subscription feed screen and picks one of two layouts when the view is created. If
 * the user's circles are not empty, it shows the full feed; otherwise it shows a stub grid of
 * random masters fetched from the server. The feed layout connects FeedHandler,
 * FeedRequestHandler, FeedBasketHandler and ActionsFooterViewModel through listeners. Clicks in
 * the list go out to the request, basket or footer handlers, and their results come back as notify
 * calls on FeedHandler. Bus events from other screens are subscribed in onCreate, before any view
 * exists, so each bus handler tolerates a null feedHandler. onDestroy cancels pending work and
 * disposes the bus session.
 */
package ru.zentevia.fragment.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.authorization.AuthRegFragment;
import ru.zentevia.fragment.chat.ChatFragment;
import ru.zentevia.fragment.collection.CollectionFragment;
import ru.zentevia.fragment.collection.CollectionFragmentKt;
import ru.zentevia.fragment.feed.adapter.RelevantMastersAdapter;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.order.OrderFragment;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.quest.QuestDirector;
import ru.zentevia.fragment.topic.TopicPageFragment;
import ru.zentevia.fragment.workpage.WorkPageFragment;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.persisted.User;
import ru.zentevia.repository.topicfooter.ActionsFooterRepositoryImpl;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.feed.fromid.EntityFeedFromId;
import ru.zentevia.server.entities.feed.fromid.EntityFeeds;
import ru.zentevia.server.entities.feed.fromid.EntityFeedsData;
import ru.zentevia.server.entities.feed.fromid.EntityNewFeed;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.cart.CartHandler;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.nullsafety.NullSafety;
import ru.zentevia.view.topicfooter.ActionsFooterPresenter;
import ru.zentevia.viewmodel.topicfooter.ActionsFooterViewModel;

import server.ResponseType;

/**
 * Лента подписок
 */
public class FeedFragment extends Fragment implements NamedFragmentCallback {

    public static final String TAG = "FEED_FRAGMENT";

    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    /**
     * Created together with the fragment, filled once in onCreate and disposed in onDestroy.
     * Listeners therefore live for the fragment's whole life, not just for one view.
     */
    private final RxBusSession rxBusSession = new RxBusSession();

    /**
     * Assigned in onCreateView by casting getActivity(), so the fragment must be hosted by
     * MainActivity or the cast throws ClassCastException.
     */
    private MainActivity owner;
    private CartHandler cartHandler;

    /**
     * These four handlers are created only on the feed branch, in initFeedUI. They stay null when
     * the stub layout is shown, which is why onDestroy and the bus handlers check before using
     * them.
     */
    private FeedHandler feedHandler;
    private FeedRequestHandler requestHandler;
    private FeedBasketHandler basketHandler;
    /**
     * Created only on the stub branch, so it is null whenever the feed layout was built.
     */
    private FeedNewUserRequestHandler mFeedNewUserRequestHandler;
    private ActionsFooterViewModel footerHandler;
    private QuestDirector questDirector;

    /**
     * Points at the overlay of whichever layout was inflated last. Both layouts look it up under
     * the same id.
     */
    private NoConnectionHolder mNoConnectionHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here rather than in onCreateView keeps a single set of bus listeners even
        // when the view is recreated.
        subscribeToRxBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        owner = (MainActivity) getActivity();

        // onCreateView can run again for the same fragment instance, so the previous CartHandler
        // is destroyed before a new one replaces it.
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        // CartHandler gets functions rather than fixed references: one for the current context and
        // one to refresh the options menu when counters change.
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);

        if (User.circlesNotEmpty()) {
            boolean isFeedPresentationWasShownForUser = User.feedPresentationWasShown();
            boolean isOnlyOneFriend = User.isOnlyOneFriendInCircle();
            // The friend-added dialog appears only once: when the presentation flag is not yet set
            // and the circle holds exactly one friend. The flag is set immediately so later view
            // creations skip the dialog.
            if (!isFeedPresentationWasShownForUser && isOnlyOneFriend) {
                showAlertAboutFriendAdding();
                User.feedPresentationHasShown();
            }
            return getFeedView(inflater, container);
        } else {
            return getStubView(inflater, container);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the Kotlin function type that
     * CartHandler's constructor takes.
     */
    private Unit invalidateOptionsMenu(){
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    /**
     * Shared path for counter updates coming from the stub request, the basket, the footer and the
     * feed requests.
     */
    private void proceedCountersUpdating (EntityNew entities, ResponseType responseType) {
        cartHandler.changeCountersIfNeeded(entities, responseType);
    }

    /**
     * заготовка под список рандомных мастеров
     * прогружается в начале при пустой подписке
     */
    private View getStubView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.feed_stub_layout, container, false);
        mNoConnectionHolder = rootView.findViewById(R.id.no_connection_overlay);

        GridView gvRandomMasters = rootView.findViewById(R.id.feed_random_master);
        RelevantMastersAdapter randomMasterAdapter = new RelevantMastersAdapter(owner);
        // The click position is used as an index into the adapter's getRandomMasters list. That
        // list must be in the same order as the grid items, or the wrong profile opens.
        gvRandomMasters.setOnItemClickListener((parent, view, position, id) -> {
            long masterId = randomMasterAdapter
                    .getRandomMasters()
                    .get(position)
                    .getUserId();
            openProfileByUserId(masterId);
        });
        gvRandomMasters.setAdapter(randomMasterAdapter);
        // Constructing the handler starts the request at once. A null response is what
        // FeedNewUserRequestHandler passes on error, so it triggers the no-connection overlay.
        mFeedNewUserRequestHandler = new FeedNewUserRequestHandler(this, (response, responseType) -> {
            if (response == null) {
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
                return;
            }
            NoConnectionHolder.hideHolder(mNoConnectionHolder);
            // The response can arrive after the fragment has been detached, so the masters and
            // counters are applied only while it is still added.
            if (isAdded()) {
                randomMasterAdapter.addAll(response.getEntityRandomMasters().getRandomMasters());
                proceedCountersUpdating(response.getEntityNew(), responseType);
            }
        });
        return rootView;
    }

    /**
     * диалог, уведомляющий, что пользователь удачно дабавил друга
     */
    private void showAlertAboutFriendAdding() {
        int count = User.getCirclesCount(); // количество друзей
        // Uses count twice: once to choose the plural form and once as the format argument. For
        // example, count 1 selects the "one" form with 1 substituted.
        String message = getResources().getQuantityString(R.plurals.feed_new_user_message, count, count);
        DialogUtils.INSTANCE.showMessage(message, owner);
    }

    /**
     * лента
     */
    private View getFeedView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_feed, container, false);
        mNoConnectionHolder = rootView.findViewById(R.id.no_connection_overlay);
        initFeedUI(rootView);

        return rootView;
    }

    private void initFeedUI(View rootView) {
        // The anonymous listeners below call basketHandler, footerHandler and requestHandler.
        // Those fields are assigned later in this same method, but the listeners run only on later
        // user events, by which time all of them are set.
        feedHandler = new FeedHandler(owner, rootView, new FeedHandler.Listener() {

            @Override public void onProfileClicked(long userId) {
                openProfileByUserId(userId);
            }
            @Override public void onWorkItemClicked(IndexingInfo indexingInfo) {
                openWorkByItemId(indexingInfo);
            }
            @Override public void onWebItemClicked(EntityNewFeed entityNewFeed) {
                openWebViewByNewsUrl(entityNewFeed);
            }
            @Override public void onCollectionClicked(long collectionId, EntityNewFeed entityNewFeed) {
                openCollectionPage(collectionId);
            }
            @Override public void onJournalPostClicked(long topicId, int topicPageType) {
                openTopicPage(topicId, topicPageType);
            }
            @Override public void onBirthdayItemClicked(EntityFeeds entityFeeds) {
                openChat(entityFeeds);
            }
            @Override public void onCartButtonClick(long itemId, EntityFeeds entityFeeds) {
                basketHandler.performBasketAction(entityFeeds);
            }

            @Override
            public void onLikeButtonClick(long itemId, EntityFeeds entityFeeds) {
                // Treats the first news item of the group as the work. A group with an empty news
                // list would throw IndexOutOfBoundsException here and in the other footer clicks.
                EntityNewFeed work = entityFeeds.getNews().get(0);
                // Passes the current liked state along with the id, so the footer view model knows
                // the state the like is applied from.
                footerHandler.appendLike(work.getItemId(), work.getAdditional().isLiked());
            }

            @Override
            public void onCommentButtonClick(long itemId, EntityFeeds entityFeeds) {
                EntityNewFeed work = entityFeeds.getNews().get(0);
                moveOnCommentPage(work.getItemId());
            }

            @Override
            public void onFavoriteButtonClick(long itemId, EntityFeeds entityFeeds) {
                EntityNewFeed work = entityFeeds.getNews().get(0);
                footerHandler.updateFavorite(work.getItemId(), work.getAdditional().isInFavorite());
            }

            @Override public void onWorkFavoriteButtonClick(long itemId, EntityFeeds entityFeeds) {
                EntityNewFeed work = entityFeeds.getNews().get(0);
                // Anonymous users are sent to the authorization screen and no favorite request is
                // made.
                if (!User.hasUserId()) {
                    moveOnAuthorize();
                    return;
                }
                // Toggles the favorite state: a work not in favorites is appended, one already
                // there is removed. The result comes back through onAppendToFavorite or
                // onRemoveFavorite.
                if (!work.getAdditional().isInFavorite()) {
                    requestHandler.performAppendWorkToFavoriteRequest(work.getItemId());
                } else {
                    requestHandler.performRemoveWorkFromFavoriteRequest(work.getItemId());
                }
            }
            // lastId is the paging cursor supplied by FeedHandler, and goToTop is forwarded
            // unchanged to the request handler.
            @Override public void onFeedRequest(Long lastId, boolean goToTop) {
                requestHandler.getFeed(lastId, goToTop);
            }
            @Override
            public void onFeedByIdRequest(Long lastId) {
                requestHandler.getFeedById(lastId);
            }
        });

        basketHandler = new FeedBasketHandler(this, new FeedBasketHandler.BasketListener() {
            @Override public void onWorkAppendedToCart(long workInList) {
                // A basket addition is reported through the same path as the cart bus event, so
                // both update the list in the same way.
                onWorkAppendedCart(workInList);
            }

            @Override
            public void onNeedUpdateCounter(EntityNew entityNew, ResponseType responseType) {
                proceedCountersUpdating(entityNew, responseType);
            }

            @Override
            public void onMoveOrderPageButtonClick(EntityFeeds entityFeeds) {
                moveOnOrderPage(entityFeeds);
            }
        });

        // The presenter and repository receive functions returning the activity and this fragment,
        // rather than the objects themselves.
        ActionsFooterPresenter footerPresenter = new ActionsFooterPresenter(() -> owner);

        ActionsFooterRepositoryImpl footerRepository = new ActionsFooterRepositoryImpl(() -> this);

        footerHandler = new ActionsFooterViewModel(footerPresenter, footerRepository, new ActionsFooterViewModel.ActionsFooterListListener() {
            @Override public void onLikeAppended(long itemId) {
                // Footer results are turned back into per-item notifications on the feed list.
                feedHandler.notifyLikeAppended(itemId);
            }

            @Override
            public void onLikeAppendError(long itemId) {
                feedHandler.notifyLikeAppendError(itemId);
            }

            @Override public void onUpdateFavorite(long itemId, boolean inFavorite) {
                proceedFavoriteStateChanged(inFavorite, itemId);
            }
            @Override
            public void onCommonEntitiesReceived(EntityNew entities, ResponseType responseType) {
                proceedCountersUpdating(entities, responseType);
            }
        });

        requestHandler = new FeedRequestHandler(this, new FeedRequestHandler.FeedRequestListener() {
            @Override public void onAppendToFavorite(long workInList) {
                feedHandler.notifyFavoriteAppended(workInList);
            }

            @Override
            public void onRemoveFavorite(long workInList) {
                feedHandler.notifyFavoriteRemoved(workInList);
            }

            // Any successful response hides the no-connection overlay. Only onError can show it
            // again.
            @Override public void onFeedResponse(EntityFeedsData response, boolean isFirstPage) {
                feedHandler.applyData(response, isFirstPage);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onFeedForceResponse(EntityFeedsData response, boolean isFirstPage) {
                feedHandler.applyDataForce(response, isFirstPage);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onFeedByIdResponse(EntityFeedFromId response) {
                feedHandler.applyDataByID(response);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onEntityNewReceived(EntityNew entities, ResponseType responseType) {
                proceedCountersUpdating(entities, responseType);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onError() {
                // Stops the list's progress indicator first, then shows the overlay only if the
                // connection is actually lost.
                feedHandler.stopProgressOnError();
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
        });
    }

    private void moveOnCommentPage(long itemId) {
        footerHandler.moveOnCommentsPage(itemId);
    }

    private void subscribeToRxBus() {
        // Keys are plain strings, except for two taken from WorkPageFragment's companion. A sender
        // must use the exact same key, or its event is not received here.
        rxBusSession
                .listen("comment_appended", (Long id) -> {
                    onCommentAppended(id);
                    return Unit.INSTANCE;
                })
                .listen("comment_removed", (Long id) -> {
                    onCommentRemoved(id);
                    return Unit.INSTANCE;
                })
                .listen("work_appended_favorite", (Long id) -> {
                    onWorkAppendedFavorite(id);
                    return Unit.INSTANCE;
                })
                .listen(WorkPageFragment.Companion.getWORK_REMOVED_FAVORITE(), (Long id) -> {
                    onWorkRemovedFavorite(id);
                    return Unit.INSTANCE;
                })
                .listen(WorkPageFragment.Companion.getWORK_APPENDED_CART(), (Long id) -> {
                    onWorkAppendedCart(id);
                    return Unit.INSTANCE;
                })
                .listen("like_appended_autobus_key", (Long id) -> {
                    onLikeAppended(id);
                    return Unit.INSTANCE;
                })
                .listen("like_append_error_autobus_key", (Long id) -> {
                    onLikeAppendError(id);
                    return Unit.INSTANCE;
                })
                .listen("favorite_appended_autobus_key", (Long id) -> {
                    onFavoriteAppended(id);
                    return Unit.INSTANCE;
                }).
                listen("favorite_removed_autobus_key", (Long id) -> {
                    onFavoriteRemoved(id);
                    return Unit.INSTANCE;
                });
    }

    private void onCommentAppended(Long id) {
        // feedHandler is null in the stub layout and before the feed view exists. Every bus
        // handler below passes it through NullSafety.notNull for that reason.
        NullSafety.notNull(feedHandler, handler -> handler.notifyCommentAppended(id));
    }

    private void onCommentRemoved(Long id) {
        NullSafety.notNull(feedHandler, handler -> handler.notifyCommentRemoved(id));
    }

    /**
     * Both "work_appended_favorite" and "favorite_appended_autobus_key" end in
     * notifyFavoriteAppended, and the two removal keys likewise share notifyFavoriteRemoved.
     */
    private void onWorkAppendedFavorite(Long id) {
        NullSafety.notNull(feedHandler, handler -> handler.notifyFavoriteAppended(id));
    }

    private void onWorkRemovedFavorite(Long id) {
        NullSafety.notNull(feedHandler, handler -> handler.notifyFavoriteRemoved(id));
    }

    private void onWorkAppendedCart(Long id) {
        NullSafety.notNull(feedHandler, handler -> handler.notifyWorkAddedToBasket(id));
    }

    private void onLikeAppended(Long id) {
        NullSafety.notNull(feedHandler, handler -> handler.notifyLikeAppended(id));
    }

    private void onLikeAppendError(Long id) {
        NullSafety.notNull(feedHandler, handler -> handler.notifyLikeAppendError(id));
    }

    private void onFavoriteAppended(Long id) {
        NullSafety.notNull(feedHandler, handler -> handler.notifyFavoriteAppended(id));
    }

    private void onFavoriteRemoved(Long id) {
        NullSafety.notNull(feedHandler, handler -> handler.notifyFavoriteRemoved(id));
    }

    private void openProfileByUserId(long userId) {
        Bundle profileInfo = new Bundle();
        profileInfo.putLong("user_id", userId);
        ProfileFragment profileFragment = ProfileFragment.newInstance(profileInfo);
        // Every navigation method here opens its target through openFragmentForce on the host
        // activity. The profile is passed under the "user_id" key.
        owner.openFragmentForce(profileFragment);
    }

    private void openWorkByItemId(IndexingInfo indexingInfo) {
        Bundle extras = new Bundle();
        // Opens the work page with a one-element list built from the clicked item's indexing info,
        // plus empty extras.
        WorkPageFragment workFragment = WorkPageFragment.Companion.getInstance(new ArrayList<>(Collections.singletonList(indexingInfo)), extras);
        owner.openFragmentForce(workFragment);
    }

    private void openCollectionPage(long collectionId) {
        Bundle bundle = new Bundle();
        bundle.putLong(CollectionFragmentKt.getCOLLECTION_ID(), collectionId);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(bundle);

        owner.openFragmentForce(fragment);
    }

    /**
     * Converts the footer's boolean result into the matching append or remove notification.
     */
    private void proceedFavoriteStateChanged(boolean workIsInFavorite, long workInList) {
        if (workIsInFavorite) {
            feedHandler.notifyFavoriteAppended(workInList);
        } else {
            feedHandler.notifyFavoriteRemoved(workInList);
        }
    }

    private void openWebViewByNewsUrl(EntityNewFeed workWebInFeed) {
        Bundle extras = new Bundle();
        // The link and title are passed under the "reference" and "name" keys.
        String url = workWebInFeed.getAdditional().getLink();
        extras.putString("reference", url);
        String name = workWebInFeed.getTitle();
        extras.putString("name", name);

        FeedWebViewFragment fragment = new FeedWebViewFragment();
        fragment.setArguments(extras);

        owner.openFragmentForce(fragment);
    }

    private void openChat(EntityFeeds birthdayFeeds) {
        Bundle extras = new Bundle();
        // The contact id comes from the group's first news item, while the user id and name come
        // from the group itself.
        long contactId = birthdayFeeds.getNews().get(0).getAdditional().getContactId();
        extras.putLong(ChatFragment.Companion.getCONTACT_ID(), contactId);
        long userId = birthdayFeeds.getUserId();
        extras.putLong(ChatFragment.Companion.getUSER_ID(), userId);
        String userName = birthdayFeeds.getUserName();
        extras.putString(ChatFragment.Companion.getPERSON_NAME(), userName);
        ChatFragment chatFragment = ChatFragment.Companion.newInstance(extras);

        owner.openFragmentForce(chatFragment);
    }

    private void openTopicPage(long topicId, int topicPageType) {
        Bundle extras = new Bundle();
        extras.putLong("topic_id", topicId);
        extras.putInt("topic_page_type", topicPageType);
        Fragment topicFragment = TopicPageFragment.newInstance(extras);

        owner.openFragmentForce(topicFragment);
    }

    private void moveOnAuthorize() {
        AuthRegFragment fragment = AuthRegFragment.Companion.newInstance();
        owner.openFragmentForce(fragment);
    }

    private void moveOnOrderPage(EntityFeeds entityFeeds) {
        Bundle args = new Bundle();
        EntityNewFeed entityNewFeed = entityFeeds.getNews().get(0);
        args.putString(OrderFragment.Companion.getUSER_NAME(), entityFeeds.getUserName());
        args.putString(OrderFragment.Companion.getUSER_ADDRESS(), entityNewFeed.getAdditional().getCity());
        // Uses the first small image URL, so an item without images would throw here.
        args.putString(OrderFragment.Companion.getPICTURE_URL(), entityNewFeed.getSmallImgUrl().get(0));
        args.putString(OrderFragment.Companion.getTITLE(), entityNewFeed.getTitle());
        args.putLong(OrderFragment.Companion.getWORK_ID(), entityNewFeed.getItemId());
        args.putLong(OrderFragment.Companion.getMASTER_ID(), entityFeeds.getUserId());

        OrderFragment fragment = OrderFragment.Companion.newInstance(args);
        owner.openFragmentForce(fragment);
    }

    @Override
    public void onDestroy() {
        // Disposing the bus first stops late events from reaching handlers that are about to be
        // cancelled.
        rxBusSession.dispose();

        // A non-null basketHandler means initFeedUI ran, and that method creates requestHandler
        // and feedHandler as well. One check therefore covers all three.
        if (basketHandler != null) {
            basketHandler.cancel();
            requestHandler.cancel();
            feedHandler.cancel();
        }

        if (mFeedNewUserRequestHandler != null) {
            mFeedNewUserRequestHandler.cancel();
        }

        if (cartHandler != null) {
            cartHandler.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public String getFragmentName(Context context) {
        // getFragmentName and getAnalyticFragmentName both return string resources, so the names
        // follow the current locale's resources.
        return context.getString(R.string.feed_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.feed_analytics_name);
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return true;
    }

    @Override
    public void notifyBackPressed() {
        // действий при нажатии на кнопку "Назад" не нужно
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        // Ties this screen to the PROFILE tab of the bottom bar.
        return BottomNavButton.PROFILE;
    }

    @Override
    public void onResumeFragment() {
        // перезагружать ленту только в случае изменений в настройках
        if (User.feedSettingAreChanged() && feedHandler != null) {
            feedHandler.refreshFeed();
            User.feedSettingHasChanged(false);
        }
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }
}
