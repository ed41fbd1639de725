/*
 * Fills a RecyclerView with the activity feed: the EntityFeeds list mixed with an optional header
 * row, a CAS works block, a personal recommendation block and a trailing progress or end row.
 * getItemViewType and the toFeedPosition, toDataPosition and toAdapterPosition helpers each encode
 * where those extra rows sit, so a change to the layout has to be made in each of them and in
 * getItemCount. onCreateViewHolder turns a view type back into a holder, and onBindViewHolder
 * fills it from feeds, casWorks or the recommendation interactor. The shared callbacks object
 * turns clicks into fragment navigation, complaint dialogs and hide dialogs. Data changes go
 * through setFeeds, appendFeeds, insertFeeds, removeFeed and getItemsInfo, and they refresh the
 * list with notifyDataSetChanged.
 */
package ru.zentevia.presentation.fragment.feed.adapter

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.MainActivity
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.R
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import ru.zentevia.domain.persistence.PersonalRecommendations
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.usecase.item.GetParamsByObjectIdsUseCase
import ru.zentevia.presentation.fragment.chat.ChatFragment
import ru.zentevia.presentation.fragment.collection.CollectionFragment
import ru.zentevia.presentation.fragment.feed.FeedFragment
import ru.zentevia.presentation.fragment.feed.FeedHandler
import ru.zentevia.presentation.fragment.feed.FeedStringUtils
import ru.zentevia.presentation.fragment.feed.FeedType
import ru.zentevia.presentation.fragment.feed.HideFeedCallback
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.shop.shop.ItemType
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.presentation.fragment.topic.TopicPageFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import unnamed.CollectionIdKeys
import unnamed.FeedActionListener
import unnamed.FeedAdapterListener

/**
 * The CAS binding casts activity to MainActivity, and the item, user and hide clicks cast fragment
 * to FeedFragment, so these paths throw with any other type; headerShown adds a row at index 0.
 */
