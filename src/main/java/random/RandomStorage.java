package random;

import java.util.Random;

/**
 * Holds one java.util.Random per thread, made on the thread's first get(), so threads never share
 * (and contend on) one generator.
 */
public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
