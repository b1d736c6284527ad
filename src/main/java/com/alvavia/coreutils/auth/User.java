/*
 * Carries a user's encoded auth data; null marks an unauthenticated user.
 */
package com.alvavia.coreutils.auth;

public class User<R> {

    public final R authData;

    public User(final R authData) {
        this.authData = authData;
    }

}
