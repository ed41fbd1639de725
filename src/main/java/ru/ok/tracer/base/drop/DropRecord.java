/*
 * Immutable value counting how many times an event was recorded with a given reason. Equality and
 * hashing cover all three fields, so two records are equal only when event, reason and count all
 * match.
 */
package ru.ok.tracer.base.drop;

public final class DropRecord {

    public final int count;
    public final String event;
    public final String reason;

    public DropRecord(String event, String reason, int count) {
        this.event = event;
        this.reason = reason;
        this.count = count;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DropRecord) {
                DropRecord that = (DropRecord) other;
                // event and reason are dereferenced directly, so both must be non-null.
                return this.event.equals(that.event) && this.reason.equals(that.reason) && this.count == that.count;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.event.hashCode();
        // Combined as (h(event) * 31 + h(reason)) * 31 + count, with int overflow wrapping; for
        // example, hashes 1 and 2 with count 3 give (31 + 2) * 31 + 3 = 1026.
        return (((result * 31) + this.reason.hashCode()) * 31) + this.count;
    }

    @Override // java.lang.Object
    public String toString() {
        return "DropRecord(event='" + this.event + "', reason='" + this.reason + "', count=" + this.count + ')';
    }
}
