/*
 * Stands in for the ProfileMenuListener interface of the object MasterProfileView hands to MyProfileMenuList: the members it overrides, as written there,
 * and the tariffs, finances and subscriptions rows that ProfileMenuClickListener calls.
 */
package unnamed

interface ProfileMenuListener {
    fun onMenuPaymentClick()
    fun onMenuOrdersClick()
    fun onMenuProfileClick()
    fun onMenuSupportClick()
    fun onMenuHelpClick()
    fun onMenuStatisticsClick()
    fun onMenuRefreshClick()
    fun onMenuFavoritesClick()
    fun onMenuFeedClick()
    fun onMenuBonusesClick()
    fun onMenuContactsClick()
    fun onMenuWorksClick()
    fun onMenuBlogClick()
    fun onMenuMoneyBoxClick()
    fun onMenuFeedbackClick()
    fun onTariffsClick()
    fun onFinancesClick()
    fun onSubscriptionsClick()
}
