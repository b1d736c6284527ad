/*
 * Loads all roles from a provider into a store indexed by name and by id, then hands encoding and
 * decoding of auth data to an encoder that reads that store. start or refresh must run before
 * encode, decode or auth, because the store is built only in refresh. Each refresh replaces the
 * whole store, so roles added to the provider become usable only after the next refresh.
 */
package com.alvavia.coreutils.auth;

import java.util.*;

public class DefaultAuthService<R> implements AuthService<R> {

    private final RolesProvider rolesProvider;
    private final RolesEncoder<R> rolesEncoder;
    private RoleStore roleStore;

    public DefaultAuthService(final RolesProvider rolesProvider, final RolesEncoder<R> rolesEncoder) {
        this.rolesProvider = rolesProvider;
        this.rolesEncoder = rolesEncoder;
    }

    public void start() {
        refresh();
    }

    public void refresh() {
        final List<Role> list = rolesProvider.getAll();
        final Map<String, Role> byName = new HashMap<>();
        // The length is the highest id plus one, so ids 0, 1 and 3 give length 4 with slot 2 left
        // null; an empty list gives length 0.
        final Role[] byId = new Role[list.stream().mapToInt(role -> role.id + 1).max().orElse(0)];
        for (final Role role : list) {
            // If two roles share a name, the later one in the list wins.
            byName.put(role.name, role);
            byId[role.id] = role;
        }
        roleStore = new RoleStore(list, byName, byId);
    }

    public R encode(final String... rolesNames) {
        return rolesEncoder.encode(roleStore, rolesNames);
    }

    public List<Role> decode(final R authData) {
        return rolesEncoder.decode(roleStore, authData);
    }

    public AuthContext<R> auth(final User<R> user) {
        // A user with null auth data counts as unauthenticated, not as a user with no roles.
        if (user.authData == null) {
            throw new UnauthenticatedException("No auth data");
        }
        return new AuthContext<>(user, decode(user.authData));
    }

}
