/*
 * Robolectric tests that start the app at its splash screen against the local ApiStandIn server,
 * then check the requests sent, the stored data and the next screen. startSplash builds and
 * resumes SplashActivity and waits until it finishes; nextScreen reads the next intent it started,
 * and started, from AppTest, launches that intent so a chain of screens can be followed. Tests
 * seed HawkManager or the visent.singleEvent property before starting, and compare the server's
 * recorded requests in order.
 */
package com.zensator.visentevents

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ListView
import androidx.core.view.isVisible
import org.robolectric.RuntimeEnvironment
import com.zensator.visentevents.api.Constants
import com.zensator.visentevents.feature.event.activity.MainActivity
import com.zensator.visentevents.feature.event.fragments.networking.chat.NetworkingChatFragment
import com.zensator.visentevents.feature.list.activity.EventListActivity
import com.zensator.visentevents.feature.splash.SplashActivity
import com.zensator.visentevents.model.Configuration
import com.zensator.visentevents.model.MenuItemType
import com.zensator.visentevents.model.Profile
import com.zensator.visentevents.model.PushMessage
import com.zensator.visentevents.util.Definitions
import com.zensator.visentevents.util.HawkManager
import kotlinx.android.synthetic.main.activity_splash.banner
import kotlinx.android.synthetic.main.activity_splash.progress_bar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    /**
     * setup() runs create, start and resume; waitFor fails the test if the splash has not finished
     * within 10 s.
     */
    private fun startSplash(intent: Intent? = null): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { splash ->
            waitFor("the splash to finish") { splash.isFinishing }
        }

    /**
     * Gives the class name of the next unread intent or null when none is left; each call consumes
     * one, so two calls read two intents.
     */
    private fun nextScreen(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    /** The README's start command: the launcher activity, started as Android starts it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun launcherOpensTheEventListAndTheChosenEvent() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, so this test follows whichever
        // activity the manifest declares as launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        waitFor("the splash to finish") { splash.isFinishing }
        // With nothing saved, the configuration must end as the default colours.
        assertEquals(Definitions.defaultColors, Definitions.configuration)
        val list = started(splash) as EventListActivity
        val events = list.findViewById<ListView>(R.id.list)
        // childCount counts row views that exist only once the events have arrived and the list
        // has been laid out.
        waitFor("the events") { events.childCount > 0 }
        screenshot(list)
        assertEquals(listOf("Expo Norte", "Feria Sur"), texts(events))
        // Position 1 is the second event, whose slug must then be saved as "fair".
        events.performItemClick(events.getChildAt(1), 1, 1)
        assertEquals("fair", HawkManager.getConfiguration()?.slug)
        assertTrue(started(list) is MainActivity)
    }

    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out, as setup() leaves it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The screenshot system property picks the path, else target/start.png under the working
        // directory; PNG is lossless, so quality 100 has no effect.
        val file = File(System.getProperty("screenshot", "target/start.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.simpleName}\nTexts: ${texts(view)}\nScreenshot: ${file.absolutePath}")
    }

    @Test
    fun singleEventAppShowsItsBannerThenMain() {
        // AppTest.stopServer clears this property again, so it holds for this test only.
        System.setProperty("visent.singleEvent", "true")
        val splash = startSplash()
        // In single-event mode the splash asks /global with no slug and then the banner image,
        // nothing more.
        assertEquals(listOf("/global", "/banner.png"), requested())
        assertNotNull(splash.banner.drawable)
        // A hidden progress bar means the banner load has ended.
        assertFalse(splash.progress_bar.isVisible)
        assertEquals("Expo Norte", Definitions.configuration?.name)
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun savedEventIsFetchedAgainSavedAndOpened() {
        HawkManager.saveConfiguration(Configuration(slug = "fair"))
        val splash = startSplash()
        // Only the slug was saved, so the name read back shows the server's answer replaced the
        // stored configuration.
        assertEquals(listOf("/global?slug=fair"), requested())
        assertEquals("Feria Sur", HawkManager.getConfiguration()?.name)
        assertEquals(HawkManager.getConfiguration(), Definitions.configuration)
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun savedEventOpensAsStoredWhenTheServerIsDown() {
        // With the server stopped every request fails, so the stored configuration, name included,
        // must be used unchanged.
        server.stop()
        val stored = Configuration(slug = "fair", name = "Stored")
        HawkManager.saveConfiguration(stored)
        val splash = startSplash()
        assertEquals(stored, Definitions.configuration)
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun storedTokenIsRefreshedFirstAndTheNewOneSent() {
        HawkManager.saveProfileData(Profile("JWT t1"))
        val splash = startSplash()
        // The refresh is the only request the splash makes, and its body holds the token without
        // the "JWT " prefix.
        assertEquals("token=t1", server.requests.single().body)
        assertEquals("JWT t2", HawkManager.getProfileData()?.authToken)
        started(splash)
        // The second request comes from the next screen and must carry the refreshed token.
        waitFor("the event list request") { server.requests.size == 2 }
        assertEquals("JWT t2", server.requests[1].headers.getFirst("Authorization"))
    }

    @Test
    fun pushMessageOpensItsMenuItemWithoutBanner() {
        val push = PushMessage(Configuration(slug = "fair"), MenuItemType.NETWORKING_CHAT)
        val splash = startSplash(Intent().putExtra(PushMessage.TAG, push))
        assertEquals(listOf("/global?slug=fair"), requested())
        val main = started(splash)
        // The push's menu item type picks the first fragment: NETWORKING_CHAT lands on
        // NetworkingChatFragment.
        assertTrue((main as MainActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) is NetworkingChatFragment)

        // A slug the server does not know sends the app to the event list instead of MainActivity.
        val lost = PushMessage(Configuration(slug = "gone"), MenuItemType.NETWORKING)
        assertEquals(EventListActivity::class.java.name, nextScreen(startSplash(Intent().putExtra(PushMessage.TAG, lost))))
    }

    @Test
    fun tappingTheBannerOpensMainOnceAndItsLink() {
        server.stop()
        val splash = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            // It never answers, so the banner is still loading when it is tapped.
            val url = "http://localhost:${silent.localPort}/banner.png"
            HawkManager.saveConfiguration(Configuration(slug = "fair", startupBannerUrl = url, startupBannerLink = "http://localhost/fair"))
            Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { splash ->
                waitFor("the banner") { splash.banner.hasOnClickListeners() }
                // The banner is tapped while its download still hangs on the silent socket.
                splash.banner.performClick()
            }
        }
        // Leaving use closed the socket, which ends the hanging download, so the bar can hide.
        waitFor("the banner load to end") { !splash.progress_bar.isVisible }
        // Started intents come back newest first: the link, then the one MainActivity.
        assertEquals("http://localhost/fair", shadowOf(splash.application).nextStartedActivity.dataString)
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        // The banner load ending after the tap must not start MainActivity a second time.
        assertNull(nextScreen(splash))
    }

    @Test
    fun endedSessionClearsTheProfileAndStartsOnceMore() {
        System.setProperty("visent.singleEvent", "true")
        HawkManager.saveProfileData(Profile("JWT stale"))
        val splash = startSplash()
        assertNull(HawkManager.getProfileData())
        // The stale token fails the refresh, so start runs twice: /global once with the stale
        // header and, after the profile is cleared, once more with none.
        assertEquals(listOf("/auth/refresh", "/global", "/global", "/banner.png"), server.requests.map { it.uri.path })
        assertEquals(listOf("JWT stale", "JWT stale", null), server.requests.take(3).map { it.headers.getFirst("Authorization") })
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        // Despite the two passes, MainActivity is started only once.
        assertNull(nextScreen(splash))
    }

    @Test
    fun eventNoLongerActiveFinishesTheSplash() {
        HawkManager.saveConfiguration(Configuration(slug = "old"))
        val splash = startSplash()
        // An event the server reports as inactive starts no screen and removes the saved
        // configuration.
        assertNull(nextScreen(splash))
        assertFalse(HawkManager.hasSavedConfiguration())
    }

    @Test
    fun everyRequestCarriesTheAppHeadersAndTheTokenWhenStored() {
        // Requests go straight through App.api(), so headers are checked without any screen: the
        // first before a profile is saved, the second after.
        App.api().getEvents().execute()
        HawkManager.saveProfileData(Profile("JWT t1"))
        App.api().getEvents().execute()
        // The destructuring reads exactly the first two recorded requests.
        val (anonymous, signed) = server.requests.map { it.headers }
        assertEquals(Constants.API_KEY, anonymous.getFirst("Api-Key"))
        assertEquals("5.0.0.2021.09.23.21.08", anonymous.getFirst("App-Version"))
        assertEquals("application/json; charset=UTF-8", anonymous.getFirst("Content-Type"))
        assertNull(anonymous.getFirst("Authorization"))
        // No Device-Id header is sent in this setup.
        assertNull(anonymous.getFirst("Device-Id"))
        assertEquals("JWT t1", signed.getFirst("Authorization"))
    }
}
