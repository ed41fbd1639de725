/*
 * A full-screen white overlay that inflates the no-connection layout and starts hidden. It becomes
 * visible only when asked to and NetworkUtils reports no connection. It never shows itself on its
 * own and never hides when the network returns, so callers decide when to hide it, either directly
 * or after a delay. Three of the four static helpers do nothing when given a null holder.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.zentevia.R;

import server.NetworkUtils;

public class NoConnectionHolder extends LinearLayout {

    public NoConnectionHolder(Context context) {
        super(context);
        init(context, null);
    }

    public NoConnectionHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NoConnectionHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NoConnectionHolder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setVisibility(GONE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        // Being clickable makes the overlay consume touches, so views beneath it cannot be tapped
        // while it is shown.
        setClickable(true);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.no_connection, this);
    }

    public void showHolderIfConnectionLost() {
        if (!NetworkUtils.isConnectionExist(getContext())) {
            setVisibility(VISIBLE);
        }
    }

    public void hideHolder() {
        setVisibility(GONE);
    }

    public static void showHolderIfConnectionLost(NoConnectionHolder holder) {
        if (holder != null) {
            holder.showHolderIfConnectionLost();
        }
    }

    public static void hideHolder(NoConnectionHolder holder) {
        if (holder != null) {
            holder.hideHolder();
        }
    }

    public static void hideHolderDelayed(NoConnectionHolder holder, long delayInMillis) {
        if (holder != null) {
            // The hide runs on the view's message queue after delayInMillis. If
            // showHolderIfConnectionLost is called in the meantime, the overlay is still hidden
            // when the posted hide fires.
            holder.postDelayed(holder::hideHolder, delayInMillis);
        }
    }

    public static void showIfConnectionLost(NoConnectionHolder view, boolean shouldShowHolder) {
        if (shouldShowHolder) {
            view.showHolderIfConnectionLost();
        } else {
            // A false flag hides the overlay whatever the connection state.
            view.setVisibility(GONE);
        }
    }

}
