/*
 * Shows a single topic page and keeps its like, favorite, comment and circle state in sync with
 * the rest of the app. onCreateView reads the topic id from the arguments and creates one handler
 * object per page block. It wires them together with anonymous listeners, so a click in one block
 * turns into a request on another. When the topic data arrives through the request handler's
 * listener, every block is filled from it. Like and favorite results are mirrored into both the
 * action panel and the floating footer, then published on the app-wide RxBus keyed by topic id.
 * Comment events for this topic come back from that bus. onDestroy cancels the pending request and
 * stops the listeners.
 */
package ru.zentevia.fragment.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.authorization.AuthRegFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.topic.additional.TopicPageInfoHandler;
import ru.zentevia.fragment.topic.body.TopicBodyHandler;
import ru.zentevia.fragment.topic.floatingfooter.ObjectFloatingFooterHandler;
import ru.zentevia.fragment.topic.floatingfooter.TopicFloatingFooterHandler;
import ru.zentevia.fragment.topic.handler.TopicPageActionsUIHandler;
import ru.zentevia.fragment.topic.handler.TopicPageCircleHandler;
import ru.zentevia.fragment.topic.handler.TopicPageMasterBlockHandler;
import ru.zentevia.fragment.topic.handler.TopicPageProgressHandler;
import ru.zentevia.fragment.topic.handler.TopicPageRequestHandler;
import ru.zentevia.fragment.topic.share.TopicPageShareDialog;
import ru.zentevia.fragment.topic.types.BlogSubTitleType;
import ru.zentevia.fragment.topic.types.TopicPageType;
import ru.zentevia.repository.topicfooter.ActionsFooterRepositoryImpl;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.circles.append.EntityAppendFollowerData;
import ru.zentevia.server.entities.topic.EntityTopicData;
import ru.zentevia.server.entities.topic.EntityTopicInfo;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.cart.CartHandler;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.view.topicfooter.ActionsFooterPresenter;
import ru.zentevia.viewmodel.topicfooter.ActionsFooterViewModel;

import server.ResponseType;

/**
 * Implements NamedFragmentCallback so the host activity can ask for titles, analytics names and
 * toolbar behaviour.
 */
public class TopicPageFragment extends Fragment implements NamedFragmentCallback {
    /**
     * Argument keys: TOPIC_PAGE_TYPE holds an int read by getFragmentName, and TOPIC_ID holds a
     * long read wherever the topic id is needed.
     */
    public static final String TOPIC_PAGE_TYPE = "topic_page_type";
    public static final String TOPIC_ID = "topic_id";

    /**
     * Bus keys this fragment publishes to, each time with the topic id as payload, so other
     * screens showing the same topic can update.
     */
    public static final String LIKE_APPENDED_AUTOBUS_KEY = "like_appended_autobus_key";
    public static final String LIKE_APPEND_ERROR_AUTOBUS_KEY = "like_append_error_autobus_key";
    public static final String FAVORITE_APPENDED_AUTOBUS_KEY = "favorite_appended_autobus_key";
    public static final String FAVORITE_REMOVED_AUTOBUS_KEY = "favorite_removed_autobus_key";

    /**
     * Groups the bus listeners added in onActivityCreated so that a single dispose() in onDestroy
     * removes all of them.
     */
    private final RxBusSession rxBusSession = new RxBusSession();
    /**
     * Set once and never reset for this fragment instance.
     */
    private boolean commentListenersAdded;
    /**
     * Handles like and favorite requests and navigation to comments, and reports results through
     * the page listener given in onCreateView.
     */
    private ActionsFooterViewModel footerHandler;
    private TopicPageMasterBlockHandler masterBlockHandler;
    private TopicPageInfoHandler infoHandler;
    private TopicPageRequestHandler pageRequestHandler;
    private TopicPageActionsUIHandler actionsUIHandler;
    private TopicPageCircleHandler circleHandler;
    private TopicBodyHandler bodyHandler;
    /**
     * Declared as the base type, but onCreateView always assigns a TopicFloatingFooterHandler.
     */
    private ObjectFloatingFooterHandler floatingFooterHandler;
    /**
     * Stays null until the first topic response arrives, so the share menu item does nothing
     * before the page loads.
     */
    private TopicPageShareDialog shareDialog;
    /**
     * Cast from getActivity(), so this fragment must be hosted by MainActivity or the cast throws.
     */
    private MainActivity owner;
    private CartHandler cartHandler;

    private TopicPageProgressHandler progressHandler;

