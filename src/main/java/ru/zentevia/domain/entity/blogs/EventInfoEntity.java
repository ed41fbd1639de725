/*
 * Stores a non-null label and value pair and compares, hashes and prints it by both strings.
 */
package ru.zentevia.domain.entity.blogs;

import unnamed.ComposeUtils2;

public final class EventInfoEntity {
    public final String label;
    public final String value;

    public EventInfoEntity(String label, String value) {
        // A null label or value throws NullPointerException here.
        label.getClass();
        value.getClass();
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EventInfoEntity)) return false;
        EventInfoEntity that = (EventInfoEntity) obj;
        return this.label.equals(that.label) && this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // Order matters: label "b" and value "a" give 98 * 31 + 97 = 3135, while label "a" and
        // value "b" give 3105.
        int result = this.label.hashCode() * 31;
        return this.value.hashCode() + result;
    }

    @Override
    public String toString() {
        return ComposeUtils2.concatFiveStrings("EventInfoEntity(label=", this.label, ", value=", this.value, ")");
    }
}
