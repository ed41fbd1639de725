package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;

/**
 * Written from its callers (the work editor's price fields): the shop's currency sign (ch) and
 * whether prices take decimals (fractional is 1).
 */
public class EntityCurrency implements Serializable {
    private String ch = "";
    private int fractional;

    public String getCh() { return ch; }
    public int getFractional() { return fractional; }
}
