package ru.zentevia.core.utils.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotNullAndTrueOtherwise {
    public final Function0<Unit> otherwise;

    /**
     * nullableBoolean is not stored; only the otherwise action is kept.
     */
    public NotNullAndTrueOtherwise(Boolean nullableBoolean, Function0<Unit> otherwise) {
        this.otherwise = otherwise;
    }
}
