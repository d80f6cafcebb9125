/*
 * Stand-in for firebase-auth's internal token-parsing exception (not served here; it has no
 * public name, so it keeps the name its callers use): an ID token whose claims cannot be read.
 */
package u5;

public class nd_2 extends Exception {
    public nd_2(String message) {
        super(message);
    }

    public nd_2(String message, Throwable cause) {
        super(message, cause);
    }
}
