/*
 * Turns raw text edits into debounced, trimmed callbacks delivered on the thread that created the
 * watcher. Each change of the trimmed text restarts a 1200 ms timer. When it fires, the text is
 * posted through a Handler, and non-empty text calls onTextChanged while empty text calls
 * onTextDeleted.
 */
package ru.zentevia.fragment.registration;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;
import java.util.TimerTask;

public class CityAutoSuggestWatcher implements TextWatcher {

    /**
     * Last trimmed text that got a scheduled report; starts empty, so whitespace typed into an
     * empty field schedules nothing.
     */
    private String tempInputForCompare = "";

    private Timer timer;
    /**
     * Created with no looper argument, so it binds to the constructing thread's looper; listener
     * calls run there, not on the Timer's own thread.
     */
    private Handler handler = new Handler();

    private final CityAutoSuggestWatcherListener listener;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        final String input = s.toString().trim();
        // A report is scheduled only when the trimmed input changes, and it replaces the pending
        // one, so only the last change within 1200 ms is reported. Adding a trailing space keeps
        // the pending report.
        if (!input.equals(tempInputForCompare)) {
            if (timer != null) {
                timer.cancel();
            }
            // A fresh Timer is needed because a cancelled Timer cannot schedule new tasks.
            timer = new Timer();
            tempInputForCompare = input;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    proceedUserInput(input);
                }
            }, 1200);
        }
    }

    private void proceedUserInput(final String input) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // If "Kaz" is erased within the delay, the pending report is replaced, and 1200 ms
                // later onTextDeleted fires instead of onTextChanged("Kaz").
                if (input.length() > 0) {
                    listener.onTextChanged(input);
                } else {
                    listener.onTextDeleted();
                }
            }
        });
    }

    public interface CityAutoSuggestWatcherListener {
        void onTextChanged(String input);

        void onTextDeleted();
    }

    public CityAutoSuggestWatcher(CityAutoSuggestWatcherListener listener) {
        this.listener = listener;
    }

}
