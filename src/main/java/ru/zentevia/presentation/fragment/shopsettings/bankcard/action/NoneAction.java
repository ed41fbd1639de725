/*
 * Handler mapped to the NONE action type; its accept does nothing, so resolving and running NONE
 * has no effect.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import unnamed.ConstantSupplier;
import unnamed.MapConsumer;

public final class NoneAction implements MapConsumer {
    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {}
}
