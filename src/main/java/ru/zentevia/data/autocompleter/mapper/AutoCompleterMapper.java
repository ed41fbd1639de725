/*
 * Converts street autocomplete responses into domain entities, one entity per response in input
 * order, copying each field of the response's location data into the entity constructor.
 */
package ru.zentevia.data.autocompleter.mapper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.autocompleter.contracts.AutoCompleteStreetDataResponse;
import ru.zentevia.domain.entity.autocompleter.AutoCompleteStreetEntity;

public final class AutoCompleterMapper {

    @NonNull
    public static ArrayList<AutoCompleteStreetEntity> mapToEntities(@NonNull List<AutoCompleteStreetDataResponse> responseList) {
        // collectionSizeOrDefault returns the list's size here because a List is a Collection, so
        // the result never needs to grow; an empty input yields an empty list.
        ArrayList<AutoCompleteStreetEntity> completers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responseList, 10));
        Iterator<AutoCompleteStreetDataResponse> iterator = responseList.iterator();
        while (iterator.hasNext()) {
            AutoCompleteStreetDataResponse response = iterator.next();
            // Each response must carry non-null location data, since getLocData() is dereferenced
            // for every argument; the arguments are positional, so their order must match the
            // entity constructor's parameter order.
            completers.add(new AutoCompleteStreetEntity(
                    response.getLocData().getIndex(),
                    response.getLocData().getCityFiasId(),
                    response.getLocData().getRegionFiasId(),
                    response.getLocData().getCountryIsoCode(),
                    response.getLocData().getCityName(),
                    response.getLocData().getDistrictName(),
                    response.getLocData().getRegionName(),
                    response.getLocData().getCountryName(),
                    response.getLocData().getStreetName(),
                    response.getLocData().getStreetType(),
                    response.getLocData().getStreetFiasId(),
                    response.getLocData().getHouseName(),
                    response.getLocData().getHouseType(),
                    response.getLocData().getBlockName(),
                    response.getLocData().getBlock(),
                    response.getLocData().getBlockType()));
        }
        return completers;
    }
}
