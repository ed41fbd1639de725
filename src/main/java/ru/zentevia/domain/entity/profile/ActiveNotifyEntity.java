/*
 * Immutable notification: title, button text, an int action code and a params string, equal only
 * when all four match.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Objects;

public final class ActiveNotifyEntity {
    public final String title;
    public final String buttonText;
    public final int action;
    public final String params;

    /**
     * The three strings must be non-null. Action accepts any int, and params is held as a raw
     * string, not parsed.
     */
    public ActiveNotifyEntity(String title, String buttonText, int action, String params) {
        Objects.requireNonNull(title);
        Objects.requireNonNull(buttonText);
        Objects.requireNonNull(params);
        this.title = title;
        this.buttonText = buttonText;
        this.action = action;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActiveNotifyEntity) {
                ActiveNotifyEntity entity = (ActiveNotifyEntity) other;
                if (this.title.equals(entity.title) && this.buttonText.equals(entity.buttonText) && this.action == entity.action && this.params.equals(entity.params)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Ordered 31-fold over title, buttonText, action, then params added after the final
        // multiply. For example, action 1 adds 1 before that multiply, so it contributes 31 to the
        // result.
        int result = ((this.title.hashCode() * 31 + this.buttonText.hashCode()) * 31 + this.action) * 31;
        return this.params.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order; the builder is reassigned only to split the long
        // chain.
        StringBuilder builder = (new StringBuilder()).append("ActiveNotifyEntity(title=").append(this.title).append(", buttonText=").append(this.buttonText).append(", action=");
        builder = builder.append(this.action).append(", params=").append(this.params).append(")");
        return builder.toString();
    }
}
