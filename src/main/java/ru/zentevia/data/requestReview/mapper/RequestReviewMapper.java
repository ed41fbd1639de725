/*
 * Declares an empty final mapper class with no members or state.
 */
package ru.zentevia.data.requestreview.mapper;

public final class RequestReviewMapper {}
