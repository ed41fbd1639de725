/*
 * Shows a rounded banner image that Glide loads from the image string, with a close button in the
 * top-end corner that hides the banner. Setting image to a non-empty string loads it and makes the
 * view visible again, even after it was closed, while an empty string changes nothing. Setting
 * actionId installs a click listener that looks up the action with that id through
 * ActionProviderImpl and runs it.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide

import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl

import unnamed.dpToPx
import unnamed.execute
import unnamed.parseJsonMap
import unnamed.setRoundedBackground

class TopBannerProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    /**
     * Built lazily, so the router and provider are created only on the first click that needs
     * them.
     */
    private val actionProvider by lazy { ActionProviderImpl(CommonRouterImpl(context)) }

    var actionId: Int = 0
        set(value) {
            field = value
            setOnClickListener{
                // The listener reads actionId at click time, so a later change to the id takes
                // effect without registering again. An id of 0 means no action, and a null from
                // getAction is ignored.
                if (actionId != 0){
                    actionProvider.getAction(actionId)?.let {
                        it.execute("".parseJsonMap())
                    }
                }
            }
        }

    var image = ""
        set(value) {
            field = value
            if (field.length > 0) {
                Glide.with(context).load(field).into(imageView)
            }
            if (field.length > 0) visibility = View.VISIBLE
        }

    init {
        setRoundedBackground(8, null)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(16.dpToPx,16.dpToPx, 16.dpToPx, 16.dpToPx)
        layoutParams = params
        imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(imageView)
        val closeButton = ImageView(context)
        closeButton.setImageResource(R.drawable.ic_close_banner)
        closeButton.setPadding(0.dpToPx, 4.dpToPx, 4.dpToPx, 0.dpToPx)
        val closeParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        closeParams.gravity = Gravity.END.or(Gravity.TOP)

        closeButton.layoutParams = closeParams
        closeButton.setOnClickListener{
            visibility = View.GONE
        }
        addView(closeButton)
    }
}
