/*
 * Contract for values that convert to Boolean, Double and String, handle a call by function name
 * with a zzg and an argument list, iterate their keys and copy themselves. Its constants are
 * static instances shared by all implementors: UNDEFINED, NULL, three zzag markers labelled
 * continue, break and return, TRUE, FALSE and EMPTY_STRING.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaf;
import com.google.android.gms.internal.measurement.zzag;
import com.google.android.gms.internal.measurement.zzam;
import com.google.android.gms.internal.measurement.zzas;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;

import java.util.ArrayList;
import java.util.Iterator;

public interface JsValue {
    zzat UNDEFINED = new zzat();
    zzam NULL = new zzam();
    zzag CONTINUE = new zzag("continue");
    zzag BREAK = new zzag("break");
    zzag RETURN = new zzag("return");
    zzaf TRUE = new zzaf(Boolean.TRUE);
    zzaf FALSE = new zzaf(Boolean.FALSE);

    Boolean asBoolean();

    Double asDouble();

    String asString();

    JsValue callFunction(String str, zzg zzgVar, ArrayList arrayList);

    Iterator keyIterator();

    JsValue copyValue();

    zzas EMPTY_STRING = new zzas("");
}
