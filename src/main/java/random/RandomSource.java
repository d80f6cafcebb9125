package random;

import java.io.Serializable;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A source of random bits.
 */
public abstract class RandomSource {
    /** The default RandomSource. */
    public static final Default defaultSource = new Default(null);

    public static final RandomSource getShared() {
        return shared;
    }

    /**
     * Returns an Int value with random bits.
     */
    public abstract int nextInt();

    public static final class Default extends RandomSource implements Serializable {

        public Default() {
        }

        public Default(DefaultConstructorMarker marker) {
            this();
        }

        /** Returns an Int value with random bits. */
        @Override
        public int nextInt() {
            // Reads shared at call time, so every Default instance draws from the same platform
            // source.
            return RandomSource.getShared().nextInt();
        }

    }

    public static final RandomSource shared;
    static {
        // This runs after defaultSource is built, which is fine because Default only reads shared
        // inside nextInt.
        shared = new RandomProvider();
    }
}
