/*
 * Shows the profile tab of the bottom navigation with either a user picture or a fallback icon.
 * updatePathImageProfile stores the path and credentials, then picks a source: a local file
 * decoded into the circular view, a web-looking path loaded by Picasso through an OkHttp client
 * that adds headers, or a drawable. The client and Picasso instance are built once and kept in
 * fields. The header interceptor reads the current apiKey and authorization when each request is
 * made, so later calls change the headers without a rebuild. fileToImageView replays the stored
 * path.
 */
package ru.zentevia.core.bottomNav.bottomNavigation.item

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat

import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import java.io.File

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.persisted.User

class ProfileItemNav : ItemNav {

    constructor(context: Context, titulo: String) : super(context, titulo)
    constructor(context: Context, imageIconUnauthorize: Int) : super(context, imageIconUnauthorize)
    constructor(context: Context) : super(context)
    constructor(context: Context, titulo: String, imageIconUnauthorize: Int) : super(context, titulo, imageIconUnauthorize)

    /**
     * Null until the first remote load, then reused for every later load.
     */
    private var profileClient: OkHttpClient? = null
    private var profilePicasso: Picasso? = null

    /**
     * A null or empty pathImage shows an icon chosen by whether a user id is stored: the gray
     * profile drawable when one exists, else imageIconUnauthorize.
     */
    fun updatePathImageProfile(pathImage: String?, apiKey: String?, authorization: String?) {
        pathImageProfile = pathImage
        this@ProfileItemNav.apiKey = apiKey
        this@ProfileItemNav.authorization = authorization
        if (pathImage != null && pathImage != "") {
            val profileImageFile = File(pathImage)
            if (profileImageFile.exists()) {
                val myBitmap = BitmapFactory.decodeFile(pathImage)
                // decodeFile returns null for an unreadable or non-image file, and then no view is
                // changed.
                if (myBitmap != null) {
                    // Re-applying select or deselect refreshes the selection styling; deselect
                    // runs only when an inactive color was set.
                    if (isActive()) {
                        select()
                    } else if (colorInactive != 0) {
                        deselect()
                    }
                    imageView!!.visibility = View.GONE
                    circularImageView!!.visibility = View.VISIBLE
                    circularImageView!!.setImageBitmap(myBitmap)
                }
            } else if (pathImage.contains("https") || pathImage.contains("http") || pathImage.contains("www.") || pathImage.contains(
                    ".jpg"
                ) || pathImage.contains(".png")
            ) {
                imageView!!.visibility = View.GONE
                circularImageView!!.visibility = View.VISIBLE
                if (isActive()) {
                    select()
                } else if (colorInactive != 0) {
                    deselect()
                }

                // Sends the API key and authorization headers with the image request over HTTPS
                val client = profileClient ?: OkHttpClient.Builder()
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val request = chain.request()
                            // Plain HTTP requests pass through without the extra headers; null
                            // credentials are sent as empty values.
                            if (!request.isHttps) {
                                return chain.proceed(request)
                            }
                            val newRequest = request.newBuilder()
                                .addHeader("api-key", this@ProfileItemNav.apiKey.orEmpty())
                                .addHeader("Authorization", this@ProfileItemNav.authorization.orEmpty())
                                .addHeader("Content-Type", "application/json")
                                .build()

                            return chain.proceed(newRequest)
                        }
                    })
                    .build().also { profileClient = it }

                val picasso = profilePicasso ?: Picasso.Builder(context)
                    .downloader(OkHttp3Downloader(client))
                    .listener(object : Picasso.Listener {
                        override fun onImageLoadFailed(picasso: Picasso?, uri: Uri?, exception: Exception?) {
                            // On failure the error flag is set and the plain image view comes back
                            // with the gray profile icon.
                            error = true
                            imageView!!.visibility = View.VISIBLE
                            circularImageView!!.visibility = View.GONE
                            if (isActive()) {
                                select()
                            } else if (colorInactive != 0) {
                                deselect()
                            }
                            setIconInImageView(getItemImageId())
                        }
                    })
                    .build().also { profilePicasso = it }

                // NO_CACHE keeps Picasso from reusing a bitmap held in memory, so each call
                // fetches the image again. The gray icon serves as both placeholder and error
                // image, and failure handling lives in the listener above.
                picasso.load(pathImage)
                    .placeholder(ContextCompat.getDrawable(context, getItemImageId())!!)
                    .error(ContextCompat.getDrawable(context, getItemImageId())!!)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(circularImageView, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: java.lang.Exception) {
                        }
                    })
            } else {
                // A non-empty path that is neither an existing file nor web-like falls back to the
                // gray icon.
                setIconInImageView(getItemImageId())
            }
        } else {
            if (User.hasUserId()) {
                setIconInImageView(getItemImageId())
            } else {
                setIconInImageView(imageIconUnauthorize)
            }
        }

    }

    override fun getItemImageId(): Int {
        return R.drawable.ds_profile_gray
    }

    override fun getTargetFragment(): BottomNavButton = BottomNavButton.PROFILE

    /**
     * Repeats the last update with the stored path and credentials; a null path, or one made only
     * of spaces or control characters, is ignored.
     */
    override fun fileToImageView() {
        if (pathImageProfile != null) {
            // Skip paths that are blank after trimming
            if (pathImageProfile!!.trim { it <= ' ' } != "") {
                updatePathImageProfile(this.pathImageProfile, apiKey, authorization)
            }
        }
    }

}
