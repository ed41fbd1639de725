/*
 * Fades a view in or out with its ViewPropertyAnimator over duration milliseconds, 200 by default,
 * and switches its visibility to match. setDuration returns the same object, so calls can be
 * chained, for example setDuration(300).hide().
 */
package ru.zentevia.ui.animations;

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

    public void show() {
        view.animate().alpha(1f).setDuration(duration).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view is made visible as the animation starts, so the fade-in can be seen
                // from its first frame.
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hide() {
        view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // GONE is set only after alpha reaches 0, so the fade-out plays before the view
                // leaves the layout.
                view.setVisibility(View.GONE);
            }
        });
    }
}
