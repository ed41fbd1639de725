/*
 * Holds a download link, a hash string and an update message as one immutable value compared on
 * all three strings.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class UpdateDataEntity {

	@NonNull
	public final String downloadLink;

	@NonNull
	public final String hash;

	@NonNull
	public final String updateMessage;

	/**
	 * All three arguments are null-checked before any assignment, so a null throws
	 * NullPointerException and leaves no partly built object. Empty strings are accepted.
	 */
	public UpdateDataEntity(@NonNull String downloadLink, @NonNull String hash, @NonNull String updateMessage) {
		Objects.requireNonNull(downloadLink);
		Objects.requireNonNull(hash);
		Objects.requireNonNull(updateMessage);
		this.downloadLink = downloadLink;
		this.hash = hash;
		this.updateMessage = updateMessage;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UpdateDataEntity)) {
			return false;
		}
		UpdateDataEntity entity = (UpdateDataEntity) o;
		// Strings are compared with equals, so a link or hash that differs only in letter case
		// makes the entities unequal.
		return downloadLink.equals(entity.downloadLink) && hash.equals(entity.hash)
				&& updateMessage.equals(entity.updateMessage);
	}

	@Override
	public final int hashCode() {
		int result = downloadLink.hashCode();
		result = result * 31 + hash.hashCode();
		return result * 31 + updateMessage.hashCode();
	}

	@Override
	public final String toString() {
		return "UpdateDataEntity(downloadLink=" + downloadLink + ", hash=" + hash + ", updateMessage=" + updateMessage
				+ ")";
	}
}
