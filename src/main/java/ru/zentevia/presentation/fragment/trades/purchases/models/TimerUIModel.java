/*
 * Immutable value pairing a display text of time left with an id. equals and hashCode use both
 * fields, so two instances with the same text and id are equal.
 */
package ru.zentevia.presentation.fragment.trades.purchases.models;

public final class TimerUIModel {
    public final String timeLeft;
    public final long id;

    public TimerUIModel(String timeLeft, long id) {
        this.timeLeft = timeLeft;
        this.id = id;
    }

    @Override
    public final String toString() {
        return "TimerUIModel(timeLeft=" + this.timeLeft + ", id=" + this.id + ')';
    }

    @Override
    public final int hashCode() {
        int hash = this.timeLeft.hashCode();
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; timeLeft must not be
        // null, since hashCode and equals call methods on it.
        hash = hash * 31 + (int) (this.id ^ this.id >>> 32);
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TimerUIModel)) {
            return false;
        } else {
            TimerUIModel other = (TimerUIModel) obj;
            return this.timeLeft.equals(other.timeLeft) && this.id == other.id;
        }
    }
}
