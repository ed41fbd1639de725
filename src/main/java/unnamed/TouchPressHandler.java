/*
 * Touch callback that drives a pressed flag and a checked toggle from MotionEvents. When enabled,
 * invoke sets pressed on down and move and clears it on up and cancel. On up it also sends the
 * negated checked value to onCheckedChange. It returns Boolean.TRUE in every case, including when
 * disabled.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import android.view.MotionEvent;

public final class TouchPressHandler implements ValueCallback2 {
    public final int variant;
    public final boolean enabled;
    public final ValueCallback2 onCheckedChange;
    /**
     * Captured at construction, so an up event sends !checked as of that moment. For example,
     * checked false sends true on every up until a new instance is built with checked true.
     */
    public final boolean checked;
    /**
     * Holder whose setValue receives Boolean.TRUE or Boolean.FALSE as the press state.
     */
    public final ProductCardStyle pressed;

    public TouchPressHandler(boolean enabled, ValueCallback2 onCheckedChange, boolean checked, ProductCardStyle pressed, MutableLongState state, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.pressed = pressed;
    }

    /**
     * All three variant branches run the same logic, so variant does not change the result.
     */
    @Override // unnamed.ValueCallback2
    public final Object invoke(Object obj) {
        int i = this.variant;
        ProductCardStyle pressed = this.pressed;
        boolean checked = this.checked;
        ValueCallback2 onCheckedChange = this.onCheckedChange;
        boolean enabled = this.enabled;
        MotionEvent event = (MotionEvent) obj;
        switch (i) {
            case 0:
                // Checks the event for null before anything else, so a null event throws
                // NullPointerException even when disabled.
                event.getClass();
                if (enabled) {
                    // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel. Any other
                    // code leaves pressed and checked untouched.
                    int action = event.getAction();
                    if (action != 0) {
                        if (action != 1) {
                            if (action != 2) {
                                if (action == 3) {
                                    pressed.setValue(Boolean.FALSE);
                                }
                            } else {
                                pressed.setValue(Boolean.TRUE);
                            }
                        } else {
                            // Pressed is cleared before the toggle callback runs, so it is already
                            // false when onCheckedChange is invoked.
                            pressed.setValue(Boolean.FALSE);
                            onCheckedChange.invoke(Boolean.valueOf(!checked));
                        }
                    } else {
                        pressed.setValue(Boolean.TRUE);
                    }
                }
                return Boolean.TRUE;
            case 1:
                event.getClass();
                if (enabled) {
                    int action2 = event.getAction();
                    if (action2 != 0) {
                        if (action2 != 1) {
                            if (action2 != 2) {
                                if (action2 == 3) {
                                    pressed.setValue(Boolean.FALSE);
                                }
                            } else {
                                pressed.setValue(Boolean.TRUE);
                            }
                        } else {
                            pressed.setValue(Boolean.FALSE);
                            onCheckedChange.invoke(Boolean.valueOf(!checked));
                        }
                    } else {
                        pressed.setValue(Boolean.TRUE);
                    }
                }
                return Boolean.TRUE;
            default:
                event.getClass();
                if (enabled) {
                    int action3 = event.getAction();
                    if (action3 != 0) {
                        if (action3 != 1) {
                            if (action3 != 2) {
                                if (action3 == 3) {
                                    pressed.setValue(Boolean.FALSE);
                                }
                            } else {
                                pressed.setValue(Boolean.TRUE);
                            }
                        } else {
                            pressed.setValue(Boolean.FALSE);
                            onCheckedChange.invoke(Boolean.valueOf(!checked));
                        }
                    } else {
                        pressed.setValue(Boolean.TRUE);
                    }
                }
                return Boolean.TRUE;
        }
    }
}
