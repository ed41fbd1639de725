/*
 * Stands in for the PhotoGridHandlerCallback interface of the object PhotoGridFragment hands to PhotoGridHandler: the members it overrides, as written there.
 */
package unnamed

interface PhotoGridHandlerCallback {
    fun addPhotoClick()
    fun updateHasPhotos()
}
