/*
 * Stands in for the ContactsCallback type ContactsRequestController takes: the member it reads.
 */
package unnamed

import ru.zentevia.presentation.fragment.contacts.ContactsFragment

interface ContactsCallback {
    val fragment: ContactsFragment
}
