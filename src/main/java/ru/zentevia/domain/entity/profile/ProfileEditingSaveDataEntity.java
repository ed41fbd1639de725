/*
 * Immutable result of saving profile edits: a numeric code plus message and title texts, with
 * equality and hashing over all three.
 */
package ru.zentevia.domain.entity.profile;

public final class ProfileEditingSaveDataEntity {
    public final int code;
    public final String message;
    public final String title;

    public ProfileEditingSaveDataEntity(int code, String message, String title) {
        super();
        this.code = code;
        this.message = message;
        this.title = title;
    }

    @Override
    public final String toString() {
        return "ProfileEditingSaveDataEntity(code=" + this.code + ", message=" + this.message + ", title=" + this.title + ")";
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so code 200 with message hash m and title hash
        // t gives (200*31+m)*31+t. Message and title must be non-null.
        int result = Integer.hashCode(code);
        result = result * 31 + message.hashCode();
        result = result * 31 + title.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileEditingSaveDataEntity)) {
            return false;
        } else {
            ProfileEditingSaveDataEntity entity = (ProfileEditingSaveDataEntity) other;
            // The code is checked first, and any mismatch stops the comparison before the string
            // compares run.
            if (code != entity.code) {
                return false;
            } else if (!message.equals(entity.message)) {
                return false;
            } else {
                return title.equals(entity.title);
            }
        }
    }
}
