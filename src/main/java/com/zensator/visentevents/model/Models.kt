/*
 * Data types for server responses, stored settings and screen arguments. Configuration,
 * PushMessage and MapArea are Serializable so they can travel in intents and bundles.
 */
package com.zensator.visentevents.model

import java.io.Serializable

/** An event's configuration: its slug, name, startup banner and the colours the screens use. */
data class Configuration(
    val slug: String? = null,
    val name: String? = null,
    val startupBannerUrl: String? = null,
    val startupBannerLink: String? = null,
    val mainColor: String? = null,
    val secondColor: String? = null,
    val secondContrastColor: String? = null,
    val viewBackgroundContrastColor: String? = null,
    val mapPointsScannerEnabled: Boolean? = null,
    val mapNavigationEnabled: Boolean? = null
) : Serializable

data class Global(val configuration: Configuration?)

/** The stored profile; authToken carries the "JWT " prefix that the Authorization header sends. */
data class Profile(val authToken: String?) {
    /**
     * Example: "JWT abc" gives "abc"; a token without the prefix comes back unchanged, and null
     * stays null.
     */
    val authTokenWithoutJWT: String? get() = authToken?.removePrefix("JWT ")
}

data class PushMessage(val event: Configuration?, val menu_item: MenuItemType?) : Serializable {
    companion object {
        /**
         * Key of the intent extra MainActivity reads the message from.
         */
        const val TAG = "PushMessage"
    }
}

/**
 * MainActivity.nav's when must cover every constant, so a new one needs a branch there.
 */
enum class MenuItemType { NETWORKING, NETWORKING_CHAT }

data class MapArea(val isOutdoorMap: Boolean?) : Serializable {
    data class MapAreaAddressItem(val address: String?, val mapArea: MapArea?) : Serializable
}
