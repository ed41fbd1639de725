package ru.zentevia.core.networking.entities.workforedit;

/**
 * Stands in for the "contest_tags" block of EntityWorkForEdit. No caller reads a member of it, so
 * it carries none.
 */
public class EntityTag {
}
