/*
 * Caches the views of a journal-post card, which FeedItemsBuilder.bindJournalPost fills, and
 * dispatches clicks on five of them. Header and event-block clicks go straight to the
 * FeedActionListener. Like, comments and favorites clicks first map the holder position to a feeds
 * index through the bound FeedAdapter and take the first news entry there. They then act through
 * the FeedFragment's actionsFooterHandler. Subclasses change only feedType, which labels
 * event-block clicks.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.core.utils.viewModel.AbstractViewModel;
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler;
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter;
import ru.zentevia.presentation.fragment.feed.FeedFragment;
import ru.zentevia.presentation.fragment.feed.FeedType;

import unnamed.DefaultValueProvider;
import unnamed.FeedActionListener;
import unnamed.FeedAdapterListener;
import unnamed.FeedHandlerTarget;

public class ViewHolderJournalPost extends BannerableViewHolder implements View.OnClickListener {
    public final ImageView avatarView;
    public final TextView userNameView;
    public final TextView textView;
    public final ImageView imageView;
    public final TextView titleView, eventDateView, eventAddressView;
    public final ImageView likeIcon;
    public final TextView likesCountView;
    public final TextView commentsCountView;
    public final TextView favoritesCountView;
    public final ImageButton menuButton;
    public final FeedActionListener listener;

    public ViewHolderJournalPost(View view, FeedActionListener listener) {
        super(view);

        this.listener = listener;

        avatarView = view.findViewById(R.id.feed_avatar);
        userNameView = view.findViewById(R.id.feed_username);
        textView = view.findViewById(R.id.feed_text);
        imageView = view.findViewById(R.id.feed_photo);
        titleView = view.findViewById(R.id.title);
        // footerForum and eventLayout serve only as click targets; each of the five views given
        // this listener must exist in the layout, or the constructor throws.
        LinearLayout footerForum = view.findViewById(R.id.feed_footer_forum);
        likeIcon = view.findViewById(R.id.feed_comment_like_icon);
        likesCountView = view.findViewById(R.id.feed_comment_countlike);
        commentsCountView = view.findViewById(R.id.feed_footer_forum_countcomment);
        favoritesCountView = view.findViewById(R.id.feed_footer_forum_countfavorites);
        menuButton = view.findViewById(R.id.menu_feed_item);
        RelativeLayout eventLayout = view.findViewById(R.id.event_footer_forum);
        eventDateView = view.findViewById(R.id.event_date_text);
        eventAddressView = view.findViewById(R.id.event_address);

        likeIcon.setOnClickListener(this);
        commentsCountView.setOnClickListener(this);
        favoritesCountView.setOnClickListener(this);
        footerForum.setOnClickListener(this);
        eventLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int position = getBindingAdapterPosition();
        // Checked once here, before any branch uses the position.
        if (position == -1) return;

        int id = v.getId();
        // Header and event-block clicks go to the adapter's listener. The event click passes feedType(), so
        // subclasses report their own type.
        if (id == R.id.feed_footer_forum) {
            listener.onUserClick(position);
        } else if (id == R.id.event_footer_forum) {
            listener.onItemClick(feedType(), position);
        } else if (id == R.id.feed_comment_like_icon) {
            // The adapter's fragment must be a FeedFragment, or the cast throws
            // ClassCastException.
            // The holder's bound adapter is the FeedAdapter; its fragment is the FeedFragment.
            FeedAdapter adapter = (FeedAdapter) getBindingAdapter();
            // The binding position may count rows that are not in feeds, so it is mapped with
            // toDataPosition before indexing the list.
            EntityFeeds items = adapter.feeds.get(adapter.toDataPosition(position));
            items.getNews().get(0).getItemId();
            FeedFragment uiFragment = (FeedFragment) adapter.fragment;
            // Only the first news entry is used, matching the entry that bindJournalPost displays.
            EntityNewFeed feed = items.getNews().get(0);
            ActionsFooterHandler footerHandler = uiFragment.actionsFooterHandler;
            // When the fragment has no footer handler, a like click does nothing.
            if (footerHandler != null) {
                // Passes the item id together with its liked state as held in the bound entity.
                footerHandler.performAction(feed.getItemId(), feed.getAdditional().isLiked());
            }
        } else if (id == R.id.feed_footer_forum_countcomment) {
            // Same lookup chain as the like branch, ending at the comments action of the footer
            // presenter.
            // The holder's bound adapter is the FeedAdapter; its fragment is the FeedFragment.
            FeedAdapter adapter = (FeedAdapter) getBindingAdapter();
            EntityFeeds items = adapter.feeds.get(adapter.toDataPosition(position));
            items.getNews().get(0).getItemId();
            FeedFragment uiFragment = (FeedFragment) adapter.fragment;
            EntityNewFeed feed = items.getNews().get(0);
            long itemId = feed.getItemId();
            // The handler's first field must hold an ActionsFooterPresenter, or the cast below
            // throws.
            AbstractViewModel viewModel = uiFragment.actionsFooterHandler;
            ((ActionsFooterPresenter) viewModel.first).openComments(itemId);
        } else if (id == R.id.feed_footer_forum_countfavorites) {
            // The holder's bound adapter is the FeedAdapter; its fragment is the FeedFragment.
            FeedAdapter adapter = (FeedAdapter) getBindingAdapter();
            EntityFeeds items = adapter.feeds.get(adapter.toDataPosition(position));
            items.getNews().get(0).getItemId();
            FeedFragment uiFragment = (FeedFragment) adapter.fragment;
            EntityNewFeed feed = items.getNews().get(0);
            // adult items need a confirmation before they can be added to favorites
            if (!uiFragment.getUserPropertiesPersisted().isAdultContentAllowed() && feed.isContainsAdultItem()) {
                MainActivity mainActivity = uiFragment.mainActivity;
                // If the fragment has no activity or the activity has no adult service, the click
                // does nothing.
                if (mainActivity != null) {
                    AdultService adultService = mainActivity.getAdultService();
                    if (adultService != null) {
                        // Two method references built from DefaultValueProvider are passed as the
                        // confirmation callbacks.
                        adultService.requestAgeConfirmation(new DefaultValueProvider(20)::invoke, new DefaultValueProvider(21)::invoke);
                    }
                }
            } else {
                ActionsFooterHandler footerHandler = uiFragment.actionsFooterHandler;
                // Passes the item id with its current in-favorite flag from the bound entity.
                footerHandler.toggleAction(feed.getItemId(), feed.getAdditional().isInFavorite());
            }
        }
    }

    /**
     * Default type reported for event-block clicks; subclasses override it to report their own
     * type.
     */
    public FeedType feedType() {
        return FeedType.JOURNAL_POST;
    }
}
