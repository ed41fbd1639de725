/*
 * Opens the content menu anchored on a feed card's menu button. The mode decides how the holder is
 * treated: mode 0 casts it to a status holder and any other mode to a collection holder. Two
 * actions of the matching type are built, and each one captures the holder and the feed entry.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.core.utils.blockContent.BlockContentMenu;

public final class FeedMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerableViewHolder viewHolder;
    public final EntityFeeds entityFeeds;

    public FeedMenuClickListener(BannerableViewHolder viewHolder, EntityFeeds entityFeeds, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.entityFeeds = entityFeeds;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 serves status holders, any other mode collection holders
        if (mode != 0) {
            // The cast assumes the non-zero mode was created only for collection holders; a
            // mismatched holder throws ClassCastException.
            ViewHolderCollection viewHolderCollection = (ViewHolderCollection) viewHolder;
            // The action with mode 0 files a complaint and the one with mode 1 hides the feed.
            BlockContentMenu.showContentMenu(
                    viewHolderCollection.menuButton,
                    new FeedCollectionMenuAction(viewHolderCollection, entityFeeds, 0),
                    new FeedCollectionMenuAction(viewHolderCollection, entityFeeds, 1)
            );
        } else {
            // The same mode-and-holder pairing applies to status holders.
            ViewHolderStatus viewHolderStatus = (ViewHolderStatus) viewHolder;
            BlockContentMenu.showContentMenu(
                    viewHolderStatus.menuButton,
                    new FeedStatusMenuAction(viewHolderStatus, entityFeeds, 0),
                    new FeedStatusMenuAction(viewHolderStatus, entityFeeds, 1)
            );
        }
    }
}
