/*
 * Routing error that passes only its message to the base exception.
 */
package errors;

import core.BaseException;

public class RoutingException extends BaseException {
    public RoutingException(String message) {
        super(message);
    }
}
