/*
 * Shows a 3D model of a work on a full-screen page, with a like toggle, a share dialog, a close
 * button and a cost label. A ZenvevelViewerObject is set through newInstance before the view is
 * built. It supplies the likes count, the cost, the link the model is fetched from and the
 * favorite flag. When a signed-in user taps the like button, the favorite flag flips at once and
 * an append or remove request is sent. Only a successful response updates the counter, the heart
 * icon and the RxBus listeners, and a failure restores the flag. Users without a user id are sent
 * to the authorization screen instead.
 */
package ru.zentevia.fragment.workpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenvevel.framework.Zenvevel
import com.zenvevel.framework.ZenvevelModel
import com.zenvevel.framework.ZenvevelModelView
import com.zenvevel.framework.ZenvevelModelViewParams
import ru.zentevia.R
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.presentation.fragment.workpage.dialog.ShareWorkDialog
import ru.zentevia.fragment.works.model.IconChangeEvent
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.item.favorite.EntityAppendFavoriteData
import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.presentation.view.AdvancedWebView
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.toastShort
import ru.zentevia.view.LmProgressView
import server.ResponseType
import server.ServerApi
import server.ServerApiException

class ZenvevelViewerFragment : Fragment(), NamedFragmentCallback {
    /**
     * Set only by newInstance and held in this field, not in the arguments Bundle. Every handler
     * below dereferences it with !!, relying on the null check in onViewCreated having passed.
     */
    var dataObject: ZenvevelViewerObject? = null
    private var webview: AdvancedWebView? = null
    private var likeButton: ImageView? = null
    private var shareButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var likesCounter: TextView? = null
    private var costTextView: TextView? = null
    private var purchaseButton: Button? = null
    private var progressBar: LmProgressView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_zenvevel_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the system recreates the fragment, the data handed in through newInstance is gone,
        // so the screen is closed instead of being shown.
        if (dataObject == null) {
            (context as? MainActivity)?.supportFragmentManager?.popBackStack()
            return
        }
        likesCounter = view.findViewById(R.id.likes)
        shareButton = view.findViewById(R.id.share_button)
        closeButton = view.findViewById(R.id.close_button)
        purchaseButton = view.findViewById(R.id.purchase_button)
        costTextView = view.findViewById(R.id.cost)
        webview = view.findViewById(R.id.web_view)
        likeButton = view.findViewById(R.id.like_button)
        progressBar = view.findViewById(R.id.progress_bar)
        // The counter starts from the value in workInfo. Later changes parse this text back to a
        // number and adjust it, rather than rereading workInfo.
        likesCounter!!.text = dataObject!!.workInfo.likeCounter.toString()
        costTextView!!.text = dataObject!!.cost
        shareButton!!.setOnClickListener {
            context?.let { ShareWorkDialog(it as MainActivity, dataObject!!.workInfo).dialog.show() }
        }

