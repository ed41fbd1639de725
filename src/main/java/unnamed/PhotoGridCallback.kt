/*
 * Stands in for the PhotoGridCallback interface of the object PhotoGridFragment hands to PhotoGrid: the members it overrides, as written there.
 */
package unnamed

interface PhotoGridCallback {
    fun addPhotoClick()
    fun updateHasPhotos()
}
