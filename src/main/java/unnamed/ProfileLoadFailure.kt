/*
 * Stands in for the ProfileLoadFailure callback that MyProfileModel.loadProfilePageData takes:
 * the member it calls.
 */
package unnamed

fun interface ProfileLoadFailure {
    fun invoke()
}
