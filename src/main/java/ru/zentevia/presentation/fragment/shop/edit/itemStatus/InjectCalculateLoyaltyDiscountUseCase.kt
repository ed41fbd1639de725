/*
 * Builds a no-argument factory that looks up CalculateLoyaltyDiscountUseCase in Koin through the
 * given ComponentCallbacks, passing the stored qualifier and parameters. Each invoke makes a new
 * lookup, so whether the same instance comes back depends on how Koin defines it.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ru.zentevia.domain.usecase.item.CalculateLoyaltyDiscountUseCase

internal class InjectCalculateLoyaltyDiscountUseCase(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {

    override fun invoke(): Any =
        callbacks.getKoin().get(
            clazz = CalculateLoyaltyDiscountUseCase::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
