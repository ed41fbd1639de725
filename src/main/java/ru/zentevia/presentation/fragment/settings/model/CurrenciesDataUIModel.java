/*
 * Immutable value type for one currency row in settings, made of a name, an id, a rate, a current
 * int and an isCurrent flag. Equality, hashing and toString all cover the five fields.
 */
package ru.zentevia.presentation.fragment.settings.model;

import unnamed.ActionExecutor;
import unnamed.StringAndLayoutUtils;
import unnamed.TextViewFactory;

public final class CurrenciesDataUIModel {
    public final String currency;
    public final int currencyId;
    public final int current;
    public final boolean isCurrent;
    public final float rate;

    public CurrenciesDataUIModel(String currency, int currencyId, float rate, int current, boolean isCurrent) {
        // Throws NullPointerException for a null currency, so currency is never null afterwards.
        currency.getClass();
        this.currency = currency;
        this.currencyId = currencyId;
        this.rate = rate;
        this.current = current;
        this.isCurrent = isCurrent;
    }

    public final boolean equals(Object obj) {
        boolean fieldsEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrenciesDataUIModel)) {
            return false;
        }
        CurrenciesDataUIModel currenciesDataUIModel = (CurrenciesDataUIModel) obj;
        // Float.compare treats two NaN rates as equal and 0.0f and -0.0f as different, unlike ==.
        if (this.currency.equals(currenciesDataUIModel.currency) && this.currencyId == currenciesDataUIModel.currencyId && Float.compare(this.rate, currenciesDataUIModel.rate) == 0 && this.current == currenciesDataUIModel.current) {
            fieldsEqual = true;
        } else {
            fieldsEqual = false;
        }
        if (!fieldsEqual || this.isCurrent != currenciesDataUIModel.isCurrent) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int flagHash;
        // Folds currency, currencyId, rate and current with multiplier 31 in field order, so equal
        // objects hash the same.
        int hash = TextViewFactory.hashFloat(this.rate, ((this.currency.hashCode() * 31) + this.currencyId) * 31, 31) + this.current;
        if (this.isCurrent) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            flagHash = 1231;
        } else {
            flagHash = 1237;
        }
        return (hash * 31) + flagHash;
    }

    public final String toString() {
        boolean isCurrent = this.isCurrent;
        StringBuilder builder = TextViewFactory.builderOf("CurrenciesDataUIModel(currency=", this.currency, ", currencyId=", this.currencyId, ", rate=");
        builder.append(this.rate);
        builder.append(", current=");
        builder.append(this.current);
        builder.append(", isCurrent=");
        // Ends the text with the flag and a closing parenthesis, e.g. "..., isCurrent=true)".
        return ActionExecutor.appendValueAndSuffix(")", builder, isCurrent);
    }
}
