/*
 * Handler registered for the digital-goods-off action type; its accept leaves the parameters and
 * both suppliers untouched and does nothing.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import unnamed.ConstantSupplier;
import unnamed.MapConsumer;
import unnamed.RouterSource;

public final class DigitalGoodsOffScreenAction implements MapConsumer {

    public DigitalGoodsOffScreenAction(RouterSource router) {}

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {}
}
