/*
 * Both values sit under fixed keys and saving null deletes the key, so hasSavedConfiguration turns
 * false once an event is forgotten.
 */
package com.zensator.visentevents.util

import com.orhanobut.hawk.Hawk
import com.zensator.visentevents.model.Configuration
import com.zensator.visentevents.model.Profile

/** What the app keeps between starts: the signed-in profile and the chosen event's configuration. */
object HawkManager {
    private const val PROFILE = "profile"
    private const val CONFIGURATION = "configuration"

    fun getProfileData(): Profile? = Hawk.get(PROFILE)

    fun saveProfileData(profile: Profile?) = save(PROFILE, profile)

    fun hasSavedConfiguration() = Hawk.contains(CONFIGURATION)

    fun getConfiguration(): Configuration? = Hawk.get(CONFIGURATION)

    fun saveConfiguration(configuration: Configuration?) = save(CONFIGURATION, configuration)

    private fun save(key: String, value: Any?) {
        // Deleting instead of storing null keeps contains and get in step: a missing key reads
        // back as null.
        if (value == null) Hawk.delete(key) else Hawk.put(key, value)
    }
}
