/*
 * Opens the first screen only without saved state, because after recreation the fragment manager
 * restores the shown fragment itself. Each nav call puts a new fragment, holding the argument in
 * its bundle, into fragment_container.
 */
package com.zensator.visentevents.feature.event.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zensator.visentevents.R
import com.zensator.visentevents.feature.event.fragments.networking.NetworkingFragment
import com.zensator.visentevents.feature.event.fragments.networking.chat.NetworkingChatFragment
import com.zensator.visentevents.infrastructure.activity.BaseActivity
import com.zensator.visentevents.infrastructure.fragment.BaseBackgroundFragment
import com.zensator.visentevents.model.MenuItemType
import com.zensator.visentevents.model.PushMessage

/** Hosts the event's screens; it opens the push message's menu item, or the networking screen. */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // A push message's menu item comes first; with no message, or no item in it,
            // NETWORKING opens. Example: a message naming NETWORKING_CHAT opens the chat.
            nav((getArgument(PushMessage.TAG) as PushMessage?)?.menu_item ?: MenuItemType.NETWORKING, null)
        }
    }

    override fun specifyLayoutResId(): Int = R.layout.activity_main

    /** Shows the screen of that menu item, handed the argument; a later screen goes back to this one. */
    fun nav(type: MenuItemType, argument: Any?) {
        val fragment = when (type) {
            MenuItemType.NETWORKING -> NetworkingFragment()
            MenuItemType.NETWORKING_CHAT -> NetworkingChatFragment()
        }
        // bundleOf stores a Serializable such as NetworkingPerson, which getArgument reads back
        // with getSerializable.
        fragment.arguments = bundleOf(BaseBackgroundFragment.ARGUMENT to argument)
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
        // The first screen is not put on the back stack, so Back from it closes the activity
        // instead of leaving an empty container.
        if (supportFragmentManager.fragments.isNotEmpty()) transaction.addToBackStack(null)
        transaction.commit()
    }
}
