/*
 * Opens MainActivity on the networking list and drives paging, search, the group filter, row
 * buttons, taps and the empty state against the server's recorded requests. The view getters look
 * up again on each use, so they follow the new activity after recreate. Each test starts once the
 * first 10 rows are in; row scrolls a position into view and settles so its view holder exists,
 * and latestDialog takes the newest dialog Robolectric recorded.
 */
package com.zensator.visentevents

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensator.visentevents.databinding.ItemNetworkingBinding
import com.zensator.visentevents.feature.event.activity.MainActivity
import com.zensator.visentevents.feature.event.fragments.networking.NetworkingAdapter
import com.zensator.visentevents.util.custom.CustomEmptyConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The networking screen as MainActivity opens it. */
@RunWith(RobolectricTestRunner::class)
class NetworkingTest : AppTest() {
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()
    private val list get() = main.findViewById<RecyclerView>(R.id.recycler_view)
    private val search get() = main.findViewById<EditText>(R.id.searchEditText)
    private val filter get() = main.findViewById<View>(R.id.filter)
    private val badge get() = main.findViewById<TextView>(R.id.badge)
    private fun rows() = list.adapter!!.itemCount
    /**
     * With no results the list's only child is the empty layout, known by its
     * CustomEmptyConstraintLayout type.
     */
    private fun emptyLayoutShown() = list.getChildAt(0) is CustomEmptyConstraintLayout
    /**
     * last throws if no /networking request has been recorded.
     */
    private fun lastList() = server.requests.last { it.uri.path == "/networking" }.uri.query

