/*
 * Wraps an EntityOnlinePaymentMethodDeactivate answer for update/OnlinePaymentMethodDeactivate/.
 * data is matched by field name and starts as an empty instance until Gson or setData replaces it.
 */
package ru.zentevia.server.entities.payments;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/OnlinePaymentMethodDeactivate/")
public class EntityOnlinePaymentMethodDeactivateData extends EntityDefaultData {

    private EntityOnlinePaymentMethodDeactivate data = new EntityOnlinePaymentMethodDeactivate();

    public EntityOnlinePaymentMethodDeactivate getData() {
        return data;
    }

    public void setData(EntityOnlinePaymentMethodDeactivate data) {
        this.data = data;
    }
}
