/*
 * Holds one tariff card: its id, display strings, numeric cost, whether it is selected and whether
 * it may be picked. Equality, hash and text form cover all seven fields; only selected can change
 * after construction.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

public final class CardData {

    public final int tariffId;

    public final String title;

    public final String subtitle;

    public final String cost;

    /**
     * Numeric cost kept beside the display string cost; both take part in equality.
     */
    public final float costSource;

    /**
     * Written by CardEntityView.setChecked on the shared instance. Because it feeds hashCode and
     * equals, changing it changes the hash, so don't change it while the card is a key in a
     * hash-based set or map.
     */
    public boolean selected;
    public final boolean available;

    public CardData(int tariffId, String title, String subtitle, String cost, float costSource, boolean selected, boolean available) {
        super();

        // Each string must be non-null; getClass throws NullPointerException otherwise.
        title.getClass();
        subtitle.getClass();
        cost.getClass();

        this.tariffId = tariffId;
        this.title = title;
        this.subtitle = subtitle;
        this.cost = cost;
        this.costSource = costSource;
        this.selected = selected;
        this.available = available;
    }

    @Override
    public final String toString() {
        return "CardData(tariffId=" + this.tariffId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", cost=" + this.cost + ", costSource=" + this.costSource + ", selected=" + this.selected + ", available=" + this.available + ')';
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.tariffId);
        // Each step multiplies by 31 before adding the next field, so the field order affects the
        // result.
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.cost.hashCode();
        result = result * 31 + Float.hashCode(this.costSource);
        result = result * 31 + Boolean.hashCode(this.selected);
        result = result * 31 + Boolean.hashCode(this.available);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true without comparing fields.
        if (this != other) {
            byte equal;
            if (other instanceof CardData) {
                CardData data = (CardData) other;
                // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, matching
                // Float.hashCode above.
                if (this.tariffId == data.tariffId && this.title.equals(data.title) && this.subtitle.equals(data.subtitle) && this.cost.equals(data.cost) && Float.compare(this.costSource, data.costSource) == 0 && this.selected == data.selected && this.available == data.available) {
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
