/*
 * Adds no fields or behaviour to IndexingInfoType, so only its type tells it apart.
 */
package ru.zentevia.common.model.workPage;

public final class BottomElement extends IndexingInfoType {
    public BottomElement() {
        super();
    }
}
