/*
 * Wraps the list of currencies together with user info as one immutable value. Equality requires
 * both the list, compared element by element in order, and the user info to match.
 */
package ru.zentevia.domain.entity.settings;

import java.util.List;
import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ru.zentevia.domain.entity.common.UserInfoEntity;

/**
 * Состояние ответа на получение списка доступных валют
 */
@Keep
public final class CurrenciesEntity {

	@NonNull //Список доступных валют
	public final List<CurrenciesDataEntity> items;

	@NonNull //Пользовательская информация
	public final UserInfoEntity useInfo;

	/**
	 * Both references are stored as passed after the null checks, so later changes to the items
	 * list change the results of equals and hashCode.
	 */
	public CurrenciesEntity(@NonNull List<CurrenciesDataEntity> items, @NonNull UserInfoEntity useInfo) {
		Objects.requireNonNull(items);
		Objects.requireNonNull(useInfo);
		this.items = items;
		this.useInfo = useInfo;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CurrenciesEntity)) {
			return false;
		}
		CurrenciesEntity entity = (CurrenciesEntity) o;
		return items.equals(entity.items) && useInfo.equals(entity.useInfo);
	}

	@Override
	public final int hashCode() {
		// Two-field hash: the items hash times 31, plus the user info hash, consistent with
		// equals.
		return items.hashCode() * 31 + useInfo.hashCode();
	}

	@Override
	public final String toString() {
		return "CurrenciesEntity(items=" + items + ", useInfo=" + useInfo + ")";
	}
}
