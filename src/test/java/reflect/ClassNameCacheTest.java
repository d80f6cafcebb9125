/*
 * Checks that getFullName gives ConcurrentHashMap's Java name for its KClass and stores it in
 * ClassNameCache.cache, and that an entry already in the cache is returned as it stands.
 */
package reflect;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.junit.Test;

public class ClassNameCacheTest {
    @Test
    public void returnsTheFullNameAndKeepsIt() {
        KClass<?> kClass = Reflection.getOrCreateKotlinClass(java.util.concurrent.ConcurrentHashMap.class);
        assertEquals("java.util.concurrent.ConcurrentHashMap", ClassNameCache.getFullName(kClass));
        assertEquals("java.util.concurrent.ConcurrentHashMap", ClassNameCache.cache.get(kClass));
        ClassNameCache.cache.put(kClass, "kept");
        assertEquals("kept", ClassNameCache.getFullName(kClass));
    }
}
