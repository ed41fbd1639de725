/*
 * Empty subclass that takes every field and method from EntityWork.
 */
package ru.zentevia.server.entities.items.find;

import ru.zentevia.server.entities.items.EntityWork;

public class EntityFindItemsData extends EntityWork {
}
