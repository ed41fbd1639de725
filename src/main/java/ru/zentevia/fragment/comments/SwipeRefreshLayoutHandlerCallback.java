/*
 * Lets callers toggle the refresh spinner and its visibility without knowing the concrete view.
 */
package ru.zentevia.fragment.comments;

interface SwipeRefreshLayoutHandlerCallback {

    void setRefreshing(boolean isRefreshing);

    void setVisibility(int visibility);
}
