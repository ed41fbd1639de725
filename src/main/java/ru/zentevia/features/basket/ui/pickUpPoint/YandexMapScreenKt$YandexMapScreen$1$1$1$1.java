/*
 * Wraps a ValueFunction as a MapEventListener; the class only stores the reference from its
 * constructor and declares no methods of its own.
 */
package ru.zentevia.features.basket.ui.pickUpPoint;

import unnamed.MapEventListener;
import unnamed.ValueFunction;

public final class YandexMapScreenKt$YandexMapScreen$1$1$1$1 implements MapEventListener {
    public final ValueFunction $listener;

    public YandexMapScreenKt$YandexMapScreen$1$1$1$1(ValueFunction listener) {
        this.$listener = listener;
    }
}
