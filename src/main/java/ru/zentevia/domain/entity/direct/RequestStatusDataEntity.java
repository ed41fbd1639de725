/*
 * Carries the outcome of a request as a success flag plus an error message, with value equality
 * over both fields.
 */
package ru.zentevia.domain.entity.direct;

public final class RequestStatusDataEntity {
    public final boolean success;
    public final String errorMessage;
    public RequestStatusDataEntity(boolean success, String errorMessage) {
        // Dereferencing errorMessage throws NullPointerException on null before any field is set,
        // so the message is never null and equals, hashCode and toString need no null branch.
        errorMessage.getClass();
        this.success = success;
        this.errorMessage = errorMessage;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestStatusDataEntity)) return false;
        RequestStatusDataEntity that = (RequestStatusDataEntity) other;
        if (this.success != that.success) return false;
        if (!this.errorMessage.equals(that.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 or 1237; for success true and message "ok" the result is 1231*31 +
        // 3548 = 41709.
        int result = Boolean.hashCode(this.success);
        result = result * 31 + this.errorMessage.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "RequestStatusDataEntity(success=" + this.success + ", errorMessage=" + this.errorMessage + ")";
    }
}
