/*
 * Turns presenter requests into navigation. A work opens as a WorkPageFragment, and a link is
 * either handed back to MainActivity or sent to the system. Authorization opens its own fragment.
 */
package ru.zentevia.fragment.landing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.ext.put

class Router(private val context: Context?) {

    fun moveToItem(workId: Long) {
        // A null context passes through the cast as null, but a context that is not an
        // AppCompatActivity throws ClassCastException.
        val carouselSize = WorkPageUtils.calculateCarouselItemSize(context as AppCompatActivity?)
        // The work page takes a list of indexing entries. Here it gets one entry for this work,
        // matched by position 0 in the bundle.
        val indexed = listOf(IndexingInfo().apply {
            clickLink = ""
            adsZone = 0
            itemId = workId
        })
        val bundle = Bundle().apply {
            put("work_id", workId)
            put("carousel_item_size", carouselSize)
            put("position", 0)
        }
        NavigationEvent.openFragmentForce(WorkPageFragment.getInstance(indexed, bundle))
    }

    fun moveToUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Links to the own site are opened inside the app, others go to the system
        when(url.contains("https://www.crafts.example") || url.contains("https://www.crafts-global.example")) {
            // The context must be a MainActivity on this branch; a null or other context throws.
            true -> {
                (context as MainActivity).onNewIntent(intent)
            }
            false -> {
                // With a null context nothing is opened. If no app can handle the url,
                // startActivity throws ActivityNotFoundException.
                context?.startActivity(intent)
            }
        }
    }

    fun moveToAuthorize(callback: (Boolean)->Unit) {
        NavigationEvent.openFragmentForce(AuthRegFragment.newInstance())
    }
}
