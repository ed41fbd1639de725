/*
 * Pointer interop handler that turns raw MotionEvents into a pressed flag in a MutableSizeState
 * and calls onPress when a touch lifts. Down and move set the flag. Up clears it and runs onPress,
 * while cancel clears it without running onPress. The two modes differ only in whether onPress
 * runs before or after the flag is cleared on up.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.MotionEvent;

public final class TouchPressListener implements ValueFunction {

    public final Function0 onPress;
    public final MutableSizeState pressedState;
    public final int mode;

    public TouchPressListener(Function0 onPress, MutableSizeState pressedState, int mode) {
        this.mode = mode;
        this.onPress = onPress;
        this.pressedState = pressedState;
    }

    @Override
    public Object invoke(Object $this$pointerInteropFilter) {
        MotionEvent event;
        switch (this.mode) {
            case 0: {
                // Mode 0 runs onPress before clearing, so the pressed flag is still true while the
                // callback executes.
                event = (MotionEvent)$this$pointerInteropFilter;
                event.getClass();

                // 0 - down, 1 - up, 2 - move, 3 - cancel
                switch (event.getAction()) {
                    case 0: {
                        pressedState.setValue(true);
                        break;
                    }

                    case 1: {
                        this.onPress.invoke();
                        this.pressedState.setValue(false);
                        break;
                    }

                    case 2: {
                        this.pressedState.setValue(true);
                        break;
                    }
                    case 3: {
                        this.pressedState.setValue(false);
                        break;
                    }
                }
                // Returns true for every event, including actions that matched no case.
                return true;
            }

            // Any mode other than 0 lands here, and this branch clears the flag before calling
            // onPress.
            default: {
                event = (MotionEvent)$this$pointerInteropFilter;
                event.getClass();

                switch (event.getAction()) {
                    case 0: {
                        this.pressedState.setValue(true);
                        break;
                    }

                    case 1: {
                        this.pressedState.setValue(false);
                        this.onPress.invoke();
                        break;
                    }

                    case 2: {
                        this.pressedState.setValue(true);
                        break;
                    }
                    case 3: {
                        this.pressedState.setValue(false);
                        break;
                    }
                }
                return true;
            }
        }
    }
}
