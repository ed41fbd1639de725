/*
 * Immutable error value holding an int code and a non-null description, compared, hashed and
 * printed on both fields.
 */
package ru.zentevia.domain.entity.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PayLinkErrorEntity {
    public final String description;
    public final int errorCode;

    /**
     * The constructor takes the code first and the description second, while the fields are
     * declared the other way round, so positional calls must follow the constructor's order.
     */
    public PayLinkErrorEntity(int errorCode, String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PayLinkErrorEntity)) {
                return false;
            }
            PayLinkErrorEntity payLinkErrorEntity = (PayLinkErrorEntity) other;
            if (this.errorCode != payLinkErrorEntity.errorCode || !Intrinsics.areEqual(this.description, payLinkErrorEntity.description)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A code of 404 with a description hash of 0 yields 404*31 = 12524.
        return (this.errorCode * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "PayLinkErrorEntity(errorCode=" + this.errorCode + ", description=" + this.description + ')';
    }
}
