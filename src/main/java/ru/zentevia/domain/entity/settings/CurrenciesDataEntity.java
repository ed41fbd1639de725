/*
 * Holds one currency entry with its name, id, float rate and current value as an immutable object
 * compared field by field.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Данные валюты из списка доступных валют
 */
@Keep
public final class CurrenciesDataEntity {

	@NonNull //Название валюты
	public final String name;
	public final int id; //Id валюты
	public final float rate;
	public final int current;

	/**
	 * Only name is checked for null. The id, rate and current values are stored as given.
	 */
	public CurrenciesDataEntity(@NonNull String name, int id, float rate, int current) {
		Objects.requireNonNull(name);
		this.name = name;
		this.id = id;
		this.rate = rate;
		this.current = current;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CurrenciesDataEntity)) {
			return false;
		}
		CurrenciesDataEntity entity = (CurrenciesDataEntity) o;
		// Float.compare is used instead of ==, so two NaN rates count as equal and 0.0f differs
		// from -0.0f. This matches Float.floatToIntBits in hashCode, which keeps the hashes of
		// equal objects equal.
		return name.equals(entity.name) && id == entity.id && Float.compare(rate, entity.rate) == 0
				&& current == entity.current;
	}

	@Override
	public final int hashCode() {
		int result = name.hashCode();
		result = result * 31 + id;
		result = result * 31 + Float.floatToIntBits(rate);
		return result * 31 + current;
	}

	@Override
	public final String toString() {
		return "CurrenciesDataEntity(name=" + name + ", id=" + id + ", rate=" + rate + ", current=" + current + ")";
	}
}
