/*
 * Defines the binding type for the item_switcher_item layout, which exposes a single image view
 * and a Configuration variable. inflate creates the layout, and bind attaches to a view that is
 * already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component overloads, and the subclass implements
 * setConfiguration.
 */
package com.zensator.visentevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensator.visentevents.R;
import com.zensator.visentevents.model.Configuration;

public abstract class ItemSwitcherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Set only through the subclass's setConfiguration; getConfiguration returns whatever was last
   * stored, including null.
   */
  @Bindable
  protected Configuration mConfiguration;

  /**
   * The image reference comes from slot 1 of the subclass's mapped view array and never changes
   * afterward.
   */
  protected ItemSwitcherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setConfiguration(@Nullable Configuration configuration);

  @Nullable
  public Configuration getConfiguration() {
    return mConfiguration;
  }

  @NonNull
  public static ItemSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params to the inflated view.
    return ViewDataBinding.<ItemSwitcherItemBinding>inflateInternal(inflater, R.layout.item_switcher_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitcherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout params.
    return ViewDataBinding.<ItemSwitcherItemBinding>inflateInternal(inflater, R.layout.item_switcher_item, null, false, component);
  }

  @NonNull
  public static ItemSwitcherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitcherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (ItemSwitcherItemBinding)bind(component, view, R.layout.item_switcher_item);
  }
}
