package com.alvavia.coreutils.auth;

/**
 * Extends AuthDecoder, so one service both encodes roles into auth data of type R and decodes them
 * back.
 */
public interface AuthService<R> extends AuthDecoder<R> {

    /**
     * Initializes the AuthService
     */
    void start();

    /**
     * Refresh the list of roles handled by the roles decoder
     */
    void refresh();

    /**
     *
     * Encode the roles list into a value able to fully describing the current
     * user permissions.
     * Example: a JWT token
     *
     * @param rolesNames
     */
    R encode(final String... rolesNames);

    /**
     * Creates an authed instance of a {@link AuthContext} of a {@link User}
     * @param user
     */
    AuthContext<R> auth(final User<R> user);

}
