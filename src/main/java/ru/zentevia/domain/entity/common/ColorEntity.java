/*
 * Immutable value with an int id, a name, a colorCode string and a bordered flag, compared and
 * hashed over all four fields.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ColorEntity {

    public final int id;

    @NonNull
    public final String name;

    /**
     * Kept as a plain string; nothing here parses or validates its format, so two spellings of one
     * code compare unequal.
     */
    @NonNull
    public final String colorCode;

    public final boolean bordered;

    public ColorEntity(int id, @NonNull String name, @NonNull String colorCode, boolean bordered) {
        this.id = id;
        this.name = name;
        this.colorCode = colorCode;
        this.bordered = bordered;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorEntity)) {
            return false;
        }
        ColorEntity otherDataEntity = (ColorEntity) other;
        // The id alone does not decide equality: the same id with another name, code or border
        // flag is a different value, so a set of these can hold several entries sharing one id.
        return this.id == otherDataEntity.id
                && this.name.equals(otherDataEntity.name)
                && this.colorCode.equals(otherDataEntity.colorCode)
                && this.bordered == otherDataEntity.bordered;
    }

    @Override
    public int hashCode() {
        // Mixes id, both string hashes and the flag (1231 for true, 1237 for false) in declaration
        // order with multiplier 31.
        int result = id;
        result = 31 * result + name.hashCode();
        result = 31 * result + colorCode.hashCode();
        result = 31 * result + (this.bordered ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "ColorEntity(" +
                "id=" + id +
                ", name=" + name +
                ", colorCode=" + colorCode +
                ", bordered=" + bordered +
                ")";
    }
}
