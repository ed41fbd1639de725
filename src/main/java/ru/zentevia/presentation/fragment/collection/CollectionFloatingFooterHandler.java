/*
 * Adapts ObjectFloatingFooterHandler to the collection page layout. The base class receives the
 * activity and the toggle listener, and this subclass supplies the footer's likes, favorites, like
 * icon and comments views from the page binding. The binding is public so that
 * CollectionFloatingFooterHandler$1 can reach the footer container.
 */
package ru.zentevia.presentation.fragment.collection;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.databinding.FragmentCollectionPageBinding;
import ru.zentevia.presentation.fragment.topic.floatingFooter.ObjectFloatingFooterHandler;

import unnamed.ToggleListener;

public class CollectionFloatingFooterHandler extends ObjectFloatingFooterHandler {

    public final FragmentCollectionPageBinding binding;

    public CollectionFloatingFooterHandler(Activity activity, FragmentCollectionPageBinding binding, ToggleListener toggleListener) {
        super(activity, toggleListener);
        this.binding = binding;
    }

    @Override
    public final TextView getLikesView() {
        return binding.footer.likes;
    }

    @Override
    public final TextView getFavoritesView() {
        return binding.footer.favorites;
    }

    @Override
    public final ImageView getLikeIcon() {
        return binding.footer.likeIcon;
    }

    @Override
    public final TextView getCommentsView() {
        return binding.footer.comments;
    }
}
