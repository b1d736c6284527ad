/*
 * Checks that a payload survives a generate and parse round trip, both directly and through a
 * Kotlin-facing wrapper. Also checks that parse rejects expired tokens and tokens signed with
 * another secret.
 */
package com.alvavia.coreutils.jwt;

import static org.junit.Assert.*;

import com.auth0.jwt.exceptions.JWTVerificationException;
import java.util.*;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;

public class JwtServiceTest {

    /**
     * Tokens stay valid for 60000 ms, one minute.
     */
    private final JwtService jwtService = new JwtService("secret", 60_000);
    private final Map<?, ?> payload = Map.of("level", 3);

    @Test
    public void parseReturnsGeneratedPayload() throws Exception {
        assertEquals(payload, jwtService.parse(jwtService.generate("ann", payload), Map.class));
        final var wrapper = new com.alvavia.coreutils.jwt.kotlin.JwtService(jwtService);
        assertEquals(payload, wrapper.parse(wrapper.generate(payload), JvmClassMappingKt.getKotlinClass(Map.class)));
    }

    @Test
    public void parseRefusesExpiredOrForeignToken() {
        // The expiry at 1000 ms after the epoch has long passed, so parse throws the package's
        // expiry exception.
        final String expired = jwtService.generate("ann", payload, new Date(0), new Date(1000));
        assertThrows(TokenExpiredException.class, () -> jwtService.parse(expired, Map.class));
        // A service with a different secret rejects the token with the library's verification
        // exception instead.
        assertThrows(JWTVerificationException.class, () -> new JwtService("other", 1).parse(expired, Map.class));
    }

}
