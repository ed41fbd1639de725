/*
 * Fetches a topic by id through a use case injected from Koin, copies the response into a
 * GetTopicData and pushes its fields into the handlers held by the hosting TopicPageFragment, then
 * hands the result to the callback. Data flows one way: response to model, model to the author
 * block, header, actions, footer, circle, body, share dialog, cart and progress views, in that
 * order. The constructor starts the first load at once, and the fragment passed in must be a
 * TopicPageFragment, since every result branch casts it. changeCircleState toggles the author's
 * circle membership and refreshes the circle handler, a toast and the cart count. Both requests
 * run on the fragment's lifecycleScope.
 */
package ru.zentevia.presentation.fragment.topic.handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.domain.usecase.blogs.GetArticleUseCase
import ru.zentevia.domain.usecase.myCircle.AddFollowerUseCase
import ru.zentevia.presentation.fragment.topic.TopicPageFragment
import ru.zentevia.presentation.fragment.topic.model.EventInfo
import ru.zentevia.presentation.fragment.topic.model.GetTopicData
import ru.zentevia.presentation.fragment.topic.model.TopicComments
import ru.zentevia.presentation.fragment.topic.share.TopicPageShareDialog
import ru.zentevia.presentation.fragment.topic.types.BlogSubTitleType
import ru.zentevia.presentation.fragment.topic.types.TopicPageType
import server.ResponseType
import unnamed.AppUiUtils
import unnamed.TopicPageCallback
import unnamed.UserInfoMapper.toEntityNew
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Loads the topic page into the fragment and changes the circle state of the topic author.
 */
