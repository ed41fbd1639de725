/*
 * Operations the drafts screen calls on its list handler.
 */
package ru.zentevia.fragment.shop.draft;

interface DraftHandlerCallback {
    void finishActionMode();
    void updateDraftList();
    int getTotalFound();
    void notifyCrossPostingCompleted(boolean withCrossPosting);
}
