/*
 * Contact list filters, each with a lowercase label matching its name. ALL is the only one without
 * a ContactProperty of the same name.
 */
package ru.zentevia.presentation.fragment.contacts.types;

public enum ContactType {
    ALL("all"),
    UNREAD("unread"),
    IMPORTANT("important"),
    ARCHIVE("archive"),
    BLACKLIST("blacklist");
    
    public final String label;

    ContactType(String str) {
        this.label = str;
    }
}
