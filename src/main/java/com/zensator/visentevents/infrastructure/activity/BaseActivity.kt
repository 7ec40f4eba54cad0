/*
 * Base for the activities: onCreate sets the layout each subclass names, and fetchData runs a
 * Retrofit call and routes its outcome to callbacks or hooks. Subclasses override logoutMenuState
 * and eventNoActive to change what a rejected session or an ended event does.
 */
package com.zensator.visentevents.infrastructure.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zensator.visentevents.App
import com.zensator.visentevents.R
import com.zensator.visentevents.api.ApiInterface
import com.zensator.visentevents.model.Profile
import com.zensator.visentevents.util.HawkManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done inside super.onCreate, so subclasses can find views right after their own super
        // call.
        setContentView(specifyLayoutResId())
    }

    abstract fun specifyLayoutResId(): Int

    /**
     * Runs the request and answers on the main thread: onSuccess with the body; a 401 calls
     * logoutMenuState() and EVENT_NO_ACTIVE calls eventNoActive() instead of onFail. A token refresh
     * stores the refreshed profile, and any failure of it calls onFail alone.
     */
    fun <T> fetchData(
        call: (ApiInterface) -> Call<T>,
        onSuccess: (T) -> Unit,
        onFail: () -> Unit = {},
        isRefreshToken: Boolean = false
    ) {
        call(App.api()).enqueue(object : Callback<T> {
            // runOnUiThread runs the block at once when already on the main thread, otherwise
            // posts it there.
            override fun onResponse(call: Call<T>, response: Response<T>) = runOnUiThread {
                val body = response.body()
                when {
                    // A success with no body falls to the later branches; example: a 200 without a
                    // body on a plain call reaches else and calls onFail.
                    response.isSuccessful && body != null -> {
                        if (isRefreshToken) HawkManager.saveProfileData(body as Profile)
                        onSuccess(body)
                    }
                    // Checked before the status codes, so a failed refresh never triggers logout
                    // or the event-ended handling.
                    isRefreshToken -> onFail()
                    response.code() == HTTP_UNAUTHORIZED -> logoutMenuState()
                    response.code() == EVENT_NO_ACTIVE -> eventNoActive()
                    else -> onFail()
                }
            }

            // Network errors and errors while handling the response land here.
            override fun onFailure(call: Call<T>, t: Throwable) = runOnUiThread(onFail)
        })
    }

    fun getArgument(tag: String): Any? = intent.getSerializableExtra(tag)

    /** Opens the activity with this one's extras, such as a push message, and closes this one. */
    fun runActivityAndFinish(activity: Class<*>) {
        startActivity(Intent(this, activity).putExtras(intent))
        finish()
    }

    /** The saved event is over: it is forgotten, so the next start offers the event list. */
    open fun eventNoActive() {
        HawkManager.saveConfiguration(null)
        Toast.makeText(this, R.string.event_no_active, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing by default, so a 401 leads to no action unless a subclass overrides it.
     */
    open fun logoutMenuState() {
    }

    companion object {
        /**
         * The server's status for an event that is no longer active; 410 is HTTP Gone.
         */
        const val EVENT_NO_ACTIVE = 410
    }
}
