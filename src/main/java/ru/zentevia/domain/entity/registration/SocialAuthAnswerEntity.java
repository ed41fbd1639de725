package ru.zentevia.domain.entity.registration;

/**
 * No equals is declared, so instances with the same code are still distinct objects.
 */
public final class SocialAuthAnswerEntity {
    public final int code;

    // Only the code is stored; the other two arguments are ignored.
    public SocialAuthAnswerEntity(int code, long unusedLong, int unusedInt) {
        this.code = code;
    }
}
