/*
 * Gives each blog filter a fixed integer code, from 0 to 5.
 */
package ru.zentevia.presentation.fragment.blog

/**
 * Типы фильтров блога
 */
enum class BlogFilterType (val type: Int) {
    ALL(0),
    BLOG(1),
    MASTER_CLASS(2),
    PUBLISH(3),
    ANNOUNCE_MASTER_CLASS(4),
    EVENTS(5)
}
