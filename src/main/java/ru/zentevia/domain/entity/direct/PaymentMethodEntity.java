/*
 * Immutable payment option with a string id, a display name and a checked flag, compared and
 * hashed on all three fields.
 */
package ru.zentevia.domain.entity.direct;

import java.util.Objects;

public final class PaymentMethodEntity {
    public final String id;
    public final String name;
    public final boolean checked;

    public PaymentMethodEntity(String id, String name, boolean checked) {
        Objects.requireNonNull(id);
        Objects.requireNonNull(name);
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodEntity)) return false;
        PaymentMethodEntity paymentMethodEntity = (PaymentMethodEntity) other;
        // The checked flag takes part in equality, so the same method selected and unselected
        // gives two unequal values.
        return this.id.equals(paymentMethodEntity.id) && this.name.equals(paymentMethodEntity.name) && this.checked == paymentMethodEntity.checked;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // Example: with id hash a and name hash b, a checked method hashes to (a*31+b)*31+1231.
        return (((result * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.checked);
    }

    @Override
    public String toString() {
        return "PaymentMethodEntity(id=" + this.id + ", name=" + this.name + ", checked=" + this.checked + ")";
    }
}
