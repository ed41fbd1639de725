/*
 * Scroll listener for the route list that does two jobs on every scroll. It triggers paging of the
 * works part and toggles the scroll-up button with a 200 ms scale animation. It reads RouteView's
 * adapters and layout manager and shares the canLoadMore and animationIdle flags with RouteView
 * and the two animation listeners.
 */
package ru.zentevia.presentation.fragment.route.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

public final class RouteView$setListeners$1 extends RecyclerView.OnScrollListener {
	public final RouteView routeView;
	public final int loadOffset;

	public RouteView$setListeners$1(RouteView view, int loadOffset) {
		this.routeView = view;
		this.loadOffset = loadOffset;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// Request the next page when the last visible item gets close to the end
		if (this.routeView.layoutManager.findLastVisibleItemPosition() >= this.routeView.routeAdapter.items.size()
				+ this.routeView.worksAdapter.getItemCount() - this.loadOffset && this.routeView.canLoadMore) {
			// Example: with 8 route items, 30 works and an offset of 10, paging fires once the
			// last visible position reaches 28. The flag is cleared before the request, so later
			// scroll events do not ask again until it is set back to true.
			this.routeView.canLoadMore = false;
			this.routeView.worksAdapter.setLoading(true);
			this.routeView.loadMoreAction.invoke();
		}

		// Show the scroll-up button once the works list is reached, hide it otherwise
		if (this.routeView.layoutManager.findFirstVisibleItemPosition() > this.routeView.routeAdapter.items.size()) {
			View scrollUpButton = this.routeView.binding.upButton;
			// The idle flag keeps a show from starting during a hide.
			if (scrollUpButton.getVisibility() != View.VISIBLE && this.routeView.animationIdle) {
				float height = (float) scrollUpButton.getHeight();
				float width = (float) scrollUpButton.getWidth();
				// The pivot is the button's centre, so the button grows from its middle from zero
				// to full size.
				Animation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, width / 2.0F, height / 2.0F);
				animation.setDuration(200L);
				animation.setAnimationListener(new RouteView$showScrollUpButton$animation$1$1(this.routeView));
				scrollUpButton.startAnimation(animation);
				return;
			}
		} else {
			View scrollUpButton = this.routeView.binding.upButton;
			if (scrollUpButton.getVisibility() != View.GONE && this.routeView.animationIdle) {
				float height = (float) scrollUpButton.getHeight();
				float width = (float) scrollUpButton.getWidth();
				Animation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, width / 2.0F, height / 2.0F);
				animation.setDuration(200L);
				animation.setAnimationListener(new RouteView$hideScrollUpButton$animation$1$1(this.routeView));
				scrollUpButton.startAnimation(animation);
			}

		}
	}

}
