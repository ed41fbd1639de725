/*
 * Holds error entries keyed by RestoreField, each a SelectionListener subtype; a null map throws
 * NullPointerException and the map is kept as passed.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant;

import java.util.Map;

import ru.zentevia.domain.entity.authorization.RestoreField;

import unnamed.SelectionListener;

public final class ErrorFieldsExceptionHandler {
    public final Map errorFields;

    public ErrorFieldsExceptionHandler(Map<RestoreField, ? extends SelectionListener> map) {
        map.getClass();
        this.errorFields = map;
    }
}
