/*
 * Turns a TEXT template into TextViewData: one TextItem for each template item, plus the
 * template's "title" parameter. A template with any other id is reported as a runtime failure.
 */
package ru.zentevia.presentation.fragment.serviceChat;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.utils.ConvertUtils;

import unnamed.ActionProviderRef;
import unnamed.ActionThunk;
import unnamed.GenericHelper;
import unnamed.ServiceChatItem;
import unnamed.TemplateMapper2;

public final class TextParser implements TemplateMapper2 {

    @Override
    public final ServiceChatItem mapTemplate(Contract.Model.Template templateInput, ActionProviderRef actionProvider) {
        if (templateInput.getTemplateId() == Contract.View.ItemType.TEXT.getId()) {
            Iterable<Contract.Model.TemplateItem> items = templateInput.getItems();
            // collectionSizeOrDefault returns the item count when items is a Collection and 10
            // otherwise, so the list rarely has to grow.
            ArrayList<Contract.View.TextItem> textItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Contract.Model.TemplateItem it : items) {
                // Each item's lambda captures both the template and that item, so a press on one
                // line runs an ActionThunk (selector 21) for exactly that item.
                textItems.add(new Contract.View.TextItem(
                        ConvertUtils.instance.toStringSafe(it.getParams().get("text")),
                        () -> { new ActionThunk(actionProvider, templateInput, it, 21).invoke(); return kotlin.Unit.INSTANCE; }
                ));
            }
            return new Contract.View.TextViewData(
                    textItems,
                    ConvertUtils.instance.toStringSafe(templateInput.getParams().get("title"))
            );
        } else {
            GenericHelper.thr_runtime("CertificatesParser parse failure! Template ID doesn't equal to Contract.View.ItemType.Certificates.id");
        }
        // Reached only if thr_runtime returns instead of throwing.
        return null;
    }
}
