/*
 * Seeds the Random behind RandomSource.getShared() with 42 and checks that defaultSource and a new
 * RandomSource.Default draw the next two ints of a fresh Random(42).
 */
package random;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Random;

public class RandomSourceTest {
    @Test
    public void defaultDrawsFromTheSharedSourceOfThisThread() {
        ((RandomProvider) RandomSource.getShared()).getRandom().setSeed(42);
        Random expected = new Random(42);
        assertEquals(expected.nextInt(), RandomSource.defaultSource.nextInt());
        assertEquals(expected.nextInt(), new RandomSource.Default().nextInt());
    }
}
