/*
 * Maps each blog content filter to the integer code that item content types are compared against.
 */
package ru.zentevia.fragment.blog

enum class BlogFilterType(val type: Int) {
    ALL(0),
    BLOG(1),
    MASTER_CLASS(2),
    PUBLISH(3),
    ANNOUNCE_MASTER_CLASS(4),
    EVENTS(5)
}
