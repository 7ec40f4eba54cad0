/*
 * Shows a paged, searchable list of networking people, lets the user filter it by networking
 * group, and lets them act on invitations. Edits to the search field and changes to the filter
 * both call refreshData. That method resets the endless scroll listener and then passes control to
 * the base class. fetchData asks for one page of results sized by the listener and gives the
 * results to the adapter. Each response also replaces networkingGroups, which the filter button
 * and getFilterGroups read alongside the index-matched selectedGroups. Tapping a row shows a
 * rejection reason, opens a chat, or opens the row's swipe menu, and tapping an action sends,
 * accepts or rejects an invitation.
 */
package com.zensator.visentevents.feature.event.fragments.networking

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zensator.visentevents.R
import com.zensator.visentevents.feature.dialog.info.InfoDialog
import com.zensator.visentevents.feature.dialog.info.InfoType
import com.zensator.visentevents.feature.dialog.input.InputDialog
import com.zensator.visentevents.infrastructure.fragment.BaseBackgroundFragment
import com.zensator.visentevents.model.MenuItemType
import com.zensator.visentevents.model.NetworkingGroup
import com.zensator.visentevents.model.NetworkingInvitationResponse
import com.zensator.visentevents.model.NetworkingInvitationStatus
import com.zensator.visentevents.model.NetworkingListType
import com.zensator.visentevents.model.NetworkingPerson
import com.zensator.visentevents.ui.adapter.base.ListItem
import com.zensator.visentevents.util.afterEndTextChanged
import com.zensator.visentevents.util.custom.EndlessRecyclerViewScrollListener

class NetworkingFragment : BaseBackgroundFragment() {

    private val adapter = NetworkingAdapter(this)

    var scrollListener: EndlessRecyclerViewScrollListener? = null

    var networkingGroups: List<NetworkingGroup>? = null
    /**
     * Holds one flag per entry of networkingGroups, in the same order. It is used only when its
     * size matches the current list; otherwise the filter dialog starts from a fresh all-false
     * array and getFilterGroups ignores it.
     */
    var selectedGroups: BooleanArray? = null

    /**
     * Holds the total row count from the last successful response. It is not reset on failure, and
     * the scroll listener loads another page only while this exceeds the item count.
     */
    var totalRows: Int = 0

    override fun initView() {
        requireView().findViewById<EditText>(R.id.searchEditText).afterEndTextChanged {
            refreshData()
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@NetworkingFragment.adapter
        }.also {
            adapter.emptyLayout = getEmptyContainer()
        }

        initScrollListener()
        initFilterModule()
    }

    private fun initFilterModule() {
        requireView().findViewById<ImageView>(R.id.filter).setOnClickListener {
            networkingGroups?.let {
                if (it.isEmpty()) return@let
                // Null names are dropped, so the dialog shows only named groups.
                val items = it.map { group -> group.name }.filterNotNull().toTypedArray()
                // Reuses the previous selection only if its length matches the current items. For
                // example, a stored 2-element array with 3 items yields a new all-false array of
                // 3.
                val selectedItems =
                    this@NetworkingFragment.selectedGroups.takeIf { s -> s?.size == items.size }
                        ?: BooleanArray(items.size)

                SelectDialog().apply { arguments = bundleOf("items" to items, "selectedItems" to selectedItems) }
                    .show(childFragmentManager, "SelectDialog")
            }
        }
    }

