/*
 * Maps each journal favorite filter to a request type id, a title string and a tab position, and
 * converts between positions and type ids. ALL sits at position -1, outside the tag list.
 */
package ru.zentevia.presentation.fragment.favorites.journal.filter

import android.content.Context
import ru.zentevia.R
import ru.zentevia.presentation.fragment.filters.entities.TagData

enum class JournalFavoriteFilterType(val type: Int, val stringId: Int, val position: Int) {
    ALL(100, R.string.all, -1),
    BLOG(2, R.string.blogs, 0),
    MASTER_CLASS(3, R.string.master_classes, 1),
    NEWS(6, R.string.news, 2),
    PUBLISH(4, R.string.publications, 3),
    EVENTS(5, R.string.events, 4);

    companion object {
        /**
         * Returns the type of the entry at that position, e.g. 2 gives NEWS's 6 and -1 gives ALL's
         * 100; an unmatched index gives 0.
         */
        fun getItemByPosition(index: Int): Int {
            for (value in values()) if (value.position == index) return value.type
            return 0
        }

        /**
         * Builds tags for every entry except ALL, in position order, reusing each entry's type id
         * and string; the third argument is always 0.
         */
        fun getTagList(context: Context): ArrayList<TagData> {
            val array = ArrayList<TagData>()
            array.add(TagData(2, context.getString(R.string.blogs), 0))
            array.add(TagData(3, context.getString(R.string.master_classes), 0))
            array.add(TagData(6, context.getString(R.string.news), 0))
            array.add(TagData(4, context.getString(R.string.publications), 0))
            array.add(TagData(5, context.getString(R.string.events), 0))
            return array
        }

        /**
         * Inverse lookup: type 6 gives 2, while ALL's 100 and any unknown id both give -1.
         */
        fun getPositionByItemTypeId(id: Int): Int {
            for (value in values()) if (value.type == id) return value.position
            return -1
        }
    }
}
