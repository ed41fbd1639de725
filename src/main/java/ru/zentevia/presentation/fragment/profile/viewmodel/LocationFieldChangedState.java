/*
 * Profile editing state that pairs a location field type with its new text value; both must be
 * non-null, or the getClass calls throw NullPointerException.
 */
package ru.zentevia.presentation.fragment.profile.viewmodel;

public final class LocationFieldChangedState extends ProfileEditingState {
    public final LocationFieldType fieldType;
    public final String value;

    public LocationFieldChangedState(LocationFieldType fieldType, String value) {
        super();
        fieldType.getClass();
        value.getClass();
        this.fieldType = fieldType;
        this.value = value;
    }
}
