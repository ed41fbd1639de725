/*
 * Drives the comment list: it wires a RecyclerView in reversed layout, its adapter and a per-item
 * action menu, and forwards user actions to a CommentsListener while applying their visible effect
 * to the list itself. Pages arrive through loadComments or updateComments, and each sets canUpdate
 * from isLastPage. Scrolling near the far end then clears canUpdate and asks the listener for the
 * next page, once per loaded page. The spinner, list, stub text and send panel are switched as a
 * group by showComments and showNotFoundMessages.
 */
package ru.zentevia.fragment.comments;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.comment.EntityAppendComment;
import ru.zentevia.server.entities.comment.EntityCommentData;
import ru.zentevia.server.entities.comment.EntityCommentItem;
import ru.zentevia.ui.view.list.ListViewDecorator;

class Comments implements CommentsCallback {

    /**
     * Outgoing events for the owning screen. Agree and delete are reported before the list changes
     * itself locally, and onScrolledUp fires at most once per loaded page because checkPosition
     * clears canUpdate first.
     */
    interface CommentsListener {
        void onAgreeClick(long commentId);

        void onAnswerItemClick(long commentId, String userLogin);

        void onDeleteItemClick(long commentId);

        void onEditItemClick(EntityCommentItem item, int position);

        void onAvatarClick(EntityCommentItem item);

        void onNeedOpenKeyboard();

        void onScrolledUp();
    }

    /**
     * How many items before the end of the adapter the next page is requested; with 25 items the
     * request fires once the last visible position reaches 15.
     */
    private static final int UPDATE_POINT = 10;

    private final MainActivity owner;
    private final View root;
    private final CommentsListener listener;
    private CommentsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private CommentsMenuHandler commentsMenuHandler;
    /**
     * True only while a non-last page has been loaded and no follow-up request has been sent yet;
     * it starts false, so nothing is requested before the first page arrives.
     */
    private boolean canUpdate = false;

    protected Comments(MainActivity owner, View root,
                       boolean isCollection, long topicId, CommentsListener listener) {
        this.owner = owner;
        this.root = root;
        this.listener = listener;
        this.isCollection = isCollection;

        init(topicId);
    }

