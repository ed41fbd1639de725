/*
 * Declares two UI hooks for a complaint screen: cancelling the action and hiding progress.
 */
package ru.zentevia.presentation.fragment.comments.complain;

interface ComplainCommentUIHandlerCallback
{
    void cancelAction();

    void hideProgress();
}
