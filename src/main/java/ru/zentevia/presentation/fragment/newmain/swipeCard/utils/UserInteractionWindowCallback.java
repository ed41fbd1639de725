/*
 * Wraps a Window.Callback so that every call is forwarded to the delegate, while key and touch
 * events are first checked to report user interaction to an optional listener. A touch sequence
 * begins at ACTION_DOWN, which records the raw position and clears gestureStarted. Later in that
 * sequence, the first extra pointer or the first move beyond touchSlop marks the gesture as
 * started and reports the event with false. An ACTION_UP with no gesture started counts as a tap
 * and is reported with true. The listener is read on each event, so it can be set to null or
 * replaced at any time.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard.utils;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import kotlin.jvm.functions.Function2;

public final class UserInteractionWindowCallback implements Window.Callback {
    public final Window.Callback delegate;
    /**
     * Raw screen X of the last ACTION_DOWN. Move distance is measured from this point.
     */
    public float downX;
    public float downY;
    /**
     * Set once per touch sequence, so a drag or multi-touch is reported once and its final
     * ACTION_UP is not reported as a tap.
     */
    public boolean gestureStarted;
    /**
     * Called with (MotionEvent or null, Boolean tap flag). When it is null, events are only
     * forwarded.
     */
    public Function2 listener;
    /**
     * Distance in pixels that a single pointer must move from the down point before the touch
     * counts as a gesture.
     */
    public final int touchSlop;

    public UserInteractionWindowCallback(Window.Callback delegate, int touchSlop, Function2 listener) {
        delegate.getClass();
        this.delegate = delegate;
        this.touchSlop = touchSlop;
        this.listener = listener;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Generic motion, trackball and shortcut events pass through unreported.
        return this.delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // Only key-up is reported, with a null event and false, so a press and release counts
        // once, not twice.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            Function2 currentListener = this.listener;
            if (currentListener != null) {
                currentListener.invoke(null, false);
            }
        }
        // The delegate always receives the key event, and its result is returned whether or not
        // the listener ran.
        return this.delegate.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getClass();
        // The masked action is used so pointer-index bits do not hide ACTION_POINTER_DOWN.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getRawX();
                this.downY = ev.getRawY();
                this.gestureStarted = false;
                break;
            // A second finger landing starts a gesture even if nothing has moved yet.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!this.gestureStarted) {
                    this.gestureStarted = true;
                    Function2 currentListener = this.listener;
                    if (currentListener != null) {
                        currentListener.invoke(ev, false);
                    }
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A lift with no move past the slop and no extra pointer is reported as a tap.
                if (!this.gestureStarted) {
                    Function2 currentListener = this.listener;
                    if (currentListener != null) {
                        currentListener.invoke(ev, true);
                    }
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at raw (100,100) and a move to (106,108) give a distance of 10.
                // That starts the gesture when touchSlop is 8, but not when it is 16.
                if (((float) Math.hypot(ev.getRawX() - this.downX, ev.getRawY() - this.downY)) > ((float) this.touchSlop) && !this.gestureStarted) {
                    this.gestureStarted = true;
                    Function2 currentListener = this.listener;
                    if (currentListener != null) {
                        currentListener.invoke(ev, false);
                        break;
                    } else {
                        break;
                    }
                }
        }
        // The listener runs before the delegate, and the event reaches the delegate unchanged in
        // every case.
        return this.delegate.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return this.delegate.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        this.delegate.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        this.delegate.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Menu arguments are null-checked before being forwarded, and the same holds in the other
        // panel and menu callbacks below.
        menu.getClass();
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        item.getClass();
        return this.delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        menu.getClass();
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        menu.getClass();
        this.delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        menu.getClass();
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.delegate.onWindowStartingActionMode(callback, type);
    }
}
