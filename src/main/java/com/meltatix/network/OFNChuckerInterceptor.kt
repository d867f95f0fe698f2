/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.meltatix.network

object OFNChuckerInterceptor
