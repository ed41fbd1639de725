package unnamed;

/**
 * Stands in for the ContactsUICallback type of the object that ContactsFragment (given to ContactsUIHandler) builds with an empty body, where a
 * ContactsUIListener is taken; so it is one, and adds no members.
 */
public interface ContactsUICallback extends ContactsUIListener {
}
