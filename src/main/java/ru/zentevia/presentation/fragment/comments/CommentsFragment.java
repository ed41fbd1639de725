/*
 * Fragment showing the comments of either a journal topic or a collection, chosen by the
 * IS_COLLECTION argument. onCreateView inflates the layout and builds the list controller, the
 * input button, the input appender, the swipe refresh handler and a repository. It then builds the
 * model, which ties together the topic id, the repository and a view callback. The ToolbarHost
 * methods report a fixed setup: a title only, no search, filter, back button or collapse, and a
 * visible bottom navigation. onDestroy clears the cart handler's subscriptions.
 */
package ru.zentevia.presentation.fragment.comments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.utils.cart.CartHandler;

import unnamed.CommentsController;
import unnamed.CommentsFragmentHolder;
import unnamed.ToolbarHost;

public class CommentsFragment
        extends Fragment
        implements ToolbarHost
    {

    public static final String TAG = CommentsFragment.class.getSimpleName();
    /**
     * The key is prefixed with the canonical class name to keep it apart from other argument keys.
     */
    public static final String ARG_IS_COLLECTION = CommentsFragment.class.getCanonicalName() + ".IS_COLLECTION";
    public CommentsController commentsController;
    public CommentInputButton inputButton;
    public CommentInputAppender inputAppender;
    public CommentsModel model;
    public SwipeRefreshLayoutHandler swipeRefresh;
    public MainActivity activity;
    public CartHandler cartHandler;

    public final boolean isCollection() {
        final Bundle args = getArguments();
        // Missing arguments and a missing key both mean journal mode rather than collection mode.
        return args != null && args.getBoolean(ARG_IS_COLLECTION, false);
    }

    @Override
    public final boolean isSearchVisible() {
        return false;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final boolean isFilterVisible() {
        return false;
    }

    @Override
    public final String resolveTitle(Context context) {
        return context.getString(2131952129);
    }

    @Override
    public final LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public final void hideKeyboard() {
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        setHasOptionsMenu(true);
        // This call throws NullPointerException if getArguments is null, unlike isCollection,
        // which checks for that. A missing topic_id key yields 0.
        long topicId = getArguments().getLong("topic_id");
        // The cast requires the hosting activity to be a MainActivity.
        activity = (MainActivity) getActivity();
        // The cart handler's callback does nothing beyond returning Unit.
        cartHandler = new CartHandler(getContext(), () -> kotlin.Unit.INSTANCE);
        View view = inflater.inflate(2131558585, container, false);
        // The controller receives a CommentsFragment$1, which its listeners cast back to reach
        // model and inputAppender. Both of those fields are assigned later in this method, so the
        // listeners depend on onCreateView having finished.
        commentsController = new Comments(activity, view, isCollection(), topicId, new CommentsFragment$1(this));
        inputButton = new CommentInputButton(view, new CommentsFragmentHolder(CommentsFragment.this));
        inputAppender = new CommentInputAppender(isCollection(), activity, view, new CommentsFragment$2(this));

        swipeRefresh = new SwipeRefreshLayoutHandler(view, new CommentsFragmentHolder(CommentsFragment.this));
        new CommentsFactory();

        CommentsRepository repository;
        // Collections use a repository bound to the topic id. Journal topics use one built from
        // the fragment alone.
        if (isCollection()) {
            repository = new CommentsCollectionRepository(this, topicId);
        } else {
            repository = new CommentsJournalRepository(this);
        }
        // The model is built last because it needs the repository. Comments$3 reads this field on
        // scroll to request the next page.
        model = new CommentsModel(topicId, repository, new CommentsFragment$3(this), this, isCollection());
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // cartHandler is null if onCreateView never ran; the check avoids a NullPointerException
        // in that case.
        if (this.cartHandler != null) {
            this.cartHandler.clearSubscriptions();
        }
    }

    @Override
    public final boolean isCollapsed() {
        return false;
    }

    @Override
    public final BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public final Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public final void resetToolbar() {
    }

    @Override
    public final boolean isBottomNavVisible() {
        return true;
    }
}
