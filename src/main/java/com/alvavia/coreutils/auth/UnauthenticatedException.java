/*
 * Unchecked exception holding just a message; callers need not declare it.
 */
package com.alvavia.coreutils.auth;

public class UnauthenticatedException extends RuntimeException {

    public UnauthenticatedException(final String message) {
        super(message);
    }

}
