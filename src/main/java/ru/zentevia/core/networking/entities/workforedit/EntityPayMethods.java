package ru.zentevia.core.networking.entities.workforedit;

/**
 * Stands in for one entry of the "paymethods" list of EntityWorkForEdit. No caller reads a member
 * of it, so it carries none.
 */
public class EntityPayMethods {
}