    private void init(long topicId) {
        recyclerView = root.findViewById(R.id.comments_recycler_view);
        recyclerView.addItemDecoration(new ListViewDecorator(owner, true));

        // Collections reuse the same stub view with different text; its visibility is still
        // handled by showNotFoundMessages and showComments.
        if (isCollection) {
            TextView textView = root.findViewById(R.id.comments_not_found_stub_text);
            textView.setText(R.string.comments_in_collection_not_found_label);
        }

        layoutManager = new LinearLayoutManager(owner);
        // Reverse layout puts position 0 at the bottom, so scrolling up moves toward higher
        // positions and smoothScrollToPosition(0) returns to the bottom.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);

        // The item listener reads commentsMenuHandler at click time, which is why the adapter can
        // be created before that field is assigned below.
        adapter = new CommentsAdapter(isCollection, owner, new CommentsAdapter.CommentItemActionListener() {
            @Override
            public void onItemClick(EntityCommentItem item) {
                commentsMenuHandler.build(item);
            }

            @Override
            public void onAvatarClick(EntityCommentItem item) {
                listener.onAvatarClick(item);
            }
        });

        commentsMenuHandler = new CommentsMenuHandler(owner, topicId, isCollection, new CommentsMenuHandler.CommentsMenuHandlerListener() {
            @Override
            public void onAnswerItemClick(long commentId, String userLogin) {
                listener.onAnswerItemClick(commentId, userLogin);
            }

            @Override
            public void onAgreeClick(EntityCommentItem item) {
                // The item is marked agreed and its count raised by one without waiting for a
                // result, and notifyDataSetChanged redraws every row.
                listener.onAgreeClick(item.getCommentId());

                item.setCanAgree(0);
                item.setAgreed(1);
                item.setAgreeCount(item.getAgreeCount() + 1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteItemClick(EntityCommentItem item) {
                listener.onDeleteItemClick(item.getCommentId());

                // Passing true treats the list as complete, so removing the last remaining item
                // switches to the not-found stub instead of leaving an empty list.
                adapter.removeItem(item);
                showOrStopComments(true);
            }

            @Override
            public void onEditItemClick(EntityCommentItem item) {
                // The position is taken now and later comes back through editComment, which
                // changes whatever item sits at that position.
                listener.onEditItemClick(item, adapter.getItemPosition(item));
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // onScrolled also runs for downward scrolls and, with dx and dy both 0, after
                // layout changes, so checkPosition alone decides whether a request is due.
                super.onScrolled(rv, dx, dy);

                // свайп вверх
                checkPosition();
            }
        });
    }

    private void checkPosition() {
        // Highest visible position, which the reversed layout draws nearest the top.
        final int currentPosition = layoutManager.findLastVisibleItemPosition();
        // With fewer than UPDATE_POINT items this is negative, so any scroll event triggers a
        // request while canUpdate is set.
        final int isLoadPoint = adapter.getItemCount() - UPDATE_POINT;

        boolean isTimeToUpdate = currentPosition >= isLoadPoint;

        if (isTimeToUpdate && canUpdate) {
            // Cleared before notifying so repeated scroll callbacks don't request the same page
            // again; setLoadingPermissions re-arms it when that page arrives.
            canUpdate = false;
            listener.onScrolledUp();
        }
    }

    @Override
    public void loadComments(EntityCommentData data, boolean isLastPage, boolean needOpenKeyboard) {
        // Re-arms paging unless this page is the last, and shows or hides the bottom progress row
        // to match.
        setLoadingPermissions(isLastPage);

        adapter.addAll(data.getEntityComment().getComment());
        showOrStopComments(isLastPage);

        if (needOpenKeyboard) {
            openKeyboardIfTotalItemLessVisibleCount(data.getEntityComment().getTotalCount());
        }
    }

    @Override
    public void openKeyboardIfTotalItemLessVisibleCount(int totalFound) {
        // Defers the check to a later message on the calling thread's looper instead of reading
        // the layout manager straight after the insert.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePos = layoutManager.findLastVisibleItemPosition();

                // Compares the total with last minus first: with positions 0 to 4 visible the
                // difference is 4, so the keyboard opens when totalFound is 4. With nothing laid
                // out both calls return NO_POSITION (-1), giving 0.
                if (totalFound == (lastVisiblePos - firstVisiblePos)) {
                    listener.onNeedOpenKeyboard();
                }
            }
        });
    }

    @Override
    public void updateComments(EntityCommentData data, boolean isLastPage) {
        // A refresh returns to position 0, the bottom of the reversed list, before the new data is
        // applied.
        recyclerView.smoothScrollToPosition(0);
        setLoadingPermissions(isLastPage);
        adapter.updateComments(data.getEntityComment().getComment());

        showOrStopComments(isLastPage);
    }

    /**
     * Last page means no further requests and no bottom progress row; otherwise paging is re-armed
     * and the progress row shown.
     */
    private void setLoadingPermissions(boolean isLastPage) {
        if (isLastPage) {
            canUpdate = false;
            adapter.showBottomProgress(false);
        } else {
            canUpdate = true;
            adapter.showBottomProgress(true);
        }
    }

    /**
     * The stub appears only when no more pages exist and the adapter holds nothing; an empty
     * non-last page still shows the list.
     */
    private void showOrStopComments(boolean isLastPage) {
        if (isLastPage && adapter.isEmpty()) {
            showNotFoundMessages();
        } else {
            showComments();
        }
    }

    @Override
    public void showNotFoundMessages() {
        recyclerView.setVisibility(View.GONE);

        root.findViewById(R.id.comments_loading_progress).setVisibility(View.GONE);
        root.findViewById(R.id.comments_not_found_stub_text).setVisibility(View.VISIBLE);
        // поставил явно - ибо после первого комментария, нужно открыть возможность просто писать
        root.findViewById(R.id.empty_container).setVisibility(View.VISIBLE);
        root.findViewById(R.id.comments_send_panel).setVisibility(View.VISIBLE);
    }

    @Override
    public void addItem(EntityAppendComment item) {
        // Called first so that the first comment on an empty topic brings the list back from the
        // not-found stub.
        showComments();

        adapter.addItem(createSentComment(item));
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void editComment(EntityAppendComment entityAppendComment, int position) {
        // The position must still point at the edited item; the text is changed in place and only
        // that row is rebound.
        EntityCommentItem item = adapter.getItemByPosition(position);
        item.setCommentText(entityAppendComment.getCommentText());

        adapter.notifyItemChanged(position);
    }

    private void showComments() {
        recyclerView.setVisibility(View.VISIBLE);

        root.findViewById(R.id.comments_loading_progress).setVisibility(View.GONE);
        root.findViewById(R.id.comments_send_panel).setVisibility(View.VISIBLE);
        root.findViewById(R.id.comments_not_found_stub_text).setVisibility(View.GONE);
        root.findViewById(R.id.empty_container).setVisibility(View.GONE);
    }

    @Override
    public void stopProgressOnError() {
        // Only hides the spinner; the list and the stub keep whatever visibility they had.
        root.findViewById(R.id.comments_loading_progress).setVisibility(View.GONE);
    }

    /**
     * Builds a list item from the append response, so a sent comment appears without reloading the
     * page.
     */
    private EntityCommentItem createSentComment(EntityAppendComment item) {
        EntityCommentItem comment = new EntityCommentItem();
        comment.setCommentId(item.getCommentId());
        comment.setAgreeCount(item.getAgreeCount());
        comment.setAgreed(item.getAgreed());
        comment.setUserName(item.getUserName());
        comment.setUserAvatar(item.getUserAvatar());
        comment.setCommentText(item.getCommentText());
        comment.setDt(item.getDt());
        comment.setToUserId(item.getToUserId());
        comment.setUserSex(item.getUserSex());
        comment.setUserId(item.getUserId());
        comment.setToUserName(item.getToUserName());
        // если это я писал комментарий - значит его можно удалить
        comment.setCanDelete(User.getUserId() == item.getUserId() ? 1 : 0);
        return comment;
    }

    /**
     * Selects the collection stub text and is passed on to both the adapter and the menu handler.
     */
    private boolean isCollection;
}
