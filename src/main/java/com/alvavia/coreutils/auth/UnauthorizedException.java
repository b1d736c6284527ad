/*
 * Unchecked exception with only a message, so throws clauses can omit it.
 */
package com.alvavia.coreutils.auth;

public class UnauthorizedException extends RuntimeException {

    public UnauthorizedException(final String message) {
        super(message);
    }

}
