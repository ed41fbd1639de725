package ru.zentevia.core.networking.entities.deals.contact;

import ru.zentevia.core.networking.entities.deals.EntityDealsData;

/**
 * Inherits every field from EntityDealsData. Only the type differs.
 */
public class EntityContactDealsData extends EntityDealsData {
}
