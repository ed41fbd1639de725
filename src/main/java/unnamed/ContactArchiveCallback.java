package unnamed;

/**
 * Stands in for the ContactArchiveCallback type of the object that ContactsFragment (given to ContactArchiveHandler) builds with an empty body, where a
 * ContactArchiveListener is taken; so it is one, and adds no members.
 */
public interface ContactArchiveCallback extends ContactArchiveListener {
}
