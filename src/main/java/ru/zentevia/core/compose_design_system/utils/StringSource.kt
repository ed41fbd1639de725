/*
 * Carries text as either a literal string or a string resource id, both Parcelable so they can be
 * saved in bundles. The text becomes a String only when resolve is given a Context.
 */
package ru.zentevia.core.compose_design_system.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class StringSource : Parcelable {
    abstract fun resolve(context: Context): String

    @Parcelize
    data class PlainText(
        val value: String = ""
    ) : StringSource() {
        override fun resolve(context: Context): String {
            return this.value
        }
    }

    @Parcelize
    data class ResourceText(
        @StringRes
        val value: Int
    ) : StringSource() {
        override fun resolve(context: Context): String {
            // Throws Resources.NotFoundException when the id names no string resource.
            return context.getString(value)
        }
    }
}