class TopicPageRequestHandler(
    private val fragment: Fragment,
    private val topicId: Long,
    private val callback: TopicPageCallback
) {
    /**
     * Declared above init on purpose: Kotlin runs property initializers and init blocks in source
     * order, so the delegate must exist before init calls requestById. Koin resolves the use case
     * lazily on that first access.
     */
    private val getArticleUseCase: GetArticleUseCase by KoinJavaComponent.inject(GetArticleUseCase::class.java)

    init {
        // Runs the first load with the id given to the constructor. Later calls can pass any id
        // and do not change topicId.
        requestById(topicId)
    }

    /**
     * Loads the topic with the given id; also the retry after a failed load.
     */
    fun requestById(id: Long) {
        // init starts the request as soon as the handler is constructed. lifecycleScope cancels it when
        // the fragment is destroyed, so neither branch runs on a dead view.
        callback.onLoadingStarted()
        // callback.onLoadingStarted has already run synchronously. fold sends a successful Result
        // to the view-filling branch and a failed one to the error branch.
        fragment.lifecycleScope.launch {
            // On failure the spinner is hidden and the callback shows the load error. The content,
            // scroll and footer views keep whatever visibility they had.
            getArticleUseCase(id).fold(
                onSuccess = { response ->
                    val data = GetTopicData(
                        GetTopicData.TopicData(
                            response.topicInfo?.let { ti ->
                                GetTopicData.TopicData.TopicInfo(
                                    ti.topicId,
                                    ti.rubricId,
                                    ti.rubricName,
                                    ti.topicName,
                                    ti.dt,
                                    ti.urlName,
                                    ti.countComment,
                                    ti.userId,
                                    ti.userName,
                                    ti.userIsMaster,
                                    ti.userAvatar,
                                    ti.favorite,
                                    ti.countFavorite,
                                    ti.contentType,
                                    ti.liked,
                                    ti.countLike,
                                    ti.eventDate,
                                    ti.showTime,
                                    ti.eventAddress,
                                    ti.eventCity,
                                    ti.sectionIdForBanner,
                                    TopicComments(
                                        ti.topicComments.totalCount,
                                        ti.topicComments.comment.map { c -> TopicComments.Comment(c.commentId,c.date,c.commentText,c.userId,c.userName,c.userSex,c.userAvatar,c.agreeCount,c.agreed,c.toUserId,c.toUserName,c.canAgree,c.canDelete,c.canComplain,c.onModerate) },
                                        ti.topicComments.count,
                                        ti.topicComments.actionId,
                                        ti.topicComments.readOnly,
                                        ti.topicComments.allowCommunity,
                                        ti.topicComments.alertRegDate
                                    ),
                                    ti.topicAvatar,
                                    ArrayList<ArrayList<String>>().apply { ti.sections.forEach { sec -> add(ArrayList<String>().apply { addAll(sec) }) }},
                                    ti.difficulty,
                                    ti.workTime,
                                    ti.materials,
                                    ti.organizer,
                                    ti.organizerContacts,
                                    ti.costPartType,
                                    ti.costVisitType,
                                    ti.costVisit,
                                    ti.webinar,
                                    ti.goesLimit,
                                    ti.inCircle,
                                    ti.costPart,
                                    ti.eventInfo.map { ev -> EventInfo(ev.label, ev.value) }
                                )
                            },
                            response.topicBody
                        )
                    ).apply {
                        // entityNew stays null when the response has no userInfoEntity, and that
                        // null is later passed to cartHandler.updateCartCount as is.
                        entityNew = response.userInfoEntity?.let { toEntityNew(it) }
                    }

                    // The callback is the listener created by the topic fragment, it holds the fragment itself
                    val f = (fragment as TopicPageFragment)

                    data.data.topicInfo?.let { info ->
                        if (info.contentType == TopicPageType.PUBLISH.type) {
                            // The toolbar title depends on the content type. PUBLISH shows the
                            // rubric name and BLOG shows a subtitle looked up by rubricId. Any
                            // other type leaves the title unchanged, and a null mainActivity skips
                            // the update.
                            f.mainActivity?.setToolbarTitle(info.rubricName)
                        } else if (info.contentType == TopicPageType.BLOG.type) {
                            val titleRes = BlogSubTitleType.typesByCode[info.rubricId]?.titleResId ?: 0
                            // A rubricId missing from typesByCode gives titleRes 0, so the title
                            // is cleared to an empty string rather than left at its previous
                            // value.
                            f.mainActivity?.setToolbarTitle(if (titleRes != 0) f.getString(titleRes) else "")
                        }
                    }

                    if (data.data.topicInfo == null) return@fold

                    f.masterBlockHandler.apply {
                        // Everything from here on assumes topicInfo is present. A response without
                        // it returns above and the rest of the page is not filled.
                        masterId = data.data.topicInfo!!.userId
                        // The author avatar is loaded as a circle, with avatar_empty_small passed
                        // for both drawable arguments.
                        PhotoUtils.loadCircleImage(avatarView, R.dimen.default_avatar_width, R.drawable.avatar_empty_small, R.drawable.avatar_empty_small, data.data.topicInfo!!.userAvatar)
                        nameText.setText(data.data.topicInfo!!.userName)
                        var txt = data.data.topicInfo!!.dt
                        // dt is parsed as yyyy-MM-dd HH:mm:ss and reformatted as dd-MM-yyyy with
                        // the dashes then swapped for dots, which drops the time part. Any
                        // exception, including a null parse result, keeps the raw dt string.
                        try { txt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(txt)!!.let { SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(it).replace("-", ".") } } catch (e: Exception) {}
                        ratingText.setText(txt)
                        profileButton.setOnClickListener(this)
                        // The special user id comes from the R.integer.special_user resource and
                        // is widened to Long to compare with masterId.
                        val isMine = masterId == UserPersisted.getUserId(); val isSpecial = masterId == activity.resources.getInteger(R.integer.special_user).toLong()
                        // The menu icon and its click listener are set only for topics whose
                        // author is neither the current user nor the special user. Otherwise the
                        // icon is removed from layout.
                        if (!isMine && !isSpecial) { menuIcon.setVisibility(android.view.View.VISIBLE); menuIcon.setOnClickListener(this) } else menuIcon.setVisibility(android.view.View.GONE)
                    }

                    f.infoHandler.apply {
                        titleView.setText(data.data.topicInfo?.topicName)
                        // A missing contentType falls back to 0 before the lookup. The header is
                        // built only when the view context is a MainActivity.
                        val typeCode = data.data.topicInfo?.contentType ?: 0
                        val topicType = TopicPageType.getTypeByInt(typeCode)
                        (context as? MainActivity)?.let { activity -> data.data.topicInfo?.let { topicType.buildHeader(activity, container, subtitleView, it) } }

                        // The icon is shown only for a non-empty topicAvatar. For a null or empty
                        // value its visibility is left as it was.
                        data.data.topicInfo?.topicAvatar?.takeIf { it.isNotEmpty() }?.let { avatar ->
                            iconView.setVisibility(android.view.View.VISIBLE)
                            Glide.with(context).load(avatar).fitCenter().into(iconView)
                        }
                    }

                    f.actionsUiHandler.apply {
                        // Community topics hide the like icon and count, and every other type
                        // shows them.
                        data.data.topicInfo!!.let { info ->
                            if (info.contentTypes != TopicPageType.COMMUNITY.type) {
                                likeIcon.setVisibility(android.view.View.VISIBLE); likesText.setVisibility(android.view.View.VISIBLE)
                                // A count of 0 or less shows an empty label instead of "0". The
                                // count and liked flag are also stored on the handler next to the
                                // views.
                                likesCount = info.countLikes; likesText.setText(if (info.countLikes > 0) info.countLikes.toString() else ""); isLiked = info.isLiked
                                if (!info.isLiked) likeIcon.setImageResource(R.drawable.ic_like_empty) else likeIcon.setImageResource(R.drawable.ic_like_filled)
                            } else { likeIcon.setVisibility(android.view.View.GONE); likesText.setVisibility(android.view.View.GONE) }
                        }
                        // Missing favorite data defaults to a count of 0 and not favorited, and
                        // the flag picks the filled or empty drawable.
                        val favCount = data.data.topicInfo?.countFavorites ?: 0; val fav = data.data.topicInfo?.isFavorite ?: false
                        favoritesCount = favCount; isFavorite = fav; val res = if (fav) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_empty
                        // The stored counts are set before updateFavoritesCount and
                        // setCommentsCount run.
                        favoritesText.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0); updateFavoritesCount(); setCommentsCount(data.data.topicInfo!!.countComments)
                        // The like icon, comments text and favorites text share one click
                        // listener.
                        likeIcon.setOnClickListener(clickListener); commentsText.setOnClickListener(clickListener); favoritesText.setOnClickListener(clickListener)
                    }

                    f.floatingFooterHandler.bind(data.data.topicInfo!!)

                    f.circleHandler?.apply { masterId = data.data.topicInfo?.userId ?: 0L; subscribed = data.data.topicInfo?.isInCircle ?: false }
                    f.bodyHandler.setBodyHtml(data.data.topicBody.orEmpty())

                    f.shareDialog = TopicPageShareDialog(f.requireContext(), data.data.topicInfo)

                    f.cartHandler?.updateCartCount(data.entityNew, ResponseType.NETWORK)

                    f.progressHandler.apply {
                        // The spinner is hidden and the content shown only after every handler
                        // above has been filled.
                        contentView.setVisibility(android.view.View.VISIBLE)
                        progressBar.setVisibility(android.view.View.GONE)
                        scrollView.setVisibility(android.view.View.VISIBLE)
                    }

                    callback.onEntityReady(data)
                },
                onFailure = {
                    val f = (fragment as TopicPageFragment)
                    f.progressHandler.progressBar.setVisibility(android.view.View.GONE)
                    callback.onError(it.message)
                }
            )
        }
    }

    /**
     * This delegate is declared after init, which is harmless because only changeCircleState reads
     * it, and that happens after construction.
     */
    private val addFollowerUseCase: AddFollowerUseCase by KoinJavaComponent.inject(AddFollowerUseCase::class.java)

    /**
     * Sends circleId to AddFollowerUseCase and applies the result to the fragment's circle handler
     * and cart.
     */
    fun changeCircleState(circleId: Long) {
        fragment.lifecycleScope.launch {
            addFollowerUseCase(circleId).onSuccess { response ->
                val f = (fragment as TopicPageFragment)
                // A response code of exactly 1 means the user was added to the circle. Any other
                // value is treated as removed. For example, 0 sets subscribed to false and shows
                // the circle_removed toast.
                val isCircleAdded = response.response == 1

                // canSubscribe is set back to true here, after a successful response. On
                // failure only canSubscribe is set back to true.
                f.circleHandler?.apply { subscribed = isCircleAdded; canSubscribe = true }
                if (isCircleAdded) AppUiUtils.showLongToastRes(f.mainActivity, R.string.circle_added) else AppUiUtils.showLongToastRes(f.mainActivity, R.string.circle_removed)

                // The cart count is refreshed from the userInfo returned by the follow request,
                // converted with the same mapper used for the topic load.
                f.cartHandler?.updateCartCount(toEntityNew(response.userInfo), ResponseType.NETWORK)
            }.onFailure {
                (fragment as TopicPageFragment).circleHandler?.canSubscribe = true
            }
        }
    }
}
