/*
 * Fades one view in or out through its ViewPropertyAnimator and switches its visibility so that a
 * hidden view takes no layout space. The duration defaults to 200 ms and can be changed fluently
 * before calling show or hide.
 */
package ru.zentevia.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeViewAnimation {

    private final View view;
    private long duration;

    public FadeViewAnimation(View view) {
        this.view = view;
        this.duration = 200;
    }

    public FadeViewAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Alpha animates from its current value up to 1. Visibility becomes VISIBLE as the animation
     * starts, so the fade-in is actually drawn.
     */
    public void show() {
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * GONE is set only when the fade ends, so the view stays laid out and visible while its alpha
     * drops to 0.
     */
    public void hide() {
        view.animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }
}
