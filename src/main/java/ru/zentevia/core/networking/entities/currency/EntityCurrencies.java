/*
 * Holds the currency list parsed out of a response's "data" object.
 */
package ru.zentevia.core.networking.entities.currency;

import java.util.List;

public class EntityCurrencies {

    /**
     * Has no SerializedName, so Gson matches the JSON key "currencies" by field name.
     */
    private List<EntityCurrenciesExtra> currencies;

    public List<EntityCurrenciesExtra> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<EntityCurrenciesExtra> currencies) {
        this.currencies = currencies;
    }
}
