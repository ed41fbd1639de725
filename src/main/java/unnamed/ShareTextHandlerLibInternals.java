// Moved out of ShareTextHandler.java unchanged: the default branch of its switch (compose text context menu, PROCESS_TEXT),
// that only library internals build (app files build modes 0 and 1 only); kept out of the build.
// The branch below is kept as text, exactly as it stood in ShareTextHandler.handle.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;
import java.util.List;
import kotlin.Unit;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;

final class ShareTextHandlerLibInternals {
}
/*
            default:
                final Context context = (Context) obj;
                final ResolveInfo resolveInfo = (ResolveInfo) obj2;
                final boolean booleanValue = (Boolean) obj3;
                final CharSequence charSequence = (CharSequence) obj4;
                // The text between the bounds of the packed TextRange is the part sent to the
                // receiving activity.
                final long packedValue = ((TextRange) obj5).a;
                final ProcessTextApi23Impl processTextApi = ProcessTextApi23Impl.a;
                final String string = charSequence.subSequence(TextRange.h(packedValue), TextRange.g(packedValue)).toString();
                ProcessTextApi23Impl.a.getClass();
                final Intent setType = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                // Tells the receiver whether the text is read-only, so it knows whether it may
                // return a replacement.
                final Intent putExtra = setType.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                // The class name is set, so the intent is explicit and goes only to the resolved
                // activity, with no chooser.
                final Intent setClassName = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
                setClassName.putExtra("android.intent.extra.PROCESS_TEXT", string);
                context.startActivity(setClassName);
                return Unit.INSTANCE;
*/
