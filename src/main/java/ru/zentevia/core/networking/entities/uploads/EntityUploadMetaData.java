/*
 * An empty class that has no fields or behaviour of its own.
 */
package ru.zentevia.core.networking.entities.uploads;

public class EntityUploadMetaData {
}
