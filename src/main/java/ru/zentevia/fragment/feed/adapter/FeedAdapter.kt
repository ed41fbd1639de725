/*
 * Adapts a paged feed plus a few synthetic rows for a RecyclerView. Adapter positions map to
 * feedList indices by skipping an optional phone-binding row at position 0 and an optional ads
 * (CAS) block right after the first feed item; one footer row always closes the list.
 * getItemViewType packs each feed item's type with a rating-banner flag in its lowest bit, and
 * onCreateViewHolder unpacks it to pick a layout and holder. Server callbacks for the ads block
 * and the favourite status are posted to the main looper before they notify RecyclerView. The
 * notify* methods change feed entities in place and refresh the rows that match.
 */
package ru.zentevia.fragment.feed.adapter

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.feed.FeedType
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.persisted.Rating
import ru.zentevia.persisted.User
import ru.zentevia.rateapp.old.AppRatingUtils
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.EntityCurrencyData
import ru.zentevia.server.entities.feed.EntityBannerAccess
import ru.zentevia.server.entities.feed.EntityFeedAdditional
import ru.zentevia.server.entities.feed.fromid.EntityFeeds
import ru.zentevia.server.entities.feed.fromid.EntityNewFeed
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.ifNotNullOrEmpty
import ru.zentevia.utils.ext.otherwise
import ru.zentevia.utils.ext.randomSlices
import ru.zentevia.utils.ext.convertToWorkInfos

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

/**
 * The primary constructor takes the starting visibility of the phone-binding row; holder click
 * callbacks come back as adapter positions and are forwarded to listener as the matching
 * EntityFeeds.
 */
class FeedAdapter(internal val activity: Activity, private var showPhoneBindingItem: Boolean, private val listener: Listener): RecyclerView.Adapter<BannerableViewHolder>() {

    companion object {
        /**
         * Index into feedList used by firstId, updateListForce and insertNewItems.
         */
        private const val FIRST_ITEM_POSITION = 0
        /**
         * getItemViewType compares this with the feed index after the synthetic rows are skipped,
         * while onBindViewHolder compares it with the raw adapter position to decide when to
         * request the banner.
         */
        private const val BANNER_POSITION = 11
        /**
         * Up to this many stored items, updateListForce replaces the whole list instead of
         * trimming the last batch.
         */
        private const val MIN_FEED_ELEMENTS = 20

        /**
         * The four negative-or-zero ids below are view types that are never shifted, unlike feed
         * types, which are shifted left by one so the lowest bit can carry the banner flag.
         */
        private const val FEED_ITEM_PROGRESSBAR_ID = 0
        private const val FEED_ITEM_BOTTOM_END_ID = -1
        private const val FEED_ITEM_PHONE_BINDING_ID = -2
        private const val FEED_CAS_BLOCK_ID = -3
        /**
         * Passed both to the context-ads request and to convertToWorkInfos for the ads block.
         */
        private const val ZONE_ID = 75
    }

    /**
     * Works shown in the ads block; stays null until an ads response with a non-empty list
     * arrives.
     */
    internal var casWorks: ArrayList<EntityWorkInfo>? = null
    /**
     * Size of the batch most recently added by updateList, updateListForce or insertNewItems;
     * updateListForce uses it to drop that batch.
     */
    private var beforeAddedFeedSize: Int = 0
    /**
     * Chooses the footer type: progress row when true, bottom-end row when false.
     */
    private var canShowProgress = false
    private val inflater = activity.layoutInflater
    private val feedList = mutableListOf<EntityFeeds>()
    private val feedItemsBuilder = FeedItemsBuilder(activity)

    /**
     * Set on the first bind at adapter position 11 or later, so the banner check runs at most once
     * per adapter.
     */
    private var mBannerRequestMade = false
    /**
     * Set from the server answer; when true the feed item at index 11 gets the banner bit in its
     * view type.
     */
    private var mShowBanner = false
    private var mShowBannerIfNeededCall: PrepareCall? = null
    private var mCasRequestDispose: (() -> Unit)? = null

