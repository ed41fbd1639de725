/*
 * Stands in for the FeedbackAdapterListener type of the object FeedbackUiHandler gives
 * FeedbackAdapter, where a FeedbackListListener is taken; so it is one.
 */
package unnamed

interface FeedbackAdapterListener : FeedbackListListener
