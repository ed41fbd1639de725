/*
 * Receives a delivery-country list, with its checked id, for display.
 */
package ru.zentevia.fragment.settings;

import ru.zentevia.server.entities.settings.EntityCountries;

public interface CountryDeliveryHandlerCallback {
    void updateDeliveryCountryList(EntityCountries data);
}
