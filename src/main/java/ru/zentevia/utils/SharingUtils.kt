/*
 * Copies an EntityItem's fields into a new WorkInfo for sharing.
 */
package ru.zentevia.utils

import ru.zentevia.fragment.workpage.model.WorkInfo
import ru.zentevia.server.entities.item.EntityItem

class SharingUtils {

    companion object {
        fun getWorkInfo(work: EntityItem): WorkInfo {
            val workInfo = WorkInfo()

            workInfo.itemId = work.itemId
            // inFavorites feeds both fields: 1 gives true and 1, while 3 gives false and 3.
            workInfo.inFavorite = work.inFavorites == 1
            workInfo.masterName = work.userName
            workInfo.avatar = work.userAvatar
            workInfo.title = work.title
            workInfo.likeCounter = work.inFavorites

            // Key 0 wins over key 1, so keys {1, 2} use key 1's full URL, and keys {2} leave image
            // unset while the URLs are still copied.
            if (work.images.isNotEmpty()) {
                if (work.images.containsKey(0)) {
                    workInfo.image = work.images[0]!!.fullImgUrl
                } else if (work.images.containsKey(1)) {
                    workInfo.image = work.images[1]!!.fullImgUrl
                }

                workInfo.shortUrl = work.workShortUrl
                workInfo.longUrl = work.workLongUrl
            }

            return workInfo
        }
    }

}
