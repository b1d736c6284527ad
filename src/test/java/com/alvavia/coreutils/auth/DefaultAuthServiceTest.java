/*
 * Tests the auth service with the test class itself as the roles encoder. Its auth data is a list
 * of role ids, and the provider lambda returns a mutable role list on each refresh, so roles added
 * later reach the store.
 */
package com.alvavia.coreutils.auth;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class DefaultAuthServiceTest implements RolesEncoder<List<Integer>> {

    private final List<Role> roles = new ArrayList<>(List.of(new Role(0, "a"), new Role(1, "b"), new Role(2, "c")));
    private final DefaultAuthService<List<Integer>> authService = new DefaultAuthService<>(() -> roles, this);

    public List<Integer> encode(final RoleStore roleStore, final String... rolesNames) {
        // Each name becomes its id through the store's name index; an unknown name gives a null
        // role, and reading its id then throws.
        return Arrays.stream(rolesNames).map(name -> roleStore.byName.get(name).id).toList();
    }

    public List<Role> decode(final RoleStore roleStore, final List<Integer> authData) {
        // Each id indexes the store's id array directly.
        return authData.stream().map(id -> roleStore.byId[id]).toList();
    }

    @Test
    public void decodeAndRefreshRoles() {
        authService.start();
        assertEquals(List.of(roles.get(0), roles.get(2)), authService.decode(authService.encode("a", "c")));
        // Role d is added after start, so it can be encoded only once refresh has rebuilt the
        // store.
        roles.add(new Role(3, "d"));
        authService.refresh();
        assertEquals(List.of(roles.get(3)), authService.decode(authService.encode("d")));
    }

    @Test
    public void authChecksRolesOfUser() {
        authService.start();
        final var context = authService.auth(new User<>(authService.encode("b")));
        context.check("b");
        // b is present but c is not, so the check throws when it reaches c.
        assertThrows(UnauthorizedException.class, () -> context.check("b", "c"));
        assertThrows(UnauthenticatedException.class, () -> authService.auth(new User<>(null)));
    }

}
