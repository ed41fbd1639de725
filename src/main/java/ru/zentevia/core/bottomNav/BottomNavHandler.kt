/*
 * Builds and maintains the bottom navigation bar of MainActivity. On construction it subscribes to
 * RxBus event names, finds the BottomNav view and fills it with tabs chosen by login state,
 * account type and server configuration. Tabs are added in this order: Home, then online-sale or
 * search, Cart, then Messages or Favorites for a logged-in user only, and Profile last.
 * updateDynamicItems later swaps single tabs in place without a full rebuild. updateProfileImage
 * fills the Profile tab from a local file or a URL, through a Picasso instance kept in
 * profilePicasso.
 */
package ru.zentevia.core.bottomNav

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import java.io.File
import java.util.Objects

import okhttp3.OkHttpClient

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.bottomNav.bottomNavigation.BadgeIndicator
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.CartItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.FavoritesItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.HomeItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.MessageItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.OnlineSaleItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileImageCallback
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileImageInterceptor
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.SearchItemNav
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.core.persisted.UserPersisted

import unnamed.AppHelpers
import unnamed.BottomNavActivityHolder
import unnamed.BottomNavBadgeUpdater
import unnamed.CallbackDispatcher2
import unnamed.ClickActionHandler
import unnamed.DispatchCallback
import unnamed.DispatchRunnable

