/*
 * Carries user info, the full country list, a separate list of main countries, the checked id, a
 * total count and a channel string as one immutable value. All six fields take part in equals and
 * hashCode, and both lists are kept as the references passed in.
 */
package ru.zentevia.domain.entity.settings;

import java.util.List;
import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ru.zentevia.domain.entity.common.UserInfoEntity;

@Keep
public final class GetCountriesDataEntity {

	@NonNull
	public final UserInfoEntity userInfoEntity;
	/**
	 * Список стран
	 */
	@NonNull
	public final List<CountryEntity> countries;

	/**
	 * Список основных стран
	 */
	@NonNull
	public final List<CountryEntity> mainCountries;

	/**
	 * ID текущей страны
	 */
	public final int checkedId;
	/**
	 * Общее количество стран
	 */
	public final int totalFound;
	@NonNull
	public final String channel;

	/**
	 * All four reference arguments are null-checked before assignment. checkedId and totalFound
	 * are stored without range checks, so totalFound need not match countries.size().
	 */
	public GetCountriesDataEntity(@NonNull UserInfoEntity userInfoEntity, @NonNull List<CountryEntity> countries,
			@NonNull List<CountryEntity> mainCountries, int checkedId, int totalFound, @NonNull String channel) {
		Objects.requireNonNull(userInfoEntity);
		Objects.requireNonNull(countries);
		Objects.requireNonNull(mainCountries);
		Objects.requireNonNull(channel);
		this.userInfoEntity = userInfoEntity;
		this.countries = countries;
		this.mainCountries = mainCountries;
		this.checkedId = checkedId;
		this.totalFound = totalFound;
		this.channel = channel;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GetCountriesDataEntity)) {
			return false;
		}
		GetCountriesDataEntity entity = (GetCountriesDataEntity) o;
		// The two lists are compared separately and element by element in order. A country placed
		// in the other list, or at a different position, makes the entities unequal.
		return userInfoEntity.equals(entity.userInfoEntity) && countries.equals(entity.countries)
				&& mainCountries.equals(entity.mainCountries) && checkedId == entity.checkedId
				&& totalFound == entity.totalFound && channel.equals(entity.channel);
	}

	@Override
	public final int hashCode() {
		int result = userInfoEntity.hashCode();
		result = result * 31 + countries.hashCode();
		result = result * 31 + mainCountries.hashCode();
		result = result * 31 + checkedId;
		result = result * 31 + totalFound;
		return result * 31 + channel.hashCode();
	}

	@Override
	public final String toString() {
		// In the text form, channel appears under the label ch.
		return "GetCountriesDataEntity(userInfoEntity=" + userInfoEntity + ", countries=" + countries
				+ ", mainCountries=" + mainCountries + ", checkedId=" + checkedId + ", totalFound=" + totalFound
				+ ", ch=" + channel + ")";
	}
}
