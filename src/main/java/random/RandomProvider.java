/*
 * Supplies a java.util.Random taken from this instance's RandomStorage and fails if the storage
 * returns null.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomBase {

    public final RandomStorage randomStorage = new RandomStorage();

    @Override
    public Random getRandom() {
        Random random = randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
