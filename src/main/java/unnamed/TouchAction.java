package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Touch listener of spinners (kinds 1, 2, 3, 9) and link texts (kinds 0, 6): a touch hides the soft keyboard and
 * is left to the view (false), so the spinner still opens and the links still receive taps.
 */
public final class TouchAction implements View.OnTouchListener {
    public final int kind;

    public TouchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return false;
    }
}
