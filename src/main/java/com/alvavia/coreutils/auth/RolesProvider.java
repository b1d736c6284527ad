package com.alvavia.coreutils.auth;

import java.util.List;

/**
 * Has a single method, so a lambda can supply the roles.
 */
@FunctionalInterface
public interface RolesProvider {

    /**
     * Return a list of roles available for the
     * {@link AuthContext}
     */
    List<Role> getAll();

}
