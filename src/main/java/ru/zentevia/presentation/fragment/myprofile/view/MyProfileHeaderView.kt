package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import ru.zentevia.R
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.UserViewData
import unnamed.ProfileHeaderListener
import unnamed.dpToPx

/**
 * Header of the master's profile: photo, name, city, status and the edit and shop buttons. Taps
 * go to the listener given to setListener: the photo to onAvatarClick, the name to
 * onHeaderProfileOpen, the city and status to onHeaderProfileView, the buttons to
 * onHeaderEditClick and onHeaderShopClick.
 */
class MyProfileHeaderView(context: Context) : LinearLayout(context) {

    private var listener: ProfileHeaderListener? = null

    private val photoView = ImageView(context).apply {
        layoutParams = LayoutParams(72.dpToPx(), 72.dpToPx())
        scaleType = ImageView.ScaleType.CENTER_CROP
        setImageResource(R.drawable.default_avatar)
        setOnClickListener { listener?.onAvatarClick() }
    }
    private val nameView = TextView(context).apply {
        setOnClickListener { listener?.onHeaderProfileOpen() }
    }
    private val cityView = TextView(context).apply {
        setOnClickListener { listener?.onHeaderProfileView() }
    }
    private val statusView = TextView(context).apply {
        visibility = View.GONE
        setOnClickListener { listener?.onHeaderProfileView() }
    }

    init {
        orientation = VERTICAL
        val padding = 16.dpToPx()
        setPadding(padding, padding, padding, padding)
        addView(photoView)
        addView(nameView)
        addView(cityView)
        addView(statusView)
        addView(TextView(context).apply {
            setText(R.string.edit)
            setOnClickListener { listener?.onHeaderEditClick() }
        })
        addView(TextView(context).apply {
            setText(R.string.go_to_shop)
            setOnClickListener { listener?.onHeaderShopClick() }
        })
    }

    fun setListener(listener: ProfileHeaderListener) {
        this.listener = listener
    }

    fun setUserInfo(user: UserViewData) {
        nameView.text = user.name
        cityView.text = user.city
        statusView.text = user.status
        statusView.visibility = if (user.status.isNullOrEmpty()) View.GONE else View.VISIBLE
        loadPhoto(user.photoUrl)
    }

    /**
     * An empty url keeps the default avatar.
     */
    fun loadPhoto(url: String) {
        if (url.isNotEmpty()) Glide.with(context).load(url).into(photoView)
    }
}
