/*
 * Represents one country as an immutable name, id and current value, with field-by-field equality
 * and a matching hash.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class CountryEntity {
	@NonNull
	public final String name;
	public final long countryId;
	/**
	 * Признак текущей страны (1 - да, 0 - нет)
	 */
	public final int current;

	public CountryEntity(@NonNull String name, long countryId, int current) {
		Objects.requireNonNull(name);
		this.name = name;
		this.countryId = countryId;
		this.current = current;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CountryEntity)) {
			return false;
		}
		CountryEntity entity = (CountryEntity) o;
		return name.equals(entity.name) && countryId == entity.countryId && current == entity.current;
	}

	@Override
	public final int hashCode() {
		int result = name.hashCode();
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves, which gives the same
		// result as Long.hashCode. For countryId 4294967297 both halves are 1, so this term is 0.
		result = result * 31 + (int) (countryId ^ (countryId >>> 32));
		return result * 31 + current;
	}

	@Override
	public final String toString() {
		return "CountryEntity(name=" + name + ", countryId=" + countryId + ", current=" + current + ")";
	}
}
