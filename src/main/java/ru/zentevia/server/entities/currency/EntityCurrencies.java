/*
 * Gson-mapped wrapper around the currencies list. Unlike the other lists here it has no
 * initializer, so it stays null when the key is absent.
 */
package ru.zentevia.server.entities.currency;

import ru.zentevia.core.networking.entities.currency.EntityCurrenciesExtra;

import java.util.List;

public class EntityCurrencies {

    private List<EntityCurrenciesExtra> currencies;

    public List<EntityCurrenciesExtra> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<EntityCurrenciesExtra> currencies) {
        this.currencies = currencies;
    }
}
