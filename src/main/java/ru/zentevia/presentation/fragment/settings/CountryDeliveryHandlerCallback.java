/*
 * Callback through which an EntityCountries delivery-country list is handed on.
 */
package ru.zentevia.presentation.fragment.settings;

import ru.zentevia.core.networking.entities.settings.EntityCountries;

public interface CountryDeliveryHandlerCallback {
    void updateDeliveryCountryList(EntityCountries countries);
}
