package ru.zentevia.fragment.shop.edit.keywords;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Debounces input: the listener is called 500 ms after the last change that altered the trimmed
 * text.
 */
public class KeywordsWatcher implements TextWatcher {

    private final Listener listener;

    private Timer targetSequenceTimer;
    private String tempInputForCompare = "";
    private Handler handler = new Handler();

    public KeywordsWatcher(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {

        final String sequence = s.toString().trim();

        // A change that alters the trimmed text, such as replacing one letter, cancels the pending
        // callback and schedules a new one.
        // Trailing spaces do not count, because the text is trimmed, so typing "ab " after "ab"
        // sends nothing.
        if (!sequence.equals(tempInputForCompare)) {
            if(targetSequenceTimer != null){
                targetSequenceTimer.cancel();
            }

            targetSequenceTimer = new Timer();
            tempInputForCompare = sequence;
            targetSequenceTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    proceedUserInput(sequence);
                }
            }, 500);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void proceedUserInput(String sequence) {
      // TimerTask runs on the timer's own thread. Posting through the handler moves the listener
      // call to the looper of the thread that built this watcher.
      handler.post(new Runnable() {
          @Override
          public void run() {
              if (sequence.length() > 0) {
                  listener.onTextChanged(sequence);
              } else {
                  listener.onTextDeleted();
              }
          }
      });

    }

    public interface Listener {

        void onTextChanged(String newText);
        void onTextDeleted();

    }
}
