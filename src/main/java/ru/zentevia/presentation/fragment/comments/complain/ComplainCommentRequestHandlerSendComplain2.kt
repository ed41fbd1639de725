/*
 * Wraps a listener so that calling the wrapper with no arguments runs that listener's
 * onRequestError, and the call always yields Unit to fit the () -> Any? type.
 */
package ru.zentevia.presentation.fragment.comments.complain

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ComplainCommentListener
import unnamed.NoArgAction2

// Bound reference to the listener's onRequestError
internal class ComplainCommentRequestHandlerSendComplain2(receiver: Any?)
    : FunctionReferenceImpl(0, receiver, ComplainCommentListener::class.java, "onRequestError", "onRequestError()V", 0),
    () -> Any? {
    override fun invoke(): Any {
        (boundReceiver as ComplainCommentListener).onRequestError()
        return Unit
    }
}
