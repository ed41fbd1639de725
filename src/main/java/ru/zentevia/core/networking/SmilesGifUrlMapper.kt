/*
 * Turns smile image URL paths into drawable resource ids by cutting the extension and looking up
 * the rest in SMILES, returning -1 when nothing matches.
 */
package ru.zentevia.core.networking

import ru.zentevia.R

class SmilesGifUrlMapper {

    companion object {

        private const val path = "/image/smiles/"

        /**
         * Keys are the prefix plus a name with no extension, and some names lead to differently
         * named drawables, such as blush to smile_confusion.
         */
        val SMILES = mapOf(
            Pair("${path}smile", R.drawable.smile_smile),
            Pair("${path}wink", R.drawable.smile_wink),
            Pair("${path}lol", R.drawable.smile_big_smile),
            Pair("${path}angel", R.drawable.smile_angel),
            Pair("${path}yahoo", R.drawable.smile_yahoo),
            Pair("${path}sad", R.drawable.smile_sad),
            Pair("${path}cry", R.drawable.smile_cry),
            Pair("${path}blush", R.drawable.smile_confusion),
            Pair("${path}good", R.drawable.smile_thumbs_up),
            Pair("${path}shock", R.drawable.smile_shock),
            Pair("${path}pardon", R.drawable.smile_pardon),
            Pair("${path}stop", R.drawable.smile_stop),
            Pair("${path}help", R.drawable.smile_sos),
            Pair("${path}dntknw", R.drawable.smile_dont_know),
            Pair("${path}diablo", R.drawable.smile_angry),
        )

        /**
         * For /image/smiles/wink.gif the key becomes /image/smiles/wink, giving smile_wink, while
         * a path with no dot yields an empty key and so -1.
         */
        fun getDrawableRes(forUrl: String): Int {
            if (!forUrl.startsWith(path)) return -1
            // Key is the URL without its file extension
            return SMILES[
                    forUrl.substringBefore(".", "")
            ] ?: -1
        }

    }

}
