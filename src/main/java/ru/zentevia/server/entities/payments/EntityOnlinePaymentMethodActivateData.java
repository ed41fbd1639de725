/*
 * Wraps an EntityOnlinePaymentMethodActivate answer for update/OnlinePaymentMethodActivate/. The
 * field is matched by its name data and starts as an empty instance, so its flag is false.
 */
package ru.zentevia.server.entities.payments;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/OnlinePaymentMethodActivate/")
public class EntityOnlinePaymentMethodActivateData extends EntityDefaultData {

    private EntityOnlinePaymentMethodActivate data = new EntityOnlinePaymentMethodActivate();

    public EntityOnlinePaymentMethodActivate getData() {
        return data;
    }

    public void setData(EntityOnlinePaymentMethodActivate data) {
        this.data = data;
    }
}
