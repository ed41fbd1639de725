/*
 * Stands in for the MyProfileListener interface of the object MyProfilePresenter hands to its
 * view: the members that object overrides, as written there, and the header actions MasterProfileView
 * calls (onboarding, profile editing, adding a photo), and the profile click of the shop view
 * (ViewClickDispatcher kind 12: reload the own profile and open it).
 */
package unnamed

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

interface MyProfileListener {
    fun onViewedWorkClick(workInfo: EntityWorkInfo)
    fun uploadViewedBlock()
    fun onWorkCartClick(workInfo: EntityWorkInfo)
    fun onWorkFavoriteClick(workInfo: EntityWorkInfo)
    fun onMyWorksClick()
    fun onPurchaseClick(id: Long, name: String?)
    fun onSaleClick(id: Long, name: String?)
    fun onShopClick()
    fun onSettingsClick()
    fun onClubCardClick()
    fun onSupportClick()
    fun onDebugClick()
    fun onServicesClick()
    fun onCreateShopClick()
    fun onAppUpdateClick()
    fun onPurchasesClick()
    fun onOnBoardingClick()
    fun onEditClick()
    fun onAddPhotoClick()
    fun onOwnProfileClick()
}
