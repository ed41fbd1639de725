/*
 * Lets the masters search be restarted with a new query string.
 */
package ru.zentevia.fragment.masters;

interface MastersHandlerCallback {
    void restartSearch(String query);
}
