/*
 * Immutable role whose id also serves as its index in the store's id array.
 */
package com.alvavia.coreutils.auth;

public class Role {

    public final int id;
    public final String name;

    public Role(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

}
