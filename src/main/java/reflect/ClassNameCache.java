/*
 * Maps Kotlin classes to their JVM class names and memoizes each lookup in a concurrent map shared
 * by all callers. getFullName reads the cache and falls back to cacheFullName, which takes the
 * name from the Java class and stores it.
 */
package reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClassNameCache{
    public static final Map<KClass<?>,String> cache=new ConcurrentHashMap<>();

    public static final String getFullName(KClass<?> $this$getFullName){
        Intrinsics.checkParameterIsNotNull($this$getFullName,"$this$getFullName");
        String name = cache.get($this$getFullName);
        // If two threads miss at once, both compute the same name and the later put overwrites it
        // with an equal value.
        if(name==null){
            return cacheFullName($this$getFullName);
        }
        return name;
    }

    public static final String cacheFullName(KClass<?> $this$saveCache){
        Intrinsics.checkParameterIsNotNull($this$saveCache,"$this$saveCache");
        String name = JvmClassMappingKt.getJavaClass($this$saveCache).getName();
        Intrinsics.checkExpressionValueIsNotNull(name,"name");
        cache.put($this$saveCache,name);
        return name;
    }
}
