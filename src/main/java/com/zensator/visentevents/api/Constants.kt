/*
 * Each value is read from system properties at every access rather than once, so a property set
 * later applies at the next read.
 */
package com.zensator.visentevents.api

/**
 * Settings, read from system properties: visent.url (the API server, by default this machine),
 * visent.singleEvent (an app for one event only) and visent.showLogger (log requests).
 */
object Constants {
    val URL: String get() = System.getProperty("visent.url", "http://localhost:8089/")
    const val API_KEY = "visent-events-android"

    /**
     * An unset property gives null, which toBoolean reads as false.
     */
    fun isSingleEvent() = System.getProperty("visent.singleEvent").toBoolean()

    fun showLogger() = System.getProperty("visent.showLogger", "true").toBoolean()
}
