package ru.zentevia.common.model.defaultEntity;

import java.io.Serializable;

/**
 * Stands in for the currency block of server responses, written from its callers (the mappers
 * copy it into CurrencyDataEntity): rate and position as strings, ch the currency code. Each stays
 * null until the response sets it.
 */
public class EntityCurrencyData implements Serializable {
    private String rate;

    private String position;

    private String ch;

    public String getRate() {
        return rate;
    }

    public String getPosition() {
        return position;
    }

    public String getCh() {
        return ch;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }
}
