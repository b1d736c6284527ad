package com.alvavia.coreutils.auth;

import java.util.List;

/**
 * Interface to decode authorization data to extract which roles
 * are active on the authenticated {@link User}.
 */
@FunctionalInterface
public interface AuthDecoder<R>  {

    /**
     * Decodes the authorization data into the list of active roles.
     */
    List<Role> decode(final R authData);

}