    /**
     * Starts true, so the ads row has its slot before any response; the request callbacks clear it
     * when there is nothing to show.
     */
    var showCasBlock = true

    /**
     * Every assignment sends a new ads request and reads currency at that moment, so currency has
     * to be set first for the prices to use it.
     */
    var casSections = arrayOf<Long>()
        set(value) {
            field = value
            val params = Bundle()
            // Requests the given sections when there are any; with an empty array it sends trg=1
            // in their place.
            if(value.isNotEmpty()) {
                params.put("section_ids", value)
            } else {
                params.put("trg", 1)
            }
            val casRequest = lmService.getContextAdsWorks(activity, 2, params, ZONE_ID, currency)
                .subscribe({
                    // ifNotNullOrEmpty runs this block only for a non-null, non-empty list;
                    // otherwise runs for null or empty and hides the block.
                    it.data?.advContext.ifNotNullOrEmpty { casList ->
                        val shopList = activity.resources.getStringArray(R.array.currency_written_on_the_right)
                        // The flag tells the conversion whether the currency sign belongs on the
                        // right, by looking up currency.ch in a string-array resource; with no
                        // currency it is false. The random slices are joined into one list and
                        // repeated itemIds are dropped.
                        casWorks = convertToWorkInfos(casList, currency, currency?.let { shopList.contains(it.ch) } ?: false, ZONE_ID)
                            .randomSlices(1, 2)
                            .reduce { acc, list -> acc.toMutableList().apply { addAll(list) } }
                            .distinctBy { it.itemId }
                            .toCollection(ArrayList())
                        // Looks up favourite status for the new works; that call redraws the ads
                        // row again when its answer arrives.
                        checkForFavourites(casWorks!!)
                        // An anonymous Handler on the main looper receives the message sent right
                        // away, so the redraw runs on the UI thread even when the callback does
                        // not. The ads row sits at adapter position 2 with the phone row shown and
                        // at 1 without it.
                        object : Handler(Looper.getMainLooper()){
                            override fun handleMessage(msg: Message) {
                                notifyItemChanged(if (showPhoneBindingItem) 2 else 1)
                            }
                        }.obtainMessage().sendToTarget()
                    }.otherwise {
                        // Hiding the block changes every later adapter index, so the flag is
                        // cleared on the main thread right before the removal is notified.
                        object : Handler(Looper.getMainLooper()){
                            override fun handleMessage(msg: Message) {
                                showCasBlock = false
                                notifyItemRemoved(if (showPhoneBindingItem) 2 else 1)
                            }
                        }.obtainMessage().sendToTarget()
                    }
                }, {
                    // A failed request hides the block just like an empty answer, again on the
                    // main thread.
                    object : Handler(Looper.getMainLooper()){
                        override fun handleMessage(msg: Message) {
                            showCasBlock = false
                            notifyItemRemoved(if (showPhoneBindingItem) 2 else 1)
                        }
                    }.obtainMessage().sendToTarget()
                })
            // Each new dispose action wraps the older one, so destroy disposes every ads request
            // this setter has started, not only the latest.
            val previousDispose = mCasRequestDispose
            mCasRequestDispose = { previousDispose?.invoke(); casRequest.dispose() }
        }

    /**
     * Read by the casSections setter when it builds a request and converts its results.
     */
    var currency: EntityCurrencyData? = null

    /**
     * Feed id of the last stored item; the list must not be empty.
     */
    val lastId: Long
        get() = feedList[feedList.size - 1].feedId

    /**
     * Feed id of the first stored item; the list must not be empty.
     */
    val firstId: Long
        get() = feedList[FIRST_ITEM_POSITION].feedId

    /**
     * Starts with the phone-binding row hidden.
     */
    constructor(activity: Activity,listener: Listener)
            :   this(activity,false,listener)

