/*
 * Package-private callbacks for list updates, ending action mode, cross-posting completion and the
 * found total.
 */
package ru.zentevia.presentation.fragment.shop.draft;

interface DraftHandlerCallback {
    void updateDraftList();
    void finishActionMode();
    void notifyCrossPostingCompleted();
    int getTotalFound();
}
