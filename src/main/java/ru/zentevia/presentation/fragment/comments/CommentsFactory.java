/*
 * Final class with no members and no behaviour of its own.
 */
package ru.zentevia.presentation.fragment.comments;

public final class CommentsFactory {
}
