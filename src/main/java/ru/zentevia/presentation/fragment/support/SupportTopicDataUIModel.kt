/*
 * Holds one support topic as an id plus optional title; two instances are equal only when both id
 * and title match.
 */
package ru.zentevia.presentation.fragment.support

class SupportTopicDataUIModel(val topicId: Int, val title: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportTopicDataUIModel) return false
        if (topicId != other.topicId) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = topicId
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null title prints as an empty string.
        return title ?: ""
    }
}
