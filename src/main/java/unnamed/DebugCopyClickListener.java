package unnamed;

import android.view.View;

import ru.zentevia.common.utils.SaveAndOpenFile;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.utils.JsonHighlighter;
import ru.zentevia.databinding.ActivityDebuggerBinding;
import ru.zentevia.presentation.activities.DebugDetailsActivity;
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel;

public final class DebugCopyClickListener implements View.OnClickListener {
    public final int action;
    public final DebugDetailsActivity activity;

    public DebugCopyClickListener(DebugDetailsActivity debugDetailsActivity, int i) {
        this.action = i;
        this.activity = debugDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 copies the whole request, 1 the request text, 2 the parameters, and any other value
        // the response.
        int i = this.action;
        String str = "";
        DebugDetailsActivity activity = this.activity;
        switch (i) {
            case 0: {
                RequestUIModel model = activity.requestModel;
                // Large responses are saved to a file instead of being copied
                if (ComposeUtils.intOrZero(model != null ? Integer.valueOf(model.json.length()) : null) < 300000) {
                    ActivityDebuggerBinding activityDebuggerBinding = activity.binding;
                    String inputStr = activityDebuggerBinding.requestText.getText() + " \n\nПараметры: \n " + activityDebuggerBinding.paramsText.getText() + " \n\nОтвет:\n " + activityDebuggerBinding.responseText.getText();
                    activity.copyToClipboard(inputStr);
                    ToastUtils.showToast$default(ToastUtils.INSTANCE, activity, "Скопирован весь запрос", 14);
                    return;
                }
                SaveAndOpenFile saveAndOpenFile = SaveAndOpenFile.INSTANCE;
                ActivityDebuggerBinding activityDebuggerBinding2 = activity.binding;
                // In the file path the response part is the highlighted JSON, not responseText.
                String str2 = activityDebuggerBinding2.requestText.getText() + " \n\nПараметры: \n " + activityDebuggerBinding2.paramsText.getText() + " \n\nОтвет:\n ";
                JsonHighlighter.INSTANCE.getClass();
                RequestUIModel requestUIModel = activity.requestModel;
                // A null model or null json falls back to an empty string, so highlight never
                // receives null.
                if (requestUIModel != null && requestUIModel.json != null) {
                    str = requestUIModel.json;
                }
                SaveAndOpenFile.saveAndOpen(saveAndOpenFile, activity, str2 + ((Object) JsonHighlighter.highlight(str, false)));
                return;
            }
            case 1:
                ActivityDebuggerBinding activityDebuggerBinding3 = activity.binding;
                activity.copyToClipboard(activityDebuggerBinding3.requestText.getText().toString());
                ToastUtils.showToast$default(ToastUtils.INSTANCE, activity, "Скопирован запрос", 14);
                return;
            case 2:
                activity.copyToClipboard(activity.binding.paramsText.getText().toString());
                ToastUtils.showToast$default(ToastUtils.INSTANCE, activity, "Скопированы параметры", 14);
                return;
            default: {
                RequestUIModel requestUIModel = activity.requestModel;
                if (requestUIModel != null && requestUIModel.json != null) {
                    str = requestUIModel.json;
                }
                // Same 300000-character limit as action 0, measured on the raw json.
                if (str.length() < 300000) {
                    // Copies the displayed responseText, even though the size check used the json
                    // length.
                    activity.copyToClipboard(activity.binding.responseText.getText().toString());
                    ToastUtils.showToast$default(ToastUtils.INSTANCE, activity, "Скопирован ответ", 14);
                    return;
                }
                SaveAndOpenFile saveAndOpenFile2 = SaveAndOpenFile.INSTANCE;
                JsonHighlighter.INSTANCE.getClass();
                // Only the highlighted JSON is saved, without the request or parameters.
                SaveAndOpenFile.saveAndOpen(saveAndOpenFile2, activity, ((Object) JsonHighlighter.highlight(str, false)).toString());
                return;
            }
        }
    }
}