    /**
     * The arguments should carry TOPIC_ID and TOPIC_PAGE_TYPE; Bundle getters return 0 for a
     * missing key, so a missing id becomes topic 0.
     */
    public static TopicPageFragment newInstance(Bundle args) {
        TopicPageFragment fragment = new TopicPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is never invoked and the share and cart menu items
        // never appear.
        setHasOptionsMenu(true);
        owner = (MainActivity) getActivity();
        // Must come before any menu is built, because onCreateOptionsMenu and the counter updates
        // dereference cartHandler.
        initCartHandler();
        View layout = inflater.inflate(R.layout.fragment_topic_page, container, false);
        // Captured by the listeners below, so every request from this view targets the same topic.
        long topicId = getArguments().getLong(TOPIC_ID);

        progressHandler = new TopicPageProgressHandler(layout);

        // These listeners use fields such as circleHandler that are assigned further down. They
        // read the field when called, so this only works if no callback fires during construction.
        masterBlockHandler = new TopicPageMasterBlockHandler(owner, layout, new TopicPageMasterBlockHandler.MasterBlockListener() {
            @Override
            public void onMasterBlockClick(long userId) {
                moveOnProfile(userId);
            }

            @Override
            public void onCircleButtonClick(View circleButton) {
                circleHandler.buildMenu(circleButton);
            }
        });

        infoHandler = new TopicPageInfoHandler(owner, layout);
        // Presenter and repository receive suppliers instead of objects, so the activity and the
        // fragment are looked up when a call happens.
        ActionsFooterPresenter actionsPresenter = new ActionsFooterPresenter(() -> owner);
        ActionsFooterRepositoryImpl repository = new ActionsFooterRepositoryImpl(() -> this);
        footerHandler = new ActionsFooterViewModel(actionsPresenter, repository, new ActionsFooterViewModel.ActionsFooterPageListener() {
            @Override
            public void onLikeAppended() {
                // Both panels are updated together so the visible like state stays consistent
                // between them.
                actionsUIHandler.putLike();
                floatingFooterHandler.putLike();
                notifyLikeAppend();
            }

            @Override
            public void onLikeAppendError() {
                // On failure both panels are set back to not-liked and the error is broadcast to
                // other screens as well.
                actionsUIHandler.updateLiked(false);
                floatingFooterHandler.updateLiked(false);
                notifyLikeAppendError();
            }

            @Override
            public void onUpdateFavorite(boolean isFavorite) {
                actionsUIHandler.updateFavorite(isFavorite);
                floatingFooterHandler.updateFavorite(isFavorite);
                notifyUpdateFavorite(isFavorite);
            }

            @Override
            public void onCommonEntitiesReceived(EntityNew entityNew, ResponseType responseType) {
                proceedCountersUpdating(entityNew, responseType);
            }
        });
        // The action panel and the floating footer use the same three callbacks, so a click in
        // either one sends the same request for this topic.
        actionsUIHandler = new TopicPageActionsUIHandler(owner, layout, new TopicPageActionsUIHandler.TopicPageActionListener() {
            @Override
            public void onLikeClick(boolean isLike) {
                footerHandler.appendLike(topicId, isLike);
            }

            @Override
            public void onCommentClick() {
                moveOnCommentPage(topicId);
            }

            @Override
            public void onFavoriteClick(boolean isFavorite) {
                footerHandler.updateFavorite(topicId, isFavorite);
            }
        });

        // Anonymous subclass overriding the hooks the circle menu calls. The state change goes
        // through pageRequestHandler, and its outcome returns in onChangeCircleStateCompleted.
        circleHandler = new TopicPageCircleHandler(owner) {
            @Override
            public void onChangeCircleStateRequest(long userId) {
                pageRequestHandler.changeCircleState(userId);
            }

            @Override
            public void onEmailUnconfirmed() {
                // Shown instead of changing circle state when the user's email is not confirmed.
                DialogUtils.INSTANCE.showMessage(owner.getString(R.string.not_confirmed_email_alert_text), owner);
            }

            @Override
            public void onUnauthorizedUserClick() {
                showAuthorizeFragment();
            }
        };

        bodyHandler = new TopicBodyHandler(layout, new TopicBodyHandler.Listener() {
            @Override
            public void onLinkClicked(String link) {
                // Links in the topic body open outside the app, through the context extension.
                ContextExtKt.openLinkInBrowser(getActivity(), link);
            }

            @Override
            public void onImageClicked(int position, ArrayList<String> imageLinks) {
                moveOnImageViewer(position, imageLinks);
            }
        });

        floatingFooterHandler = new TopicFloatingFooterHandler(owner, layout, new ObjectFloatingFooterHandler.Listener() {
            @Override
            public void onLikeClick(boolean isLike) {
                footerHandler.appendLike(topicId, isLike);
            }

            @Override
            public void onCommentClick() {
                moveOnCommentPage(topicId);
            }

            @Override
            public void onFavoriteClick(boolean isFavorite) {
                footerHandler.updateFavorite(topicId, isFavorite);
            }
        });

        // Receives the topic load result and the outcome of circle changes requested from the
        // circle menu.
        pageRequestHandler = new TopicPageRequestHandler(this, topicId, new TopicPageRequestHandler.TopicPageRequestListener() {
            @Override
            public void onResponse(EntityTopicData entityTopic, ResponseType responseType) {
                // The info part is pulled out here because proceedResponse needs both it and the
                // full data, which carries the body and counters.
                EntityTopicInfo info = entityTopic.getEntityTopic().getEntityTopicInfo();
                proceedResponse(entityTopic, responseType, info);
            }

            @Override
            public void onError() {
                // Only the progress view reacts to a connection error; the page blocks stay
                // unfilled.
                progressHandler.hideProgressOnConnectionError();
            }

            @Override
            public void onChangeCircleStateCompleted(EntityAppendFollowerData append, ResponseType responseType) {
                // A response value of 1 means the user is now in the circle, and any other value
                // means excluded. For example, 1 shows the "added" toast and sends the analytics
                // event, while 0 shows the "excluded" toast and sends nothing.
                boolean inCircle = append.getEntityAppendFollower().getResponse() == 1;
                circleHandler.updateInCircle(inCircle);

                int needId = inCircle ? R.string.user_added_to_circle : R.string.user_excluded_from_circle;

                if (inCircle) {
                    AnalyticsActions.sendAddedToCircles(owner);
                }

                ContextExtKt.toastLong(owner, needId);
                // Circle responses also carry counter data, which goes through the same update as
                // topic and footer responses.
                proceedCountersUpdating(append.getEntityNew(), responseType);
            }

            @Override
            public void onChangeCircleStateFailed() {
                circleHandler.onChangeCircleStateFailed();
            }
        });

        return layout;
    }

