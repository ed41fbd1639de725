/*
 * Immutable result holding a new deadline date kept as a string and a text for a modal, both
 * required non-null.
 */
package ru.zentevia.domain.entity.deal;

import java.util.Objects;

public final class ExtendDeadlineDealEntity {
    public final String newDeadlineDate;
    public final String modalText;

    public ExtendDeadlineDealEntity(String newDeadlineDate, String modalText) {
        // The date is not parsed or validated; any non-null string is stored as is.
        Objects.requireNonNull(newDeadlineDate);
        Objects.requireNonNull(modalText);
        this.newDeadlineDate = newDeadlineDate;
        this.modalText = modalText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtendDeadlineDealEntity)) return false;
        ExtendDeadlineDealEntity extendDeadlineDealEntity = (ExtendDeadlineDealEntity) other;
        return this.newDeadlineDate.equals(extendDeadlineDealEntity.newDeadlineDate) && this.modalText.equals(extendDeadlineDealEntity.modalText);
    }

    @Override
    public int hashCode() {
        // Equal objects hash alike because both methods use the same two fields in the same order.
        return (this.newDeadlineDate.hashCode() * 31) + this.modalText.hashCode();
    }

    @Override
    public String toString() {
        return "ExtendDeadlineDealEntity(newDeadlineDate=" + this.newDeadlineDate + ", modalText=" + this.modalText + ")";
    }
}