    /**
     * Does nothing for a user with no id. It sends the item ids joined by commas and sets
     * isAsFavorite from the returned map of id strings; an id missing from the map counts as
     * false. If the response has no map, the flags stay as they are but the ads row is still
     * redrawn.
     */
    private fun checkForFavourites(feeds: List<EntityWorkInfo>) {
        if(!User.hasUserId()) return

        consume(lmService.getFavoriteItemsStatus(null, feeds.joinToString(",") { it.itemId.toString() })) { res, _ ->
            res.ids?.let { ids ->
                feeds.forEach { it.isAsFavorite = ids[it.itemId.toString()] ?: false }
            }
            object : Handler(Looper.getMainLooper()){
                override fun handleMessage(msg: Message) {
                    notifyItemChanged(if (showPhoneBindingItem) 2 else 1)
                }
            }.obtainMessage().sendToTarget()
        }
    }

    /**
     * Only the flag changes and nothing is notified, so the caller must refresh the adapter for
     * the row to appear or disappear.
     */
    fun setCanShowPhoneBindingItem(canShowPhoneBindingItem: Boolean) {
        showPhoneBindingItem = canShowPhoneBindingItem
    }

    /**
     * The banner needs all three: a stored decision that allows it, an install detected by
     * AppRatingUtils.isGooglePlayInstall, and a user id.
     */
    private fun isCanShowBanner(activity: Activity) = Rating.isCanShowBannerDecision() && AppRatingUtils.isGooglePlayInstall(activity) && User.hasUserId()

    private fun showBannerIfNeeded(activity: Activity) {
        if (!isCanShowBanner(activity)) return
        // Sends the next show number: a stored count of 2 sends 3; a stored count of 4 gives 5,
        // and no request is made.
        val shownTimes = Rating.getShownTimes() + 1
        if (shownTimes >= 5)
            return
        val params = android.os.Bundle()
        params.putString("mode", "banner")
        params.putInt("count", shownTimes)
        // The call is kept so destroy can cancel it.
        mShowBannerIfNeededCall = ServerApi.request(params, object: OnServerApiResponseListener<EntityBannerAccess>(activity) {
            override fun onResponse(data: EntityBannerAccess, type: ResponseType) {
                val bannerAccessData = data.bannerAccessData
                // The count from the server replaces the local one; from 3 on, the banner is
                // switched off for later checks.
                Rating.saveShownTimes(bannerAccessData.showCount)
                if (bannerAccessData.showCount >= 3) Rating.saveCanShowBannerDecision(false)
                mShowBanner = data.bannerAccessData.showBanner()
                if (mShowBanner) {
                    AnalyticsActions.sendBannerRateShown(activity)
                    // When the server's count is 2, Rating.bannerNextShowTime is called as well.
                    if (bannerAccessData.showCount == 2) Rating.bannerNextShowTime()
                    // A full refresh is needed because the banner lives in the view type of feed
                    // index 11, which only a recomputed getItemViewType picks up.
                    notifyDataSetChanged()
                }
            }

            // Errors are ignored; the banner stays hidden and no new request follows, because
            // mBannerRequestMade is already set.
            override fun onError(e: ServerApiException, message: String?) {}
        })
    }

    fun setPauseLoadingImages() {
        feedItemsBuilder.setPauseLoadingImages()
    }

    fun setResumeLoadingImages() {
        feedItemsBuilder.setResumeLoadingImages()
    }

    /**
     * Changes only the footer row, but the whole list is refreshed.
     */
    fun showBottomProgress(show: Boolean) {
        canShowProgress = show
        notifyDataSetChanged()
    }

    /**
     * Example with both synthetic rows shown: pos 0 is the phone row, pos 1 is feed 0, pos 2 is
     * the ads block, pos 3 is feed 1 after the two shifts. Any position past the last feed item
     * gives the footer type.
     */
    override fun getItemViewType(pos: Int): Int {
        var position = pos
        if (position == FIRST_ITEM_POSITION && showPhoneBindingItem) return FEED_ITEM_PHONE_BINDING_ID
        if (showPhoneBindingItem) position -= 1
        // Once the phone row is subtracted, index 1 is always the ads slot, so feed item 0 comes
        // before the block and later items move down by one.
        if (showCasBlock) {
            if(position == 1) { return FEED_CAS_BLOCK_ID }
            if(position > 1) position -= 1
        }
        // the lowest bit of the composite type marks an item carrying the rating banner
        return if (position <= feedList.size - 1) {
            // Example: feed type 3 becomes 6, or 7 when this is feed index 11 and the banner is
            // on.
            var bannerIndex = feedList[position].feedType shl 1
            if (position == BANNER_POSITION && mShowBanner) bannerIndex ++
            bannerIndex
        } else {
            if (canShowProgress) FEED_ITEM_PROGRESSBAR_ID else FEED_ITEM_BOTTOM_END_ID
        }
    }

    /**
     * For a bannered item the item layout is inserted at child index 0 of the banner LinearLayout,
     * so the banner views inside banner_layout come after it.
     */
    private fun createView(isBanneredItem: Boolean, layout: Int, root: ViewGroup): View {
        if (isBanneredItem) {
            val banneredItem = inflater.inflate(R.layout.banner_layout, root, false) as LinearLayout
            banneredItem.addView(inflater.inflate(layout, null), 0)
            return banneredItem
        }
        return inflater.inflate(layout, root, false)
    }

    /**
     * Opens the work pager at the tapped ads work. event_key is this adapter's toString, and the
     * zone id passed is 18, not ZONE_ID. If the activity is not a MainActivity, nothing opens.
     */
    private fun openWorkSliderPage(position: Int, workInfo: List<IndexingInfo>) {
        val params: Bundle = Bundle().apply {
            putInt("position", position)
            putString("event_key", this@FeedAdapter.toString())
            putLong(WorkPageFragment.ZONE_ID, 18)
        }

        (activity as? MainActivity)?.openFragmentForce(WorkPageFragment.getInstance(workInfo, params))
    }

    /**
     * compositeType is the value from getItemViewType: one of the four fixed ids, or a feed type
     * shifted left one bit with the banner flag in bit 0.
     */
    override fun onCreateViewHolder(root: ViewGroup, compositeType: Int): BannerableViewHolder {
        val banneredItem = isBanneredItem(compositeType)
        val itemType = getItemType(compositeType)
        val holder = when {
            // Work and work-of-day share one layout and one holder; journal and admin posts share
            // another.
            itemType == FeedType.WORK.valueOf() || itemType == FeedType.WORK_OF_DAY.valueOf() -> {
                val itemLayout = R.layout.feed_item_layout
                val layoutView = createView(banneredItem, itemLayout, root)
                ViewHolderWork(layoutView, itemListener)
            }
            itemType == FeedType.JOURNAL_POST.valueOf() || itemType == FeedType.ADMIN_POST.valueOf() -> {
                val itemLayout = R.layout.feed_blog_layout
                val layoutView = createView(banneredItem, itemLayout, root)
                ViewHolderJournalPost(layoutView, itemListener)
            }
            itemType == FeedType.COLLECTION.valueOf() -> {
                val itemLayout = R.layout.feed_collection_layout
                val layoutView = createView(banneredItem, itemLayout, root)
                ViewHolderCollection(layoutView, itemListener)
            }
            itemType == FeedType.STATUS_SHOP.valueOf() -> {
                val itemLayout = R.layout.feed_status_layout
                val layoutView = createView(banneredItem, itemLayout, root)
                ViewHolderStatus(layoutView, itemListener)
            }
            itemType == FeedType.BIRTHDAY.valueOf() -> {
                val itemLayout = R.layout.feed_birthday_layout
                val layoutView = createView(banneredItem, itemLayout, root)
                ViewHolderBirthday(layoutView, itemListener)
            }
            // Interviews reuse the blog layout but bind through their own holder.
            itemType == FeedType.INTERVIEW.valueOf() -> {
                val itemLayout = R.layout.feed_blog_layout
                val layoutView = createView(banneredItem, itemLayout, root)
                ViewHolderInterview(layoutView, itemListener)
            }
            itemType == FEED_ITEM_PROGRESSBAR_ID -> {
                val layoutView = inflater.inflate(R.layout.recyclerview_footer_progress, root, false)
                ViewHolderProgress(layoutView)
            }
            itemType == FEED_ITEM_PHONE_BINDING_ID -> {
                val layoutView = LayoutInflater.from(root.context).inflate(R.layout.layout_feed_news_add_phone, root, false)
                ViewHolderPhoneBinding(layoutView)
            }
            // The four callbacks receive positions within casWorks; each ignores a position beyond
            // the current list, including when casWorks is null.
            itemType == FEED_CAS_BLOCK_ID -> {
                val layoutView = LayoutInflater.from(root.context).inflate(R.layout.layout_feed_vkr_item, root, false)
                ViewHolderFeedCas(layoutView, { position ->
                    if(position < casWorks?.size ?: 0) {
                        casWorks?.let { workList ->
                            val workInfo = WorkPageUtils.getWorksIndexingInfo(workList)
                            openWorkSliderPage(position, workInfo)
                        }
                    }
                },  { position, isChecked ->
                    if(position < casWorks?.size ?: 0) {
                        // The flag is set before the request and set back to the old value if the
                        // request fails; the row is not redrawn here.
                        casWorks?.get(position)?.let { item ->
                            item.isAsFavorite = isChecked
                            if (isChecked) {
                                consume(lmService.appendToFavorites(item.itemId),
                                        { result, _ -> result.toString() },
                                        { item.isAsFavorite = !isChecked })
                            } else {
                                consume(lmService.removeFromFavorites(item.itemId),
                                        { _, _-> },
                                        { item.isAsFavorite = !isChecked })
                            }
                        }
                    }
                }, { position ->
                    if(position < casWorks?.size ?: 0) {
                        casWorks?.get(position)?.let { info ->
                            val feed = EntityFeeds().also {
                                it.userName = info.userName; it.userId =
                                info.userId
                                val newsInFeed = EntityNewFeed().also { newFeed ->
                                    newFeed.itemId = info.itemId; newFeed.title =
                                    info.title; newFeed.smallImgUrl =
                                    listOf(info.smallImgUrl)
                                    newFeed.additional =
                                            EntityFeedAdditional().also { it.itemType = 1; it.city = "" }
                                }
                                it.news = listOf(newsInFeed)
                            }
                            this.listener.onCartButtonClick(feed)
                        }
                    }
                }, { position ->
                    if(position < casWorks?.size ?: 0) {
                        // Same as the callback above, except that the additional item type is 2.
                        casWorks?.get(position)?.let { info ->
                            val feed = EntityFeeds().also {
                                it.userName = info.userName; it.userId =
                                info.userId; it.feedType
                                val newsInFeed = EntityNewFeed().also { newFeed ->
                                    newFeed.itemId = info.itemId; newFeed.title =
                                    info.title; newFeed.smallImgUrl =
                                    listOf(info.smallImgUrl)
                                    newFeed.additional =
                                            EntityFeedAdditional().also { it.itemType = 2; it.city = "" }
                                }
                                it.news = listOf(newsInFeed)
                            }
                            this.listener.onCartButtonClick(feed)
                        }
                    }
                })
            }
            else -> {
                // Any decoded type not matched above, including unknown feed types, gets the
                // bottom-end footer.
                val layoutView = inflater.inflate(R.layout.recyclerview_end_bottom_footer, root, false)
                ViewHolderBottomEnd(layoutView)
            }
        }
        // Only holders whose composite type has the banner bit get a banner listener.
        if (banneredItem) {
            holder.setBannerListener(object: BannerableViewHolder.BannerListener {

                // Rating with 5 opens the store page, records the rating and turns off both the
                // banner and the old rating decision. The banner view is hidden directly, and
                // mShowBanner is cleared so later type lookups drop the bit.
                override fun onMarkClicked(banner: View) {
                    AppRatingUtils.openAppPageInGooglePlay(holder.itemView.context)
                    AnalyticsActions.sendRatingBannerRate(holder.itemView.context)
                    AppRatingUtils.appendAppRating(activity, 5)
                    Rating.saveCanShowBannerDecision(false)
                    Rating.saveCanShowOldDecision(false)
                    banner.visibility = View.GONE
                    mShowBanner = false
                }

                // Closing records a rating of 0 and hides the banner, but unlike the rate action
                // it leaves the stored banner decision unchanged.
                override fun onCloseClicked(banner: View) {
                    AnalyticsActions.sendRatingBannerClosed(holder.itemView.context)
                    banner.visibility = View.GONE
                    AppRatingUtils.appendAppRating(activity, 0)
                    mShowBanner = false
                }
            })
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: BannerableViewHolder, pos: Int) {
        var position = pos
        // This check uses the raw adapter position, before the synthetic rows are subtracted.
        if (position >= BANNER_POSITION && !mBannerRequestMade) {
            mBannerRequestMade = true
            showBannerIfNeeded(activity)
        }
        // Same mapping as getIndexInFeedList; the ads row itself needs no feed index, because its
        // holder binds from casWorks.
        if (showPhoneBindingItem) position -= 1
        if (showCasBlock) {
            if(position > 1) position -= 1
        }
        // Progress, footer and phone-binding holders have no case here and are left as they were
        // created.
        when (viewHolder) {
            is ViewHolderWork -> {
                feedItemsBuilder.buildWorkItem(feedList, viewHolder, position)
            }
            is ViewHolderInterview -> {
                feedItemsBuilder.buildInterviewItem(feedList, viewHolder, position)
            }
            is ViewHolderJournalPost -> {
                feedItemsBuilder.buildJournalPostItem(feedList, viewHolder, position)
            }
            is ViewHolderCollection -> {
                feedItemsBuilder.buildCollectionItem(feedList, viewHolder, position)
            }
            is ViewHolderStatus -> {
                feedItemsBuilder.buildStatusItem(feedList, viewHolder, position)
            }
            is ViewHolderBirthday -> {
                feedItemsBuilder.buildBirthItem(feedList, viewHolder, position)
            }
            is ViewHolderFeedCas -> {
                viewHolder.bind(casWorks)
            }
        }
    }

    /**
     * Optional phone row, optional ads row, every feed item, and one footer that is always
     * present.
     */
    override fun getItemCount(): Int {
        return (if (showPhoneBindingItem) 1 else 0) + (if (showCasBlock) 1 else 0) + feedList.size + 1
    }

    /**
     * Appends a page to the end and records its size so updateListForce can drop that page later.
     */
    fun updateList(feeds: List<EntityFeeds>) {
        beforeAddedFeedSize = feeds.size
        feedList.addAll(feeds)
        notifyDataSetChanged()
    }

    /**
     * With 20 or fewer items stored, the list is replaced by feeds. Otherwise the batch recorded
     * in beforeAddedFeedSize is cut from the end: 50 stored with a last batch of 20 keeps the
     * first 30. In that branch the given feeds are not added, and only their count is recorded.
     */
    fun updateListForce(feeds: List<EntityFeeds>) {
        if (feedList.size <= MIN_FEED_ELEMENTS) {
            feedList.clear()
            feedList.addAll(feeds)
        } else {
            val keptFeeds = ArrayList(feedList.subList(FIRST_ITEM_POSITION, feedList.size - beforeAddedFeedSize))
            feedList.clear()
            feedList.addAll(keptFeeds)
        }
        beforeAddedFeedSize = feeds.size
        notifyDataSetChanged()
    }

    /**
     * Prepends newer items, so every feed index moves up by feeds.size; the recorded batch is now
     * at the front while updateListForce still trims from the end.
     */
    fun insertNewItems(feeds: List<EntityFeeds>) {
        feedList.addAll(FIRST_ITEM_POSITION, feeds)
        beforeAddedFeedSize = feeds.size
        notifyDataSetChanged()
    }

    /**
     * Only the first work or work-of-day entry whose first news item has this id is marked as in
     * the basket. Every entry checked must hold an EntityNewFeed at news[0].
     */
    fun notifyWorkAddedToBasket(workId: Long) {
        for (i in 0 until feedList.size) {
            val feedType = feedList[i].feedType
            if ((feedType == FeedType.WORK.valueOf() || feedType == FeedType.WORK_OF_DAY.valueOf())
                    && (feedList[i].news[0] as EntityNewFeed).itemId == workId) {
                (feedList[i].news[0] as EntityNewFeed).additional.setInBasket(1)
                notifyItemChanged(getIndexInAdapter(i))
                break
            }
        }
    }

    /**
     * Reverses getIndexInAdapter: with both rows shown, adapter position 1 gives feed 0 and
     * position 3 gives feed 1. Position 0 with the ads block shown and no phone row stays 0.
     */
    private fun getIndexInFeedList(adapterIndex: Int): Int {
        var index: Int = adapterIndex
        if (showPhoneBindingItem) index--
        if (showCasBlock) {
            if (index >= 1) {
                index -= 1
            }
        }
        return index
    }

    /**
     * Example with both rows shown: feed 0 goes to adapter 1, and feed 1 goes to 2 and then to 3.
     */
    private fun getIndexInAdapter(feedsListIndex: Int): Int {
        var index: Int = feedsListIndex
        if (showCasBlock) {
            if (index >= 1) {
                index += 1
            }
        }
        if (showPhoneBindingItem) index++
        return index
    }

    /**
     * Updates every matching blog-type entry, not just the first, adding one like and marking it
     * liked.
     */
    fun notifyLikeAppended(topicId: Long) {
        for (i in 0 until feedList.size) {
            if (isBlogPost(feedList[i].feedType)
                    && (feedList[i].news[0] as EntityNewFeed).itemId == topicId) {
                (feedList[i].news[0] as EntityNewFeed).additional.apply {
                    countLikes ++
                    liked = 1
                }
                notifyItemChanged(getIndexInAdapter(i))
            }
        }
    }

    /**
     * Undoes notifyLikeAppended on every matching blog-type entry, with no lower bound on the
     * count.
     */
    fun notifyLikeAppendError(topicId: Long) {
        for (i in 0 until feedList.size) {
            if (isBlogPost(feedList[i].feedType)
                    && (feedList[i].news[0] as EntityNewFeed).itemId == topicId) {
                (feedList[i].news[0] as EntityNewFeed).additional.apply {
                    countLikes --
                    liked = 0
                }
                notifyItemChanged(getIndexInAdapter(i))
            }
        }
    }

    /**
     * Matches by item id whatever the feed type, so each feed entry's first news item must be an
     * EntityNewFeed. Every match gets one more favourite.
     */
    fun notifyFavoriteAppended(itemId: Long) {
        for (i in 0 until feedList.size) {
            if ((feedList[i].news[0] as EntityNewFeed).itemId == itemId) {
                (feedList[i].news[0] as EntityNewFeed).additional.apply {
                    countFavorites ++
                    favorite = 1
                }
                notifyItemChanged(getIndexInAdapter(i))
            }
        }
    }

    fun notifyFavoriteRemoved(itemId: Long) {
        for (i in 0 until feedList.size) {
            if ((feedList[i].news[0] as EntityNewFeed).itemId == itemId) {
                (feedList[i].news[0] as EntityNewFeed).additional.apply {
                    // The count never goes below 0, and every match is updated.
                    if (countFavorites > 0) countFavorites --
                    favorite = 0
                }
                notifyItemChanged(getIndexInAdapter(i))
            }
        }
    }

    /**
     * Admin posts, journal posts and interviews count as blog posts for likes and comments.
     */
    private fun isBlogPost(feedType: Int): Boolean {
        return feedType == FeedType.ADMIN_POST.valueOf()
                || feedType == FeedType.JOURNAL_POST.valueOf()
                || feedType == FeedType.INTERVIEW.valueOf()
    }

    /**
     * Only the first matching blog-type entry gets the extra comment.
     */
    fun notifyCommentAppended(topicId: Long) {
        for (i in 0 until feedList.size) {
            if (isBlogPost(feedList[i].feedType)
                    && (feedList[i].news[0] as EntityNewFeed).itemId == topicId) {
                (feedList[i].news[0] as EntityNewFeed).additional.countComments ++
                notifyItemChanged(getIndexInAdapter(i))
                break
            }
        }
    }

    /**
     * Only the first matching entry is checked; at zero the count stays and no redraw is sent.
     */
    fun notifyCommentRemoved(topicId: Long) {
        for (i in 0 until feedList.size) {
            if (isBlogPost(feedList[i].feedType)
                    && (feedList[i].news[0] as EntityNewFeed).itemId == topicId) {
                (feedList[i].news[0] as EntityNewFeed).additional.apply {
                    if (countComments > 0) {
                        countComments --
                        notifyItemChanged(getIndexInAdapter(i))
                    }
                }
                break
            }
        }
    }

    /**
     * Nothing is notified here; the caller has to refresh the adapter.
     */
    fun clear() {
        feedList.clear()
    }

    fun destroy() {
        // Cancels pending banner and CAS requests so their callbacks cannot touch this adapter
        // after teardown.
        mShowBannerIfNeededCall?.cancel()
        mCasRequestDispose?.invoke()
    }

    /**
     * Reverses the packing in getItemViewType: 7 shr 1 gives feed type 3. The fixed ids pass
     * through unchanged.
     */
    private fun getItemType(banneredType: Int) = when (banneredType) {
        FEED_ITEM_PROGRESSBAR_ID, FEED_ITEM_BOTTOM_END_ID, FEED_ITEM_PHONE_BINDING_ID, FEED_CAS_BLOCK_ID -> banneredType
        else -> banneredType shr 1
    }

    /**
     * The fixed ids never carry a banner; for feed types the lowest bit is the flag, so 7 is
     * bannered and 6 is not.
     */
    private fun isBanneredItem(id: Int): Boolean {
        return when (id) {
            FEED_ITEM_PROGRESSBAR_ID, FEED_ITEM_BOTTOM_END_ID, FEED_ITEM_PHONE_BINDING_ID, FEED_CAS_BLOCK_ID -> false
            else -> (id and 1) == 1
        }
    }

    /**
     * Shared by all feed holders; it turns their adapter positions into feedList entries through
     * getIndexInFeedList before calling the outer listener.
     */
    private val itemListener = object: FeedViewHolderListener {

        override fun onItemHeaderClick(position: Int) {
            listener.onItemHeaderClick(feedList[getIndexInFeedList(position)])
        }

        override fun onItemClick(feedType: FeedType, position: Int) {
            listener.onItemClick(feedType, feedList[getIndexInFeedList(position)])
        }

        override fun onCartButtonClick(position: Int) {
            listener.onCartButtonClick(feedList[getIndexInFeedList(position)])
        }

        override fun onLikeButtonClick(position: Int) {
            listener.onLikeButtonClick(feedList[getIndexInFeedList(position)])
        }

        override fun onCommentButtonClick(position: Int) {
            listener.onCommentButtonClick(feedList[getIndexInFeedList(position)])
        }

        override fun onFavoriteButtonClick(position: Int) {
            listener.onFavoriteButtonClick(feedList[getIndexInFeedList(position)])
        }

        override fun onWorkFavoriteButtonClick(position: Int) {
            listener.onWorkFavoriteButtonClick(feedList[getIndexInFeedList(position)])
        }
    }

    /**
     * Gets the feed entity behind each user action; ads-block cart taps pass an entity built from
     * the ads work.
     */
    interface Listener {
        fun onItemHeaderClick(entityFeed: EntityFeeds?)
        fun onItemClick(feedType: FeedType, entityFeed: EntityFeeds?)
        fun onCartButtonClick(entityFeed: EntityFeeds?)
        fun onLikeButtonClick(entityFeed: EntityFeeds?)
        fun onCommentButtonClick(entityFeed: EntityFeeds?)
        fun onFavoriteButtonClick(entityFeed: EntityFeeds?)
        fun onWorkFavoriteButtonClick(entityFeed: EntityFeeds?)
    }
}
