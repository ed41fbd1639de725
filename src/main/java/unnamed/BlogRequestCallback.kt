/*
 * Stands in for the BlogRequestCallback type of the object BlogViewModel passes to
 * BlogRequestRepository, where a BlogCallback is taken; so it is one.
 */
package unnamed

interface BlogRequestCallback : BlogCallback
