package ru.zentevia.presentation.fragment.route.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener for hiding the scroll-up button: at start it marks the shared animationIdle
 * flag as busy, and when the scale-down ends it sets the button to GONE and frees the flag.
 */
public final class RouteView$hideScrollUpButton$animation$1$1 implements Animation.AnimationListener {
	public final RouteView routeView;

	public RouteView$hideScrollUpButton$animation$1$1(RouteView view) {
		this.routeView = view;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		this.routeView.animationIdle = false;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		View scrollUpButton = this.routeView.binding.upButton;
		scrollUpButton.setVisibility(View.GONE);
		this.routeView.animationIdle = true;
	}

}
