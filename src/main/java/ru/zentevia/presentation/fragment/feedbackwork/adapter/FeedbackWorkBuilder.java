/*
 * Declares an empty final class that has no fields or methods.
 */
package ru.zentevia.presentation.fragment.feedbackwork.adapter;

public final class FeedbackWorkBuilder {

}
