/*
 * NetworkingFragment feeds pages through addAll and single changes through updateItem, and
 * receives taps through its onClick. A row tap passes the person; a button tap passes a
 * NetworkingAction that pairs the person with SEND, ACCEPT or REJECT. With no people and an
 * emptyLayout set, the adapter reports one item of type EMPTY, which shows emptyLayout itself.
 */
package com.zensator.visentevents.feature.event.fragments.networking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensator.visentevents.R
import com.zensator.visentevents.databinding.ItemNetworkingBinding
import com.zensator.visentevents.model.NetworkingInvitationStatus
import com.zensator.visentevents.model.NetworkingPerson
import com.zensator.visentevents.model.NetworkingPerson.Action

/**
 * One swipe row per person, its hidden actions following the contact status; emptyLayout stands in
 * for the rows when there are none. A list for the first page replaces the rows, later pages append.
 */
class NetworkingAdapter(private val fragment: NetworkingFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var emptyLayout: View? = null
    private val people = mutableListOf<NetworkingPerson>()

    fun addAll(list: List<NetworkingPerson>?) {
        // With no scroll listener the page counts as 0, so the list is replaced. Example: page 0
        // with 20 people gives 20 rows; page 1 with 20 more gives 40.
        if ((fragment.scrollListener?.currentPage ?: 0) == 0) people.clear()
        people.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    fun updateItem(person: NetworkingPerson) {
        // Matched by id; a person not in the list is ignored.
        val position = people.indexOfFirst { it.id == person.id }
        if (position < 0) return
        people[position] = person
        notifyItemChanged(position)
    }

    /**
     * Without an emptyLayout an empty list shows no rows.
     */
    override fun getItemCount() = if (people.isEmpty() && emptyLayout != null) 1 else people.size

    override fun getItemViewType(position: Int) = if (people.isEmpty()) EMPTY else PERSON

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == EMPTY) {
            // The same View serves each time; it leaves any earlier parent first, since a view can
            // have only one parent.
            val view = emptyLayout!!
            (view.parent as? ViewGroup)?.removeView(view)
            // New layout params so RecyclerView accepts the view as a full-width row.
            view.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            object : RecyclerView.ViewHolder(view) {}
        } else {
            HeaderViewHolder(ItemNetworkingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HeaderViewHolder)?.bind(people[position])
    }

    inner class HeaderViewHolder(val itemBinding: ItemNetworkingBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(person: NetworkingPerson) = with(itemBinding) {
            // Closed without animation, since a reused holder may come from a row left open.
            swipeRevealLayout.close(false)
            name.text = person.name
            // Picks the contact_status array entry at the enum's ordinal, so the array must follow
            // the enum's order: INVITATION_RECEIVED, ordinal 1, takes the second entry. No status
            // shows no text.
            status.text = person.contact_status?.let { root.resources.getStringArray(R.array.contact_status)[it.ordinal] }
            main.setOnClickListener { fragment.onClick(person, bindingAdapterPosition, it) }
            val received = person.contact_status == NetworkingInvitationStatus.INVITATION_RECEIVED
            mapOf(send to Action.SEND, accept to Action.ACCEPT, reject to Action.REJECT).forEach { (button, action) ->
                button.isVisible = if (action == Action.SEND) person.contact_status == null else received
                button.setOnClickListener {
                    swipeRevealLayout.close(true)
                    fragment.onClick(NetworkingPerson.NetworkingAction(person, action), bindingAdapterPosition, it)
                }
            }
        }
    }

    companion object {
        private const val PERSON = 0
        private const val EMPTY = 1
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
