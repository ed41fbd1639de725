/*
 * Debounces autocomplete while the user types. Each findItems call cancels the pending timer and,
 * if the text changed, schedules a request 300 ms later on the timer's thread. The request
 * replaces any request in flight and hands the returned strings to the Listener, while cancel
 * stops both.
 */
package ru.zentevia.fragment.works.handler;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ru.zentevia.server.LmServiceApi;

import server.PrepareCall;

public class SearchRequestController {

    private String previousRequest = "";

    private Timer timer;
    private PrepareCall mRequestCall;

    private final Fragment fragment;
    private final Listener listener;
    private Disposable mRequest;

    public SearchRequestController(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void findItems(String query) {
        if (timer != null) {
            timer.cancel();
        }

        // A fresh Timer is needed because a cancelled java.util.Timer cannot schedule again.
        timer = new Timer();
        // Only a change of text schedules a request, so repeating "cat" sends nothing.
        if (!query.equals(previousRequest)) {
            previousRequest = query;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Empty text is still stored as previousRequest but is never sent.
                    if (!TextUtils.isEmpty(query)) {
                        performRequest(query);
                    }
                }
            }, 300);
        }
    }

    /**
     * Synchronized with cancel, so the timer thread and the caller's thread never replace and
     * dispose mRequest at the same time.
     */
    private synchronized void performRequest(String query) {
        final Bundle args = new Bundle();
        args.putString("text", query);
        args.putInt("type", 0);

        // Disposing the previous subscription stops an older query's result from reaching the
        // listener.
        if (mRequest != null) {
            mRequest.dispose();
        }

        mRequest = new LmServiceApi().getAutoCompleteItemsOmitError(
                args,
                (item, responseType) -> {
                    List<String> list = item.getEntityItems().getItems();
                    listener.onRequestCompleted(list);

                    return null;
                },
                (throwable, responseType) -> {
                    return null;
                });
    }

    /**
     * Cancels the scheduled timer task and disposes the request in flight.
     */
    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        if (mRequest != null) {
            mRequest.dispose();
        }
    }

    public interface Listener {
        void onRequestCompleted(List<String> response);
    }
}
