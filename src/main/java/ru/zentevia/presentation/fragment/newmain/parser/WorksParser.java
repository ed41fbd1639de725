/*
 * Turns a main-screen template into view data for an endless home page. It reads only the "title"
 * param.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionProviderRef;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.TemplateMapper;

public final class WorksParser implements TemplateMapper {
    @Override
    public final ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef provider) {
        // The provider is only null-checked here; nothing else reads it.
        provider.getClass();
        String title = "";
        Object title1 = template.getParams().get("title");
        // A missing key or a non-String value leaves the title as the empty string, so the view
        // data never gets null.
        if (title1 instanceof String)
            title = (String) title1;
        return new MainScreenContract.View.EndlessHomePageViewData(title);
    }
}
