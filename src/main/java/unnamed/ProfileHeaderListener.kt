/*
 * Stands in for the ProfileHeaderListener interface of the object MasterProfileView hands to MyProfileHeaderView: the members it overrides, as written there.
 */
package unnamed

interface ProfileHeaderListener {
    fun onHeaderProfileOpen()
    fun onHeaderProfileView()
    fun onHeaderRouterNavigate()
    fun onHeaderEditClick()
    fun onHeaderShopClick()
    fun onAvatarClick()
    fun onAddPhotoClick()
}
