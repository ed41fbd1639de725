/*
 * Declares no fields or methods, so its instances carry no data.
 */
package ru.zentevia.core.networking.entities;

public class EntityNoDefaultStub {
}
