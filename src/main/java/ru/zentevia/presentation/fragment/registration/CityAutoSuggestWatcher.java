package ru.zentevia.presentation.fragment.registration;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.LogSink;

/**
 * Debounces city input. Only the last edit within 1200 ms that changes the trimmed text reaches
 * suggestListener.
 */
public class CityAutoSuggestWatcher implements TextWatcher {
    public final Handler handler = new Handler();
    public String lastQuery = "";
    public final LogSink suggestListener;
    public Timer timer;

    public CityAutoSuggestWatcher(LogSink suggestListener) {
        this.suggestListener = suggestListener;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String query = charSequence.toString().trim();
        // Suggestions are requested 1200 ms after the trimmed text changes; each such change
        // replaces the pending task. Changing "ab" to "ac" drops the request for "ab" and sends
        // one for "ac". A trailing space keeps the pending task.
        if (!query.equals(this.lastQuery)) {
            Timer previousTimer = this.timer;
            if (previousTimer != null) {
                previousTimer.cancel();
            }
            this.timer = new Timer();
            this.lastQuery = query;
            this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer's thread. Posting moves the callback to the
                    // looper of the thread that built this watcher.
                    handler.post(() -> {
                        // Whitespace-only input trims to empty, so it flushes instead of writing.
                        if (query.length() > 0) {
                            suggestListener.write(query);
                        } else {
                            suggestListener.flush();
                        }
                    });
                }
            }, 1200);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
