/*
 * Gives each test a new ApiStandIn and clears the single-event property afterwards. The free
 * functions step Robolectric's paused main looper while polling a condition, launch the activity
 * another one started, and collect the visible texts of a view tree.
 */
package com.zensator.visentevents

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import apistandin.ApiStandIn
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs each test against a fresh API stand-in on the port that Constants.URL names. */
abstract class AppTest {
    lateinit var server: ApiStandIn

    @Before
    fun startServer() {
        // A new server per test keeps recorded requests and a stopped server from reaching the
        // next test.
        server = ApiStandIn()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("visent.singleEvent")
    }

    /** The paths and queries that the stand-in received, in order. */
    fun requested() = server.requests.map { it.uri.toString() }
}

/** Lets the main looper and the network run until the condition holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "no $what within 10 s" }
        // The deadline is in real time; each round advances the looper 10 ms and sleeps, so
        // background threads can deliver.
        settle(10)
    }
}

fun settle(millis: Long = 300) {
    // idleFor runs delayed posts too, so waitFor reaches the 500 ms debounce of
    // afterEndTextChanged after about 50 rounds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    Thread.sleep(10)
}

/** The activity that the given one started, launched as Android would. */
@Suppress("UNCHECKED_CAST")
fun started(from: Activity): Activity {
    val intent = shadowOf(from).nextStartedActivity
    // Fails with an exception if from started nothing, since the intent is then null.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

fun descendants(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.children?.flatMap { descendants(it) }?.toList() ?: emptyList())

/**
 * isShown also drops views inside a hidden parent.
 */
fun texts(view: View) = descendants(view).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
    .map { it.text.toString() }
