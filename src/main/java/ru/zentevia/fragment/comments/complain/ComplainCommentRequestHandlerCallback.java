/*
 * Declares the single call that sends a complaint message.
 */
package ru.zentevia.fragment.comments.complain;

interface ComplainCommentRequestHandlerCallback {

	void sendComplain(String complainMessage);
}
