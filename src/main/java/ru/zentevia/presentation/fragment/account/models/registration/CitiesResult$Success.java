/*
 * Successful city-lookup result holding the list as passed; a null list throws
 * NullPointerException at construction.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

import java.util.List;

public final class CitiesResult$Success {
    public final List cities;

    public CitiesResult$Success(List<CityEntity> list) {
        list.getClass();
        this.cities = list;
    }
}
