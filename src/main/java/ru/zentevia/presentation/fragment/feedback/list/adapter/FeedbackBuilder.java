/*
 * Declares an empty final class with no fields or methods.
 */
package ru.zentevia.presentation.fragment.feedback.list.adapter;

public final class FeedbackBuilder {}
