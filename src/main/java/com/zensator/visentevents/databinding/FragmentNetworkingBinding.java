/*
 * Declares the typed view holder for the networking layout: one final field per view, plus a
 * bindable configuration that subclasses store and push into the views. The static inflate and
 * bind methods all go through inflateInternal or bind with R.layout.fragment_networking. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zensator.visentevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensator.visentevents.R;
import com.zensator.visentevents.model.Configuration;

/**
 * Subclass constructors pass in the views already cast, in the order of this constructor's
 * parameters.
 */
public abstract class FragmentNetworkingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView loupe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected Configuration mConfiguration;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation in this layout passes 0.
   */
  protected FragmentNetworkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView background, AppCompatTextView badge, ImageView clear,
      ConstraintLayout container, ImageView filter, ImageView loupe, RecyclerView recyclerView,
      ConstraintLayout searchContainer, EditText searchEditText,
      SwipeRefreshLayout swipeRefreshLayout, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.background = background;
    this.badge = badge;
    this.clear = clear;
    this.container = container;
    this.filter = filter;
    this.loupe = loupe;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Each implementation decides how a new value is marked dirty and rebound.
   */
  public abstract void setConfiguration(@Nullable Configuration configuration);

  @Nullable
  public Configuration getConfiguration() {
    // Returns the value last stored, or null before any setter call.
    return mConfiguration;
  }

  @NonNull
  public static FragmentNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated for root and attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkingBinding>inflateInternal(inflater, R.layout.fragment_networking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached anywhere.
    return ViewDataBinding.<FragmentNetworkingBinding>inflateInternal(inflater, R.layout.fragment_networking, null, false, component);
  }

  public static FragmentNetworkingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view's layout is
    // fragment_networking.
    return (FragmentNetworkingBinding)bind(component, view, R.layout.fragment_networking);
  }
}