class BottomNavHandler(
    val activity: MainActivity,
    val callback: BottomNavActivityHolder
) {

    /**
     * These badges are created in buildMenuByAccountType, which runs from init, so the later !!
     * dereferences depend on that call having happened. Each rebuild replaces them with new
     * instances.
     */
    @JvmField var profileBadge: BadgeIndicator? = null
    @JvmField var cartBadge: BadgeIndicator? = null
    @JvmField var messageBadge: BadgeIndicator? = null
    /**
     * Both stores are resolved from Koin on the first access to value, not when the handler is
     * constructed.
     */
    val ecosystemActivitiesPersisted: Lazy<EcosystemActivitiesPersisted> = KoinJavaComponent.inject(EcosystemActivitiesPersisted::class.java)
    val serverConfigurationPersisted: Lazy<ServerConfigurationPersisted> = KoinJavaComponent.inject(ServerConfigurationPersisted::class.java)
    val bottomNav: BottomNav
    /**
     * Holds the Picasso instance from the latest URL avatar load, so that the next load can shut
     * it down first. It is null until a URL avatar has been loaded.
     */
    private var profilePicasso: Picasso? = null

    companion object {
        /**
         * Index of the tab activated after a rebuild; Home sits here because it is always added
         * first.
         */
        const val defaultIndex = 0
    }

    init {
        // The session subscribes handlers to the avatar-update message and to the four badge
        // events, and each handler is given this instance.
        val rxBusSession = RxBusSession()
        rxBusSession.subscribeMessage(
            "DRAWER_HANDLER_UPDATE_AVATAR",
            { DispatchCallback(this, 16)() }
        )
        rxBusSession.subscribeEvent(
            "BOTTOM_NAV_UPDATE_ALL_EVENTS",
            BottomNavBadgeUpdater(this, 0)
        )
        rxBusSession.subscribeEvent(
            "BOTTOM_NAV_UPDATE_ALL_CART_COUNTER",
            BottomNavBadgeUpdater(this, 1)
        )
        rxBusSession.subscribeEvent(
            "BOTTOM_NAV_UPDATE_ALL_MESSAGES_COUNTER",
            BottomNavBadgeUpdater(this, 2)
        )
        rxBusSession.subscribeEvent(
            "UPDATE_ALL_COUNTERS",
            BottomNavBadgeUpdater(this, 3)
        )
        // The !! throws if the layout has no bottomNavigation view. bottomNav must be assigned
        // before buildMenuByAccountType runs below.
        bottomNav = activity.findViewById(R.id.bottomNavigation)!!
        bottomNav.setTabSelectedListener(CallbackDispatcher2(this, 5))
        buildMenuByAccountType()
    }

    /** Hides the bottom bar (e.g. while the keyboard is shown) or shows it again. */
    fun setHidden(hidden: Boolean) {
        bottomNav.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * The requested type is stored in pendingRequestCode even when no tab matches. The first item
     * whose targetFragment.type equals button.type is activated, and a result of -1 leaves the
     * active tab unchanged.
     */
    fun selectTab(button: BottomNavButton) {
        activity.pendingRequestCode = button.type
        val buttonId = bottomNav.items.indexOfFirst {
            it.targetFragment.type == button.type
        }
        if (buttonId >= 0) {
            bottomNav.setActive(buttonId)
        }
    }

    /**
     * Each check looks up its tab by type, so a check does nothing when that tab is absent, for
     * example Messages or Favorites for a logged-out user.
     */
    fun updateDynamicItems() {
        var result = bottomNav.items.indexOfFirst { it is OnlineSaleItemNav }
        // This is the inverse of the condition in buildMenuByAccountType. After
        // CatalogueIconUpdateHandler stores the current time, stored + 86400 >= now holds, so the
        // online-sale tab is replaced by a search tab at the same index.
        if (result >= 0 && ecosystemActivitiesPersisted.value.persisted.getLong("catalogue_animated_icon_last_show", 0L) + 86400 >= TimeUtils.getCurrentTimeSeconds()) {
            bottomNav.replaceItem(
                SearchItemNav(activity).apply {
                    activeColor = R.color.bottomNavItemAction
                },
                result
            )
        }

        // The two swaps below are opposites, so at most one of them changes the bar in one call.
        // Messages turns into Favorites when there is no account type, and Favorites turns into
        // Messages when there is one.
        result = bottomNav.items.indexOfFirst { it is MessageItemNav }
        if (result >= 0) {
            if (!UserPersisted.hasAccountType()) {
                bottomNav.replaceItem(
                    FavoritesItemNav(
                        activity,
                        Objects.requireNonNull<String>(activity.getString(R.string.favorite_title))
                    ).apply {
                        activeColor = R.color.bottomNavItemAction
                    },
                    result
                )
            }
        }

        val putIdx = bottomNav.items.indexOfFirst { it is FavoritesItemNav }
        if (putIdx >= 0) {
            if (UserPersisted.hasAccountType()) {
                // messageBadge may still belong to an earlier Messages tab. Adding an Android view
                // that already has a parent throws, so the badge is detached before it is handed
                // to the new tab.
                if (messageBadge!!.parent != null) {
                    (messageBadge!!.parent as ViewGroup).removeView(messageBadge)
                }
                bottomNav.replaceItem(
                    MessageItemNav(
                        activity,
                        Objects.requireNonNull<String>(activity.getString(R.string.chats_title))
                    ).apply {
                        activeColor = R.color.bottomNavItemAction
                        setBadgeIndicator(messageBadge!!)
                    },
                    putIdx
                )
            }
        }
    }

    /**
     * Every ProfileItemNav takes the stored avatar path. An existing local file is decoded into
     * circularImageView, and a path that looks like a web address or an image name is loaded with
     * Picasso. Any other non-empty path shows itemImageId. An empty path shows itemImageId for a
     * logged-in user and imageIconUnauthorize otherwise.
     */
    fun updateProfileImage() {
        val path = UserPersisted.getUserAvatar()
        bottomNav.items.forEach { item ->
            if (item is ProfileItemNav) {
                item.pathImageProfile = path
                item.apiKey = ""
                item.authorization = ""
                if(!path.isNullOrEmpty()) {
                    val iconFile = File(path)
                    if (iconFile.exists()) {
                        // decodeFile returns null for a file it cannot decode, and in that case
                        // the item keeps the views it already had.
                        val draw = BitmapFactory.decodeFile(path)
                        if (draw != null) {
                            if (item.isActive) {
                                item.activate()
                            } else if (item.colorInactive != 0) {
                                item.deactivate()
                            }
                            item.imageView.visibility = View.GONE
                            item.circularImageView.visibility = View.VISIBLE
                            item.circularImageView.setImageBitmap(draw)
                        }
                    } else if (path.contains("https") || path.contains("http") || path.contains("www.") || path.contains(".jpg") || path.contains(".png")) {
                        item.imageView.visibility = View.GONE
                        item.circularImageView.visibility = View.VISIBLE
                        if (item.isActive) {
                            item.activate()
                        } else if (item.colorInactive != 0) {
                            item.deactivate()
                        }
                        // A new client is built for each load, so the interceptor gets the item's
                        // current authorization and apiKey values.
                        val client = OkHttpClient.Builder().addInterceptor(
                            ProfileImageInterceptor(
                                item.authorization,
                                item.apiKey
                            )
                        ).build()
                        // Shutting down the previous instance before it is replaced keeps at most
                        // one Picasso created here alive.
                        profilePicasso?.shutdown()
                        val picasso = Picasso.Builder(item.context)
                            .downloader(OkHttp3Downloader(client))
                            .listener { _, _, _ ->
                                // A failed load shows the tab's own icon again.
                                item.error = true
                                item.imageView.visibility = View.VISIBLE
                                item.circularImageView.visibility = View.GONE
                                item.setIconInImageView(item.itemImageId)
                            }.build()
                        profilePicasso = picasso
                        // The tab's own icon serves as the placeholder while loading and as the
                        // error image. NO_CACHE skips Picasso's memory-cache lookup, so the avatar
                        // is fetched again on each call.
                        picasso.load(path)
                            .placeholder(item.context.getDrawable(item.itemImageId) as Drawable)
                            .error(item.context.getDrawable(item.itemImageId) as Drawable)
                            .memoryPolicy(MemoryPolicy.NO_CACHE).into(
                                item.circularImageView,
                                ProfileImageCallback()
                            )
                    } else {
                        item.setIconInImageView(item.itemImageId)
                    }
                } else if (UserPersisted.isUserLoggedIn()) {
                    item.setIconInImageView(item.itemImageId)
                } else {
                    item.setIconInImageView(item.imageIconUnauthorize)
                }
            }
        }
    }

    /**
     * Rebuilds the bar from scratch. Existing items and child views are removed first, so calling
     * this again replaces tabs and badges rather than appending to them.
     */
    fun buildMenuByAccountType() {
        val listOldItems: ArrayList<ItemNav>? = bottomNav.items
        if (listOldItems != null && !listOldItems.isEmpty()) {
            bottomNav.items.clear()
        }
        bottomNav.removeAllViews()
        // All three badges share the same colours, an 18 dp square size and counter mode.
        // cartBadge and profileBadge are always given to their tabs, while messageBadge is used
        // only when a Messages tab is added.
        profileBadge = BadgeIndicator(activity).apply {
            backColor = context.getColor(R.color.base_stack_blue_dark)
            textColor = context.getColor(R.color.baseText)
            layoutParams = FrameLayout.LayoutParams(AppHelpers.dpToPx(18), AppHelpers.dpToPx(18))
            setNeedCounter(true)
        }
        cartBadge = BadgeIndicator(activity).apply {
            backColor = context.getColor(R.color.base_stack_blue_dark)
            textColor = context.getColor(R.color.baseText)
            layoutParams = FrameLayout.LayoutParams(AppHelpers.dpToPx(18), AppHelpers.dpToPx(18))
            setNeedCounter(true)
        }
        messageBadge = BadgeIndicator(activity).apply {
            backColor = context.getColor(R.color.base_stack_blue_dark)
            textColor = context.getColor(R.color.baseText)
            layoutParams = FrameLayout.LayoutParams(AppHelpers.dpToPx(18), AppHelpers.dpToPx(18))
            setNeedCounter(true)
        }

        bottomNav.addItem(
            HomeItemNav(
                activity, Objects.requireNonNull<String>(
                    activity.getString(
                        R.string.home
                    )
                )
            ).apply {
                activeColor = R.color.bottomNavItemAction
            }
        )

        val sConfigPersisted = serverConfigurationPersisted.value.persisted
        // The online-sale tab is added only when show_online_sale_icon is true and more than 86400
        // seconds have passed since the stored last show. For example, a stored 1000 and a current
        // time of 87401 give 87400 < 87401, so online-sale is shown. With the default 0, it shows
        // whenever the flag is set.
        if (sConfigPersisted.getBoolean(
                "show_online_sale_icon",
                false
            ) && ecosystemActivitiesPersisted.value.persisted.getLong("catalogue_animated_icon_last_show", 0L) + 86400 < TimeUtils.getCurrentTimeSeconds()
        ) {
            // Показываем иконку „Онлайн-продажи“ в нижнем меню
            // И скрываем её через 10 секунд
            val onlineSaleItemNav = OnlineSaleItemNav(
                activity, Objects.requireNonNull<String>(
                    activity.getString(
                        R.string.catalog
                    )
                )
            ).apply {
                activeColor = R.color.bottomNavItemAction
            }
            bottomNav.addItem(onlineSaleItemNav)
            // The Handler is bound to the main looper, so the delayed runnable runs on the UI
            // thread 10000 ms later.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DispatchRunnable(this, 2), 10000)
        } else {
            bottomNav.addItem(
                SearchItemNav(
                    activity, Objects.requireNonNull<String>(
                        activity.getString(
                            R.string.catalog
                        )
                    )
                ).apply {
                    activeColor = R.color.bottomNavItemAction
                }
            )
        }
        bottomNav.addItem(
            CartItemNav(
                activity, Objects.requireNonNull<String>(activity.getString(R.string.cart))
            ).apply {
                activeColor = R.color.bottomNavItemAction
                setBadgeIndicator(cartBadge!!)
            }
        )

        // A logged-out user ends with four tabs. A logged-in user gets five: Messages when an
        // account type exists, Favorites otherwise.
        if (UserPersisted.isUserLoggedIn()) {
            if (UserPersisted.hasAccountType()) {
                bottomNav.addItem(MessageItemNav(
                    activity,
                    Objects.requireNonNull<String>(activity.getString(R.string.messages))
                )
                    .apply {
                        activeColor = R.color.bottomNavItemAction
                        setBadgeIndicator(messageBadge!!)
                    },
                )
            } else {
                // Избранное
                bottomNav.addItem(
                    FavoritesItemNav(
                        activity,
                        Objects.requireNonNull<String>(activity.getString(R.string.favorites))
                    ).apply {
                        activeColor = R.color.bottomNavItemAction
                    }
                )
            }
        }
        // Добавляем рубрику «Профиль»
        val profileItemNav = ProfileItemNav(
            activity,
            Objects.requireNonNull<String>(activity.getString(R.string.profile)),
            R.drawable.ic_profile_holo
        )
            .apply {
                activeTextId = R.color.bottomNavItemAction
                activeColor = R.color.bottomNavItemAction
                inactiveColor = R.color.baseGray
                inactiveTextId = R.color.baseGray
                setBadgeIndicator(profileBadge!!)
            }
        bottomNav.addItem(profileItemNav)

        // Все рубрики добавлены, теперь построим меню
        if (listOldItems != null && listOldItems.size > 0) {
            bottomNav.deactivateAll()
            for (i in 0 until bottomNav.items.size) {
                val itemNav = bottomNav.items[i]
                if (i == defaultIndex) {
                    itemNav.activate()
                }
                itemNav.setOnClickListener(
                    ClickActionHandler(
                        bottomNav,
                        itemNav,
                        i,
                        1
                    )
                )
                if (itemNav.parent != null) {
                    (itemNav.parent as ViewGroup).removeView(itemNav)
                }
                bottomNav.addView(itemNav)
            }
        }
    }
}
