/*
 * Handles the copy buttons on the debug details screen, with the action code given at construction
 * choosing what to take from the activity's views. Code 1 copies the request line view and code 2
 * copies the parameters view, each with a toast. Code 0, and any other code that is not 1 or 2,
 * checks the raw response JSON against 300000 characters. Below that the text goes to the
 * clipboard. Otherwise the JSON is highlighted and passed to SaveAndOpenFile.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.utils.SaveAndOpenFile;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.utils.JsonHighlighter;
import ru.zentevia.databinding.ActivityDebuggerBinding;
import ru.zentevia.presentation.activities.DebugDetailsActivity;
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel;

public final class DebugCopyClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0, 1 or 2 falls to the response-only
     * branch.
     */
    public final int action;
    public final DebugDetailsActivity activity;

    public DebugCopyClickListener(DebugDetailsActivity debugDetailsActivity, int i) {
        this.action = i;
        this.activity = debugDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Stays empty when the model or its JSON is null, so the length check and the highlighter
        // still get a string.
        String str = "";
        DebugDetailsActivity activity = this.activity;
        switch (i) {
            case 0: {
                RequestUIModel model = activity.getRequestModel();
                // Large responses are saved to a file instead of being copied
                if (NumberUtils.intOrZero((model != null && model.json != null) ? Integer.valueOf(model.json.length()) : null) < 300000) {
                    ActivityDebuggerBinding activityDebuggerBinding = activity.getBinding();
                    // Joins the request line, parameters and response view texts in that order,
                    // each after a Russian section label.
                    String inputStr = activityDebuggerBinding.fifthTextView.getText() + " \n\nПараметры: \n " + activityDebuggerBinding.thirdTextView.getText() + " \n\nОтвет:\n " + activityDebuggerBinding.firstTextView.getText();
                    activity.copyToClipboard(inputStr);
                    ToastUtils.showDefault(ToastUtils.instance, activity, "Скопирован весь запрос", 14);
                    return;
                }
                SaveAndOpenFile saveAndOpenFile = SaveAndOpenFile.instance;
                ActivityDebuggerBinding activityDebuggerBinding2 = activity.getBinding();
                // Same prefix as the clipboard text, but the response part is built from the raw
                // JSON passed through the highlighter rather than from the response view.
                String str2 = activityDebuggerBinding2.fifthTextView.getText() + " \n\nПараметры: \n " + activityDebuggerBinding2.thirdTextView.getText() + " \n\nОтвет:\n ";
                JsonHighlighter.INSTANCE.getClass();
                RequestUIModel requestUIModel = activity.getRequestModel();
                if (requestUIModel != null && requestUIModel.json != null) {
                    str = requestUIModel.json;
                }
                // Reached for a JSON of, say, 350000 characters, which would go to the clipboard
                // in the first branch if it were under 300000.
                SaveAndOpenFile.saveAndOpen(saveAndOpenFile, activity, str2 + ((Object) JsonHighlighter.INSTANCE.highlight(str, false)));
                return;
            }
            case 1:
                ActivityDebuggerBinding activityDebuggerBinding3 = activity.getBinding();
                activity.copyToClipboard(activityDebuggerBinding3.fifthTextView.getText().toString());
                ToastUtils.showDefault(ToastUtils.instance, activity, "Скопирован запрос", 14);
                return;
            case 2:
                activity.copyToClipboard(activity.getBinding().thirdTextView.getText().toString());
                ToastUtils.showDefault(ToastUtils.instance, activity, "Скопированы параметры", 14);
                return;
            default: {
                RequestUIModel requestUIModel = activity.getRequestModel();
                if (requestUIModel != null && requestUIModel.json != null) {
                    str = requestUIModel.json;
                }
                // A missing JSON leaves str empty with length 0, so the branch copies whatever the
                // response view shows.
                if (str.length() < 300000) {
                    activity.copyToClipboard(activity.getBinding().firstTextView.getText().toString());
                    ToastUtils.showDefault(ToastUtils.instance, activity, "Скопирован ответ", 14);
                    return;
                }
                SaveAndOpenFile saveAndOpenFile2 = SaveAndOpenFile.instance;
                JsonHighlighter.INSTANCE.getClass();
                // Only the highlighted response is saved here, without the request line or
                // parameters that case 0 adds.
                SaveAndOpenFile.saveAndOpen(saveAndOpenFile2, activity, ((Object) JsonHighlighter.INSTANCE.highlight(str, false)).toString());
                return;
            }
        }
    }
}
