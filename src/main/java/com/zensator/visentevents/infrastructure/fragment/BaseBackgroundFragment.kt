/*
 * A subclass names its layouts and loads data by overriding fetchData(forceRefresh, pullToRefresh)
 * and calling the generic fetchData, which forwards to the hosting BaseActivity. Screen and empty
 * layouts get Definitions.configuration as it is when inflated, so a later updateConfiguration
 * only reaches views inflated afterwards.
 */
package com.zensator.visentevents.infrastructure.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zensator.visentevents.BR
import com.zensator.visentevents.R
import com.zensator.visentevents.api.ApiInterface
import com.zensator.visentevents.feature.event.activity.MainActivity
import com.zensator.visentevents.infrastructure.activity.BaseActivity
import com.zensator.visentevents.model.MenuItemType
import com.zensator.visentevents.ui.adapter.base.ListItem
import com.zensator.visentevents.util.Definitions
import retrofit2.Call

/**
 * An event screen: its layout is bound to the current configuration, initView() and the first fetch
 * run once the view exists, and pulling swipeRefreshLayout refreshes it.
 */
abstract class BaseBackgroundFragment : Fragment() {

    abstract fun specifyLayoutResId(): Int

    abstract fun specifyEmptyLayoutId(): Int

    abstract fun initView()

    /**
     * Adapters pass row taps here; the default ignores them.
     */
    open fun onClick(obj: ListItem, position: Int, view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBound(specifyLayoutResId(), container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull forces a refresh and marks it as pulled.
        swipeRefreshLayout()?.setOnRefreshListener { refreshData(true, true) }
        initView()
        // Both flags false: the plain first load.
        fetchData()
    }

    /** The empty state, bound like the screen; its button loads again. */
    fun getEmptyContainer(): View = inflateBound(specifyEmptyLayoutId(), null).apply {
        // The empty layout needs a view with id button, or findViewById returns null and this
        // throws.
        findViewById<View>(R.id.button).setOnClickListener { refreshData(true) }
    }

    /**
     * Never attached here: the fragment manager attaches the screen's root, and the adapter the
     * empty view.
     */
    private fun inflateBound(layoutId: Int, parent: ViewGroup?): View =
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, parent, false).apply {
            // setVariable returns false and binds nothing when the layout declares no
            // configuration variable.
            setVariable(BR.configuration, Definitions.configuration)
        }.root

    open fun refreshData(forceRefresh: Boolean = false, pullToRefresh: Boolean = false) {
        fetchData(forceRefresh, pullToRefresh)
    }

    open fun fetchData(forceRefresh: Boolean = false, pullToRefresh: Boolean = false) {
    }

    fun <T> fetchData(call: (ApiInterface) -> Call<T>, onSuccess: (T) -> Unit, onFail: () -> Unit = {}) {
        (requireActivity() as BaseActivity).fetchData(call, onSuccess, onFail)
    }

    fun setDataDownloaded(downloaded: Boolean) {
        // true hides the spinner, false shows it; a view without a swipe layout ignores the call.
        swipeRefreshLayout()?.isRefreshing = !downloaded
    }

    private fun swipeRefreshLayout() = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

    /**
     * The cast is unchecked, so a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> getArgument(): T? = arguments?.getSerializable(ARGUMENT) as T?

    fun nav(type: MenuItemType, argument: Any?) {
        (requireActivity() as MainActivity).nav(type, argument)
    }

    companion object {
        const val ARGUMENT = "argument"
    }
}
