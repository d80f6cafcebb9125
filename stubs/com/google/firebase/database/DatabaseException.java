/*
 * Stand-in for firebase-database's DatabaseException (not served here): a value that cannot be
 * written or read as asked.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
