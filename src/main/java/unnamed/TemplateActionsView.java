/*
 * A view contract for a template picker: it receives text with a list of templates, controls
 * visibility and extra text, and takes callbacks for copy, edit and remove presses.
 */
package unnamed;

import java.util.ArrayList;

public interface TemplateActionsView {
    void setTemplates(String text, ArrayList templates);

    /**
     * The second flag says whether a template is selected.
     */
    void setControlsVisible(boolean visible, boolean templateSelected);

    void setAdditionText(String additionText);

    void setCopyTemplatePressed(ValueFunction callback);

    void setEditTemplatePressed(ValueFunction callback);

    void setRemoveTemplatePressed(ValueFunction callback);
}
