/*
 * Immutable serializable record of one tariff option: service and payment method ids plus group
 * name, price, quantity title and title strings, all fixed by the constructor.
 */
package ru.zentevia.core.networking.entities;

import java.io.Serializable;

public final class TariffData implements Serializable {
    public static final int $stable = 0;
    private final int paymentMethodId;
    private final int serviceId;
    private final String groupName;
    /**
     * Kept as text exactly as given; nothing in this class parses or formats it as a number.
     */
    private final String price;
    private final String quantityTitle;
    private final String title;

    /**
     * Argument order differs from field order, with paymentMethodId last after title; four
     * adjacent String parameters mean a swapped pair still compiles.
     */
    public TariffData(int serviceId, String groupName, String price, String quantityTitle, String title, int paymentMethodId) {
        this.serviceId = serviceId;
        this.groupName = groupName;
        this.price = price;
        this.quantityTitle = quantityTitle;
        this.title = title;
        this.paymentMethodId = paymentMethodId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final int getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getQuantityTitle() {
        return this.quantityTitle;
    }

    public final int getServiceId() {
        return this.serviceId;
    }

    public final String getTitle() {
        return this.title;
    }
}
