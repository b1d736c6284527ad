/*
 * Signs and verifies JWTs with HMAC-SHA256 and a shared secret, carrying any object as a map claim
 * named payload. The shorter generate overloads fill in a null subject and an expiry of now plus
 * the configured validity, then call the four-argument form. parse verifies the token, converts
 * the payload claim back to the requested class, and turns the library's expiry failure into this
 * package's checked exception.
 */
package com.alvavia.coreutils.jwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.*;

public class JwtService {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Algorithm algorithm;
    private final long validityMillis;

    public JwtService(final String secret, final long validityMillis) {
        this.algorithm = Algorithm.HMAC256(secret);
        this.validityMillis = validityMillis;
    }

    public String generate(final Object payload) {
        return generate(null, payload);
    }

    public String generate(final String subject, final Object payload) {
        final Date now = new Date();
        return generate(subject, payload, now, new Date(now.getTime() + validityMillis));
    }

    public String generate(final String subject, final Object payload, final Date createdDate, final Date expirationDate) {
        // Jackson converts the payload to a map before it goes into the claim, so the payload must
        // be convertible to a map.
        return JWT.create().withSubject(subject)
                .withClaim("payload", MAPPER.convertValue(payload, Map.class))
                .withIssuedAt(createdDate).withExpiresAt(expirationDate).sign(algorithm);
    }

    public <T> T parse(final String jwt, final Class<T> payloadClass) throws TokenExpiredException {
        try {
            // Other verification failures, such as a token signed with another secret, surface as
            // the library's own unchecked exceptions.
            return MAPPER.convertValue(JWT.require(algorithm).build().verify(jwt).getClaim("payload").asMap(), payloadClass);
        } catch (final com.auth0.jwt.exceptions.TokenExpiredException e) {
            throw new TokenExpiredException(e.getMessage());
        }
    }

}
