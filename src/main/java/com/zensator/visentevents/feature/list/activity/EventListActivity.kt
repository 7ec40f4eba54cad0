/*
 * Loads the events through BaseActivity.fetchData and lists their names. No onFail is given, so a
 * failed load leaves the list empty.
 */
package com.zensator.visentevents.feature.list.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.zensator.visentevents.R
import com.zensator.visentevents.feature.event.activity.MainActivity
import com.zensator.visentevents.infrastructure.activity.BaseActivity
import com.zensator.visentevents.util.Definitions
import com.zensator.visentevents.util.HawkManager

/** Lists the server's events; the chosen one is saved, applied and opened. */
class EventListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchData({ api -> api.getEvents() }, { events ->
            findViewById<ListView>(R.id.list).apply {
                // Rows keep the order of events, so the clicked position indexes straight into it.
                adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, events.map { it.name })
                setOnItemClickListener { _, _, position, _ ->
                    HawkManager.saveConfiguration(events[position])
                    Definitions.updateConfiguration(events[position], this@EventListActivity)
                    runActivityAndFinish(MainActivity::class.java)
                }
            }
        })
    }

    override fun specifyLayoutResId(): Int = R.layout.activity_event_list
}
