/*
 * Gives the map details screen typed access to its views and to its two binding variables. The
 * concrete binding finds each view, passes it to the constructor and has it kept in a final field,
 * so callers read views without findViewById. It also implements the two setters, which keep their
 * argument in mItem or mConfiguration for the layout's expressions. A change to the layout's view
 * ids must be made here and in the concrete binding together.
 */
package com.zensator.visentevents.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zensator.visentevents.feature.event.fragments.map.library.MapView;
import com.zensator.visentevents.model.Configuration;
import com.zensator.visentevents.model.MapArea;
import com.zensator.visentevents.util.custom.CustomRecyclerView;

/**
 * Base type for the map details screen's binding: the views of fragment_map_details, the bindable
 * address item and the bindable configuration.
 */
public abstract class FragmentMapDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptPositionButton;

  @NonNull
  public final ImageView accessButton;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final LinearLayout actionsPositionContainer;

  @NonNull
  public final ImageView cancelPositionButton;

  @NonNull
  public final View center;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView clearPathButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout dragView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView gpsButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView loupe;

  /**
   * The app's own MapView, a plain View subclass.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView myPositionButton;

  @NonNull
  public final ImageView qrcodeButton;

  /**
   * A CustomRecyclerView rather than the stock RecyclerView, so its own methods can be called
   * through this field.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Last value given to setItem, possibly null; it carries an address and the MapArea it belongs
   * to.
   */
  @Bindable
  protected MapArea.MapAreaAddressItem mItem;

  /**
   * Last value given to setConfiguration; when a BaseBackgroundFragment inflates this layout,
   * setVariable with BR.configuration sets it to Definitions.configuration.
   */
  @Bindable
  protected Configuration mConfiguration;

  /**
   * Parameters follow the fields' alphabetical order, so a new view goes in at its place in the
   * parameter list, the field list and the assignments.
   */
  protected FragmentMapDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptPositionButton, ImageView accessButton, LinearLayout actionsContainer,
      LinearLayout actionsPositionContainer, ImageView cancelPositionButton, View center,
      ImageView clear, ImageView clearPathButton, ConstraintLayout container,
      ConstraintLayout dragView, ImageView endIcon, ImageView gpsButton, ConstraintLayout header,
      ImageView loupe, MapView mapView, ImageView myPositionButton, ImageView qrcodeButton,
      CustomRecyclerView recyclerView, ConstraintLayout searchContainer, EditText searchEditText,
      SlidingUpPanelLayout slidingLayout) {
    // Java requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPositionButton = acceptPositionButton;
    this.accessButton = accessButton;
    this.actionsContainer = actionsContainer;
    this.actionsPositionContainer = actionsPositionContainer;
    this.cancelPositionButton = cancelPositionButton;
    this.center = center;
    this.clear = clear;
    this.clearPathButton = clearPathButton;
    this.container = container;
    this.dragView = dragView;
    this.endIcon = endIcon;
    this.gpsButton = gpsButton;
    this.header = header;
    this.loupe = loupe;
    this.mapView = mapView;
    this.myPositionButton = myPositionButton;
    this.qrcodeButton = qrcodeButton;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.slidingLayout = slidingLayout;
  }

  /**
   * The concrete binding keeps the item in mItem and refreshes the views whose expressions use it.
   */
  public abstract void setItem(@Nullable MapArea.MapAreaAddressItem item);

  public abstract void setConfiguration(@Nullable Configuration configuration);
}
