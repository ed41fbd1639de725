package ru.zentevia.presentation.fragment.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.core.persisted.SettingsPersisted
import unnamed.DispatchingClickListener

class LanguageHandler(
    fragment: Fragment,
    view: View
) {
    companion object {
        /**
         * Gives
         * "ru.zentevia.presentation.fragment.settings.LanguageHandler.FRAGMENT_NAME_FOR_OPENING",
         * a key tied to this class name.
         */
        val fragmentNameForOpening = "${LanguageHandler::class.java.canonicalName}.FRAGMENT_NAME_FOR_OPENING"

        /** Puts the locale into the configuration a context is then built from. */
        fun setLocale(configuration: android.content.res.Configuration, locale: java.util.Locale) {
            configuration.setLocale(locale)
        }
    }

    init {
        val langCode = SettingsPersisted.getLocale()
        val labels = fragment.resources.getStringArray(R.array.languages_title)
        val codes = fragment.resources.getStringArray(R.array.languages_code)
        // The single index lang reads labels, codes and flags, so the three arrays must list
        // entries in the same order.
        val flags = fragment.resources.obtainTypedArray(R.array.languages_flags)
        // Falls back to the first entry when the stored locale is not listed.
        val lang = codes.indexOfFirst {
            locale -> locale == langCode
        }.coerceAtLeast(0)
        val icon = flags.getResourceId(lang, -1)
        // The TypedArray is recycled after its only read; flags must not be used past this line.
        flags.recycle()
        view.findViewById<TextView>(R.id.tv_language_list)!!.text = labels[lang]
        view.findViewById<ImageView>(R.id.iv_language_list)!!.setImageDrawable(
            fragment.requireContext().getDrawable(icon)
        )

        view.findViewById<View>(R.id.ll_setting_language)!!.setOnClickListener(DispatchingClickListener(2, this, fragment))
    }
}
