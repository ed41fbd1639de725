package ru.zentevia.listeners;

import android.widget.LinearLayout;

/**
 * Holds a progress layout and an end flag; subclasses supply update(). The end flag starts false.
 */
public abstract class OverScrollUpdater {

    private LinearLayout progress;
    private boolean end = false;

    protected OverScrollUpdater(LinearLayout progress) {
        this.progress = progress;
    }

    public LinearLayout getProgress() {
        return progress;
    }

    public void setProgress(LinearLayout progress) {
        this.progress = progress;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public abstract void update();

}
