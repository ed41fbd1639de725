/*
 * Declares one hook that restarts a search with the given query text.
 */
package ru.zentevia.presentation.fragment.masters;

interface MastersHandlerCallback
{

    void restartSearch(String mEditViewString);

}
