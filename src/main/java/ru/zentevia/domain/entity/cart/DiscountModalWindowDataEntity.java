/*
 * Immutable set of four display strings: body text, a title and the labels of two buttons. equals,
 * hashCode and toString each cover all four strings, so two instances with the same texts are
 * equal.
 */
package ru.zentevia.domain.entity.cart;

public final class DiscountModalWindowDataEntity {
    public final String text;
    public final String title;
    public final String availableButton;
    public final String canceledButton;

    /**
     * All four parameters are Strings, so the compiler cannot catch a swapped pair. They must be
     * passed in the order text, title, availableButton, canceledButton.
     */
    public DiscountModalWindowDataEntity(String text, String title,
                                         String availableButton, String canceledButton) {
        this.text = text;
        this.title = title;
        this.availableButton = availableButton;
        this.canceledButton = canceledButton;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscountModalWindowDataEntity)) return false;

        DiscountModalWindowDataEntity that = (DiscountModalWindowDataEntity) o;

        // Each String field is dereferenced, so a null field makes equals throw
        // NullPointerException instead of returning false.
        if (!text.equals(that.text)) return false;
        if (!title.equals(that.title)) return false;
        if (!availableButton.equals(that.availableButton)) return false;
        return canceledButton.equals(that.canceledButton);
    }

    @Override
    public int hashCode() {
        // Combines the four string hashes in field order with the multiplier 31. Overflow wraps
        // silently, which only scrambles bits and is fine for a hash.
        int result = text.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + availableButton.hashCode();
        result = 31 * result + canceledButton.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DiscountModalWindowDataEntity(" +
                "text=" + text +
                ", title=" + title +
                ", availableButton=" + availableButton +
                ", canceledButton=" + canceledButton +
                ")";
    }
}
