/*
 * Networking data: people in a list page, their contact status and invitation answers.
 * NetworkingPerson and NetworkingAction are ListItems, so a row can hand either to onClick.
 */
package com.zensator.visentevents.model

import com.zensator.visentevents.ui.adapter.base.ListItem
import java.io.Serializable

data class NetworkingGroup(val id: Int, val name: String?)

data class NetworkingPerson(
    val id: Int,
    val name: String?,
    var contact_status: NetworkingInvitationStatus?,
    val reason_for_rejection: String?
) : ListItem, Serializable {
    data class NetworkingAction(val person: NetworkingPerson, val action: Action) : ListItem

    enum class Action(val type: String) { SEND("send"), REJECT("reject"), ACCEPT("accept") }
}

/** No status means that no invitation was sent either way. */
enum class NetworkingInvitationStatus {
    /**
     * NetworkingAdapter picks status texts by ordinal, so reordering these changes what rows show.
     */
    INVITATION_SENT, INVITATION_RECEIVED, INVITATION_ACCEPTED, INVITATION_REJECTED_BY_RECEIVER
}

data class NetworkingInvitationResponse(val contact_status: NetworkingInvitationStatus?)

enum class NetworkingListType(val parameterName: String) { ALL("all") }

data class NetworkingListResponse(
    val list: List<NetworkingPerson>?,
    val networking_groups: List<NetworkingGroup>?,
    val total_rows: Int
)
