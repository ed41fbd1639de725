/*
 * Maps SwipeDirection ordinals to switch case numbers, RIGHT to 1 and LEFT to 2, leaving 0 for any
 * other constant; the array is filled locally and only then published to the static field.
 */
package unnamed;

import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeDirection;

public abstract class SwipeDirectionOrdinalMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$newmain$swipeCard$swipeView$model$SwipeDirection;

    static {
        int[] ordinals = new int[SwipeDirection.values().length];
        try {
            ordinals[SwipeDirection.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SwipeDirection.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$newmain$swipeCard$swipeView$model$SwipeDirection = ordinals;
    }
}
