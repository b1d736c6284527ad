package com.alvavia.coreutils.auth;

import java.util.List;

/**
 * Works against a RoleStore passed on each call instead of holding the roles itself.
 */
public interface RolesEncoder<R> {

    /**
     *
     * Encode the roles list into a value able to fully describing the current
     * user permissions.
     * Example: a JWT token
     *
     * @param roleStore
     * @param rolesNames
     */
    R encode(final RoleStore roleStore, final String... rolesNames);

    /**
     * Decodes the authorization data into the list of active roles.
     */
    List<Role> decode(final RoleStore roleStore, final R authData);
}
