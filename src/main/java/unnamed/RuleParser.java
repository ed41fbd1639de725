/*
 * Turns JSON rule definitions into runtime objects and supplies argument checks with readable
 * messages. parseFunctionRule and parseTag build function definitions and their nested instruction
 * trees, and parseValue converts typed JSON arrays and scalars recursively. parseAttributeRules
 * uses parseValue to build zzjx entries, and parseRules looks entries of that type up by index in
 * two lists. The index checks compare an index or range with a size and pick a message for the
 * first failing bound, while formatTemplate fills %s placeholders leniently.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.gtm.zzdh;
import com.google.android.gms.internal.gtm.zziu;
import com.google.android.gms.internal.gtm.zzjv;
import com.google.android.gms.internal.gtm.zzjx;
import com.google.android.gms.internal.gtm.zzjy;
import com.google.android.gms.internal.gtm.zzka;
import com.google.android.gms.internal.gtm.zzke;
import com.google.android.gms.internal.gtm.zzkg;
import com.google.android.gms.internal.gtm.zzko;
import com.google.android.gms.internal.gtm.zzkt;
import com.google.android.gms.measurement.internal.zzae;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RuleParser {
    public static zzae measurementService;

    /**
     * Accepts a function definition in two forms: an object with name, params and instructions
     * keys, or an array laid out as [ignored, name, [ignored, param...], instruction...]. For
     * example ["f","add",["p","a","b"],["x",1],[]] yields name add, params a and b, and one
     * instruction, since the empty trailing array is dropped. Any other input is reported through
     * ErrorReporter and null is returned.
     */
    public static zzdh parseFunctionRule(Object json) throws JSONException {
        String string;
        JSONArray jSONArray;
        JSONArray jSONArray2;
        if (json instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) json;
            string = jSONObject.getString("name");
            jSONArray = jSONObject.getJSONArray("params");
            jSONArray2 = jSONObject.getJSONArray("instructions");
        } else {
            if (!(json instanceof JSONArray)) {
                ErrorReporter.reportError("invalid JSON in runtime section");
                return null;
            }
            JSONArray jSONArray3 = (JSONArray) json;
            Preconditions.b(jSONArray3.length() >= 3);
            String string2 = jSONArray3.getString(1);
            JSONArray jSONArray4 = jSONArray3.getJSONArray(2);
            JSONArray jSONArray5 = new JSONArray();
            // Starting at 1 skips the params array's first element; each kept element is checked
            // to be a String.
            for (int i = 1; i < jSONArray4.length(); i++) {
                Object obj = jSONArray4.get(i);
                Preconditions.b(obj instanceof String);
                jSONArray5.put(obj);
            }
            JSONArray jSONArray6 = new JSONArray();
            // Every element from index 3 on is an instruction, so a three-element array gives a
            // function with no instructions.
            for (int i2 = 3; i2 < jSONArray3.length(); i2++) {
                jSONArray6.put(jSONArray3.get(i2));
            }
            string = string2;
            jSONArray = jSONArray5;
            jSONArray2 = jSONArray6;
        }
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < jSONArray.length(); i3++) {
            arrayList.add(jSONArray.getString(i3));
        }
        ArrayList arrayList2 = new ArrayList();
        for (int i4 = 0; i4 < jSONArray2.length(); i4++) {
            JSONArray jSONArray7 = jSONArray2.getJSONArray(i4);
            // Empty instruction arrays are skipped, not passed to parseTag, which reads element 0.
            if (jSONArray7.length() != 0) {
                arrayList2.add(parseTag(jSONArray7));
            }
        }
        return new zzdh(null, string, arrayList, arrayList2);
    }

    /**
     * Replaces each %s, left to right, with the next argument's string form. A null argument
     * becomes "null", and one whose toString throws becomes <ClassName@hexHash threw
     * ExceptionClass> after a warning is logged. The argument array is overwritten in place with
     * these strings. Example: ("%s of %s", 1, 2, 3) gives "1 of 2 [3]", while ("%s and %s", "x")
     * gives "x and %s".
     */
    public static String formatTemplate(String str, Object... objArr) {
        String obj;
        int i2 = 0;
        int length;
        while (true) {
            length = objArr.length;
            if (i2 >= length) {
                break;
            }
            Object obj2 = objArr[i2];
            if (obj2 == null) {
                obj = "null";
            } else {
                try {
                    obj = obj2.toString();
                } catch (Exception e) {
                    String str2 = obj2.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj2));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), (Throwable) e);
                    obj = "<" + str2 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i2] = obj;
            i2++;
        }
        StringBuilder sb2 = new StringBuilder(str.length() + (length * 16));
        int i3 = 0;
        int i4 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i3 >= length2) {
                break;
            }
            // Searching from i4, just past the previous placeholder, avoids rescanning copied
            // text; the loop ends when either the arguments or the placeholders run out.
            int indexOf = str.indexOf("%s", i4);
            if (indexOf == -1) {
                break;
            }
            sb2.append((CharSequence) str, i4, indexOf);
            sb2.append(objArr[i3]);
            i4 = indexOf + 2;
            i3++;
        }
        sb2.append((CharSequence) str, i4, str.length());
        // arguments left without a placeholder are appended in brackets
        if (i3 < length2) {
            sb2.append(" [");
            sb2.append(objArr[i3]);
            i3++;
            while (i3 < objArr.length) {
                sb2.append(", ");
                sb2.append(objArr[i3]);
                i3++;
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    /**
     * Passes only when 0 <= i < i2. A non-negative index with a negative size is reported through
     * ErrorReporter; otherwise the exception message says the index is negative or not less than
     * the size, so (5, 3) takes the less-than-size template.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            if (i >= 0 && i2 < 0) {
                ErrorReporter.reportError(ComposeUtils2.concatIntString(i2, "negative size: "));
                return;
            }
            throw new IndexOutOfBoundsException(i >= 0 ? CommonUtils2.formatLenient("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2)) : CommonUtils2.formatLenient("%s (%s) must not be negative", "index", Integer.valueOf(i)));
        }
    }

    /**
     * Builds a rule from entries shaped [keyword, index...]. Each keyword feeds its own collection
     * on the builder: "if" and "unless" look indexes up in arrayList2, "add" and "block" in
     * arrayList, so ["if", 0, 2] adds entries 0 and 2 of arrayList2. An index outside a list makes
     * ArrayList.get throw IndexOutOfBoundsException, and any other keyword is logged and thrown as
     * zziu.
     */
    public static zzka parseRules(JSONArray jSONArray, ArrayList arrayList, ArrayList arrayList2) throws zziu, JSONException {
        zzjy zzjyVar = new zzjy();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONArray jSONArray2 = jSONArray.getJSONArray(i);
            if (jSONArray2.getString(0).equals("if")) {
                for (int i2 = 1; i2 < jSONArray2.length(); i2++) {
                    zzjyVar.a.add((zzjx) arrayList2.get(jSONArray2.getInt(i2)));
                }
            } else if (jSONArray2.getString(0).equals("unless")) {
                for (int i3 = 1; i3 < jSONArray2.length(); i3++) {
                    zzjyVar.b.add((zzjx) arrayList2.get(jSONArray2.getInt(i3)));
                }
            } else if (jSONArray2.getString(0).equals("add")) {
                for (int i4 = 1; i4 < jSONArray2.length(); i4++) {
                    zzjyVar.c.add((zzjx) arrayList.get(jSONArray2.getInt(i4)));
                }
            } else if (jSONArray2.getString(0).equals("block")) {
                for (int i5 = 1; i5 < jSONArray2.length(); i5++) {
                    zzjyVar.d.add((zzjx) arrayList.get(jSONArray2.getInt(i5)));
                }
            } else {
                String concat = "Unknown Rule property: ".concat(String.valueOf(jSONArray2.getString(0)));
                CommonUtils2.logError(concat);
                throw new zziu(concat);
            }
        }
        return new zzka(zzjyVar.a, zzjyVar.b, zzjyVar.c, zzjyVar.d, null);
    }

    /**
     * Passes when 0 <= i <= i2, so the size itself is a valid position: (3, 3) passes here but
     * fails checkElementIndex.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            SwitchingHelper.throwIndexOutOfBounds(badPositionIndexMessage(i, i2, "index"));
        }
    }

    /**
     * Converts one JSON value recursively. Arrays start with a type word: escape parses element 1
     * and adds the remaining integers to its c, list and template parse each later element and
     * collect its a(), map reads key and value pairs, and macro takes the arrayList entry at the
     * index in element 1. Boolean, Integer and String are wrapped directly; anything else, such as
     * a Double like 1.5, a JSONObject or JSON null, is logged and thrown as zziu.
     */
    public static zzke parseValue(Object json, ArrayList arrayList) {
        try {
            if (json instanceof JSONArray) {
                JSONArray jSONArray = (JSONArray) json;
                String string = jSONArray.getString(0);
                if (string.equals("escape")) {
                    zzke parseValue = parseValue(jSONArray.get(1), arrayList);
                    for (int i = 2; i < jSONArray.length(); i++) {
                        int i2 = jSONArray.getInt(i);
                        parseValue.c.add(Integer.valueOf(i2));
                    }
                    return parseValue;
                }
                if (string.equals("list")) {
                    ArrayList arrayList2 = new ArrayList();
                    for (int i3 = 1; i3 < jSONArray.length(); i3++) {
                        arrayList2.add(parseValue(jSONArray.get(i3), arrayList).a());
                    }
                    zzke zzkeVar = new zzke(2, arrayList2);
                    zzkeVar.d = true;
                    return zzkeVar;
                }
                if (string.equals("map")) {
                    HashMap hashMap = new HashMap();
                    // Steps by two from index 1: ["map","k1","v1","k2","v2"] gives two entries. A
                    // repeated key keeps the later value, and an odd number of trailing elements
                    // makes get(i4 + 1) fail with JSONException on the last key.
                    for (int i4 = 1; i4 < jSONArray.length(); i4 += 2) {
                        hashMap.put(parseValue(jSONArray.get(i4), arrayList).a(), parseValue(jSONArray.get(i4 + 1), arrayList).a());
                    }
                    zzke zzkeVar2 = new zzke(3, hashMap);
                    zzkeVar2.d = true;
                    return zzkeVar2;
                }
                if (string.equals("macro")) {
                    zzke zzkeVar3 = new zzke(4, arrayList.get(jSONArray.getInt(1)));
                    zzkeVar3.d = true;
                    return zzkeVar3;
                }
                if (!string.equals("template")) {
                    String concat = "Invalid value type: ".concat(String.valueOf(json));
                    CommonUtils2.logError(concat);
                    throw new zziu(concat);
                }
                ArrayList arrayList3 = new ArrayList();
                for (int i5 = 1; i5 < jSONArray.length(); i5++) {
                    Object obj = jSONArray.get(i5);
                    zzke parseValue4;
                    try {
                        parseValue4 = parseValue(obj, arrayList);
                    } catch (Throwable th) {
                        throw th;
                    }
                    arrayList3.add(parseValue4.a());
                }
                zzke zzkeVar4 = new zzke(7, arrayList3);
                zzkeVar4.d = true;
                return zzkeVar4;
            }
            if (json instanceof Boolean) {
                return new zzke(8, json);
            }
            if (json instanceof Integer) {
                return new zzke(6, json);
            }
            if (!(json instanceof String)) {
                String concat2 = "Invalid value type: ".concat(String.valueOf(json));
                CommonUtils2.logError(concat2);
                throw new zziu(concat2);
            }
            return new zzke(1, json);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Passes when 0 <= i <= i2 <= i3. A bad start is reported first, then an end outside 0 to i3,
     * and only then an end below the start, so (2, 1, 5) gives the end-less-than-start message.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String formatLenient;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i >= 0 && i <= i3) {
                formatLenient = i2 >= 0 && i2 <= i3 ? CommonUtils2.formatLenient("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)) : badPositionIndexMessage(i2, i3, "end index");
            } else {
                formatLenient = badPositionIndexMessage(i, i3, "start index");
            }
            throw new IndexOutOfBoundsException(formatLenient);
        }
    }

    /**
     * Picks the message by the first failing rule: a negative index, then an index above a
     * non-negative size; a negative size is reported through ErrorReporter.
     */
    public static String badPositionIndexMessage(int i, int i2, String str) {
        if (i < 0) {
            return CommonUtils2.formatLenient("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return CommonUtils2.formatLenient("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        ErrorReporter.reportError(ComposeUtils2.concatIntString(i2, "negative size: "));
        return null;
    }

    /**
     * Makes one entry per JSON object: every key's value goes through parseValue and a(), the
     * push_after_evaluate key is kept apart in the builder's b, and all other keys go into its
     * map. Positions in the returned list match positions in the input array.
     */
    public static ArrayList parseAttributeRules(JSONArray jSONArray, ArrayList arrayList) throws JSONException {
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            zzjv zzjvVar = new zzjv();
            Iterator<String> keys = jSONObject.keys();
            while (true) {
                boolean hasNext = keys.hasNext();
                HashMap hashMap = zzjvVar.a;
                if (!hasNext) {
                    break;
                }
                String next = keys.next();
                zzkg value = parseValue(jSONObject.get(next), arrayList).a();
                if ("push_after_evaluate".equals(next)) {
                    zzjvVar.b = value;
                } else {
                    hashMap.put(next, value);
                }
            }
            arrayList2.add(new zzjx(zzjvVar.a, zzjvVar.b, null));
        }
        return arrayList2;
    }

    /**
     * Reads a tag array as [name, child...]: a non-empty nested array becomes a child tag by
     * recursion, an empty one is dropped, JSON null becomes zzko.g and any other value goes
     * through RuntimeValues.wrap. For example ["f","a",[],["g",1]] gives f with the children
     * wrap("a") and tag g.
     */
    public static zzkt parseTag(JSONArray jSONArray) throws JSONException {
        Preconditions.b(jSONArray.length() > 0);
        String string = jSONArray.getString(0);
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                JSONArray jSONArray2 = (JSONArray) obj;
                if (jSONArray2.length() != 0) {
                    arrayList.add(parseTag(jSONArray2));
                }
            } else if (obj == JSONObject.NULL) {
                arrayList.add(zzko.g);
            } else {
                arrayList.add(RuntimeValues.wrap(obj));
            }
        }
        return new zzkt(string, arrayList);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the throwable leaves unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