    @Before
    fun openScreen() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the first page") { rows() == 10 }
    }

    private fun row(position: Int): ItemNetworkingBinding {
        list.scrollToPosition(position)
        settle()
        // Fails if the row is not laid out, since the holder is then null, or if it is not a
        // HeaderViewHolder.
        return (list.findViewHolderForAdapterPosition(position) as NetworkingAdapter.HeaderViewHolder).itemBinding
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun scrollingToTheEndLoadsTheNextPageUntilAllAreShown() {
        // Pages are asked by start and end indexes, ten rows each.
        assertEquals("start=0&end=10&type=all", lastList())
        // The server holds 25 people: the first scroll to the end loads rows 10 to 20, the second
        // the last 5.
        for (shown in listOf(20, 25)) {
            list.scrollToPosition(rows() - 1)
            waitFor("$shown rows") { rows() == shown }
        }
        // Reaching the end of all 25 rows again must load nothing more.
        list.scrollToPosition(24)
        settle()
        assertEquals(25, rows())
        // drop(1) skips the first page, so any third page request would fail this comparison.
        assertEquals(listOf("start=10&end=20", "start=20&end=30"),
            server.requests.drop(1).map { it.uri.query.substringBefore("&type") })
    }

    @Test
    fun typingASearchReloadsFromTheFirstPage() {
        // Page 2 is loaded first so the search proves paging restarts at start=0.
        list.scrollToPosition(9)
        waitFor("page 2") { rows() == 20 }
        search.setText("an")
        // The search waits for typing to end, which waitFor's looper rounds reach; "an" matches
        // six people, Ana first.
        waitFor("the matches") { rows() == 6 }
        assertEquals("start=0&end=10&type=all&search=an", lastList())
        assertEquals("Ana", row(0).name.text)
        // Clearing the text drops the search parameter altogether.
        search.setText("")
        waitFor("everyone") { rows() == 10 }
        assertEquals("start=0&end=10&type=all", lastList())
        search.setText("Ana & Bruno+")
        waitFor("the term") { server.requests.last().uri.rawQuery.contains("search") }
        // Spaces become %20 and "&" and "+" are percent-encoded, so the term cannot split or
        // change the query.
        assertEquals("start=0&end=10&type=all&search=Ana%20%26%20Bruno%2B", server.requests.last().uri.rawQuery)
    }

    @Test
    fun checkedGroupsFilterTheListAndClearRemovesThem() {
        // Opens the filter dialog, ticks the given rows by position and presses the given button.
        fun choose(button: Int, vararg checked: Int) {
            filter.performClick()
            settle()
            checked.forEach { latestDialog().listView.performItemClick(null, it, it.toLong()) }
            latestDialog().getButton(button).performClick()
            settle()
        }
        assertTrue(filter.isVisible)
        choose(BUTTON_POSITIVE, 0, 2)
        assertEquals("2", badge.text)
        assertTrue(badge.isVisible)
        // Ticked rows 0 and 2 go out as groups=1 3, joined by a space, and the badge counts 2.
        assertEquals("start=0&end=10&type=all&groups=1 3", lastList())
        // The negative button clears the choice: badge hidden and no groups parameter.
        choose(BUTTON_NEGATIVE)
        assertFalse(badge.isVisible)
        assertEquals("start=0&end=10&type=all", lastList())
        filter.performClick()
        settle()
        latestDialog().listView.performItemClick(null, 1, 1)
        // A tick that is not yet confirmed must survive recreate: the dialog is found again and
        // its positive button sends groups=2.
        controller.recreate()
        waitFor("the first page again") { rows() == 10 }
        latestDialog().getButton(BUTTON_POSITIVE).performClick()
        waitFor("the group") { lastList().endsWith("groups=2") }
        assertEquals("1", badge.text)
    }

    @Test
    fun swipeActionsSendAcceptAndRejectInvitations() {
        // Presses a row's button, fills the dialog's only EditText when a comment is given, and
        // returns method, path, body and the new status as one line.
        fun act(position: Int, comment: String?, button: (ItemNetworkingBinding) -> View): String {
            button(row(position)).performClick()
            settle()
            if (comment != null) {
                descendants(latestDialog().window!!.decorView).filterIsInstance<EditText>().single().setText(comment)
                latestDialog().getButton(BUTTON_POSITIVE).performClick()
            }
            // The wait ends only when the row shows a status and the last request is an invitation
            // call.
            waitFor("the new status") { row(position).status.text.isNotEmpty() && server.requests.last().uri.path.contains("invitation") }
            return server.requests.last().run { "$method ${uri.path} $body -> ${row(position).status.text}" }
        }
        assertEquals("POST /networking/1/invitation/send {\"comment\":\"hi\"} -> Invitation sent", act(0, "hi") { it.send })
        assertEquals("hi", server.person(1)!!["comment"].asString)
        // An empty comment sends an empty JSON object, with no comment field.
        assertEquals("POST /networking/4/invitation/send {} -> Invitation sent", act(3, "") { it.send })
        assertEquals("PUT /networking/2/invitation/accept {} -> Contact", act(1, null) { it.accept })
        assertEquals("PUT /networking/3/invitation/reject {\"comment\":\"busy\"} -> Rejected", act(2, "busy") { it.reject })
        // The server keeps a reject comment as reason_for_rejection, not comment.
        assertEquals("busy", server.person(3)!!["reason_for_rejection"].asString)
    }

    @Test
    fun tappingAPersonFollowsTheContactStatus() {
        fun tap(position: Int) = row(position).main.performClick().also { settle() }
        tap(4)
        // Rows 4 and 5 open a message dialog with a different text for each person.
        assertEquals("Not now", latestDialog().findViewById<TextView>(android.R.id.message)!!.text)
        tap(5)
        assertEquals("-", latestDialog().findViewById<TextView>(android.R.id.message)!!.text)
        tap(0)
        // Row 0 slides its main view left instead of opening anything.
        assertTrue(row(0).main.translationX < 0)
        tap(6)
        // Row 6 opens a chat with Gloria in place of the list, after a request for /networking/7.
        waitFor("the chat") { main.findViewById<TextView>(R.id.name)?.text == "Gloria" && list == null }
        assertEquals("/networking/7", server.requests.last().uri.path)
    }

    @Test
    fun noResultsAndFailuresShowTheEmptyLayout() {
        search.setText("zzz")
        waitFor("no results") { emptyLayoutShown() }
        assertTrue(filter.isVisible)
        // With the server stopped the reload fails: the filter and badge hide and the empty layout
        // stays.
        server.stop()
        search.setText("")
        waitFor("the failure") { !filter.isVisible }
        assertTrue(emptyLayoutShown())
        assertFalse(badge.isVisible)
    }
}
