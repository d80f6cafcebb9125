package random;

import java.util.Random;

/**
 * A RandomSource that draws its bits from a java.util.Random the subclass supplies.
 */
public abstract class RandomBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
