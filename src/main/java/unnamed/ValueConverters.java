/*
 * Converts plain Java values and measurement entities into the JsValue object model, and calls
 * static methods by reflection. Maps and lists are converted recursively, element by element.
 */
package unnamed;

import com.google.android.gms.internal.common.zzj;
import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.internal.measurement.zzaf;
import com.google.android.gms.internal.measurement.zzah;
import com.google.android.gms.internal.measurement.zzal;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzas;
import com.google.android.gms.internal.measurement.zzje;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ValueConverters {
    /**
     * Null gives JsValue.NULL and strings give zzas. Double, Long and Integer all become zzah
     * holding a double, and booleans give zzaf.
     */
    public static JsValue toValue(Object obj) {
        if (obj == null) {
            return JsValue.NULL;
        }
        if (obj instanceof String) {
            return new zzas((String) obj);
        }
        if (obj instanceof Double) {
            return new zzah((Double) obj);
        }
        if (obj instanceof Long) {
            return new zzah(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new zzah(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new zzaf((Boolean) obj);
        }
        // Each value is converted before its key is checked. Null keys are skipped, and other
        // non-String keys are stored under their toString(). If two keys give the same string, the
        // key read later decides which entry remains.
        if (obj instanceof Map) {
            zzal valueMap = new zzal();
            Map map = (Map) obj;
            for (Object next : map.keySet()) {
                JsValue value = toValue(map.get(next));
                if (next != null) {
                    if (!(next instanceof String)) {
                        next = next.toString();
                    }
                    valueMap.d((String) next, value);
                }
            }
            return valueMap;
        } else if (obj instanceof List) {
            zzae valueList = new zzae();
            for (Object value2 : (List) obj) {
                JsValue value3 = toValue(value2);
                // Each converted element is stored at the index returned by s(), so the elements
                // are placed in the list's iteration order.
                valueList.u(valueList.s(), value3);
            }
            return valueList;
        } else {
            // Any other type, such as a Float or a Set, passes the message to ThrowingHelper.fail,
            // and null is returned if that call returns.
            ThrowingHelper.fail("Invalid value type");
            return null;
        }
    }

    /**
     * Maps 0, 1 and 2 to granularity names. Other values go to SwitchingHelper.failUnexpected and
     * return null.
     */
    public static String granularityName(int i) {
        if (i == 0) {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
        if (i == 1) {
            return "GRANULARITY_COARSE";
        }
        if (i != 2) {
            SwitchingHelper.failUnexpected();
            return null;
        }
        return "GRANULARITY_FINE";
    }

    /**
     * Converts an entity according to z() minus 1. Then 1 gives a string, 2 a number, 3 a boolean
     * and 4 a zzap built from r() and its converted children. An unset string gives EMPTY_STRING,
     * and unset numbers or booleans wrap null. Null input gives UNDEFINED.
     */
    public static JsValue convertEntity(zzje entity) {
        if (entity == null) {
            return JsValue.UNDEFINED;
        }
        // Example: z() returning 3 gives type 2, the numeric branch.
        int type = entity.z() - 1;
        if (type == 1) {
            if (entity.s()) {
                return new zzas(entity.t());
            }
            return JsValue.EMPTY_STRING;
        }
        if (type == 2) {
            if (entity.w()) {
                return new zzah(entity.x());
            }
            return new zzah((Double) null);
        }
        if (type == 3) {
            if (entity.u()) {
                return new zzaf(entity.v());
            }
            return new zzaf((Boolean) null);
        }
        if (type == 4) {
            List<zzje> children = entity.q();
            ArrayList arrayList = new ArrayList();
            // Children are converted recursively, keeping their order. A null child becomes
            // UNDEFINED.
            for (zzje child : children) {
                arrayList.add(convertEntity(child));
            }
            return new zzap(entity.r(), arrayList);
        }
        ThrowingHelper.fail("Unknown type found. Cannot convert entity");
        return null;
    }

    /**
     * Each zzj contributes its type a as a parameter type and b as the argument value. The method
     * is found among those declared on cls itself and invoked with a null receiver, as a static
     * call.
     */
    public static Object invokeStatic(Class<?> cls, String methodName, zzj... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int length = args.length;
        Class<?>[] parameterTypes = new Class[length];
        Object[] parameterValues = new Object[length];
        for (int i = 0; i < args.length; i++) {
            zzj arg = args[i];
            // A null array element fails here with a NullPointerException, before any lookup
            // happens.
            arg.getClass();
            parameterTypes[i] = arg.a;
            parameterValues[i] = args[i].b;
        }
        return cls.getDeclaredMethod(methodName, parameterTypes).invoke((Object) null, parameterValues);
    }
}
