/*
 * Defines the binding type for the item_networking_search_empty layout. It holds final references
 * to its seven views and the Configuration variable, and leaves applying that variable to the
 * subclass. Callers get an instance from inflate, which inflates the layout, or from bind, which
 * works on a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the matching component overload. setConfiguration is
 * abstract, so the subclass decides how a new value marks pending work and schedules a rebind.
 */
package com.zensator.visentevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensator.visentevents.R;
import com.zensator.visentevents.model.Configuration;
import com.zensator.visentevents.util.custom.CustomEmptyConstraintLayout;

public abstract class ItemNetworkingSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Button button;

  @NonNull
  public final CustomEmptyConstraintLayout noItemsContainer;

  @NonNull
  public final ImageView noitemsimage;

  @NonNull
  public final TextView noitemstext1;

  @NonNull
  public final TextView noitemstext2;

  @NonNull
  public final Space topSpace;

  @Bindable
  protected Configuration mConfiguration;

  /**
   * Each view field is assigned once here from the array the subclass mapped. _localFieldCount is
   * the number of observable fields the binding tracks, and the subclass passes 0.
   */
  protected ItemNetworkingSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, Button button, CustomEmptyConstraintLayout noItemsContainer,
      ImageView noitemsimage, TextView noitemstext1, TextView noitemstext2, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.button = button;
    this.noItemsContainer = noItemsContainer;
    this.noitemsimage = noitemsimage;
    this.noitemstext1 = noitemstext1;
    this.noitemstext2 = noitemstext2;
    this.topSpace = topSpace;
  }

  public abstract void setConfiguration(@Nullable Configuration configuration);

  @Nullable
  public Configuration getConfiguration() {
    return mConfiguration;
  }

  @NonNull
  public static ItemNetworkingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
    // params for the new view and does not add the view to it.
    return ViewDataBinding.<ItemNetworkingSearchEmptyBinding>inflateInternal(inflater, R.layout.item_networking_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemNetworkingSearchEmptyBinding>inflateInternal(inflater, R.layout.item_networking_search_empty, null, false, component);
  }

  @NonNull
  public static ItemNetworkingSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkingSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view by this layout id and casts it to this type.
    return (ItemNetworkingSearchEmptyBinding)bind(component, view, R.layout.item_networking_search_empty);
  }
}
