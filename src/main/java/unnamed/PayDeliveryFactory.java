package unnamed;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

/**
 * Stands in for the parser type TemplateParserFactory keys by template type on the pay-and-delivery
 * screen: each one turns a template into the cell shown for it.
 */
public interface PayDeliveryFactory {
    CellItem create(PayDeliveryFragmentContract.Model.Template template, PayDeliveryFragmentActionProvider actionProvider);
}
