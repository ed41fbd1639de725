/*
 * Maps a remember-block onboarding template to view data holding a title, body text and button
 * text, plus one click handler for the whole block. Each text is read from the block params and
 * defaults to an empty string.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel.Template;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionClickHandler;
import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.TemplateMapper;

public final class RememberBlockOnboardingParser implements TemplateMapper {
    @Override
    public final ViewData toItem(Template blockTemplate, ActionProviderRef actionProvider) {
        // Only the REMEMBER_BLOCK_ONBOARDING id passes. Other templates go to
        // GenericHelper.thr_runtime and, if that returns, produce null.
        if (!(blockTemplate.getTemplateId() == MainScreenContract.View.ItemType.REMEMBER_BLOCK_ONBOARDING.getId())) {
            GenericHelper.thr_runtime("RememberBlockParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.CATALOG_BANNER.getId()");
            return null;
        }
        Object possibleTitle = blockTemplate.getParams().get("title");
        String title = possibleTitle instanceof String ? (String) possibleTitle : null;
        if (title == null) {
            title = "";
        }
        Object possibleText = blockTemplate.getParams().get("text");
        String text = possibleText instanceof String ? (String) possibleText : null;
        if (text == null) {
            text = "";
        }
        // The button label comes from the snake_case key "button_text", unlike the camelCase keys
        // used for title and text. Renaming it on one side only silently yields an empty label.
        Object possibleActionText = blockTemplate.getParams().get("button_text");
        String actionText = possibleActionText instanceof String ? (String) possibleActionText : null;
        if (actionText == null) {
            actionText = "";
        }
        return new MainScreenContract.View.RememberBlockOnboardingViewData(title, text, actionText, new ActionClickHandler(actionProvider, blockTemplate, 6));
    }
}
