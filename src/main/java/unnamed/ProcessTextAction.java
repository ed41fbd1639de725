/*
 * Starts a text-processing activity for the stored text and selection, then closes the
 * ResourceCloser passed as the argument.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;

public final class ProcessTextAction implements ValueFunction {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final CharSequence text;
    /**
     * This is a packed TextRange value, turned back into a TextRange with TextRange.a right before
     * the call.
     */
    public final long selection;

    public ProcessTextAction(Context context, ResolveInfo resolveInfo, boolean z, CharSequence charSequence, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = z;
        this.text = charSequence;
        this.selection = j;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ResourceCloser) obj).getClass();
        ProcessTextApi23Impl.Companion companion = ProcessTextApi23Impl.a;
        ProcessTextApi23Impl.c.g(this.context, this.resolveInfo, Boolean.valueOf(this.readOnly), this.text, TextRange.a(this.selection));
        ((ResourceCloser) obj).close();
        return Unit.a;
    }
}
