/*
 * Binds the shared floating-footer behaviour of ObjectFloatingFooterHandler to a collection page
 * layout. Each protected getter hands the parent a view from the binding's floating footer layout.
 * initScrollListener hooks the works list so that every scroll event calls changeFooterVisibility.
 * The binding is assigned in the constructor, so it is in place before any getter or
 * initScrollListener can read it.
 */
package ru.zentevia.fragment.collection;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.databinding.FragmentCollectionPageBinding;
import ru.zentevia.fragment.topic.floatingfooter.ObjectFloatingFooterHandler;

/**
 * Управляет видимостью плавающего нижнего меню
 */
public class CollectionFloatingFooterHandler extends ObjectFloatingFooterHandler {
	private FragmentCollectionPageBinding binding;

	public CollectionFloatingFooterHandler(Activity activity, FragmentCollectionPageBinding binding, Listener listener) {
		super(activity, listener);
		this.binding = binding;
	}

	@Override
	public boolean isViewVisible() {
		// Returns false unconditionally, whatever the scroll position.
		return false;
	}

	@Override
	public void initScrollListener() {
		binding.worksRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Fires on every scroll delta, horizontal or vertical, and leaves the show or hide
				// decision to the parent.
				changeFooterVisibility();
			}
		});
	}

	@Override
	protected ImageView getLikeButton() {
		return binding.floatingFooterLayout.topicFloatingFooterLikeButton;
	}

	@Override
	protected TextView getLikeCount() {
		return binding.floatingFooterLayout.topicFloatingFooterLikeCount;
	}

	@Override
	protected TextView getCommentButton() {
		return binding.floatingFooterLayout.topicFloatingFooterCommentButton;
	}

	@Override
	protected TextView getFavoriteButton() {
		return binding.floatingFooterLayout.topicFloatingFooterFavoriteButton;
	}

	@Override
	protected RelativeLayout getFloatingFooter() {
		return binding.floatingFooterLayout.floatingFooterContainer;
	}

	@Override
	protected RelativeLayout getFooter() {
		// This layout has no static footer, so callers of getFooter receive null here.
		return null;
	}
}
