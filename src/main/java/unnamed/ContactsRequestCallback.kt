/*
 * Stands in for the ContactsRequestCallback type of the object ContactsFragment gives
 * ContactsRequestController, where a ContactsCallback is taken; so it is one. The controller's
 * casts name it ContactsFragmentCallback (an import alias there).
 */
package unnamed

interface ContactsRequestCallback : ContactsCallback
