/*
 * Abstract base that attaches a CurrencyAdapter to the spinner_currency spinner in the given view
 * and registers itself as that spinner's selection and touch listener; subclasses supply onTouch
 * and onCurrencySelected. A selection event does nothing until the spinner is activated. After
 * that, each selection reads the adapter item at the chosen position and passes its currencyId to
 * onCurrencySelected. The injected updateCurrencyUseCase is public so that top-level helpers such
 * as updateCurrencyList can call it.
 */
package ru.zentevia.presentation.fragment.settings

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.fragment.app.Fragment

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.domain.usecase.settings.UpdateCurrencyUseCase
import ru.zentevia.presentation.fragment.settings.model.CurrenciesDataUIModel

abstract class CurrencyHandler(
    val fragment: Fragment,
    view: View
): AdapterView.OnItemSelectedListener, View.OnTouchListener {
    /**
     * Koin resolves this lazily on first access, so constructing the handler does no lookup.
     */
    val updateCurrencyUseCase by KoinJavaComponent.inject<UpdateCurrencyUseCase>(
        UpdateCurrencyUseCase::class.java
    )
    /**
     * The !! throws at construction if the view has no spinner_currency child.
     */
    val spinner: Spinner = view.findViewById<Spinner>(R.id.spinner_currency)!!
    val currencyAdapter = CurrencyAdapter(
        fragment.requireActivity(),
        spinner
    )

    /**
     * Kotlin runs this block after the property initializers above it, so spinner and
     * currencyAdapter already exist when the listeners are registered.
     */
    init {
        spinner.adapter = currencyAdapter
        spinner.onItemSelectedListener = this
        spinner.setOnTouchListener(this)
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
        // The first selection event only activates the spinner; later ones are handled.
        if (spinner.isActivated) {
            val item = spinner.adapter as CurrencyAdapter
            val currenciesData = item.getItem(pos) as CurrenciesDataUIModel
            onCurrencySelected(
                currencyId = currenciesData.currencyId
            )
        } else {
            spinner.isActivated = true
        }
    }

    /**
     * Called only for selections made after activation, with the chosen item's currencyId.
     */
    abstract fun onCurrencySelected(currencyId: Int)

    override fun onNothingSelected(p0: AdapterView<*>?) {}
}