    /**
     * The topic id is read again from the arguments rather than captured, so the three notify
     * methods need no parameters for it.
     */
    private void notifyLikeAppend() {
        long topicId = getArguments().getLong(TOPIC_ID);
        RxBus.INSTANCE.publish(LIKE_APPENDED_AUTOBUS_KEY, topicId);
    }

    private void notifyLikeAppendError() {
        long topicId = getArguments().getLong(TOPIC_ID);
        RxBus.INSTANCE.publish(LIKE_APPEND_ERROR_AUTOBUS_KEY, topicId);
    }

    private void notifyUpdateFavorite(boolean isFavorite) {
        long topicId = getArguments().getLong(TOPIC_ID);

        // true publishes on the "appended" key and false on the "removed" key, both carrying the
        // same topic id.
        if (isFavorite) {
            RxBus.INSTANCE.publish(FAVORITE_APPENDED_AUTOBUS_KEY, topicId);
        } else {
            RxBus.INSTANCE.publish(FAVORITE_REMOVED_AUTOBUS_KEY, topicId);
        }
    }

    private void moveOnCommentPage(long topicId) {
        footerHandler.moveOnCommentsPage(topicId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Comment events come from the app-wide bus for any topic. The handlers filter by this
        // fragment's topic id, and rxBusSession.dispose() in onDestroy stops these listeners.
        // They are added once per fragment, even when the view is created again.
        if (commentListenersAdded) {
            return;
        }
        commentListenersAdded = true;
        rxBusSession
                .listen("comment_appended", (Long id) -> {
                    onCommentAppended(id);
                    return Unit.INSTANCE;
                })
                .listen("comment_removed", (Long id) -> {
                    onCommentRemoved(id);
                    return Unit.INSTANCE;
                });
    }

    private void onCommentAppended(Long id) {
        long topicId = getArguments().getLong(TOPIC_ID);
        // The bus delivers events for every topic, so only ids equal to this page's topic change
        // the comment counters on both panels.
        if (id == topicId) {
            actionsUIHandler.notifyCommentAppended();
            floatingFooterHandler.notifyCommentAppended();
        }
    }

    private void onCommentRemoved(Long id) {
        long topicId = getArguments().getLong(TOPIC_ID);
        if (id == topicId) {
            actionsUIHandler.notifyCommentRemoved();
            floatingFooterHandler.notifyCommentRemoved();
        }
    }

    /**
     * Fills all blocks from one response, then shows the page last, so the progress view
     * disappears only after content is in place.
     */
    private void proceedResponse(EntityTopicData entityTopicData, ResponseType responseType, EntityTopicInfo info) {
        setSubTitleIfNeed(info);
        masterBlockHandler.fillMasterBlock(info);
        infoHandler.fillTopicPageInfoBlock(info);
        actionsUIHandler.buildActionPanel(info);
        floatingFooterHandler.buildActionPanel(info);
        // Stores the author's id and in-circle flag; the circle menu is built later, when the
        // circle button is clicked.
        circleHandler.init(info.getUserId(), info.isInCircle());
        bodyHandler.showContent(entityTopicData.getEntityTopic().getTopicBody());

        // A new response replaces the share dialog, so sharing always uses the latest info.
        initShareDialog(info);
        proceedCountersUpdating(entityTopicData.getEntityNew(), responseType);
        progressHandler.showTopicPage();
    }

    /**
     * PhotoViewerActivity receives the image links under "pictures" and the starting index under
     * "position".
     */
    private void moveOnImageViewer(int imagePosition, ArrayList<String> imageLinks) {
        Intent intent = new Intent(owner, PhotoViewerActivity.class);
        intent.putStringArrayListExtra("pictures", imageLinks);
        intent.putExtra("position", imagePosition);
        owner.openActivity(intent);
    }

    private void initShareDialog(EntityTopicInfo info) {
        shareDialog = new TopicPageShareDialog(owner, info);
    }

    /**
     * PUBLISH pages show the rubric name. BLOG pages map the rubric id to a string resource, and
     * id 0 means no mapping, which gives an empty subtitle. Any other content type leaves the
     * current subtitle unchanged.
     */
    private void setSubTitleIfNeed(EntityTopicInfo info) {
        if (info.getContentType() == TopicPageType.PUBLISH.getType()) {
            owner.setScreenSubTitle(info.getRubricName());
        } else if (info.getContentType() == TopicPageType.BLOG.getType()) {
            int subtitleId = BlogSubTitleType.getSubtitleIdByRubricId(info.getRubricId());
            String title = subtitleId != 0 ? getString(subtitleId) : "";
            owner.setScreenSubTitle(title);
        }
    }

    private void moveOnProfile(long userId) {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        // ProfileFragment reads the user under the "user_id" key.
        owner.openFragmentForce(ProfileFragment.newInstance(args));
    }

    private void showAuthorizeFragment() {
        AuthRegFragment fragment = AuthRegFragment.Companion.newInstance();
        owner.openFragmentForce(fragment);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.topic_page_menu, menu);
        // Lets the cart handler adjust its own menu items after the topic menu has been inflated.
        cartHandler.onCreateOptionsMenu(menu);
    }

