/*
 * Full-size white overlay shown when the device has no network. init starts it GONE and inflates
 * its content. showIfOffline checks ConnectivityManager and only ever makes the overlay visible,
 * while hide makes it gone again. The static helpers accept a null holder and then do nothing.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.zentevia.R;

public class NoConnectionHolder extends LinearLayout {

    public static final int DEFAULT_STATE = VISIBLE;

    public NoConnectionHolder(Context context) {
        super(context);
        init(context);
    }

    public NoConnectionHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoConnectionHolder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public NoConnectionHolder(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    /**
     * Does nothing for a null holder; otherwise it shows the holder only when offline.
     */
    public static void updateVisibility(NoConnectionHolder holder) {
        if (holder != null) {
            holder.showIfOffline();
        }
    }

    /** Written from the legacy SocialNetworksBindingFragment: the same as updateVisibility. */
    public static void showHolderIfConnectionLost(NoConnectionHolder holder) {
        updateVisibility(holder);
    }

    public static void hideHolder(NoConnectionHolder holder) {
        if (holder != null) {
            holder.hide();
        }
    }

    public final void init(Context context) {
        // Starts hidden whatever visibility the XML set, since every constructor calls init after
        // the attributes are applied.
        setVisibility(GONE);
        // Fills the parent in both directions so the overlay covers the content beneath it.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        setBackgroundColor(Color.WHITE);
        // block clicks on background, which is in different layer
        setClickable(true);

        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.no_connection_layout, this);
    }

    public final void showIfOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Offline means no active network, or one that is neither connected nor connecting. A
        // network that is still connecting counts as online.
        boolean isOnline = networkInfo != null && networkInfo.isConnectedOrConnecting();
        // Being online does not hide the view; callers use hide for that.
        if (!isOnline) {
            setVisibility(VISIBLE);
        }
    }

    public final void hide() {
        setVisibility(GONE);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}
