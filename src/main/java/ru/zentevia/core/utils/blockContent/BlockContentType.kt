/*
 * Kinds of blockable content, each mapped to a distinct integer id from 1 through 9.
 */
package ru.zentevia.core.utils.blockContent

enum class BlockContentType(val id: Int) {
    USER(1), ARTICLE(2), ARTICLE_COMMENT(3), FEED_ENTITY(4), PURCHASE_FEEDBACK(5), COLLECTION(6), OBJECT_REVIEW(7), DEAL(8), COLLECTION_COMMENT(9)
}
