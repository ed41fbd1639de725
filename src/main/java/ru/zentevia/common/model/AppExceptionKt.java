/*
 * Tells whether a throwable is an AppException that reports a custom error.
 */
package ru.zentevia.common.model;

public final class AppExceptionKt {
    /**
     * A null or any other throwable fails the instanceof test and yields false, so only an
     * AppException whose getCustomError is true returns true.
     */
    public static final boolean isCustomError(Throwable throwable) {
        AppException appException = throwable instanceof AppException ? (AppException) throwable : null;
        return appException != null && appException.getCustomError();
    }
}
