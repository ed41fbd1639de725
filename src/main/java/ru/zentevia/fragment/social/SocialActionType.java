package ru.zentevia.fragment.social;

/**
 * перечисление возможных причин связывания с социальнной сетью.
 */
public enum SocialActionType {
    /**
     * обычное связывание с социальной сетью
     */
    SOCIAL_ASSIGN(0),
    /**
     * связывание для работы кросспостинга
     */
    CROSSPOSTING(1);

    /**
     * Each constant has a fixed numeric code, which does not depend on declaration order.
     */
    private final int type;

    SocialActionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
