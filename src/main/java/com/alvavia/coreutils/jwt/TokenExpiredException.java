/*
 * Checked exception that parse throws when a token has expired.
 */
package com.alvavia.coreutils.jwt;

public class TokenExpiredException extends Exception {

    public TokenExpiredException(final String message) {
        super(message);
    }

}
