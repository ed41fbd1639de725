/*
 * Hosts the comments screen for one topic or collection, taking the topic id and the collection
 * flag from its arguments. onCreateView builds Comments for the list, CommentInputButton and
 * CommentInputAppender for the input, a swipe-to-refresh handler and a CommentsModel for data, and
 * connects them with listeners. User actions travel from the list or input to the model, and model
 * results come back through CommentsHandlerListener to the list and input. Appended and deleted
 * comments are also published on RxBus with the topic id, and cart counters are updated from
 * common entities the model reports.
 */
package ru.zentevia.fragment.comments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.comment.EntityAppendComment;
import ru.zentevia.server.entities.comment.EntityCommentData;
import ru.zentevia.server.entities.comment.EntityCommentItem;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.cart.CartHandler;

import server.ResponseType;

public class CommentsFragment extends Fragment implements NamedFragmentCallback {

    private SwipeRefreshLayoutHandler swipeRefreshLayoutHandler;
    private CommentInputButton commentInputButton;
    private MainActivity owner;
    private CommentsCallback comments;
    private CommentInputAppenderCallback commentInputAppender;
    private CartHandler cartHandler;
    /**
     * TOPIC_ID is the argument key for the topic; the two constants after it are RxBus topic names
     * whose payload is that id.
     */
    public static final String TOPIC_ID = "topic_id";
    public static final String COMMENT_APPENDED = "comment_appended";
    public static final String COMMENT_REMOVED = "comment_removed";

    public static CommentsFragment newInstance(Bundle args) {
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The class-name prefix keeps this key distinct from plain keys such as topic_id.
     */
    public static final String IS_COLLECTION = CommentsFragment.class.getCanonicalName() + ".IS_COLLECTION";

    private boolean isCollection() {
        // False when the fragment has no arguments or the flag is absent.
        return getArguments() != null && getArguments().getBoolean(IS_COLLECTION, false);
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Arguments must be set, as newInstance does; Bundle.getLong gives 0 if TOPIC_ID is
        // missing.
        long topicId = getArguments().getLong(TOPIC_ID);

        // The host activity must be a MainActivity, or this cast throws.
        owner = (MainActivity) getActivity();
        initCartHandler();

        View root = inflater.inflate(R.layout.fragment_comments, container, false);

        // These listeners read mCommentsModel, commentInputButton and commentInputAppender when
        // invoked, so they can be created before those fields are assigned further down.
        comments = new Comments(owner, root, isCollection(), topicId, new Comments.CommentsListener() {
            @Override
            public void onScrolledUp() {
                mCommentsModel.getComments();
            }

            @Override
            public void onNeedOpenKeyboard() {
                commentInputAppender.openKeyboard();
            }

            @Override
            public void onAnswerItemClick(long commentId, String userLogin) {
                // Does nothing when commenting is disabled; otherwise the model remembers the
                // target comment and the input is prefilled with the login.
                if (commentInputAppender.checkNeedDisableInputComment()) return;

                mCommentsModel.updateCommentId(commentId);
                commentInputAppender.answerUser(userLogin);
            }

            @Override
            public void onAgreeClick(long commentId) {
                mCommentsModel.agreeComment(commentId);
            }

            @Override
            public void onDeleteItemClick(long commentId) {
                // COMMENT_REMOVED is published right after the request is handed to the model, at
                // the same moment the list removes the item.
                mCommentsModel.deleteComment(commentId);
                notifyCommentRemoved();
            }

            @Override
            public void onEditItemClick(EntityCommentItem entityCommentItem, int position) {
                // Puts the old text into the input, stores the comment id in the model and arms
                // the button with the position; the next send then goes out as an edit and returns
                // through onCommentEdited.
                commentInputAppender.insertCommentForEdit(entityCommentItem.getCommentText());
                mCommentsModel.updateCommentId(entityCommentItem.getCommentId());
                commentInputButton.setupPressedForEditComment(position);
            }

            @Override
            public void onAvatarClick(EntityCommentItem item) {
                moveOnProfile(item);
            }
        });

        commentInputButton = new CommentInputButton(root, (isEdit, position) -> {
            // отправка на сервер
            mCommentsModel.appendComment(commentInputAppender.getInputText(), isEdit, position);
            commentInputAppender.clearEditText();
            commentInputButton.clearPressedForEditComment();
        });

        // Keeps the send button enabled only while the text box has content.
        commentInputAppender = new CommentInputAppender(isCollection(), owner, root, new CommentInputAppender.CommentInputAppenderListener() {
            @Override
            public void onTextBoxIsEmpty() {
                commentInputButton.disableButton();
            }

            @Override
            public void onTextBoxIsNotEmpty() {
                commentInputButton.enableButton();
            }
        });

        // A pull-to-refresh reloads through the model, and onUpdateReceived stops the refresh
        // indicator.
        swipeRefreshLayoutHandler = new SwipeRefreshLayoutHandler(root, () -> mCommentsModel.updateComments());

        mCommentsModel = new CommentsModel(topicId, new CommentsFactory().getRepository(isCollection(), topicId), new CommentsModel.CommentsHandlerListener() {
            @Override
            public void onCommentsReceived(EntityCommentData data,
                                           boolean isLastPage, boolean needOpenKeyboard) {
                // Input permissions are refreshed from every response, paged or refreshed, before
                // the list receives the data.
                swipeRefreshLayoutHandler.setVisibility(View.VISIBLE);
                commentInputAppender.updateCommentPermissions(data.getEntityComment());
                comments.loadComments(data, isLastPage, needOpenKeyboard);
            }

            @Override
            public void onUpdateReceived(EntityCommentData data, boolean isLastPage) {
                swipeRefreshLayoutHandler.setRefreshing(false);
                commentInputAppender.updateCommentPermissions(data.getEntityComment());
                comments.updateComments(data, isLastPage);
            }

            @Override
            public void onCommentAppended(EntityAppendComment item) {
                comments.addItem(item);
                notifyCommentAppended();
            }

            @Override
            public void onCommentEdited(EntityAppendComment comment, int position) {
                comments.editComment(comment, position);
            }

            @Override
            public void onCommonEntitiesReceived(EntityNew entity, ResponseType type) {
                proceedCountersUpdating(entity, type);
            }
        });

        return root;
    }

    private CommentsModel mCommentsModel;

    private void notifyCommentAppended() {
        // The payload is the topic id from the arguments, so subscribers can tell which topic the
        // event concerns.
        long id = getArguments().getLong(TOPIC_ID);
        RxBus.INSTANCE.publish(COMMENT_APPENDED, id);
    }
    private void notifyCommentRemoved() {
        long id = getArguments().getLong(TOPIC_ID);
        RxBus.INSTANCE.publish(COMMENT_REMOVED, id);
    }

    private void initCartHandler() {
        // The callback is a Kotlin function type, which is why invalidateOptionsMenu returns Unit.
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);
    }

    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    private void proceedCountersUpdating(EntityNew entity, ResponseType type) {
        cartHandler.changeCountersIfNeeded(entity, type);
    }

    private void moveOnProfile(EntityCommentItem item) {
        Bundle args = new Bundle();
        args.putLong("user_id", item.getUserId());
        ProfileFragment f = ProfileFragment.newInstance(args);
        owner.openFragmentForce(f);
    }
    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.comments_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.comments_analytic_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both may be null when the fragment is destroyed without onCreateView having run.
        if (mCommentsModel != null) {
            mCommentsModel.cancel();
        }

        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }
}
