/*
 * Runs the delivery-template screen by connecting view, model and router through callbacks. In
 * init it registers the save and add-country handlers and passes the model's without-price flag to
 * the view. load fetches the template and shows converted params. Each asynchronous model call
 * shows the progress bar first and hides it in its callback, except a successful save, which
 * closes the screen instead.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel

import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract

class DeliveryByAgreementViewModel constructor(
    val view: DeliveryByAgreementContract.View,
    val model: DeliveryByAgreementContract.Model,
    val router: DeliveryByAgreementContract.Router
) : DeliveryByAgreementContract.ViewModel {

    init {
        view.setSaveButtonPressed { params ->
            view.progressBar(true)
            // The form params are converted into a save request first, so all five fixed delivery
            // slots are sent along with the per-country entries.
            model.saveTemplate(
                convertToSaveParams(params)
            ) { saved ->
                if (saved) {
                    router.close()
                } else {
                    // On failure only the progress bar is hidden, so the screen stays open with
                    // the user's entries intact.
                    view.progressBar(false)
                }
            }
        }
        view.setAddCountryPressed {
            view.progressBar(true)
            model.getCountries { countries ->
                view.progressBar(false)
                // After the countries arrive, the router shows the choice. The picked country
                // becomes a checked delivery entry that is appended to the form.
                router.chooseCountry(
                    countries
                ) { country ->
                    view.countryDeliveryAppended(
                        convertToDeliveryMethod(
                            country
                        )
                    )
                }
            }
        }
        view.withoutPriceAllowed(
            model.withoutPriceAllowed()
        )
    }

    override fun load() {
        view.progressBar(true)
        model.loadTemplate { template ->
            view.progressBar(false)
            view.update(
                convertToViewParams(
                    template
                )
            )
        }
    }

}
