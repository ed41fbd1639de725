/*
 * Shows per-field error messages: showErrors looks up each error's field in the listener map fixed
 * at construction and calls onSelected with the message and false.
 */
package ru.zentevia.presentation.fragment.account.create;

import java.util.Map;
import java.util.Set;

import ru.zentevia.domain.entity.registration.RegistrationField;

import unnamed.SelectionListener;

public final  class ErrorFieldsExceptionHandler {

    public final  Map errors;

    public ErrorFieldsExceptionHandler(Map<RegistrationField, ? extends SelectionListener> errors) {
        this.errors = errors;
    }

    public final void showErrors(Map errors) {
        for (Map.Entry next : (Set<Map.Entry>) errors.entrySet()) {
            SelectionListener fieldWithError = (SelectionListener) this.errors.get(next.getKey());
            // Errors for fields with no registered listener are skipped.
            if (fieldWithError != null) {
                fieldWithError.onSelected((String) next.getValue(), false);
            }
        }
    }
}