    /**
     * Returns Unit so it can be passed where CartHandler expects a Kotlin function; rebuilding the
     * menu makes onCreateOptionsMenu run again.
     */
    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    private void initCartHandler() {
        // Method references let CartHandler get the current context and trigger menu rebuilds when
        // it needs them.
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Opens the share dialog only once a response has created it. The result still comes from
        // super, so the click is not reported as consumed here.
        if(item.getItemId() == R.id.menu_share && shareDialog != null) {
            shareDialog.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Whether any counter actually changes is decided by the cart handler from the entity and
     * response type.
     */
    private void proceedCountersUpdating(EntityNew entityNew, ResponseType responseType) {
        cartHandler.changeCountersIfNeeded(entityNew, responseType);
    }

    @Override
    public void onDestroy() {
        // The null checks cover the case where onCreateView never ran, which leaves these handlers
        // unassigned.
        rxBusSession.dispose();
        if (pageRequestHandler != null) {
            pageRequestHandler.cancel();
        }
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public String getFragmentName(Context context) {
        // A missing type argument reads as 0, and a title id of 0 yields an empty name instead of
        // a failed resource lookup.
        int titleId = TopicPageType.getTitleIdByInt(getArguments().getInt(TOPIC_PAGE_TYPE));
        if (titleId == 0) return "";
        return context.getString(titleId);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.topic_page_analytics_name);
    }

    /**
     * The page never holds unfinished actions, so the host may navigate away at any time; the
     * back-press and resume hooks below do nothing.
     */
    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public boolean isRootScreen() {
        // Not a root screen, so the host treats it as a screen opened on top of another.
        return false;
    }
}
