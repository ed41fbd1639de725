/*
 * Binds a TopPromptData entry to a PromptView row. The show flag sets visibility, and the text and
 * colour are copied onto the view. A view or entry of any other type throws an undeclared
 * Exception, and a null text or colour fails its not-null check.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.core.networking.entities.advertising.TopPromptData;
import ru.zentevia.presentation.fragment.advertising.list.view.PromptView;

final class CampaignPromptHolder extends CampaignHolder {
    public final View promptView;

    public CampaignPromptHolder(View promptView) {
        super(promptView);
        Intrinsics.checkNotNullParameter(promptView, "promptView");
        this.promptView = promptView;
    }


    @Override
    public void bind(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        View view = this.promptView;
        if (!(view instanceof PromptView) || !(item instanceof TopPromptData)) {
            throw sneakyThrow(new Exception("Invalid holder"));
        }
        PromptView promptView = (PromptView) view;
        TopPromptData topPromptData = (TopPromptData) item;
        // Text and colour are still set when the prompt is hidden, so both must be present even
        // then.
        promptView.setVisible(topPromptData.getShow());
        String text = topPromptData.getText();
        Intrinsics.checkNotNull(text);
        promptView.setText(text);
        String color = topPromptData.getColor();
        Intrinsics.checkNotNull(color);
        promptView.setColor(color);
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The checked Exception leaves bind undeclared, through the unchecked cast.
        throw (T) throwable;
    }
}
