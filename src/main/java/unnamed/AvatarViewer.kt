/*
 * Stands in for the AvatarViewer type MasterBlockHandler casts its profile target to: the member
 * it calls there.
 */
package unnamed

interface AvatarViewer {
    fun showAvatar(avatarUrl: String)
}