    // Checkbox clicks write straight into selectedItems, and that same array is what
    // Apply or Clear hands to changeFilter. Items and selection come in the arguments, so the
    // fragment manager can create the dialog again after rotation or a process restore.
    class SelectDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            // Both arguments are required; the filter click always sets them before showing the
            // dialog.
            val items = requireArguments().getStringArray("items")!!
            val selectedItems = requireArguments().getBooleanArray("selectedItems")!!
            // This cast holds because the dialog is shown through childFragmentManager, so this
            // fragment is its parent.
            val networkingFragment = requireParentFragment() as NetworkingFragment
            return requireContext().let {
                AlertDialog.Builder(it)
                    .setMultiChoiceItems(items, selectedItems) { _, which, isChecked ->
                        selectedItems[which] = isChecked
                    }
                    .setPositiveButton(R.string.apply_filter) { _, _ ->
                        networkingFragment.changeFilter(selectedItems)
                    }
                    .setNegativeButton(R.string.clear_filter) { _, _ ->
                        selectedItems.fill(false)
                        // The array is cleared first, so changeFilter counts zero, hides the
                        // badge, and sends no group filter.
                        networkingFragment.changeFilter(selectedItems)
                    }
                    .create()
            }
        }
    }

    fun changeFilter(selectedItems: BooleanArray) {
        selectedGroups = selectedItems
        // Counts the checked entries; for example, [true, false, true] shows a badge of "2", and
        // zero hides the badge.
        val count = selectedItems.filter { it }.count()
        requireView().findViewById<AppCompatTextView>(R.id.badge).text = count.toString()
        requireView().findViewById<AppCompatTextView>(R.id.badge).isVisible = count != 0

        refreshData()
    }

    /**
     * Returns the ids of the checked groups joined by spaces, or null when there are no groups,
     * the selection size differs, or nothing is checked, in which case the list request has no
     * group filter. For example, groups with ids 4, 7, 9 and selection [false, true, true] give "7
     * 9".
     */
    private fun getFilterGroups(): String? {
        return networkingGroups?.takeIf { it.isNotEmpty() }
            ?.let { groups ->
                selectedGroups?.takeIf { selection ->
                    !selection.isEmpty() && selection.size == groups.size
                }?.let {
                    groups.indices.filter { selectedGroups?.get(it) == true }
                        .map { groups[it].id }
                        .takeIf { filteredGroups -> filteredGroups.isNotEmpty() }
                        ?.joinToString(" ")
                }
            }
    }

    private fun initScrollListener() {
        val listener =
            EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager) { _, itemCount ->
                if (totalRows > itemCount) {
                    fetchData()
                }
            }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(listener)
        scrollListener = listener
    }

    override fun refreshData(forceRefresh: Boolean, pullToRefresh: Boolean) {
        // Resets the listener's paging state before delegating, so the new search or filter is not
        // paged from the old scroll position.
        scrollListener?.resetState()
        super.refreshData(forceRefresh, pullToRefresh)
    }

    override fun fetchData(forceRefresh: Boolean, pullToRefresh: Boolean) {
        // The page range is derived from the listener. For example, page 2 with 20 items per page
        // requests start 40 and end 60; with no listener both values are 0.
        val page = scrollListener?.currentPage ?: 0
        val pageSize = scrollListener?.pageItemCount ?: 0

        fetchData(
            {
                // Uses the list type from the fragment argument, or ALL if none is given; an empty
                // search box is sent as null instead of an empty term.
                it.list(
                    start = page * pageSize,
                    end = (page + 1) * pageSize,
                    listType = (getArgument<NetworkingListType>()?: NetworkingListType.ALL).parameterName,
                    searchTerm = if (requireView().findViewById<EditText>(R.id.searchEditText).text.toString()
                            .isNotEmpty()
                    ) requireView().findViewById<EditText>(R.id.searchEditText).text.toString() else null,
                    networkingGroup = getFilterGroups()
                )
            },
            {
                // The group list is refreshed on every page, and the filter button is shown only
                // when the response carries at least one group.
                networkingGroups = it.networking_groups
                requireView().findViewById<ImageView>(R.id.filter).isVisible =
                    !it.networking_groups.isNullOrEmpty()
                adapter.addAll(it.list)
                totalRows = it.total_rows
                setDataDownloaded(true)
            },
            {
                // On failure the groups are cleared, which hides the filter button and makes
                // getFilterGroups return null; selectedGroups itself is kept.
                networkingGroups = null
                requireView().findViewById<ImageView>(R.id.filter).isVisible = false
                requireView().findViewById<AppCompatTextView>(R.id.badge).isVisible = false
                adapter.addAll(listOf())
            }
        )
    }

    override fun onClick(obj: ListItem, position: Int, view: View) {
        // This compares the exact runtime class, so subclasses of these types fall through to the
        // empty else branch.
        when (obj.javaClass) {
            NetworkingPerson.NetworkingAction::class.java -> {
                inviteAction(obj as NetworkingPerson.NetworkingAction)
            }
            NetworkingPerson::class.java -> {
                fetchPersonData(obj as NetworkingPerson, position)
            }
            else -> {}
        }
    }

    private fun inviteAction(action: NetworkingPerson.NetworkingAction) {
        when (action.action) {
            // Input dialog to get a comment when action is SEND
            NetworkingPerson.Action.SEND -> {
                InputDialog.getInvitationContent(requireContext()) {
                    inviteAction(action, it, true)
                }
            }
            // Input dialog to get a comment when action is REJECT
            NetworkingPerson.Action.REJECT -> {
                InputDialog.getRejectCause(requireContext()) {
                    inviteAction(action, it, false)
                }
            }
            NetworkingPerson.Action.ACCEPT -> {
                // Accept asks for no comment, and its empty comment leaves the request map empty.
                inviteAction(action, "", false)
            }
        }
    }

    private fun inviteAction(action: NetworkingPerson.NetworkingAction, comment: String, postAction: Boolean) {
        val id = action.person.id
        val actionType = action.action.type
        // A comment is sent only when it is non-empty; otherwise the request carries an empty map.
        val commentMap = if (comment.isNotEmpty()) mapOf(Pair("comment", comment)) else emptyMap()
        fetchData(
            {
                // SEND creates an invitation with a POST, while REJECT and ACCEPT update one with
                // a PUT.
                if (postAction) it.postInvitation(id, actionType, commentMap)
                else it.putInvitation(id, actionType, commentMap)
            },
            { update(action, it) }
        )
    }

    private fun update(
        networkingAction: NetworkingPerson.NetworkingAction,
        networkingInvitationResponse: NetworkingInvitationResponse
    ) {
        // If the response has no contact status, the row is left unchanged.
        networkingInvitationResponse.contact_status ?: return
        // Update the contact status of the person related to the invitation action
        networkingAction.person.contact_status = networkingInvitationResponse.contact_status
        // Changes the person object in place and then asks the adapter to redraw that item.
        adapter.updateItem(networkingAction.person)
    }

    private fun fetchPersonData(person: NetworkingPerson, position: Int) {
        when (person.contact_status) {
            // If person contact status is rejected then show a dialog to display cause
            NetworkingInvitationStatus.INVITATION_REJECTED_BY_RECEIVER -> {
                InfoDialog(
                    requireContext(),
                    InfoType.SIMPE,
                    getString(R.string.enter_reason_of_rejection),
                    person.reason_for_rejection ?: "-"
                ).show()
            }
            // If person contact status is accepted then open a personnel chat
            NetworkingInvitationStatus.INVITATION_ACCEPTED -> {
                // Loads the full person record first, then opens the chat with it.
                fetchData(person)
            }
            else -> {
                // Open swipe menu to show a invitation action menu
                val viewHolder = requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .findViewHolderForAdapterPosition(position) as NetworkingAdapter.HeaderViewHolder
                viewHolder.itemBinding.swipeRevealLayout.open(true)
            }
        }
    }

    /**
     * Passes the fetched person, not the list item, as the argument for NETWORKING_CHAT
     * navigation.
     */
    private fun fetchData(person: NetworkingPerson) {
        fetchData(
            { it.getPerson(person.id) },
            { nav(MenuItemType.NETWORKING_CHAT, it) }
        )
    }

    override fun specifyLayoutResId(): Int {
        return R.layout.fragment_networking
    }

    /**
     * This layout becomes the adapter's emptyLayout through getEmptyContainer in initView.
     */
    override fun specifyEmptyLayoutId(): Int = R.layout.item_networking_search_empty
}
