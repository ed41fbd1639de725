/*
 * Response wrapper for get/onlinepaymentmethods. It adds to EntityDefaultData an
 * EntityOnlinePayments read from the JSON data key. That field starts as an empty instance, so
 * getData is non-null before parsing.
 */
package ru.zentevia.server.entities.payments;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/onlinepaymentmethods")
public class EntityOnlinePaymentData extends EntityDefaultData {

    @SerializedName("data")
    private EntityOnlinePayments data = new EntityOnlinePayments();

    public EntityOnlinePayments getData() {
        return data;
    }

    public void setData(EntityOnlinePayments data) {
        this.data = data;
    }
}
