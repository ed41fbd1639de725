package ru.zentevia.presentation.fragment.workpage.model

/**
 * The work shown by the work page, as the menu handler fills it (fillWorkInfo) and ShareWorkDialog
 * reads it. The dialog reads the Java fields; the handler writes them through its own names:
 * workShortUrl is the copied link, workLongUrl the shared one.
 */
class WorkInfo {
    var itemId: Long = 0
    var inFavorites: Boolean = false
    var likeCounter: Int = 0
    var isInFavorite: Boolean
        get() = inFavorites
        set(value) { inFavorites = value }
    var userAvatar: String? = null

    @JvmField var authorString: String? = null
    @JvmField var text: String? = null
    @JvmField var image: String? = null
    @JvmField var shareUrl: String? = null
    @JvmField var link: String? = null

    var userName: String?
        get() = authorString
        set(value) { authorString = value }
    var title: String?
        get() = text
        set(value) { text = value }
    var imageUrl: String?
        get() = image
        set(value) { image = value }
    var workShortUrl: String?
        get() = shareUrl
        set(value) { shareUrl = value }
    var workLongUrl: String?
        get() = link
        set(value) { link = value }
}
