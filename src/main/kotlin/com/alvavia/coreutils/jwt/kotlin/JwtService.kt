/*
 * Wraps the Java JwtService for Kotlin callers, passing every generate call straight through and
 * adapting parse to take a KClass.
 */
package com.alvavia.coreutils.jwt.kotlin

import com.alvavia.coreutils.jwt.TokenExpiredException
import java.util.Date
import kotlin.reflect.KClass

class JwtService(val jwtService: com.alvavia.coreutils.jwt.JwtService) {

    fun generate(payload: Any): String {
        return jwtService.generate(payload)
    }

    fun generate(subject: String, payload: Any): String {
        return jwtService.generate(subject, payload)
    }

    fun generate(subject: String, payload: Any, createdDate: Date, expirationDate: Date): String {
        return jwtService.generate(subject, payload, createdDate, expirationDate)
    }

    @Throws(TokenExpiredException::class)
    fun <T : Any> parse(jwt: String, payloadClass: KClass<T>): T {
        // The .java property turns the KClass into the Class object the delegate expects.
        return jwtService.parse(jwt, payloadClass.java)
    }

    @Throws(TokenExpiredException::class)
    private inline fun <reified T : Any> parse(jwt: String) = parse(jwt, T::class)

}
