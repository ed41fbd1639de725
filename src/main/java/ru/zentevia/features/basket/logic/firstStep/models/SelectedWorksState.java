/*
 * An immutable snapshot of a work-selection result: the updated item list, how many works are
 * selected, and the two checkbox flags. equals and hashCode cover all four fields, so two
 * snapshots match only when both the list and every counter and flag agree.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import java.util.List;

import unnamed.Identifiable;

/**
 * @param updatedModels      Обновленный список аутпутов
 * @param selectedCount      Количество выбранных работ
 * @param isAllCheckboxSelected      Отмечен ли чекбокс "Выбрать всё"
 * @param isAnyWorkSelected  Есть ли выбранные работы
 */
public final class SelectedWorksState {
    public final boolean isAllCheckboxSelected;
    public final boolean isAnyWorkSelected;
    public final List<? extends Identifiable> updatedModels;
    public final int selectedCount;

    /**
     * The constructor does not check the values against each other. For example, selectedCount 0
     * with isAnyWorkSelected true is stored unchanged, so callers must keep the count and flags
     * consistent.
     */
    public SelectedWorksState(List<? extends Identifiable> updatedModels, int selectedCount,
                              boolean isAllCheckboxSelected, boolean isAnyWorkSelected) {
        this.updatedModels = updatedModels;
        this.selectedCount = selectedCount;
        this.isAllCheckboxSelected = isAllCheckboxSelected;
        this.isAnyWorkSelected = isAnyWorkSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedWorksState) {
                SelectedWorksState selectedWorksState = (SelectedWorksState) obj;
                // updatedModels is compared with List equality, which goes element by element in
                // order, so the same items in a new order make an unequal state.
                if (this.updatedModels.equals(selectedWorksState.updatedModels) && this.selectedCount == selectedWorksState.selectedCount && this.isAllCheckboxSelected == selectedWorksState.isAllCheckboxSelected && this.isAnyWorkSelected == selectedWorksState.isAnyWorkSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A true flag adds 1231 and a false flag adds 1237. For an empty list (hash 1), count 2,
        // true, false: ((1·31+2)·31+1231)·31+1237 = 71111.
        return (((((this.updatedModels.hashCode() * 31) + this.selectedCount) * 31) + (this.isAllCheckboxSelected ? 1231 : 1237)) * 31) + (this.isAnyWorkSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SelectedWorksState(updatedModels=" + this.updatedModels + ", selectedCount=" + this.selectedCount + ", isAllCheckboxSelected=" + this.isAllCheckboxSelected + ", isAnyWorkSelected=" + this.isAnyWorkSelected + ")";
    }
}
