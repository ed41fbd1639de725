/*
 * Builds a vertical profile menu of fifteen MyProfileMenuItem rows once, at construction, then
 * lets setMenuByType choose which rows appear and in what order for each of the three MenuType
 * values. Each row gets a ProfileMenuClickListener holding this view and a fixed index, so a click
 * is identified by that index and not by the row's position on screen. Callers push data in
 * afterwards through rating, counters and setBonusesData, which write straight into rows that
 * already exist. buildMenu runs inside init, so every row is created before any of these setters
 * can be called.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract
import unnamed.ProfileMenuClickListener
import unnamed.ProfileMenuListener
import unnamed.dpToPx

class MyProfileMenuList : LinearLayout {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    init {
        // Rows are stacked top to bottom in the order setMenuByType adds them.
        orientation = VERTICAL
        // Kotlin runs init blocks and property initializers in source order, so this call happens
        // before the initializers declared below. buildMenu may therefore touch only the lateinit
        // rows, and listener, rating and counters get their start values only after it returns.
        buildMenu()
    }

    private lateinit var purchases: MyProfileMenuItem
    private lateinit var messages: MyProfileMenuItem
    private lateinit var reviews: MyProfileMenuItem
    private lateinit var news: MyProfileMenuItem
    private lateinit var tariff: MyProfileMenuItem
    private lateinit var subscriptions: MyProfileMenuItem
    private lateinit var favorites: MyProfileMenuItem
    private lateinit var bonuses: MyProfileMenuItem
    private lateinit var shopRules: MyProfileMenuItem
    private lateinit var support: MyProfileMenuItem
    private lateinit var myBlog: MyProfileMenuItem
    private lateinit var statisticsView: MyProfileMenuItem
    private lateinit var myFinancesView: MyProfileMenuItem
    private lateinit var myProfile: MyProfileMenuItem

    private lateinit var moneyBoxView: MyProfileMenuItem

    var listener: ProfileMenuListener? = null

    /**
     * The initial 0f goes straight into the backing field, so the setter does not run at
     * construction and the reviews row is not touched until a rating is assigned.
     */
    var rating: Float = 0f
        set(rating) {
            field = rating
            // Zero means no rating, so the extra text and the star icon are cleared. Any other
            // value is printed by toString without rounding: 4.5f shows as "4.5" and 4.25f as
            // "4.25", each with the gold star.
            if (rating == 0f) {
                reviews.additional = ""
                reviews.icon = null
            } else {
                reviews.additional = rating.toString()
                reviews.icon = R.drawable.ic_review_star_gold
            }
        }

    /**
     * Only the purchases and messages rows take counters, and only the BUYER layout places those
     * two rows.
     */
    var counters: MyProfileScreenContract.Model.ServiceCounters? = null
        set(counters) {
            field = counters
            // Assigning null stores it but leaves the counters already shown on the rows
            // unchanged.
            if (counters != null) {
                purchases.counter = counters.purchasesCount
                messages.counter = counters.messagesCount
            }
        }

    // Each item's click listener is told apart by the index it is created with.
    private fun buildMenu() {
        // Every row except shopRules shares this one LayoutParams object. The topMargin of 1 pixel
        // leaves a thin gap between stacked rows.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 1
        }
        // Rows are created here but attached only by setMenuByType, so the list shows nothing
        // until that is called. Indices run from 0 to 14, each used once, and follow neither
        // creation nor display order: purchases is 11 and support is 1.
        myProfile = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_my_profile)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 0)
            )
        }
        purchases = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_my_purchases)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 11)
            )
        }
        reviews = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_my_reviews)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 12)
            )
        }
        news = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_news)
            setLayoutParams(layoutParams)
            setOnClickListener(ProfileMenuClickListener(this@MyProfileMenuList, 13))
        }
        subscriptions = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_subscriptions)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 14)
            )
        }
        support = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_support)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 1)
            )
        }
        messages = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_messages)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 2)
            )
        }
        tariff = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_tariffs)
            setLayoutParams(layoutParams)
            setOnClickListener(ProfileMenuClickListener(this@MyProfileMenuList, 3))
        }
        favorites = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_favourite)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 4)
            )
        }
        bonuses = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_bonuses)
            setLayoutParams(layoutParams)
            setOnClickListener(ProfileMenuClickListener(this@MyProfileMenuList, 5))
            // Visibility of this row and of the other flag-driven rows (myBlog, myFinancesView,
            // moneyBoxView) is read from UserPersisted only once, here. A later change to the
            // stored value does not reach an existing list. A GONE row is still added by
            // setMenuByType but takes no space.
            if (UserPersisted.persisted.getBoolean("show_bonus_page", false)) {
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
        shopRules = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_shop_rules)
            // Only shopRules gets its own params, with a 20 dp top margin, which opens a wider gap
            // above it than the 1 pixel used between the other rows.
            val marginParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = 20.dpToPx()
            }
            setLayoutParams(marginParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 6)
            )
        }
        myBlog = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_my_blog)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 7)
            )
            // The row is shown only when the stored blog count is above zero. A missing key reads
            // as 0 and hides the row.
            visibility = if (UserPersisted.persisted.getInt("blogs_count", 0) > 0) {
                VISIBLE
            } else {
                GONE
            }
        }
        statisticsView = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.menu_item_statistics)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 8)
            )
        }
        myFinancesView = MyProfileMenuItem(context).apply {
            // The row is hidden unless the stored show_my_finance flag is true. A missing key
            // reads as false.
            if (UserPersisted.persisted.getBoolean("show_my_finance", false)) {
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
            title = context.getString(R.string.menu_item_my_finance)
            setLayoutParams(layoutParams)
            setOnClickListener(
                ProfileMenuClickListener(this@MyProfileMenuList, 9)
            )
        }
        moneyBoxView = MyProfileMenuItem(context).apply {
            title = context.getString(R.string.send_money)
            setLayoutParams(layoutParams)
            setOnClickListener(ProfileMenuClickListener(this@MyProfileMenuList, 10))
            // Both conditions must hold: the user has an account type and the show_money_box flag
            // is true. Otherwise the row is GONE.
            visibility = if (UserPersisted.hasAccountType() && UserPersisted.persisted.getBoolean(
                    "show_money_box", false
                )) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    /**
     * Both overrides only delegate to LinearLayout, so rating, counters, bonus text and the chosen
     * menu type are not part of the saved state and must be set again on a recreated view.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    /**
     * A null argument returns early and keeps the previous text. Any non-null string replaces that
     * text and sets its colour to orange_sale.
     */
    fun setBonusesData(data: String?) {
        data ?: return
        bonuses.additional = data
        bonuses.additionalColor = context.getColor(R.color.orange_sale)
    }

    /**
     * Each branch first removes all children, so calling this again switches layouts without
     * duplicating rows. The same row objects are re-added and keep their text, counters and
     * visibility. MASTER_LEGAL is MASTER minus the tariff and money box rows. BUYER alone shows
     * purchases and messages, and it never shows favorites, tariff, shopRules, statistics,
     * finances or the money box.
     */
    fun setMenuByType(type: MenuType) {
        when (type) {
            MenuType.MASTER -> {
                removeAllViews()
                addView(myProfile)
                addView(favorites)
                addView(bonuses)
                addView(reviews)
                addView(news)
                addView(tariff)
                addView(subscriptions)
                addView(myBlog)
                addView(shopRules)
                addView(statisticsView)
                addView(myFinancesView)
                addView(moneyBoxView)
                // Support is the last row in every layout.
                addView(support)
            }
            MenuType.BUYER -> {
                removeAllViews()
                addView(myProfile)
                addView(purchases)
                addView(bonuses)
                addView(messages)
                addView(reviews)
                addView(news)
                addView(subscriptions)
                addView(myBlog)
                addView(support)
            }
            MenuType.MASTER_LEGAL -> {
                removeAllViews()
                addView(myProfile)
                addView(favorites)
                addView(bonuses)
                addView(reviews)
                addView(news)
                addView(subscriptions)
                addView(myBlog)
                addView(shopRules)
                addView(statisticsView)
                addView(myFinancesView)
                addView(support)
            }
        }
    }
}
