/*
 * Immutable snapshot of sixteen values: nested entities for the master, the default city, the
 * prices and a badge; lists of items, delivery methods and payment methods; and plain strings,
 * ints and one boolean. equals and hashCode walk every field and delegate to each nested type's
 * own equals and hashCode. Two snapshots are therefore equal only when every nested object and
 * every list element compares equal too. No reference field may be null, since each one is
 * dereferenced. toString prints nested values through their own toString.
 */
package ru.zentevia.domain.entity.cart;

import java.util.List;

public final class GetBlitzDataEntity {
    public final MasterDataEntity masterInfo;
    public final String uid;
    public final String uniqueName;
    /**
     * This object and masterInfo each carry their own location and deliveryGeo. The copies are
     * stored and compared independently, and nothing here keeps them in step.
     */
    public final String location;
    public final int deliveryGeo;
    public final DefaultCityDataEntity defaultCity;
    public final int timeShow;
    /**
     * The three lists are kept by reference as passed in. Changes made to them afterwards alter
     * this object's equality and hash.
     */
    public final List<ItemDataEntity> items;
    public final List<DeliveryMethodDataEntity> deliveryMethods;
    public final List<PaymentMethodDataEntity> payMethods;
    public final PricesDataEntity pricesData;
    public final boolean legalPerson;
    public final String targetWindow;
    public final int giftState;
    public final String disclaimer;
    public final BadgeDataEntity badgeData;

    /**
     * Every argument is stored unchanged. Callers must follow the positional order exactly,
     * because neighbouring parameters share types (String, int) and a swap still compiles.
     */
    public GetBlitzDataEntity(MasterDataEntity masterInfo, String uid, String uniqueName,
                              String location, int deliveryGeo, DefaultCityDataEntity defaultCity,
                              int timeShow, List<ItemDataEntity> items, List<DeliveryMethodDataEntity> deliveryMethods,
                              List<PaymentMethodDataEntity> payMethods, PricesDataEntity pricesData,
                              boolean legalPerson, String targetWindow, int giftState,
                              String disclaimer, BadgeDataEntity badgeData) {
        this.masterInfo = masterInfo;
        this.uid = uid;
        this.uniqueName = uniqueName;
        this.location = location;
        this.deliveryGeo = deliveryGeo;
        this.defaultCity = defaultCity;
        this.timeShow = timeShow;
        this.items = items;
        this.deliveryMethods = deliveryMethods;
        this.payMethods = payMethods;
        this.pricesData = pricesData;
        this.legalPerson = legalPerson;
        this.targetWindow = targetWindow;
        this.giftState = giftState;
        this.disclaimer = disclaimer;
        this.badgeData = badgeData;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetBlitzDataEntity)) return false;

        GetBlitzDataEntity that = (GetBlitzDataEntity) o;

        // The chain starts with masterInfo and returns false at the first differing field. The
        // cheap int and boolean checks are interleaved with the nested ones in field order.
        if (!masterInfo.equals(that.masterInfo)) return false;
        if (!uid.equals(that.uid)) return false;
        if (!uniqueName.equals(that.uniqueName)) return false;
        if (!location.equals(that.location)) return false;
        if (deliveryGeo != that.deliveryGeo) return false;
        if (!defaultCity.equals(that.defaultCity)) return false;
        if (timeShow != that.timeShow) return false;
        // Each list comparison needs the same size and pairwise-equal elements in the same order,
        // using the element types' equals.
        if (!items.equals(that.items)) return false;
        if (!deliveryMethods.equals(that.deliveryMethods)) return false;
        if (!payMethods.equals(that.payMethods)) return false;
        if (!pricesData.equals(that.pricesData)) return false;
        if (legalPerson != that.legalPerson) return false;
        if (!targetWindow.equals(that.targetWindow)) return false;
        if (giftState != that.giftState) return false;
        if (!disclaimer.equals(that.disclaimer)) return false;
        return badgeData.equals(that.badgeData);
    }

    @Override
    public int hashCode() {
        int result = masterInfo.hashCode();
        result = 31 * result + uid.hashCode();
        result = 31 * result + uniqueName.hashCode();
        result = 31 * result + location.hashCode();
        result = 31 * result + deliveryGeo;
        result = 31 * result + defaultCity.hashCode();
        result = 31 * result + timeShow;
        result = 31 * result + items.hashCode();
        result = 31 * result + deliveryMethods.hashCode();
        result = 31 * result + payMethods.hashCode();
        result = 31 * result + pricesData.hashCode();
        // The boolean contributes 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        result = 31 * result + (legalPerson ? 1231 : 1237);
        result = 31 * result + targetWindow.hashCode();
        result = 31 * result + giftState;
        result = 31 * result + disclaimer.hashCode();
        result = 31 * result + badgeData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds the text in field order. Each nested entity and list contributes its own toString
        // output.
        return "GetBlitzDataEntity(" +
                "masterInfo=" + masterInfo +
                ", uid=" + uid +
                ", uniqueName=" + uniqueName +
                ", location=" + location +
                ", deliveryGeo=" + deliveryGeo +
                ", defaultCity=" + defaultCity +
                ", timeShow=" + timeShow +
                ", items=" + items +
                ", deliveryMethods=" + deliveryMethods +
                ", payMethods=" + payMethods +
                ", pricesData=" + pricesData +
                ", legalPerson=" + legalPerson +
                ", targetWindow=" + targetWindow +
                ", giftState=" + giftState +
                ", disclaimer=" + disclaimer +
                ", badgeData=" + badgeData +
                ")";
    }
}
