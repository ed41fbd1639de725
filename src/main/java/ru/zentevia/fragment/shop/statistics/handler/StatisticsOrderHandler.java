/*
 * Flips the sort direction between DOWN and UP each time the order button is tapped, rotates the
 * button to match, and reports the new direction. The button starts unclickable, so taps are
 * ignored until enable is called.
 */
package ru.zentevia.fragment.shop.statistics.handler;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.statistics.types.StatisticsDirection;

class StatisticsOrderHandler implements View.OnClickListener {

    interface Listener {
        void onSortDirectionChanged(StatisticsDirection direction);
    }

    private final ImageView orderButton;
    private final Listener listener;

    /**
     * The direction is held here rather than passed in, so it must match the direction the request
     * controller starts with for the first toggle to send the opposite order.
     */
    private StatisticsDirection direction = StatisticsDirection.DOWN;

    protected StatisticsOrderHandler(View view, Listener listener) {
        this.listener = listener;

        orderButton = (ImageView) view.findViewById(R.id.order_button);
        orderButton.setOnClickListener(this);

        disable();
    }

    protected void enable() {
        orderButton.setClickable(true);
    }

    protected void disable() {
        orderButton.setClickable(false);
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(View v) {
        // DOWN becomes UP and UP becomes DOWN; the animation uses the direction after the flip.
        direction = (direction == StatisticsDirection.DOWN) ? StatisticsDirection.UP : StatisticsDirection.DOWN;
        startAnimation();
        listener.onSortDirectionChanged(direction);
    }

    private void startAnimation() {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(orderButton, "rotation",
                direction.getStartDegrees(), direction.getEndDegrees());

        // The rotation runs for 500 ms between the new direction's start and end angles.
        animator.setDuration(500);
        animator.start();
    }
}
