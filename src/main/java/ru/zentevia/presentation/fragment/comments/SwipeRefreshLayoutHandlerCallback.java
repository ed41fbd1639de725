/*
 * Declares setters for a refresh view's visibility and its refreshing state.
 */
package ru.zentevia.presentation.fragment.comments;

interface SwipeRefreshLayoutHandlerCallback
{

    void setVisibility(int visibility);

    void setRefreshing(boolean refreshing);

}
