package ru.zentevia.core.networking.entities.cart.firststep;

import java.io.Serializable;

/**
 * The city a master's cart block is calculated for (sent as city_id); starts as the server's
 * default city and changes when the buyer picks another one.
 */
public class EntityDefaultLocation implements Serializable {
    private String cityId;

    public EntityDefaultLocation(String cityId) {
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
