/*
 * Reads the person that nav put in the bundle under BaseBackgroundFragment.ARGUMENT and shows the
 * name; with no argument the name field is left empty.
 */
package com.zensator.visentevents.feature.event.fragments.networking.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zensator.visentevents.R
import com.zensator.visentevents.infrastructure.fragment.BaseBackgroundFragment
import com.zensator.visentevents.model.NetworkingPerson

/** The chat with an accepted contact, the person handed in as the argument. */
class NetworkingChatFragment : Fragment(R.layout.fragment_networking_chat) {

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if something other than a NetworkingPerson was passed.
        val person = arguments?.getSerializable(BaseBackgroundFragment.ARGUMENT) as NetworkingPerson?
        view.findViewById<TextView>(R.id.name).text = person?.name
    }
}
