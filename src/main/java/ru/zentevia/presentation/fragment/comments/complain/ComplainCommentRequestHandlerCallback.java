/*
 * Declares a single hook that sends a complaint with a reason string.
 */
package ru.zentevia.presentation.fragment.comments.complain;

interface ComplainCommentRequestHandlerCallback
{
    void sendComplain(String reason);
}
