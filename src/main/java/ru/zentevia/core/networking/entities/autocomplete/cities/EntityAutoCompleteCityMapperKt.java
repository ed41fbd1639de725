/*
 * Converts domain autocomplete cities into EntityAutoCompleteCity items in the same order, turning
 * each city id into its string form and passing the name unchanged; the result is a new list.
 */
package ru.zentevia.core.networking.entities.autocomplete.cities;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.domain.entity.autocompleter.GetAutocompleteCityEntity;

public final class EntityAutoCompleteCityMapperKt {
    public static final List<EntityAutoCompleteCity> toEntityAutoCompleteCityList(List<GetAutocompleteCityEntity> list) {
        // Presized to the input size when the input is a collection, or to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GetAutocompleteCityEntity getAutocompleteCityEntity : list) {
            arrayList.add(new EntityAutoCompleteCity(getAutocompleteCityEntity.cityId.toString(), getAutocompleteCityEntity.cityName));
        }
        return new ArrayList(arrayList);
    }
}
