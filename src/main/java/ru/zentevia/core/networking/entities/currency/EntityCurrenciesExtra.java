package ru.zentevia.core.networking.entities.currency;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the settings' currency list) with the keys of the currencies answer:
 * one currency; current is 1 for the user's currency.
 */
public class EntityCurrenciesExtra {
    private String name;
    @SerializedName("id")
    private int currencyId;
    private float rate;
    private int current;

    public String getName() { return name; }
    public int getCurrencyId() { return currencyId; }
    public float getRate() { return rate; }
    public boolean isCurrent() { return current == 1; }
}