        purchaseButton!!.setOnClickListener {

        }
        closeButton!!.setOnClickListener {
            (context as? MainActivity)?.supportFragmentManager?.popBackStack()
        }
        likeButton!!.setOnClickListener {
            if (User.hasUserId()) {
                // The current flag decides which request goes out: true sends a remove, false
                // sends an append.
                if (dataObject!!.workInfo.isInFavorite) {
                    // The flag flips before the request returns, so a second tap while a request
                    // is pending takes the opposite branch. onError puts the old value back.
                    dataObject!!.workInfo.isInFavorite = false
                    val bundle = Bundle()
                    bundle.putLong(
                        "item_id",
                        dataObject!!.workInfo.itemId)
                    ServerApi.request(bundle, object :
                        OnServerApiResponseListener<EntityRemoveFavoriteData>(this@ZenvevelViewerFragment) {
                        override fun onResponse(
                            data: EntityRemoveFavoriteData,
                            type: ResponseType) {
                            context?.toastShort(R.string.remove_from_favorites)
                            User.removePositiveActionFavorite()
                            RxBus.publish("favorite_work_was_removed",
                                dataObject!!.workInfo.itemId)
                            // For example, a counter showing 12 becomes 11. The icon and counter
                            // change only here, after the server has answered successfully.
                            likesCounter!!.text = (likesCounter!!.text.convertToInt() - 1).toString()
                            notifyAboutIconChange(false)
                            notifyFavoriteStateChanged(false)
                        }

                        override fun onError(exception: ServerApiException, message: String?) {
                            dataObject!!.workInfo.isInFavorite = true
                        }
                    })
                } else {
                    dataObject!!.workInfo.isInFavorite = true
                    val bundle = Bundle()
                    bundle.putLong(
                        "item_id",
                        dataObject!!.workInfo.itemId)
                    ServerApi.request(bundle, object :
                        OnServerApiResponseListener<EntityAppendFavoriteData>(this@ZenvevelViewerFragment) {
                        override fun onResponse(
                            data: EntityAppendFavoriteData,
                            type: ResponseType) {
                            context?.toastShort(R.string.appended_favorite_label)
                            AnalyticsActions.sendWorkAddedToFavorites(context)
                            User.addPositiveActionFavorite()
                            // This mirrors the removal path: a counter showing 12 becomes 13, and
                            // the heart switches to its filled drawable.
                            likesCounter!!.text = (likesCounter!!.text.convertToInt() + 1).toString()
                            notifyFavoriteStateChanged(true)
                            notifyAboutIconChange(true)
                        }

                        override fun onError(exception: ServerApiException, message: String?) {
                            dataObject!!.workInfo.isInFavorite = false
                        }
                    })
                }
            } else {
                // Without a user id no request is made and the favorite flag is left unchanged.
                NavigationEvent.openFragmentForce(AuthRegFragment.newInstance())
            }

        }

        val model = view.findViewById<ZenvevelModelView>(R.id.zenvevel_view_model)
        // The spinner stays visible until the fetch ends, whether it succeeds or fails. The model
        // view itself becomes visible only when the load listener set below fires.
        progressBar!!.visibility = View.VISIBLE

        val loader = Zenvevel.getModelService()
        // imageHtmlCode is passed as the link to fetch. The first lambda hands the fetched model
        // to the view. The second runs on failure and only hides the spinner, so the model view
        // stays hidden.
        loader.getModelByLink(dataObject!!.imageHtmlCode,
            { mo: ZenvevelModel ->
                val modelParams = ZenvevelModelViewParams(true,
                    false,
                    false)
                model.loadModel(mo, modelParams)
                progressBar!!.visibility = View.GONE
            },
            {
                progressBar!!.visibility = View.GONE
            })
        model.setOnModelLoadListener { model.visibility = View.VISIBLE }
        // Brings the heart icon in line with the initial favorite flag before any tap.
        notifyFavoriteStateChanged(dataObject!!.workInfo.isInFavorite)
    }

    /**
     * Uses likeButton!!, so it may only be called after onViewCreated has bound the views. true
     * selects the filled heart and false selects the outline one.
     */
    fun notifyFavoriteStateChanged(case: Boolean) {
        likeButton!!.setBackgroundResource(if (case) R.drawable.ic_favorite_full else R.drawable.ic_white_hearth)
    }

    /**
     * This event carries objectId, while the removal event published earlier carries
     * workInfo.itemId, so the two events send different ids.
     */
    fun notifyAboutIconChange(case: Boolean) {
        RxBus.publish("FAVORITE_ICON_CHANGED",
            IconChangeEvent(case, dataObject!!.objectId.toLong()))
    }
    companion object {
        /**
         * The data goes straight into the field with no Bundle involved, so the caller must pass a
         * fully built object here.
         */
        fun newInstance(objectData: ZenvevelViewerObject): ZenvevelViewerFragment {
            val fragment = ZenvevelViewerFragment()
            fragment.dataObject = objectData
            return fragment
        }
    }

    /**
     * Returns the same fixed label as getFragmentName and ignores the context argument.
     */
    override fun getAnalyticFragmentName(context: Context?): String {
        return "Просмотр 3D-изображения"
    }

    override fun getFragmentName(context: Context?): String {
        return "Просмотр 3D-изображения"
    }
}
