/*
 * Toggles the sort direction between DOWN and UP each time the arrow is tapped. It rotates the
 * arrow between the new direction's start and end angles and reports the new direction to the
 * OrderCallback.
 */
package ru.zentevia.presentation.fragment.shop.statistics.handler;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsDirection;

import unnamed.OrderCallback;

class StatisticsOrderHandler implements View.OnClickListener {

    /**
     * Starts as DOWN, so the first tap switches to UP.
     */
    public StatisticsDirection direction = StatisticsDirection.DOWN;
    public final OrderCallback callback;

    public final ImageView arrowView;

    public StatisticsOrderHandler(View containerView, OrderCallback callback) {
        this.callback = callback;

        arrowView = containerView.findViewById(R.id.btn_statistics_order);
        arrowView.setOnClickListener(this);
        // Must follow setOnClickListener, which makes the view clickable again. The arrow stays
        // inert until StatisticsUiHandler.finishLoading enables it.
        arrowView.setClickable(false);
    }

    @Override
    public void onClick(View view) {
        if (direction == StatisticsDirection.DOWN) {
            direction = StatisticsDirection.UP;
        } else {
            direction = StatisticsDirection.DOWN;
        }

        float[] floats = {direction.startAngle, direction.endAngle};
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrowView, "rotation", floats);
        // The rotation runs for 500 ms, and the callback below is called straight away without
        // waiting for it to end.
        animator.setDuration(500);
        animator.start();

        callback.onOrderChanged(direction);
    }

}
