/*
 * Holds a fixed lookup from smile image paths to bundled drawable resource ids, kept in a
 * companion object so it can be read without an instance.
 */
package ru.zentevia.presentation.fragment.comments

import ru.zentevia.R

class SmilesGifUrlMapper {
    companion object {
        /**
         * Keys must match exactly; mapOf keeps these fifteen entries in insertion order, and get
         * returns null for any path not listed.
         */
        val smileResources = mapOf(
            "/image/smiles/smile" to R.drawable.smile,
            "/image/smiles/wink" to R.drawable.wink,
            "/image/smiles/lol" to R.drawable.lol,
            "/image/smiles/angel" to R.drawable.angel,
            "/image/smiles/yahoo" to R.drawable.yahoo,
            "/image/smiles/sad" to R.drawable.sad,
            "/image/smiles/cry" to R.drawable.cry,
            "/image/smiles/blush" to R.drawable.blush,
            "/image/smiles/good" to R.drawable.good,
            "/image/smiles/shock" to R.drawable.shock,
            "/image/smiles/pardon" to R.drawable.pardon,
            "/image/smiles/stop" to R.drawable.stop,
            "/image/smiles/help" to R.drawable.help,
            "/image/smiles/dntknw" to R.drawable.dntknw,
            "/image/smiles/diablo" to R.drawable.diablo
        )
    }
}
