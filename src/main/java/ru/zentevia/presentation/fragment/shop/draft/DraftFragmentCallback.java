/*
 * Single-method callback for requesting that the draft list be updated.
 */
package ru.zentevia.presentation.fragment.shop.draft;

public interface DraftFragmentCallback {
    void updateDraftList();
}
