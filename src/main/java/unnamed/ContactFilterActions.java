package unnamed;

import ru.zentevia.presentation.fragment.contacts.types.ContactType;

/**
 * Stands in for the ContactFilterActions type that ContactFilterMethods uses: the member it calls with the
 * picked contact type (ContactsFragment implements it).
 */
public interface ContactFilterActions {
    void applyFilter(ContactType type);
}
