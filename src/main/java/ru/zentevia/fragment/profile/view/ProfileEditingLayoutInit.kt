/*
 * Builds the profile editing form in a white linear layout. The form has a shop name title and
 * input, a status title and input, a location title, then country, region, city and metro
 * selectors in that order. Each input, the status title and each selector row is stored back on
 * ProfileEditingView, and each selector's inner text view goes to its own property. Name and
 * status edits are trimmed and passed to the view on every change, and each selector click calls
 * the matching view action.
 */
package ru.zentevia.fragment.profile.view

import android.graphics.Color
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.dimen
import org.jetbrains.anko.textView
import ru.zentevia.R
import ru.zentevia.utils.ext.onTextChanged

internal class ProfileEditingLayoutInit(private val view: ProfileEditingView): (_LinearLayout) -> Unit {

    override fun invoke(layout: _LinearLayout) {
        // inputField и selector объявлены как расширения внутри ProfileEditingView
        with(view) {
            // with(view) makes those member extensions callable here, while each call still names
            // layout explicitly as its receiver.
            with(layout) {

                // фон
                layout.setBackgroundColor(Color.WHITE)

                // заголовок Название мастерской
                layout.textView(layout.context.getString(R.string.profile_editing_shop_name)) {
                    view.titleStyle(this)
                }.lparams {
                    view.itemParamsStyle(this)
                }

                // поле для ввода названия мастерской
                layout.inputField(layout.context.getString(R.string.profile_editing_input_name)) { edit ->
                    view.nameEditText = edit
                    // Each change is trimmed before nameChanged, so "  Shop " arrives as "Shop".
                    view.nameEditText.onTextChanged {
                        view.nameChanged(it.trim())
                    }
                }

                // заголовок Статус
                view.statusViewTitle =
                    layout.textView(layout.context.getString(R.string.profile_editing_status)) {
                        // Anko's lparams returns the TextView it was applied to, which is why this
                        // title can be kept as statusViewTitle.
                        view.titleStyle(this)
                    }.lparams {
                        // topMargin is set before itemParamsStyle, so a top margin assigned by
                        // that style would override it; the first title gets no such margin.
                        topMargin = layout.context.dimen(R.dimen.profile_editing_title_top_margin)
                        view.itemParamsStyle(this)
                    }

                // поле для ввода статуса
                layout.inputField(layout.context.getString(R.string.profile_editing_input_status)) { edit ->
                    view.statusEditText = edit
                    // Trimmed the same way as the name, but sent to statusChanged.
                    view.statusEditText.onTextChanged {
                        view.statusChanged(it.trim())
                    }
                }

                // заголовок Местоположение
                layout.textView(layout.context.getString(R.string.profile_editing_living_place)) {
                    view.titleStyle(this)
                }.lparams {
                    topMargin = layout.context.dimen(R.dimen.profile_editing_title_top_margin)
                    view.itemParamsStyle(this)
                }

                // выбор страны
                view.countryView = layout.selector(
                    layout.context.getString(R.string.profile_editing_country),
                    { view.countryAction() },
                    { view.countryTextView = it }
                )

                // выбор региона
                view.regionView = layout.selector(
                    layout.context.getString(R.string.profile_editing_region),
                    { view.regionAction() },
                    { view.regionTextView = it }
                )

                // выбор города
                view.cityView = layout.selector(
                    layout.context.getString(R.string.profile_editing_city),
                    { view.cityAction() },
                    { view.cityTextView = it }
                )

                // выбор станции метро
                view.metroView = layout.selector(
                    layout.context.getString(R.string.profile_editing_metro),
                    { view.metroAction() },
                    { view.metroTextView = it }
                )

            }
        }
    }

}
