package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Focus listener shared by a group of fields: once focus leaves the whole group, the soft keyboard is hidden. */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final EditText[] fields;
    public final int kind;

    public EditTextFocusListener(EditText[] fields, int kind) {
        this.fields = fields;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) return;
        for (EditText f : fields) if (f.hasFocus()) return;
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
