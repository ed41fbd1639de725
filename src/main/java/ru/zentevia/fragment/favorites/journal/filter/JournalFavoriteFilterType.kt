/*
 * Maps journal favorite categories to a server type id, a label string resource and a tab
 * position, and converts between tab position and type id in both directions.
 */
package ru.zentevia.fragment.favorites.journal.filter

import android.content.Context
import ru.zentevia.R
import ru.zentevia.fragment.filters.entities.TagData

@Suppress("MagicNumber")
enum class JournalFavoriteFilterType(
    val type: Int,
    val stringId: Int,
    val position: Int
) {
    /**
     * ALL has position -1, so no tab index from 0 upward matches it, yet getItemByPosition(-1)
     * still yields type 1.
     */
    ALL(1, R.string.all, -1),
    BLOG(2, R.string.blogs, 0),
    MASTER_CLASS(3, R.string.master_classes, 1),
    NEWS(6, R.string.news, 2),
    PUBLISH(4, R.string.publications, 3),
    EVENTS(5, R.string.events, 4);

    companion object {

        /**
         * Linear scan over the constants; an index with no match, such as 5, returns 0, which is
         * no constant's type.
         */
        fun getItemByPosition(index: Int): Int {
            for (value in values()) {
                if (value.position == index) {
                    return value.type
                }
            }
            return 0
        }

        /**
         * Returns -1 both for an unknown id and for ALL's id 1, so callers cannot tell the two
         * apart.
         */
        fun getPositionByItemTypeId(id: Int): Int {
            for (value in values()) {
                if (value.type == id) {
                    return value.position
                }
            }
            return -1
        }

        /**
         * Builds one tag per category except ALL, in position order 0 to 4, each with a count of
         * 0.
         */
        fun getTagList(context: Context): ArrayList<TagData> {
            val tagList = ArrayList<TagData>()
            tagList.add(TagData(BLOG.type, context.getString(BLOG.stringId), 0))
            tagList.add(TagData(MASTER_CLASS.type, context.getString(MASTER_CLASS.stringId), 0))
            tagList.add(TagData(NEWS.type, context.getString(NEWS.stringId), 0))
            tagList.add(TagData(PUBLISH.type, context.getString(PUBLISH.stringId), 0))
            tagList.add(TagData(EVENTS.type, context.getString(EVENTS.stringId), 0))
            return tagList
        }
    }
}
