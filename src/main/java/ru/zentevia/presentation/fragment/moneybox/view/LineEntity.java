/*
 * Holds one text line for display: whether a dot is drawn at its left, the text and its marks.
 * Equality and hash use all three fields, with marks compared by List.equals, element by element
 * and in order.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import java.util.List;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.MarkData;

public final class LineEntity {

    public final boolean withDotInLeft;

    public final String text;

    public final List marks;

    /**
     * Text and marks must be non-null. The given list is stored as is, so later changes to it
     * change this entity's equality and hash.
     */
    public LineEntity(boolean withDotInLeft, String text, List<MoneyBoxContract.View.MarkData> marks) {
        super();
        text.getClass();
        marks.getClass();
        this.withDotInLeft = withDotInLeft;
        this.text = text;
        this.marks = marks;
    }

    @Override
    public final String toString() {
        return "LineEntity(withDotInLeft=" + this.withDotInLeft + ", text=" + this.text + ", marks=" + this.marks + ')';
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.withDotInLeft);
        result = result * 31 + this.text.hashCode();
        return result * 31 + this.marks.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            byte equal;
            if (other instanceof LineEntity) {
                LineEntity entity = (LineEntity) other;
                if (this.withDotInLeft == entity.withDotInLeft && this.text.equals(entity.text) && this.marks.equals(entity.marks)) {
                    equal = 1;
                } else {
                    equal = 0;
                }
            } else {
                equal = 0;
            }

            if (equal != 0) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
