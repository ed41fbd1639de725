/*
 * Pager adapter that shows work images from a list of URLs, loading each through Picasso at the
 * given width and height with a spinner and a no_image fallback. An empty list is swapped for one
 * blank URL, so the pager still shows a single no_image page. Each page's click reports its list
 * index to onImageClick.
 */
package ru.zentevia.fragment.workpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.squareup.picasso.Callback
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.core.utils.CrashlyticsUtils
import ru.zentevia.utils.imageloader.PhotoUtils

class WorkPageImagesAdapter(
    val width: Int,
    val height: Int,
    context: Context,
    itemList: ArrayList<String>,
    isInfinite: Boolean,
    val onImageClick: (Int) -> Unit
) :
    LoopingPagerAdapter<String>(context, if (itemList.isEmpty()) getListWithEmptyUrl() else itemList, isInfinite) {
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_work_page_image, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // listPosition indexes itemList. After an empty input that list holds just "", so that
        // page gets position 0 and a blank URL.
        val url = itemList[listPosition]
        convertView.setOnClickListener { onImageClick.invoke(listPosition) }
        displayImage(url, convertView)
    }

    private fun displayImage(url: String, view: View) {
        val errorHolder = PhotoUtils.getBigImageHolder(context.resources)
        val progressBar = view.findViewById<View>(R.id.image_progress)
        val image = view.findViewById<ImageView>(R.id.image)
        // Whitespace-only URLs count as blank too, so "  " shows no_image with no network request.
        if (url.trim().isEmpty()) {
            image.setImageResource(R.drawable.no_image)
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            // A null holder from getBigImageHolder makes the !! throw here, which the catch below
            // reports instead of crashing, then shows no_image and hides the spinner.
            try {
                PicassoHttps.with(context)
                    .load(url)
                    .error(errorHolder!!)
                    .placeholder(errorHolder)
                    .centerInside()
                    .resize(width, height)
                    .into(image, object : Callback {
                        // Success just hides the spinner. onError below also sets no_image on the
                        // image view.
                        override fun onSuccess() {
                            progressBar.visibility = View.GONE
                        }

                        override fun onError(ex: Exception) {
                            image.setImageResource(R.drawable.no_image)
                            progressBar.visibility = View.GONE
                        }
                    })
            } catch (ex: Exception) {
                val params = Bundle()
                params.putString("image_url", url)
                // Size is reported as width:height, so 800 by 600 gives "800:600".
                params.putString("width_height", "$width:$height")
                params.putString("message", ex.message)
                CrashlyticsUtils.sendToCrashlytics(params, null, null, null)
                image.setImageResource(R.drawable.no_image)
                progressBar.visibility = View.GONE
            }
        }
    }

    companion object {
        private fun getListWithEmptyUrl(): List<String> {
            return listOf("")
        }
    }
}
