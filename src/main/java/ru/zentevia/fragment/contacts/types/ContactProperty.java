/*
 * Fixed set of contact properties, each carrying a lowercase string id that getValue returns.
 */
package ru.zentevia.fragment.contacts.types;

public enum ContactProperty {

    IMPORTANT("important"),
    UNREAD("unread"),
    BLACKLIST("blacklist"),
    ARCHIVE("archive");

    private final String id;

    ContactProperty(final String id) {
        this.id = id;
    }

    public String getValue() {
        return id;
    }
}
