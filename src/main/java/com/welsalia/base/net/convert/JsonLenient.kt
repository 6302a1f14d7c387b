package com.welsalia.base.net.convert

/**
 * Marks a Retrofit method whose response body is read leniently.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonLenient
