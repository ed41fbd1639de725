package ru.zentevia.fragment.feed

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zentevia.R
import ru.zentevia.fragment.feed.adapter.FeedAdapter
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.feed.fromid.EntityFeedFromId
import ru.zentevia.server.entities.feed.fromid.EntityFeeds
import ru.zentevia.server.entities.feed.fromid.EntityFeedsData
import ru.zentevia.server.entities.feed.fromid.EntityNewFeed
import ru.zentevia.ui.view.emptyview.EmptyFeed

/**
 * Ответвественный за всё, что тесно связано с разлетой
 */
class FeedHandler(activity: Activity, root: View, private val listener: Listener) : FeedHandlerCallback {
    private val owner: MainActivity = activity as MainActivity
    private lateinit var feeds: RelativeLayout
    private lateinit var recyclerView: RecyclerView
    private var layoutManager: LinearLayoutManager? = null
    private var canUpdate = false
    private val adapter: FeedAdapter
    private lateinit var emptyFeed: EmptyFeed
    private lateinit var refreshLayout: SwipeRefreshLayout

    init {
        feeds = root.findViewById(R.id.feeds)

        // Must run first: recyclerView is lateinit and is used when the adapter is assigned below.
        initRecyclerView(root)

        adapter = FeedAdapter(owner, object : FeedAdapter.Listener {
            override fun onItemHeaderClick(entityFeed: EntityFeeds) {
                listener.onProfileClicked(entityFeed.userId)
            }

            override fun onItemClick(feedType: FeedType, entityFeed: EntityFeeds) {
                proceedItemClick(feedType, entityFeed)
            }

            override fun onCartButtonClick(entityFeed: EntityFeeds) {
                // Like the other button callbacks, this requires news to be non-empty with an
                // EntityNewFeed as its first element, otherwise the cast or index fails.
                listener.onCartButtonClick((entityFeed.news[0] as EntityNewFeed).itemId, entityFeed)
            }

            override fun onLikeButtonClick(entityFeed: EntityFeeds) {
                listener.onLikeButtonClick((entityFeed.news[0] as EntityNewFeed).itemId, entityFeed)
            }

            override fun onCommentButtonClick(entityFeed: EntityFeeds) {
                listener.onCommentButtonClick((entityFeed.news[0] as EntityNewFeed).itemId, entityFeed)
            }

            override fun onFavoriteButtonClick(entityFeed: EntityFeeds) {
                listener.onFavoriteButtonClick((entityFeed.news[0] as EntityNewFeed).itemId, entityFeed)
            }
            override fun onWorkFavoriteButtonClick(entityFeed: EntityFeeds) {
                listener.onWorkFavoriteButtonClick((entityFeed.news[0] as EntityNewFeed).itemId, entityFeed)
            }
        })
        recyclerView.adapter = adapter

        // Inflated without a parent, so it stays detached until addEmptyView attaches it.
        emptyFeed = owner.layoutInflater.inflate(R.layout.empty_feed, null) as EmptyFeed
        emptyFeed.tag = emptyFeed.hashCode()

        refreshLayout = root.findViewById(R.id.background)
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark)
        // Pull-to-refresh asks for entries relative to the first loaded id; applyDataByID stops
        // the spinner.
        refreshLayout.setOnRefreshListener { listener.onFeedByIdRequest(adapter.firstId) }

        addEmptyView()

        // Registered after the adapter exists because both scroll callbacks read it.
        setListeners()

        setFeedAsRead()
    }

    override fun refreshFeed() {
        // Id 0 with the first-load flag, so the reply clears the adapter and scrolls back to the
        // top.
        listener.onFeedRequest(0, true)
    }

    private fun setFeedAsRead() {
        // Resets the counter and refreshes the user status only when there is something unread.
        if (User.hasUnreadFeeds()) {
            User.saveFeedCounter(0)
            owner.updateUserStatus()
        }
    }

    /**
     * Добавление в разлетку заглушки из макета
     */
    private fun addEmptyView() {
        // The tag set in init lets this check find the placeholder, so it is never added twice;
        // adding a view that already has a parent throws.
        val check = feeds.findViewWithTag<View>(emptyFeed.hashCode())
        if (check !is EmptyFeed) {
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // Index 1 places the placeholder after the first child, so feeds must already hold at
            // least one child or addView throws.
            feeds.addView(emptyFeed, 1, params)
        }
    }

    private fun initRecyclerView(root: View) {
        recyclerView = root.findViewById(R.id.recycler_view)
        layoutManager = LinearLayoutManager(owner)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(ListViewDecorator())
    }

    private fun setListeners() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                toggleImageLoaderMode(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkPosition()
            }
        })
    }

    private fun toggleImageLoaderMode(newState: Int) {
        // Image loading is paused only during a fling; dragging and idle both resume it.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING)
            adapter.setPauseLoadingImages()
        else
            adapter.setResumeLoadingImages()
    }

    private fun checkPosition() {
        // Non-null here because initRecyclerView runs before setListeners in init.
        val position = layoutManager!!.findLastVisibleItemPosition()
        // Starts the next page once the last visible row is within UPDATE_POINT of the end; with
        // 50 items and UPDATE_POINT 10 that is position 40 or later. canUpdate is cleared before
        // the request so further scroll events cannot send duplicate requests, and it is set again
        // only when a page or a by-id response arrives.
        if (position >= adapter.itemCount - UPDATE_POINT && canUpdate) {
            canUpdate = false
            update()
        }
    }

    private fun update() {
        listener.onFeedRequest(adapter.lastId, false)
    }

    /**
     * Отображение только что полученных данных о разлете в ленте
     *
     * @param data           - данные о разлете.
     * @param isFirstLoading - признак того, что это самая первая загрузка разлетки.
     */
    override fun applyData(data: EntityFeedsData, isFirstLoading: Boolean) {
        if (data.entityFeedFromId.feeds.size == 0) {
            fillFeedOnEmptyResponse(isFirstLoading)
        } else {
            updateList(data, isFirstLoading)
        }
    }

    private fun updateList(data: EntityFeedsData, isFirstLoading: Boolean) {
        removeEmptyView()
        canUpdate = true
        // A first load replaces the content and its currency, sections and phone-binding flag;
        // later pages only append.
        if (isFirstLoading) {
            adapter.clear()
            recyclerView.smoothScrollToPosition(0)
            adapter.setCurrency(data.currencyData)
            adapter.setCasSections(data.entityFeedFromId.casSections.toTypedArray())
            adapter.setCanShowPhoneBindingItem(data.entityFeedFromId.isCanShowPopup)
        }
        // Bottom progress stays visible after every non-empty page and is hidden only by an empty
        // response.
        adapter.showBottomProgress(true)
        adapter.updateList(data.entityFeedFromId.feeds)
    }

    override fun applyDataForce(data: EntityFeedsData, isFirstLoading: Boolean) {
        if (data.entityFeedFromId.feeds.size == 0) {
            fillFeedOnEmptyResponse(isFirstLoading)
        } else {
            updateListForce(data)
        }
    }

    /**
     * Unlike updateList, this always resets currency, sections and the phone-binding flag and
     * never clears the adapter.
     */
    private fun updateListForce(data: EntityFeedsData) {
        removeEmptyView()
        canUpdate = true
        adapter.setCanShowPhoneBindingItem(data.entityFeedFromId.isCanShowPopup)
        adapter.setCurrency(data.currencyData)
        adapter.setCasSections(data.entityFeedFromId.casSections.toTypedArray())
        adapter.showBottomProgress(true)
        adapter.updateListForce(data.entityFeedFromId.feeds)
    }

    /**
     * Показ заглушки при пустом ответе на первую загрузку разлетки и ее удаление, если это догрузка разлетки.
     *
     * @param isFirstLoading - первая загрузка разлетки.
     */
    private fun fillFeedOnEmptyResponse(isFirstLoading: Boolean) {
        // Both branches stop paging; only a first load shows the placeholder, while a later empty
        // page removes it.
        if (isFirstLoading) {
            canUpdate = false
            adapter.showBottomProgress(false)
            addEmptyView()
            emptyFeed.stopProgress()
        } else {
            removeEmptyView()
            adapter.showBottomProgress(false)
            canUpdate = false
        }
    }

    /**
     * Удаление заглушки из макета
     */
    private fun removeEmptyView() {
        val view = feeds.findViewWithTag<View>(emptyFeed.hashCode())
        if (view is EmptyFeed) {
            feeds.removeView(emptyFeed)
        }
    }

    override fun applyDataByID(feedFromId: EntityFeedFromId) {
        // Cleared for any result, including an empty one.
        refreshLayout.isRefreshing = false
        // Only a response of exactly 20 items goes through updateList; any other non-empty size is
        // passed to insertNewItems, and an empty one leaves the list unchanged but still
        // re-enables paging.
        if (feedFromId.feeds.size == 20) {
            adapter.setCanShowPhoneBindingItem(feedFromId.isCanShowPopup)
            adapter.updateList(feedFromId.feeds)
        } else if (feedFromId.feeds.size > 0)
            adapter.insertNewItems(feedFromId.feeds)
        canUpdate = true
    }

    /**
     * Остановка прогресса, когда пришел неудачный ответ о ленте с сервера.
     */
    override fun stopProgressOnError() {
        emptyFeed.stopProgressOnError()
        refreshLayout.isRefreshing = false
    }

    /**
     * Уведомляет разлетку о том, что работа добавлена в корзину.
     *
     * @param workId - идентификатор работы.
     */
    override fun notifyWorkAddedToBasket(workId: Long) {
        adapter.notifyWorkAddedToBasket(workId)
    }

    /**
     * Нотифицирует адаптер о том, что к посту (раздел "Вопросы и ответы") добавлен лайк.
     *
     * @param topicId - идентификатор обсуждения (поста в разделе "Вопросы и ответы").
     */
    override fun notifyLikeAppended(topicId: Long) {
        adapter.notifyLikeAppended(topicId)
    }

    /**
     * Нотифицирует адаптер о том, что возникла ошибка при добавлении лайка на сервер.
     *
     * @param topicId - идентификатор обсуждения (поста в разделе "Вопросы и ответы").
     */
    override fun notifyLikeAppendError(topicId: Long) {
        adapter.notifyLikeAppendError(topicId)
    }

    /**
     * Нотифицирует адаптер о том, что элемент добавлен в избранное.
     */
    override fun notifyFavoriteAppended(itemId: Long) {
        adapter.notifyFavoriteAppended(itemId)
    }
    override fun notifyFavoriteRemoved(itemId: Long) {
        adapter.notifyFavoriteRemoved(itemId)
    }

    /**
     * Нотифицирует адаптер о том, что добавлен коммент к посту (раздел "Вопросы и ответы")
     */
    override fun notifyCommentAppended(topicId: Long) {
        adapter.notifyCommentAppended(topicId)
    }

    /**
     * Нотифицирует адаптер о том, что удален коммент к посту (раздел "Вопросы и ответы")
     */
    override fun notifyCommentRemoved(topicId: Long) {
        adapter.notifyCommentRemoved(topicId)
    }

    /**
     * Действие на нажатие на элемент списка (конкретный блок разлетки).
     *
     * @param feedType   - тип блока разлетки (например, реклама, обложка работы дня, сообщение от администратора и т.п.).
     * @param entityFeed - сущность обсуждения из ответа на запрос разлегки.
     */
    private fun proceedItemClick(feedType: FeedType, entityFeed: EntityFeeds) {
        val feed = entityFeed.news[0] as EntityNewFeed
        when (feedType) {
            FeedType.ADMIN_POST, FeedType.JOURNAL_POST, FeedType.INTERVIEW -> listener.onJournalPostClicked(feed.itemId, feed.additional.contentType)

            FeedType.COLLECTION -> {
                // Rewrites the link in place on the entity, so the object passed on below and kept
                // by the adapter carries the https form; every "http:" occurrence is replaced.
                feed.additional.link = feed.additional.link.replace("http:", "https:")
                listener.onCollectionClicked(feed.itemId, feed)
            }

            // Both types open the work screen with the same fields; the author comes from the
            // outer entity, not from the news item.
            FeedType.WORK_OF_DAY, FeedType.WORK -> {
                val indexingInfo = IndexingInfo()
                indexingInfo.itemId = feed.itemId
                indexingInfo.title = feed.title
                indexingInfo.userId = entityFeed.userId
                listener.onWorkItemClicked(indexingInfo)
            }

            FeedType.BIRTHDAY -> listener.onBirthdayItemClicked(entityFeed)

            else -> {
            }
        }
    }

    fun cancel() {
        adapter.destroy()
    }

    interface Listener {
        /**
         * Отображение разлетки при наступлении позиции для загрузки ее еще.
         *
         * @param lastId         - требуемый номер.
         * @param isFirstLoading - флаг того, что это первая загрузка ленты.
         */
        fun onFeedRequest(lastId: Long?, isFirstLoading: Boolean)

        /**
         * Запрос на данные ленты для обновления записи в ней.
         *
         * @param itemId - идентификатор поста.
         */
        fun onFeedByIdRequest(itemId: Long?)

        /**
         * Клик на кнопку покупки работы в ленте.
         *
         * @param workId - идентификатор работы.
         * @param feed   - сущность обсуждения из ответа на запрос разлегки.
         */
        fun onCartButtonClick(workId: Long, feed: EntityFeeds)

        fun onWorkFavoriteButtonClick(workId: Long, feed: EntityFeeds)

        /**
         * Клик на кнопку лайка в ленте.
         *
         * @param topicId - идентификатор обсуждения.
         * @param feed    - сущность обсуждения из ответа на запрос разлегки.
         */
        fun onLikeButtonClick(topicId: Long, feed: EntityFeeds)

        /**
         * Клик на кнопку добавления комментария в ленте.
         *
         * @param topicId - идентификатор обсуждения.
         * @param feed    - сущность обсуждения из ответа на запрос разлегки.
         */
        fun onCommentButtonClick(topicId: Long, feed: EntityFeeds)

        /**
         * Клик на кнопку избранного маркета в ленте.
         *
         * @param topicId - идентификатор обсуждения.
         * @param feed    - сущность обсуждения из ответа на запрос разлегки.
         */
        fun onFavoriteButtonClick(topicId: Long, feed: EntityFeeds)

        /**
         * Клик на элемент разлетки.
         *
         * @param collectionId - идентификатор коллекции.
         * @param feedNew      - сущность элемента.
         */
        fun onCollectionClicked(collectionId: Long, feedNew: EntityNewFeed)

        /**
         * Клик на работу в ленте.
         *
         * @param indexingInfo - данные об индексированной работе.
         */
        fun onWorkItemClicked(indexingInfo: IndexingInfo)

        /**
         * Клик на группу работ (интерактивная витрина).
         *
         * @param feedNew - сущность.
         */
        fun onWebItemClicked(feedNew: EntityNewFeed)

        /**
         * Запрос перехода на просмотр профиля абстрактного посетителя.
         *
         * @param userId - идентификатор пользователя,  к которому произошел переход.
         */
        fun onProfileClicked(userId: Long)

        /**
         * Запрос перехода на журнал показа статьи.
         *
         * @param itemId      - идентификатор статьи.
         * @param contentType - тип контента журнала, к которому производится переход.
         */
        fun onJournalPostClicked(itemId: Long, contentType: Int)

        /**
         * Переход на элемент дня рождения.
         */
        fun onBirthdayItemClicked(entityFeeds: EntityFeeds)
    }

    companion object {
        /**
         * Distance from the end of the list, in items, at which the next page is requested.
         */
        private var UPDATE_POINT = 10
    }
}
