/*
 * Declares one check that maps a class to a Gson ReflectionAccessFilter result.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

public interface ReflectionFilter {
    ReflectionAccessFilter.FilterResult filter(Class cls);
}
