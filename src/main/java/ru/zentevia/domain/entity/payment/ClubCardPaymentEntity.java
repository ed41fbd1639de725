/*
 * Holds a non-null token string and an int amount; because equals is not overridden, instances
 * compare by identity.
 */
package ru.zentevia.domain.entity.payment;

import kotlin.jvm.internal.Intrinsics;

public final class ClubCardPaymentEntity {

    public final String token;
    public final int amount;

    public ClubCardPaymentEntity(String token, int amount) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.amount = amount;
    }
}
