package ru.zentevia.core.networking.entities.item;

/**
 * Stands in for one value of the "old_images" map of EntityItem. No caller reads a member of it,
 * so it carries none.
 */
public class EntityOldImage {
}
