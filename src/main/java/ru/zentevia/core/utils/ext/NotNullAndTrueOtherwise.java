package ru.zentevia.core.utils.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotNullAndTrueOtherwise {
    public final Boolean value;
    public final Function0<Unit> otherwise;

    /**
     * Keeps the Boolean as given and the action for a non-null true.
     */
    public NotNullAndTrueOtherwise(Boolean nullableBoolean, Function0<Unit> otherwise) {
        this.value = nullableBoolean;
        this.otherwise = otherwise;
    }
}
