// Kotlin source of the design-system icon set (Icons.java beside it is the compiled form of this object;
// only searchIcon/clearIcon are known from it). Members are the ones callers use; each loads a drawable of src/main/res.
package ru.zentevia.core.compose_design_system.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ru.zentevia.core.compose_design_system.R

object Icons {

    /**
     * All icons below reach painterResource through this one private helper, so loading differs
     * for no icon.
     */
    @Composable
    private fun icon(@DrawableRes id: Int): Painter = painterResource(id)

    val searchIcon: Painter @Composable get() = icon(R.drawable.get_search_icon)
    val clearIcon: Painter @Composable get() = icon(R.drawable.get_clear_icon)
    /**
     * Member names need not match resource names: iconNoInternetConnection loads
     * placeholder_error, so a change to that drawable shows up wherever this icon is used.
     */
    val iconNoInternetConnection: Painter @Composable get() = icon(R.drawable.placeholder_error)
    val imagePlaceholder: Painter @Composable get() = icon(R.drawable.image_placeholder)
    val iconNoAvatar64: Painter @Composable get() = icon(R.drawable.no_avatar)
    val iconSearch20: Painter @Composable get() = icon(R.drawable.ds_search)
    val iconCancel20: Painter @Composable get() = icon(R.drawable.ic_cancel)
    val iconDate20: Painter @Composable get() = icon(R.drawable.ic_calendar)
    val iconEyesOpen20: Painter @Composable get() = icon(R.drawable.ds_icon_eye)
    val iconEyesClosed20: Painter @Composable get() = icon(R.drawable.ic_eye_with_cross)
    val IconArrowBack20: Painter @Composable get() = icon(R.drawable.ic_arrow_back)
    val iconTrash24: Painter @Composable get() = icon(R.drawable.ic_deleted_item)
    /**
     * Without the rename, both iconTrash24 and IconTrash24 would compile to a JVM getter named
     * getIconTrash24 and clash; this one is exposed to Java as getIconTrash24Capital and gives the
     * same drawable by reading iconTrash24.
     */
    @get:JvmName("getIconTrash24Capital")
    val IconTrash24: Painter @Composable get() = iconTrash24
    val iconFavoriteActivated24: Painter @Composable get() = icon(R.drawable.ic_favorite_24_red)
    val iconFavoriteUnactivated24: Painter @Composable get() = icon(R.drawable.ic_favorite_24_black)
    val iconMessageActivated24: Painter @Composable get() = icon(R.drawable.ic_chat_read_message)
    val iconMessageUnactivated24: Painter @Composable get() = icon(R.drawable.ds_icon_comment)
    val iconMinus18: Painter @Composable get() = icon(R.drawable.ic_delivery_conditions_minus)
    val iconPlus18: Painter @Composable get() = icon(R.drawable.ic_delivery_conditions_plus)
    val chevronUp: Painter @Composable get() = icon(R.drawable.ic_arrow_up)
    val chevronDown: Painter @Composable get() = icon(R.drawable.ic_chevron_bottom_24)
}
