/*
 * Empty class; unlike the other entities, it neither extends EntityDefaultData nor implements
 * Serializable.
 */
package ru.zentevia.server.entities;

public class EntityNoDefaultStub {
}
