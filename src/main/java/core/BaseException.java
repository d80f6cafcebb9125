package core;

/**
 * Base of the app's own exceptions; carries only a message.
 */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
