/*
 * Maps smile image paths under /image/smiles/ to bundled drawables and turns a match into an
 * android.resource URI. getUriToDrawable relies on getDrawableRes, which returns -1 when the URL
 * lacks the prefix or names no known smile.
 */
package ru.zentevia.server

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import ru.zentevia.R

class SmilesGifUrlMapper {

    companion object {
        /**
         * Keys are full paths without extension, e.g. "/image/smiles/lol". Several names differ
         * from their drawable, so lol shows smile_big_smile and diablo shows smile_angry.
         */
        val SMILES: Map<String, Int> = mapOf(
                Pair("$path" + "smile", R.drawable.smile_smile),
                Pair("$path" + "wink", R.drawable.smile_wink),
                Pair("$path" + "lol", R.drawable.smile_big_smile),
                Pair("$path" + "angel", R.drawable.smile_angel),
                Pair("$path" + "yahoo", R.drawable.smile_yahoo),
                Pair("$path" + "sad", R.drawable.smile_sad),
                Pair("$path" + "cry", R.drawable.smile_cry),
                Pair("$path" + "blush", R.drawable.smile_confusion),
                Pair("$path" + "good", R.drawable.smile_thumbs_up),
                Pair("$path" + "shock", R.drawable.smile_shock),
                Pair("$path" + "pardon", R.drawable.smile_pardon),
                Pair("$path" + "stop", R.drawable.smile_stop),
                Pair("$path" + "help", R.drawable.smile_sos),
                Pair("$path" + "dntknw", R.drawable.smile_dont_know),
                Pair("$path" + "diablo", R.drawable.smile_angry))

        fun getUriToDrawable(context: Context, url: String) =
                getDrawableRes(url).let {
                    if (it != -1)
                        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                                "://" + context.resources.getResourcePackageName(it)
                                + '/' + context.resources.getResourceTypeName(it)
                                + '/' + context.resources.getResourceEntryName(it))
                    else {
                        null
                    }
                }

        fun getDrawableRes(forUrl: String) =
                if (forUrl.startsWith(path))
                    /**
                     * Cuts at the first dot, e.g. "/image/smiles/wink.gif" becomes
                     * "/image/smiles/wink". A matching url with no dot finds no smile. -1
                     * means no smile.
                     */
                    SMILES[forUrl.substringBefore(".", "")]?: -1
                else
                    -1
        /**
         * The URL must start with this prefix, so a full URL with scheme and host never matches
         * even if its path does.
         */
        private const val path = "/image/smiles/"
    }
}
