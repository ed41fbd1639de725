/*
 * Pairs a header string and a body string into an immutable value. Two disclaimers are equal only
 * when both strings match exactly, letter case included.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class DisclaimerEntity {

    @NonNull
    public final String header;

    @NonNull
    public final String body;

    /**
     * A null header or body throws NullPointerException before either field is set.
     */
    public DisclaimerEntity(@NonNull String header, @NonNull String body) {
        Objects.requireNonNull(header);
        Objects.requireNonNull(body);
        this.header = header;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisclaimerEntity)) {
            return false;
        }
        DisclaimerEntity entity = (DisclaimerEntity) o;
        return header.equals(entity.header) && body.equals(entity.body);
    }

    @Override
    public final int hashCode() {
        // The hash is the header hash times 31 plus the body hash, consistent with equals.
        return header.hashCode() * 31 + body.hashCode();
    }

    @Override
    public final String toString() {
        return "DisclaimerEntity(header=" + header + ", body=" + body + ")";
    }
}
