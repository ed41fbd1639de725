/*
 * Holds the text, numeric type and title for a modal as one immutable value that is compared by
 * content, not by identity.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class AfterCreateModalEntity {

	@NonNull
	public final String text;

	public final int type;

	@NonNull
	public final String title;

	/**
	 * Both string arguments are checked before any field is set, so a null text or title throws
	 * NullPointerException and no half-built entity exists.
	 */
	public AfterCreateModalEntity(@NonNull String text, int type, @NonNull String title) {
		Objects.requireNonNull(text);
		Objects.requireNonNull(title);
		this.text = text;
		this.type = type;
		this.title = title;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AfterCreateModalEntity)) {
			return false;
		}
		AfterCreateModalEntity entity = (AfterCreateModalEntity) o;
		return text.equals(entity.text) && type == entity.type && title.equals(entity.title);
	}

	@Override
	public final int hashCode() {
		// Fields are combined in constructor order with multiplier 31. For example, text hash 5,
		// type 2 and title hash 3 give (5*31+2)*31+3 = 4870.
		int result = text.hashCode();
		result = result * 31 + type;
		return result * 31 + title.hashCode();
	}

	@Override
	public final String toString() {
		return "AfterCreateModalEntity(text=" + text + ", type=" + type + ", title=" + title + ")";
	}
}
