/*
 * Inflates single layouts through DataBindingUtil under a themed context, sets their configuration
 * and other variables, runs the bindings at once, and checks the colours, visibilities and view
 * fields that result. bind is the one path all tests share, so each check reads views after
 * executePendingBindings without stepping the main looper.
 */
package com.zensator.visentevents

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zensator.visentevents.databinding.FragmentMapDetailsBinding
import com.zensator.visentevents.databinding.FragmentMenuBinding
import com.zensator.visentevents.databinding.FragmentNetworkingBinding
import com.zensator.visentevents.databinding.FragmentPdfBinding
import com.zensator.visentevents.databinding.ItemNetworkingSearchEmptyBinding
import com.zensator.visentevents.databinding.ItemSwitcherItemBinding
import com.zensator.visentevents.model.Configuration
import com.zensator.visentevents.model.MapArea
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each layout inflated through DataBindingUtil, as the screens do, and bound. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    /**
     * The layouts resolve their theme attributes against this Material Components theme wrapped
     * around the application.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_DarkActionBar)
    )

    /**
     * more pairs a variable id with its value; each is set before executePendingBindings, so one
     * pass binds them all.
     */
    private fun <T : ViewDataBinding> bind(layout: Int, configuration: Configuration?, vararg more: Pair<Int, Any?>): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false).apply {
            setVariable(BR.configuration, configuration)
            more.forEach { (id, value) -> setVariable(id, value) }
            executePendingBindings()
        }

    @Test
    fun menuBackgroundIsTheMainColorOrWhite() {
        fun background(configuration: Configuration?) =
            (bind<FragmentMenuBinding>(R.layout.fragment_menu, configuration).container.background as ColorDrawable).color
        assertEquals(Color.RED, background(Configuration(mainColor = "#FF0000")))
        // A null configuration is still bound, and the background then falls back to white.
        assertEquals(Color.WHITE, background(null))
    }

    @Test
    fun mapDetailsButtonsFollowTheConfigurationAndTheItem() {
        // The item is set under variable id 9 directly, not through a BR name.
        fun buttons(configuration: Configuration, item: MapArea.MapAreaAddressItem) =
            bind<FragmentMapDetailsBinding>(R.layout.fragment_map_details, configuration, 9 to item)
        val shown = buttons(
            Configuration(secondColor = "#1B5E20", mapPointsScannerEnabled = true, mapNavigationEnabled = true),
            MapArea.MapAreaAddressItem("Hall 1", MapArea(true))
        )
        assertEquals(List(4) { VISIBLE }, shown.run { listOf(qrcodeButton, accessButton, gpsButton, myPositionButton) }.map { it.visibility })
        // The gps tint is the second colour at alpha 130 of 255, 0x821B5E20, while its icon stays
        // white.
        assertEquals(Color.argb(130, 0x1B, 0x5E, 0x20), shown.gpsButton.backgroundTintList!!.defaultColor)
        assertEquals(Color.WHITE, shown.gpsButton.imageTintList!!.defaultColor)
        val hidden = buttons(
            Configuration(mapPointsScannerEnabled = false, mapNavigationEnabled = true),
            MapArea.MapAreaAddressItem(null, MapArea(false))
        )
        // The scanner turned off and a MapArea built with false hide all four buttons, although
        // navigation is still enabled.
        assertEquals(List(4) { GONE }, hidden.run { listOf(qrcodeButton, accessButton, gpsButton, myPositionButton) }.map { it.visibility })
    }

    @Test
    fun networkingBadgeTakesTheSecondColorsAndTheListItsOffset() {
        val binding = bind<FragmentNetworkingBinding>(
            R.layout.fragment_networking, Configuration(secondColor = "#E65100", secondContrastColor = "#FFEB3B")
        )
        assertEquals(Color.parseColor("#FFEB3B"), binding.badge.currentTextColor)
        assertEquals(Color.parseColor("#E65100"), binding.badge.backgroundTintList!!.defaultColor)
        // Any top padding passes; the offset's size is not checked.
        assertTrue(binding.recyclerView.paddingTop > 0)
    }

    @Test
    fun emptyStateTakesTheViewBackgroundContrastColor() {
        val binding = bind<ItemNetworkingSearchEmptyBinding>(
            R.layout.item_networking_search_empty, Configuration(viewBackgroundContrastColor = "#3E2723")
        )
        val color = Color.parseColor("#3E2723")
        // All three texts and the image tint take the same contrast colour.
        assertEquals(listOf(color, color, color), listOf(binding.noitemstext1, binding.noitemstext2, binding.button).map { it.currentTextColor })
        assertEquals(color, binding.noitemsimage.imageTintList!!.defaultColor)
    }

    @Test
    fun pdfAndSwitcherBindingsHoldTheirLayoutsViews() {
        val pdf = bind<FragmentPdfBinding>(R.layout.fragment_pdf, null)
        // assertSame proves each binding field is the very view in the inflated tree, not a copy
        // or another view with the same id.
        assertSame(pdf.root.findViewById(R.id.pdfViewPager), pdf.pdfViewPager)
        assertSame(pdf.root.findViewById(R.id.progress_bar), pdf.progressBar)
        assertSame(pdf.root.findViewById(R.id.text_view), pdf.textView)
        val switcher = bind<ItemSwitcherItemBinding>(R.layout.item_switcher_item, null)
        assertSame(switcher.root.findViewById(R.id.image), switcher.image)
    }
}
