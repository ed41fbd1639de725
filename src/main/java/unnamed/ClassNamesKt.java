/*
 * Caches the Java class name for each MultiTypeContract in a concurrent map. The name is computed
 * through DeliveryMethodMapper.toJavaClass only on the first lookup for a given key, and later
 * lookups read the cached string.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.koin.mp.KoinPlatformTools;

public abstract class ClassNamesKt {

    public static final ConcurrentHashMap classNames;

    static {
        KoinPlatformTools koinPlatformTools = KoinPlatformTools.a;
        koinPlatformTools.getClass();
        classNames = new ConcurrentHashMap();
    }

    public static final String getClassName(MultiTypeContract multiTypeContract) {
        ConcurrentHashMap concurrentHashMap = classNames;
        String str = (String) concurrentHashMap.get(multiTypeContract);
        // When two threads miss at the same moment, both compute and store a name, and the later
        // put replaces the earlier one.
        if (str == null) {
            KoinPlatformTools koinPlatformTools = KoinPlatformTools.a;
            koinPlatformTools.getClass();
            str = DeliveryMethodMapper.toJavaClass(multiTypeContract).getName();
            concurrentHashMap.put(multiTypeContract, str);
        }
        return str;
    }
}
