/*
 * Stands in for the ComplainCommentListener type ComplainCommentRequestHandler takes: the member
 * its sendComplain error reference (ComplainCommentRequestHandlerSendComplain2) calls.
 */
package unnamed

interface ComplainCommentListener {
    fun onRequestError()
}
