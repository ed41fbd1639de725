/*
 * Contact list filters with string ids; static lookups resolve a filter from a position or its
 * text, or a position from an id.
 */
package ru.zentevia.fragment.contacts.types;

public enum ContactType {

    ALL("all"),
    UNREAD("unread"),
    IMPORTANT("important"),
    ARCHIVE("archive"),
    BLACKLIST("blacklist");

    private final String id;

    ContactType(final String id) {
        this.id = id;
    }

    public String getValue() {
        return id;
    }

    /**
     * 2 gives IMPORTANT; out-of-range values such as 7 give ALL.
     */
    public static ContactType getByInt(final int pos) {
        for (final ContactType contactType : ContactType.values()) {
            if (contactType.ordinal() == pos) {
                return contactType;
            }
        }
        return ContactType.ALL;
    }

    /**
     * "3" gives ARCHIVE; "03" or null gives ALL.
     */
    public static ContactType getByOrdinal(final String pos) {
        for (final ContactType contactType : ContactType.values()) {
            if (String.valueOf(contactType.ordinal()).equals(pos)) {
                return contactType;
            }
        }
        return ContactType.ALL;
    }

    /**
     * For example, "important" gives 2; unknown ids give 0, which is ALL's ordinal.
     */
    public static int getOrdinalById(final String id) {
        for (final ContactType type : ContactType.values()) {
            if (type.id.equals(id)) {
                return type.ordinal();
            }
        }
        return 0;
    }
}
