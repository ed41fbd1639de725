/*
 * Four contact flags, each with a lowercase string label equal to its own name.
 */
package ru.zentevia.presentation.fragment.contacts.types;

public enum ContactProperty {
    IMPORTANT("important"),
    UNREAD("unread"),
    BLACKLIST("blacklist"),
    ARCHIVE("archive");
    
    public final String label;

    ContactProperty(String str) {
        this.label = str;
    }
}
