/*
 * Declares the cancel and progress-hiding calls that the dialog makes on its form.
 */
package ru.zentevia.fragment.comments.complain;

interface ComplainCommentUIHandlerCallback {

	void cancelAction();

	void hideProgress();
}
