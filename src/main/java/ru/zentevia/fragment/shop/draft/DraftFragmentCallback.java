/*
 * A single hook that lets other code ask the draft screen to reload its list.
 */
package ru.zentevia.fragment.shop.draft;

public interface DraftFragmentCallback {
    void updateDraftList();
}
