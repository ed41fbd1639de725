/*
 * A search response type that adds nothing to EntityWork; its payload is the EntityWorkData under
 * "data".
 */
package ru.zentevia.common.model.itemEntity;

public class EntityFindItemsData extends EntityWork {
}
