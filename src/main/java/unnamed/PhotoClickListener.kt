/*
 * Stands in for the PhotoClickListener interface of the object FeedbackWorkAdapter builds (ViewHolderFeedbackWorkItem takes it): the member it overrides, as written there.
 */
package unnamed

interface PhotoClickListener {
    fun openPhotoViewer(position: Int, photo: List<String>)
}
