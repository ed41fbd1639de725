/*
 * Debounces autocomplete lookups. Each findItems call cancels the pending timer, and for changed
 * text it schedules a request 300 ms later on the timer's thread. performRequest disposes any
 * earlier request before starting a new one and passes the returned items to the listener. cancel
 * stops both the timer and the request, and errors are dropped without notifying the listener.
 */
package ru.zentevia.presentation.fragment.works.handler;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ru.zentevia.core.networking.LmServiceApi;

import server.PrepareCall;

public class SearchRequestController {

    public interface Listener {
        void onRequestCompleted(List<String> items);
    }

    private final Fragment fragment;

    private final Listener listener;

    private Timer timer;

    private Disposable mRequest;
    private PrepareCall mRequestCall;

    /**
     * Because this starts as an empty string, a first call with empty text schedules nothing.
     */
    private String previousRequest = "";

    public SearchRequestController(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void findItems(final String text) {

        if (timer != null) {
            timer.cancel();
        }

        // A fresh Timer is needed on each call because a cancelled Timer cannot schedule further
        // tasks.
        timer = new Timer();

        // The whole text is compared, so only a repeat of the same text sends no request.
        if (!text.equals(previousRequest)) {
            previousRequest = text;

            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // Empty text still updates previousRequest, so clearing the field resets the
                    // duplicate check without sending a request.
                    if (!TextUtils.isEmpty(text)) {
                        performRequest(text);
                    }
                }
            }, 300l);
        }
    }

    /**
     * This is synchronized because it runs on the timer thread while cancel may run on another,
     * and both touch mRequest.
     */
    private synchronized void performRequest(final String text) {
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("type", 0);

        if (mRequest != null) {
            mRequest.dispose();
        }

        mRequest = new LmServiceApi().getAutoCompleteItemsOmitError(
                args,
                (data, error) -> {
                    List<String> items = data.getEntityItems().getItems();
                    listener.onRequestCompleted(items);
                    return null;
                },
                (errorItems, error) -> null
        );
    }

    /**
     * Cancels the scheduled timer and disposes the network request.
     */
    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
        }

        if (mRequest != null) {
            mRequest.dispose();
        }
    }
}
