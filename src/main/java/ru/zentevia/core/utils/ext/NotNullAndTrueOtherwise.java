package ru.zentevia.core.utils.ext;

import unnamed.NoArgAction;

public final class NotNullAndTrueOtherwise {
    public final NoArgAction otherwise;

    /**
     * nullableBoolean is not stored; only the otherwise action is kept.
     */
    public NotNullAndTrueOtherwise(Boolean nullableBoolean, NoArgAction otherwise) {
        this.otherwise = otherwise;
    }
}
