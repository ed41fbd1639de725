/*
 * Holds everything the delivery-by-agreement form shows: the template name, two on/off flags, four
 * fixed delivery methods, a list of per-country methods, two prices, whether a price may be left
 * out, and the currency. equals and hashCode cover all twelve fields, so two instances match only
 * when every field matches. name, the flags, the list and both prices can be reassigned, and that
 * changes the hash. An instance changed while it serves as a hash set entry or map key may not be
 * found again.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel;

import androidx.annotation.NonNull;

import java.util.List;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethodUIModel;

/**
 * Params to show fragment
 */
public final class DeliveryByAgreementViewParams {

    @NonNull
    public String name;
    public boolean deliveryByAgreement;
    public boolean pickup;
    @NonNull
    public final DeliveryMethodUIModel courierOwnCity;
    @NonNull
    public final DeliveryMethodUIModel postOwnCity;
    @NonNull
    public final DeliveryMethodUIModel postOwnCountry;
    @NonNull
    public final DeliveryMethodUIModel postWorld;
    /**
     * Holds the caller's list itself, so equals and hashCode follow whatever it contains at the
     * time of the call.
     */
    @NonNull
    public List<DeliveryMethodUIModel> postCountries;
    public float freeShippingAfterPrice;
    public float additionalPrice;
    public final boolean withoutPriceAllowed;
    @NonNull
    public final String currency;

    public DeliveryByAgreementViewParams(@NonNull String name,
                                         boolean deliveryByAgreement,
                                         boolean pickup,
                                         @NonNull DeliveryMethodUIModel courierOwnCity,
                                         @NonNull DeliveryMethodUIModel postOwnCity,
                                         @NonNull DeliveryMethodUIModel postOwnCountry,
                                         @NonNull DeliveryMethodUIModel postWorld,
                                         @NonNull List<DeliveryMethodUIModel> postCountries,
                                         float freeShippingAfterPrice,
                                         float additionalPrice,
                                         boolean withoutPriceAllowed,
                                         @NonNull String currency
    ) {
        this.name = name;
        this.deliveryByAgreement = deliveryByAgreement;
        this.pickup = pickup;
        this.courierOwnCity = courierOwnCity;
        this.postOwnCity = postOwnCity;
        this.postOwnCountry = postOwnCountry;
        this.postWorld = postWorld;
        this.postCountries = postCountries;
        this.freeShippingAfterPrice = freeShippingAfterPrice;
        this.additionalPrice = additionalPrice;
        this.withoutPriceAllowed = withoutPriceAllowed;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeliveryByAgreementViewParams)) return false;
        DeliveryByAgreementViewParams other = (DeliveryByAgreementViewParams) obj;
        // The object fields are compared by calling equals on this instance's values, so this
        // relies on them being non-null as annotated.
        return name.equals(other.name) &&
                deliveryByAgreement == other.deliveryByAgreement &&
                pickup == other.pickup &&
                courierOwnCity.equals(other.courierOwnCity) &&
                postOwnCity.equals(other.postOwnCity) &&
                postOwnCountry.equals(other.postOwnCountry) &&
                postWorld.equals(other.postWorld) &&
                postCountries.equals(other.postCountries) &&
                Float.compare(freeShippingAfterPrice, other.freeShippingAfterPrice) == 0 &&
                Float.compare(additionalPrice, other.additionalPrice) == 0 &&
                withoutPriceAllowed == other.withoutPriceAllowed &&
                currency.equals(other.currency);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. Booleans add 1231 or 1237 as
        // Boolean.hashCode does, so pickup=true adds 1231 at its step and false adds 1237.
        int result = name.hashCode();
        result = 31 * result + (deliveryByAgreement ? 1231 : 1237);
        result = 31 * result + (pickup ? 1231 : 1237);
        result = 31 * result + courierOwnCity.hashCode();
        result = 31 * result + postOwnCity.hashCode();
        result = 31 * result + postOwnCountry.hashCode();
        result = 31 * result + postWorld.hashCode();
        result = 31 * result + postCountries.hashCode();
        result = 31 * result + Float.hashCode(freeShippingAfterPrice);
        result = 31 * result + Float.hashCode(additionalPrice);
        result = 31 * result + (withoutPriceAllowed ? 1231 : 1237);
        result = 31 * result + currency.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with the nested models shown by their own
        // toString.
        return "DeliveryByAgreementViewParams(name=" + name + ", deliveryByAgreement=" + deliveryByAgreement + ", pickup=" + pickup + ", courierOwnCity=" + courierOwnCity + ", postOwnCity=" + postOwnCity + ", postOwnCountry=" + postOwnCountry + ", postWorld=" + postWorld + ", postCountries=" + postCountries + ", freeShippingAfterPrice=" + freeShippingAfterPrice + ", additionalPrice=" + additionalPrice + ", withoutPriceAllowed=" + withoutPriceAllowed + ", currency=" + currency + ")";
    }
}
