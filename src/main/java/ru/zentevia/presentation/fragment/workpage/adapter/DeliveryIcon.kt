/*
 * Maps a numeric delivery id to an icon drawable and a display height. getIconById picks the
 * entry, getHeightByicon reads its height, and OTHER is the fallback for any id that matches no
 * branch.
 */
package ru.zentevia.presentation.fragment.workpage.adapter

import ru.zentevia.R

enum class DeliveryIcon(val deliveryId : Int, val imageId : Int, val heightImage : Int) {
    BOXBERRY(5, R.drawable.ic_boxberry, 24),
    BOXBERRY_COURIER(13, R.drawable.ic_boxberry, 24),
    DPD(11, R.drawable.ic_dpd, 24),
    CDEK(9, R.drawable.ic_cdek, 16),
    RUSSIAN_POST(7, R.drawable.ic_russian_post, 15),
    /**
     * OTHER has the same id 7 as RUSSIAN_POST, so a lookup of 7 returns RUSSIAN_POST. OTHER, with
     * height 0, is reached only through the else branch.
     */
    OTHER(7, R.drawable.ic_delivery_truck, 0);

    companion object {
        /**
         * An unknown id, such as 3, falls through to OTHER.
         */
        fun getIconById(id: Int) : DeliveryIcon {
            return when (id) {
                BOXBERRY.deliveryId -> BOXBERRY
                BOXBERRY_COURIER.deliveryId -> BOXBERRY_COURIER
                DPD.deliveryId -> DPD
                CDEK.deliveryId -> CDEK
                RUSSIAN_POST.deliveryId -> RUSSIAN_POST
                else -> OTHER
            }
        }

        fun getHeightByicon(deliveryIcon: DeliveryIcon): Int {
            return deliveryIcon.heightImage
        }
    }
}
