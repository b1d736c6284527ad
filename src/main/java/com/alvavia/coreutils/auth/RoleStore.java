/*
 * Bundles three role views built by the caller: a list, a map keyed by name, and an array, each
 * stored as given without copying.
 */
package com.alvavia.coreutils.auth;

import java.util.List;
import java.util.Map;

public class RoleStore {

    public final List<Role> list;
    public final Map<String, Role> byName;
    public final Role[] byId;

    public RoleStore(final List<Role> list, final Map<String, Role> byName, final Role[] byId) {
        this.list = list;
        this.byName = byName;
        this.byId = byId;
    }

}
