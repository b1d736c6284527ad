/*
 * Holds a user together with the roles decoded from its auth data, and checks that every requested
 * role name is among those roles.
 */
package com.alvavia.coreutils.auth;

import java.util.List;

public class AuthContext<R> {

    public final User<R> user;
    public final List<Role> roles;

    public AuthContext(final User<R> user, final List<Role> roles) {
        this.user = user;
        this.roles = roles;
    }

    /**
     * Throws on the first name that matches no role, so later names go unchecked; with no names
     * passed it returns at once.
     */
    public void check(final String... rolesNames) {
        for (final String roleName : rolesNames) {
            if (roles.stream().noneMatch(role -> role.name.equals(roleName))) {
                throw new UnauthorizedException(roleName);
            }
        }
    }

}
