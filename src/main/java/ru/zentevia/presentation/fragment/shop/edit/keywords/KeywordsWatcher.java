package ru.zentevia.presentation.fragment.shop.edit.keywords;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.KeywordListener;
import unnamed.KeywordsWatcherListener;

/**
 * Debounces keyword input. Each change of the trimmed text cancels the previous timer, so only the
 * latest text is handled.
 */
public class KeywordsWatcher implements TextWatcher {

    public Timer timer;
    public String lastText = "";
    public final Handler handler = new Handler();
    public final KeywordListener listener;

    public KeywordsWatcher(KeywordListener listener) {
        this.listener = listener;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String text = s.toString().trim();
        // Work is rescheduled only when the trimmed text differs from the last handled text, so
        // added trailing spaces alone neither cancel nor trigger it.
        if (!text.equals(lastText)) {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            lastText = text;
            // Handles the text on the main thread 500 ms after the last change
            timer.schedule(new TimerTask() {
                @Override public void run() {
                    handler.post(new Runnable() {
                        @Override public void run() {
                            // Non-empty text sets the query, enables add only for a valid keyword
                            // and starts a suggestion request. Empty text clears the query, hides
                            // the dropdown and empties the suggestions.
                            if (text.length() > 0) {
                                // The listener must be a KeywordHandler$setListeners$4; any other
                                // type fails this cast.
                                KeywordHandler keywordHandler = (KeywordHandler) ((KeywordsWatcherListener) listener).getKeywordHandler();
                                keywordHandler.suggestAdapter.mQuery = text;
                                keywordHandler.clearButton.setEnabled(KeywordHandler.Companion.isValidKeyword(text));
                                KeywordsHandler keywordsHandler = keywordHandler.keywordsHandler;
                                keywordsHandler.proceedRequest(text);
                            } else {
                                KeywordHandler keywordHandler = (KeywordHandler) ((KeywordsWatcherListener) listener).getKeywordHandler();
                                keywordHandler.suggestAdapter.mQuery = "";
                                keywordHandler.input.dismissDropDown();
                                keywordHandler.suggestAdapter.clear();
                            }
                        }
                    });
                }
            }, 500);
        }
    }

    @Override public void afterTextChanged(Editable s) {
    }
}
