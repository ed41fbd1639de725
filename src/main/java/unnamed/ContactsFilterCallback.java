package unnamed;

/**
 * Stands in for the ContactsFilterCallback type of the object that ContactsFragment (given to ContactFilterMethods) builds with an empty body, where a
 * ContactFilterActions is taken; so it is one, and adds no members.
 */
public interface ContactsFilterCallback extends ContactFilterActions {
}