class FeedAdapter(
    @JvmField val activity: Activity,
    @JvmField val fragment: Fragment,
    private var headerShown: Boolean,
    @JvmField val listener: FeedAdapterListener
) : RecyclerView.Adapter<BannerableViewHolder>() {
    companion object {
        /**
         * This value is both the progress row's view type and the value onCreateViewHolder
         * compares after unshifting; the other reserved types, -1 to -4, are plain literals.
         */
        const val VIEW_TYPE_PROGRESS = 0
    }

    /**
     * Builds an adapter with no header row, so feed rows start one slot earlier.
     */
    constructor(activity: Activity, fragment: Fragment, listener: FeedAdapterListener) :
            this(activity, fragment, false, listener)

    /**
     * Inflates feed, progress and end rows; the header, CAS and recommendation rows inflate from
     * parent.context instead.
     */
    private val inflater = activity.layoutInflater
    /**
     * Koin's inject returns a lazy delegate, so each dependency here is resolved on first access
     * rather than at construction.
     */
    private val addToFavoriteUseCase by inject<AddWorkToFavoriteUseCase>(AddWorkToFavoriteUseCase::class.java)
    private val removeFromFavoriteUseCase by inject<RemoveWorkFromFavoriteUseCase>(
        RemoveWorkFromFavoriteUseCase::class.java
    )
    private val paramsUseCase by inject<GetParamsByObjectIdsUseCase>(GetParamsByObjectIdsUseCase::class.java)
    private val pushStatistics by inject<PushStatistics>(PushStatistics::class.java)
    private val yandexAnalytics by inject<YandexAnalytics>(YandexAnalytics::class.java)
    /**
     * Read on work clicks to decide whether adult content needs age confirmation first.
     */
    val userProperties by inject<UserPropertiesPersisted>(UserPropertiesPersisted::class.java)
    private val personalRecommendationInteractor by inject<GetPersonalRecommendationInteractor>(
        GetPersonalRecommendationInteractor::class.java
    )
    /**
     * When true, slot 1 after any header is the CAS block and every later row moves down one; it
     * also adds one to getItemCount.
     */
    @JvmField var hasFooter = true

    /**
     * Feed rows in display order; the extra rows are derived from positions and are not stored
     * here.
     */
    @JvmField internal val feeds = arrayListOf<EntityFeeds>()
    /**
     * Chooses the trailing row: the progress spinner while true, the end marker once false.
     */
    var hasMore = false
    var isLoading = false
    /**
     * Null until CAS data arrives; while it is null, the CAS row binds nothing and its holder
     * callbacks do nothing.
     */
    @JvmField var casWorks: ArrayList<EntityWorkInfo>? = null
    @JvmField var currencyData: EntityCurrencyData? = null
    /**
     * Passed both to the interactor request and to bindRecommendations each time the
     * recommendation block binds.
     */
    var recommendationData: PersonalRecommendationData? = null

    /**
     * Set to true by toFeedPosition once a position of 11 or more is bound; nothing in this class
     * resets it.
     */
    var bannerShown = false

    override fun getItemCount(): Int {
        // The leading 1 is the trailing progress or end row, the last 1 the recommendation block
        // after feeds[2]. For example, 5 feeds with header and footer give 1 + 5 + 1 + 1 + 1 = 9 rows.
        return 1 + feeds.size + (if (headerShown) 1 else 0) + (if (hasFooter) 1 else 0) + (if (feeds.size >= 3) 1 else 0)
    }

    /**
     * Reserved types are -2 header, -3 CAS block, -4 recommendations, 0 progress and -1 end. Feed
     * types are shifted left one bit. With header and footer, positions 0..7 give -2, feeds[0],
     * -3, feeds[1], feeds[2], -4, feeds[3], then the next feeds and progress or end.
     */
    override fun getItemViewType(i: Int): Int {
        var position = i

        if (position == 0 && headerShown) {
            return -2
        }

        if (headerShown) {
            position--
        }

        // The CAS slot takes index 1 of the positions that remain after the header; every index
        // past it steps back one.
        if (hasFooter) {
            if (position == 1) {
                return -3
            } else if (position > 1) {
                position--
            }
        }

        // After the CAS shift, index 3 is the recommendation block, and later indexes step back
        // over it.
        if (position == 3) {
            return -4
        }
        if (position > 3) position--

        return when {
            // Indexes past the last feed form the trailing row. Example: with 5 feeds, header and
            // footer, adapter position 8 becomes 7, then 6, then 5, which lies beyond feeds[4], so
            // the row is progress or end.
            position > feeds.size - 1 -> when {
                hasMore -> VIEW_TYPE_PROGRESS
                else -> -1
            }
            else -> feeds[position].feedType shl 1
        }
    }

    /**
     * The index is mapped to a feeds index first; the mapped value only matters to feed holders,
     * and the CAS and recommendation branches ignore it.
     */
    override fun onBindViewHolder(holder: BannerableViewHolder, i: Int) {
        // toFeedPosition also sets bannerShown as a side effect once i reaches 11.
        val position = toFeedPosition(i)
        when (holder) {
            is ViewHolderWork -> {
                val iv_image = holder.avatarImage
                val tv_rating = holder.priceText
                val tv_counter = holder.basketButton
                val feedData = feeds[position]
                // Every feed holder reads only news[0] and expects it to be an EntityNewFeed; an
                // empty news list or any other element type throws here.
                val feed: EntityNewFeed = feedData.news[0] as EntityNewFeed
                PhotoUtils.loadCircleImage(
                    iv_image,
                    2131165467,
                    2131231119,
                    2131231510,
                    feedData.userAvatar
                )
                holder.authorText.text = feedData.userName
                holder.subtitleText.text = "${FeedStringUtils.formatFeedDate(
                    itemsBuilder.activity,
                    feed.itemDt
                )} ${feedData.description}"
                holder.coverImage.layoutParams = itemsBuilder.workItemParams
                // Adult items are blurred unless the age is confirmed; a null adultService counts
                // as unconfirmed because null != false is true.
                holder.blurView.visibility =
                    if ((itemsBuilder.activity as MainActivity).adultService?.isAdultAgeUnconfirmed() != false
                        && feed.isContainsAdultItem
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The image load receives the blur state that was just set, so the cover and the
                // overlay agree.
                PhotoUtils.loadImage(
                    holder.coverImage,
                    2131231439,
                    2131231516,
                    feed.smallImgUrl[0],
                    holder.blurView.isVisible,
                    null
                )
                holder.titleText.text = feed.title
                // Item type 2 shows a fixed string in smaller 16sp text; every other type shows
                // the price at 22sp.
                if (feed.additional.itemType != 2) {
                    tv_rating.text = feed.additional.price
                    tv_rating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                } else {
                    tv_rating.text = itemsBuilder.activity.getString(2131952483)
                    tv_rating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                val footerContext = itemsBuilder.workFooterBuilder.activity
                val isInBasket = feed.additional.isInBasket
                val isPurchasedDg = feed.additional.isPurchasedDg
                val itemType = feed.additional.itemType
                // The button label depends on item type: type 2 has one fixed label, type 3
                // switches on isPurchasedDg, and any other type switches on isInBasket.
                when (itemType) {
                    2 -> tv_counter.text = footerContext.getString(2131953642)
                    3 -> tv_counter.text =
                        footerContext.getString(if (isPurchasedDg) 2131952326 else 2131951890)
                    else -> tv_counter.text =
                        footerContext.getString(if (!isInBasket) 2131951685 else 2131952598)
                }
                // The button is disabled only for a basket item that is not type 2. Example: type
                // 1 in the basket gives false, type 2 in the basket gives true, and type 3 not in
                // the basket gives true.
                tv_counter.isEnabled = !(itemType != 2 && isInBasket)
                holder.favoriteButton.setImageResource(
                    if (feed.additional.isInFavorite) 2131231096 else 2131231095
                )
            }
            is ViewHolderInterview -> itemsBuilder.bindJournalPost(
                feeds, holder,
                position
            )
            is ViewHolderJournalPost -> itemsBuilder.bindJournalPost(
                feeds, holder,
                position
            )
            is ViewHolderCollection -> {
                val feedData = feeds[position]
                val feed: EntityNewFeed = feedData.news[0] as EntityNewFeed
                PhotoUtils.loadCircleImage(
                    holder.coverView,
                    2131165467,
                    2131231119,
                    2131231510,
                    feedData.userAvatar
                )
                holder.userNameView.text = feedData.userName
                holder.subtitleView.text =
                    FeedStringUtils.formatFeedDate(itemsBuilder.activity, feed.itemDt) + " " + feedData.description
                holder.titleView.text = feed.title
                // Collections do not use the date view, so it is hidden on every bind.
                holder.dateView.visibility = View.GONE
                // A fresh grid adapter per bind means imagePaths starts empty, so a recycled holder
                // never accumulates images.
                val gridAdapter = CollectionAdapter(itemsBuilder.itemParams)
                // The grid height is fixed from itemsBuilder and is not measured from the image
                // count.
                holder.itemsGrid.run {
                    adapter = gridAdapter
                    layoutParams.height = itemsBuilder.rowsHeight
                }
                gridAdapter.run {
                    circular = feed.isContainsAdultItem
                    imagePaths.addAll(feed.smallImgUrl)
                }
                // Own feeds hide the menu; any other author's feed gets a complaint action flagged
                // as a collection.
                if (feedData.userId == UserPersisted.getUserId()) {
                    holder.menuButton.visibility = View.GONE
                } else {
                    holder.menuButton.run {
                        visibility = View.VISIBLE
                        setOnClickListener { callbacks.onComplainClick(feedData, true) }
                    }
                }
            }
            is ViewHolderStatus -> {
                val feedData = feeds[position]
                val feed: EntityNewFeed = feedData.news[0] as EntityNewFeed
                PhotoUtils.loadCircleImage(
                    holder.iconView,
                    2131165467,
                    2131231119,
                    2131231510,
                    feedData.userAvatar
                )
                holder.titleView.text = feedData.userName
                holder.subtitleView.text =
                    FeedStringUtils.formatFeedDate(itemsBuilder.activity, feed.itemDt) + " " + feedData.description
                holder.dateView.text = feed.title
                // Same rule as for collections, but the complaint is filed as a plain feed entity.
                if (feedData.userId == UserPersisted.getUserId()) {
                    holder.menuButton.visibility = View.GONE
                } else {
                    holder.menuButton.run {
                        visibility = View.VISIBLE
                        setOnClickListener { callbacks.onComplainClick(feedData, false) }
                    }
                }
            }
            is ViewHolderBirthday -> {
                val feedData = feeds[position]
                val feed: EntityNewFeed = feedData.news[0] as EntityNewFeed
                PhotoUtils.loadCircleImage(
                    holder.photoView,
                    2131165467,
                    2131231119,
                    2131231510,
                    feedData.userAvatar
                )
                holder.titleView.text = feedData.userName
                var strDate = feed.itemDt
                var subtitle = feedData.description
                // Only a feed from another month or year gets its short date put before the
                // description; within the current month the description stands alone. Example: an
                // itemDt from last month shows the formatted short date, a space, then the
                // description.
                try {
                    val todayDateTime = Calendar.getInstance()
                    val feedDateTime = Calendar.getInstance()
                    // Parsed with Locale.ROOT so the pattern reads the same whatever the device
                    // locale; a mismatch throws ParseException and leaves the subtitle as the bare
                    // description.
                    feedDateTime.time = SimpleDateFormat(
                        "dd.MM.yyyy HH:mm",
                        Locale.ROOT
                    ).parse(strDate)
                    val todayYear = todayDateTime[Calendar.YEAR]
                    val feedYear = feedDateTime[Calendar.YEAR]
                    val todayMonth = todayDateTime[Calendar.MONTH]
                    val feedMonth = feedDateTime[Calendar.MONTH]

                    if (todayYear != feedYear || todayMonth != feedMonth) {
                        strDate = FeedStringUtils.formatShortDate(feedDateTime)
                        subtitle = "$strDate $subtitle"
                    }
                } catch (ignored: ParseException) {
                }
                holder.subtitleView.text = subtitle
            }
            is ViewHolderFeedCas -> {
                // Local copy of casWorks for this bind; when it is null, the recycled holder keeps
                // whatever it last showed.
                val works = casWorks
                val mainActivity = activity as MainActivity
                // Here a null adultService means no blur, because the elvis default is false.
                val contentAdult = mainActivity.adultService?.isAdultAgeUnconfirmed() ?: false
                val itemViews = holder.itemViews
                //работаем только если данные по кас получены
                works?.let {
                    //сначала полностью скрываем элементы
                    itemViews.forEach { itemView -> itemView.visibility = View.INVISIBLE }
                    //вычисляем сколько элементов нужно отобразить
                    val count = min(itemViews.size, works.size)
                    val isEmpty = works.isEmpty()
                    // The holder footer appears only when the list is empty, which is also when no
                    // slot gets filled.
                    holder.footerView.visibility = if (!isEmpty) View.GONE else View.VISIBLE
                    // Example: 4 slot views and 6 works fill slots 0 to 3; 2 works fill slots 0
                    // and 1 and leave slots 2 and 3 invisible.
                    for (index in 0 until count) {
                        val itemView = itemViews[index]
                        val work = works[index]
                        // Only the control that is visible for this type gets a click listener,
                        // and each listener captures the index of the slot being filled.
                        when (ItemType.fromKey(work.itemType)) {
                            ItemType.PATTERN,
                            ItemType.PATTERN_OF_WEEK -> {
                                itemView.favoriteCheckbox.visibility = View.VISIBLE
                                itemView.priceView.visibility = View.GONE
                                itemView.footerView.visibility = View.GONE
                                itemView.favoriteCheckbox.setOnClickListener {
                                    holder.onFavoriteCheckboxClick(index)
                                }
                            }
                            ItemType.LESSON -> {
                                itemView.favoriteCheckbox.visibility = View.GONE
                                itemView.priceView.visibility = View.VISIBLE
                                itemView.footerView.visibility = View.VISIBLE
                                itemView.footerView.setOnClickListener {
                                    holder.onFooterClick(index)
                                }
                            }
                            else -> {
                                itemView.priceView.visibility = View.VISIBLE
                                itemView.favoriteCheckbox.visibility = View.GONE
                                itemView.footerView.visibility = View.GONE
                            }
                        }

                        itemView.visibility = View.VISIBLE
                        itemView.title = work.title
                        itemView.name = work.userName
                        itemView.price = work.price
                        itemView.setInFavorite(work.isInFavorite)
                        // The image is blurred when the age is unconfirmed and the work's image is
                        // flagged adult.
                        PhotoUtils.loadImage(
                            itemView.avatarView,
                            2131231670,
                            2131231088,
                            work.smallImgUrl,
                            contentAdult && work.isContainsAdultImage,
                            null
                        )
                    }
                }
            }
            is ViewHolderPersonalRecommendationBlock -> {
                // Each bind starts a new request on the IO dispatcher in the fragment's
                // lifecycleScope, so it is cancelled with the fragment; only the UI update
                // switches back to Main.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    val result = personalRecommendationInteractor.getPersonalRecommendation(recommendationData)
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is PersonalRecommendations.SUCCESS -> {
                                holder.recommendationView?.bindRecommendations(
                                    data = result.recommendationData,
                                    personalRecommendationData = recommendationData,
                                    onComplete = {
                                    }
                                )
                            }
                            is PersonalRecommendations.EMPTY -> {
                                // An empty result clears the block's child views rather than
                                // leaving the earlier recommendations in place.
                                holder.recommendationView?.removeAllViews()
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BannerableViewHolder {
        var viewType = i
        // Bit 0 of a feed view type selects the recent wrapper in inflateItem.
        val isRecent = (viewType and 1) == 1
        // Reserved types are kept as they are; feed types shift right to recover the FeedType
        // code, so a view type of twice a code becomes that code.
        if (viewType != -4 && viewType != -3 && viewType != -2 && viewType != -1 && viewType != VIEW_TYPE_PROGRESS) {
            viewType = viewType shr 1
        }

        return when {
            viewType == FeedType.WORK.code || viewType == FeedType.WORK_OF_DAY.code -> {
                val view =
                    inflateItem(isRecent, 2131558535, parent)
                ViewHolderWork(view, callbacks)
            }
            // Journal and admin posts share one layout and holder; interviews reuse the same
            // layout with their own holder.
            viewType == FeedType.JOURNAL_POST.code || viewType == FeedType.ADMIN_POST.code -> {
                val view =
                    inflateItem(isRecent, 2131558532, parent)
                ViewHolderJournalPost(view, callbacks)
            }
            viewType == FeedType.COLLECTION.code -> {
                val view =
                    inflateItem(isRecent, 2131558533, parent)
                ViewHolderCollection(view, callbacks)
            }
            viewType == FeedType.STATUS_SHOP.code -> {
                val view = inflateItem(
                    isRecent,
                    2131558536,
                    parent
                )
                ViewHolderStatus(view, callbacks)
            }
            viewType == FeedType.BIRTHDAY.code -> {
                val view =
                    inflateItem(isRecent, 2131558531, parent)
                ViewHolderBirthday(view, callbacks)
            }
            viewType == FeedType.INTERVIEW.code -> {
                val view =
                    inflateItem(isRecent, 2131558532, parent)
                ViewHolderInterview(view, callbacks)
            }
            viewType == VIEW_TYPE_PROGRESS -> {
                val view = inflater.inflate(2131558963, parent, false)
                ViewHolderProgress(view)
            }
            // -2 is the header row.
            viewType == -2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(2131558790, parent, false)
                ViewHolderPhoneBinding(view)
            }
            // -4 is the recommendation block, which receives the adapter's listener.
            viewType == -4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(2131558964, parent, false)
                ViewHolderPersonalRecommendationBlock(
                    view,
                    listener
                )
            }
            // -3 is the CAS block. Its holder gets four callbacks: open a slot's work page, toggle
            // that slot's favorite, reload info for all casWorks through getItemsInfo, and rebind
            // every row. getOrNull turns a slot index past the end of the list into a no-op.
            viewType == -3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(2131558791, parent, false)
                // Adding a favorite sends analytics and push statistics before calling the use
                // case, and a true success result leads to the notification dialog check; removing
                // sends analytics only and passes the id as a string.
                val casCallback = object : FeedCasCallback {
                        override fun onFavoriteClick(work: EntityWorkInfo, isInFavorite: Boolean) {
                            if (isInFavorite) {
                                fragment.lifecycleScope.launch {
                                    yandexAnalytics.sendYandexMetric(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
                                    pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_FAVORITE_STAT.value)
                                    addToFavoriteUseCase.invoke(work.itemId).onSuccess { isShowDialog ->
                                        if (isShowDialog) {
                                            CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
                                        }
                                    }
                                }
                            } else {
                                fragment.lifecycleScope.launch {
                                    yandexAnalytics.sendYandexMetric(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
                                    removeFromFavoriteUseCase.invoke(work.itemId.toString())
                                }
                            }
                        }
                    }
                // The holder reports slot indexes; they index casWorks.
                ViewHolderFeedCas(
                    view,
                    { i -> casWorks?.getOrNull(i)?.let { w -> openWorkPage(IndexingInfo().also { it.itemId = w.itemId; it.title = w.title; it.userId = w.userId; it.containsAdultContent = w.isContainsAdultImage }) } },
                    { i, checked -> casWorks?.getOrNull(i)?.let { casCallback.onFavoriteClick(it, checked) } },
                    { _ -> casWorks?.let { getItemsInfo(it) } },
                    { _ -> notifyDataSetChanged() }
                )
            }
            else -> {
                // Any other type, including -1, gets the end row; a feed code with no branch above
                // also ends up here.
                val view = inflater.inflate(2131558959, parent, false)
                ViewHolderBottomEnd(view)
            }
        }
    }

    /**
     * Sends all work ids in one comma-joined request, then copies basket, ownership, file, timing,
     * price, favorite and adult flags onto the matching works in place. Works are matched to the
     * response by itemId in a nested loop, so if an id appears twice in the response the later
     * entry wins. Nothing happens on failure; on success the whole adapter rebinds.
     */
    fun getItemsInfo(works: List<EntityWorkInfo>) {
        fragment.lifecycleScope.launch {
            paramsUseCase.invoke(
                works.joinToString(",") { it.itemId.toString() }
            ).onSuccess { infoList ->
                for (work in works) {
                    for (workInfo in infoList) {
                        if (workInfo.itemId == work.itemId) {
                            work.isInBasket = workInfo.inBasket
                            work.isOwnItem = workInfo.isOwnItem
                            work.fileType = workInfo.fileType
                            work.timeShow = workInfo.timeShow
                            work.sourcePrice = workInfo.sourcePrice
                            work.isInFavorite = workInfo.inFavorite
                            work.isContainsAdultImage = workInfo.containsAdultImage
                            work.isNeedBlurOnPreload = workInfo.needBlurOnPreload
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * One listener shared by every feed holder; the positions it receives are adapter positions,
     * and toDataPosition converts them before feeds is indexed.
     */
    private val callbacks: FeedActionListener = object : FeedActionListener {
        override fun onItemClick(type: FeedType, position: Int) {
            val feedData = feeds[toDataPosition(position)]
            // Throws if fragment is not a FeedFragment or its feedHandler is null.
            val handler = (fragment as FeedFragment).feedHandler!!
            val dataFeed = feedData.news[0] as EntityNewFeed

            when {
                type == FeedType.ADMIN_POST
                        || type == FeedType.JOURNAL_POST
                        || type == FeedType.INTERVIEW -> {
                    val topicId = dataFeed.itemId
                    val topicType = dataFeed.additional.contentType
                    val args = Bundle()
                    args.putLong("topic_id", topicId)
                    args.putInt("topic_page_type", topicType)
                    val topicFragment = TopicPageFragment()
                    topicFragment.arguments = args
                    fragment.mainActivity!!.addFragment(topicFragment)
                }
                type == FeedType.COLLECTION -> {
                    // The https rewrite is written back into the shared feed model, so it persists
                    // for later binds; only the collection id goes into the arguments.
                    var link = dataFeed.additional.link
                    link = link.replace("http:", "https:")
                    dataFeed.additional.link = link
                    val collectionId = dataFeed.itemId
                    val args = Bundle()
                    args.putLong(CollectionIdKeys.collectionIdKey, collectionId)
                    val collectionFragment = CollectionFragment()
                    collectionFragment.arguments = args
                    fragment.mainActivity!!.addFragment(collectionFragment)
                }
                type == FeedType.WORK || type == FeedType.WORK_OF_DAY -> {
                    val info = IndexingInfo()
                    info.itemId = dataFeed.itemId
                    info.title = dataFeed.title
                    info.userId = feedData.userId
                    info.containsAdultContent = (feedData.news[0] as EntityNewFeed).isContainsAdultItem
                    // When adult content is not allowed, an adult work opens only after age
                    // confirmation, and cancelling does nothing.
                    if (!userProperties.isAdultContentAllowed() && info.containsAdultContent) {
                        fragment.mainActivity!!.adultService!!.requestAgeConfirmation(
                            {
                                val workFragment = WorkPageFragment.newInstance(info, Bundle())
                                fragment.mainActivity!!.addFragment(workFragment)
                            },
                            {}
                        )
                    } else {
                        val workFragment = WorkPageFragment.newInstance(info, Bundle())
                        fragment.mainActivity!!.addFragment(workFragment)
                    }
                }
                // Birthdays open a chat with the feed's contact and the author's id and name.
                // Types with no branch here, such as STATUS_SHOP, do nothing on click.
                type == FeedType.BIRTHDAY -> {
                    val args = Bundle()
                    args.putLong("contact_id", (feedData.news[0] as EntityNewFeed).additional.contactId)
                    args.putLong("user_id", feedData.userId)
                    args.putString("person_name", feedData.userName)
                    val chatFragment = ChatFragment.newInstance(args)
                    fragment.mainActivity!!.addFragment(chatFragment)
                }
            }
        }

        // Opens the profile of the feed's author.
        override fun onUserClick(position: Int) {
            val feedData = feeds[toDataPosition(position)]
            val handler = (fragment as FeedFragment).feedHandler!!
            val userId = feedData.userId
            val args = Bundle()
            args.putLong("user_id", userId)
            fragment.mainActivity!!.addFragment(ProfileFragment.newInstance(args))
        }

        // The parameter named feeds is a single EntityFeeds and shadows the adapter list inside
        // this method. The complaint opens a support dialog with the feed id as text, a fixed
        // rubric and a content type chosen by isCollection.
        override fun onComplainClick(feeds: EntityFeeds, isCollection: Boolean) {
            val args = Bundle().apply {
                putString(SupportFragment.REVIEW_ID_ARG, feeds.feedId.toString())
                putInt(SupportFragment.RUBRIC_ID_ARG, 466)
                val blockContentType =
                    if (isCollection) {
                        BlockContentType.COLLECTION
                    } else {
                        BlockContentType.FEED_ENTITY
                    }
                putInt(SupportFragment.CONTENT_TYPE_ARG, blockContentType.id)
            }
            val dialog = SupportFragment().apply {
                arguments = args
            }
            NavigationEvent.showFragment(dialog)
        }

        // Confirming the dialog runs HideFeedCallback with the feed id and the adapter position;
        // the negative button has no action.
        override fun onHideClick(position: Int, feedId: Long) {
            val handler = (fragment as FeedFragment).feedHandler!!
            val callback = HideFeedCallback(handler, feedId, position)
            DialogUtils.showTwoButtonDialog(
                handler.mainActivity, null, handler.mainActivity.getString(R.string.action_hide_feed),
                null, null, { _, _ -> callback.invoke() }, null
            )
        }

    }

    /**
     * Replaces the shown feeds with a first page.
     */
    fun setFeeds(items: List<EntityFeeds>) {
        feeds.clear()
        feeds.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appends a further page after the shown feeds.
     */
    fun appendFeeds(items: List<EntityFeeds>) {
        feeds.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Puts newer feeds at the top of the list, as a pull-to-refresh brings them.
     */
    fun insertFeeds(items: List<EntityFeeds>) {
        // Inserting at index 0 pushes every existing feed down by items.size, and
        // notifyDataSetChanged rebinds all rows because the fixed CAS and recommendation slots now
        // sit beside different feeds.
        feeds.addAll(0, items)
        notifyDataSetChanged()
    }

    /**
     * Drops the feed with this id (a hidden one); nothing happens when it is not shown.
     */
    fun removeFeed(feedId: Long) {
        // If an id appears more than once, only its first match is removed.
        val index = feeds.indexOfFirst { it.feedId == feedId }
        if (index < 0) return
        feeds.removeAt(index)
        notifyDataSetChanged()
    }

    /**
     * Redraws the trailing row, so it shows the spinner or the end marker as hasMore now says.
     */
    fun updateFooter() {
        // Example: 5 feeds with header and footer give 9 rows, so index 8 is redrawn.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Created at construction from the activity; it supplies the layout params, grid heights and
     * journal-post binding that onBindViewHolder reads.
     */
    internal val itemsBuilder: FeedItemsBuilder = FeedItemsBuilder(activity)

    /**
     * For recent items the row is wrapped. The wrapper is inflated against parent for its layout
     * params, while the item is inflated with no root, which drops its root layout attributes, and
     * is added at index 0, before the wrapper's existing children.
     */
    private fun inflateItem(isRecent: Boolean, resId: Int, parent: ViewGroup): View {
        return if (isRecent) {
            (inflater.inflate(2131558437, parent, false) as LinearLayout)
                .also { it.addView(inflater.inflate(resId, null), 0) }
        } else {
            inflater.inflate(resId, parent, false)
        }
    }

    /**
     * Inverse of toDataPosition. Example with header and footer: feed 3 becomes 4 past the
     * recommendation slot, 5 past the CAS slot and 6 past the header, while feed 0 only gains the
     * header and becomes 1.
     */
    fun toAdapterPosition(position: Int): Int {
        var newPosition = position
        if (newPosition >= 3) newPosition++
        if (hasFooter && newPosition >= 1) {
            newPosition += 1
        }
        if (headerShown) {
            newPosition++
        }
        return newPosition
    }

    /**
     * Undoes the header, CAS and recommendation shifts in that order. Example with header and
     * footer: adapter position 6 gives 5, then 4, then 3.
     */
    fun toDataPosition(position: Int): Int {
        var newPosition = position
        if (headerShown) {
            newPosition--
        }
        if (hasFooter && newPosition >= 1) {
            newPosition -= 1
        }
        if (newPosition > 3) newPosition--
        return newPosition
    }

    /**
     * Maps feed rows the same way toDataPosition does and is used during bind. Example with header
     * and footer: adapter position 4 gives 3, then 2, which is feeds[2].
     */
    fun toFeedPosition(i: Int): Int {
        var position = i
        if (position >= 11 && !bannerShown) {
            bannerShown = true
        }
        if (headerShown) {
            position--
        }
        if (hasFooter && position > 1) {
            position -= 1
        }
        if (position > 3) position--
        return position
    }

    /**
     * Opens a work page with this adapter's toString as the event key and a fixed source id;
     * nothing happens if activity is not a MainActivity.
     */
    fun openWorkPage(info: IndexingInfo) {
        val args = Bundle().apply {
            putString("event_key", this@FeedAdapter.toString())
            putLong(WorkPageFragment.KEY_SOURCE_ID, 18)
        }
        (activity as? MainActivity)?.addFragment(WorkPageFragment.newInstance(info, args))
    }

    /**
     * True for the three post codes that onItemClick routes to TopicPageFragment.
     */
    fun isPostType(type: Int): Boolean {
        return type == FeedType.ADMIN_POST.code
                || type == FeedType.JOURNAL_POST.code
                || type == FeedType.INTERVIEW.code
    }
}
