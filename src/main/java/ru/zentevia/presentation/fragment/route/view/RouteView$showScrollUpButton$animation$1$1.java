package ru.zentevia.presentation.fragment.route.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener for showing the scroll-up button: at start it marks animationIdle as busy and
 * makes the button VISIBLE so the scale-up can be seen, and at the end it frees the flag for the
 * next show or hide.
 */
public final class RouteView$showScrollUpButton$animation$1$1 implements Animation.AnimationListener {
	public final RouteView routeView;

	public RouteView$showScrollUpButton$animation$1$1(RouteView view) {
		this.routeView = view;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		this.routeView.animationIdle = false;
		View scrollUpButton = this.routeView.binding.upButton;
		scrollUpButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.routeView.animationIdle = true;
	}

}
