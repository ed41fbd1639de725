/*
 * Holds one payment option as an immutable value: a long id, a checked flag, a title and a text,
 * compared on all four fields.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class PaymentVariantEntity {
    public final long id;
    public final boolean isChecked;
    @NonNull
    public final String title;
    @NonNull
    public final String text;

    /**
     * title and text are null-checked. id and isChecked accept any value.
     */
    public PaymentVariantEntity(long id, boolean isChecked, @NonNull String title, @NonNull String text) {
        Objects.requireNonNull(title);
        Objects.requireNonNull(text);
        this.id = id;
        this.isChecked = isChecked;
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentVariantEntity)) {
            return false;
        }
        PaymentVariantEntity entity = (PaymentVariantEntity) o;
        return id == entity.id && isChecked == entity.isChecked && title.equals(entity.title)
                && text.equals(entity.text);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id folded to an int. For id 5, isChecked true and title and
        // text hashes of 0, the steps are 5*31+1231 = 1386, then 1386*31 = 42966, then 42966*31 =
        // 1331946.
        int result = (int) (id ^ (id >>> 32));
        result = result * 31 + (isChecked ? 1231 : 1237);
        result = result * 31 + title.hashCode();
        return result * 31 + text.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentVariantEntity(id=" + id + ", isChecked=" + isChecked + ", title=" + title + ", text=" + text
                + ")";
    }
}
