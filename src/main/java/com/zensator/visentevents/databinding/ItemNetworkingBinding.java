/*
 * inflate() inflates item_networking, wraps its root and looks up each child view once, so
 * NetworkingAdapter's row holder reads the fields in bind() without searching again. The layout's
 * root must be a SwipeRevealLayout, since inflate casts it to one.
 */
package com.zensator.visentevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zensator.visentevents.R;

/**
 * Views of the item_networking row, found by id once when it is inflated. The row has no binding
 * variables, so nothing is bound.
 */
public class ItemNetworkingBinding {
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final Button send;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button reject;

  @NonNull
  public final View main;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private ItemNetworkingBinding(@NonNull SwipeRevealLayout root) {
    this.swipeRevealLayout = root;
    this.send = root.findViewById(R.id.send);
    this.accept = root.findViewById(R.id.accept);
    this.reject = root.findViewById(R.id.reject);
    this.main = root.findViewById(R.id.main);
    this.name = root.findViewById(R.id.name);
    this.status = root.findViewById(R.id.status);
  }

  @NonNull
  public SwipeRevealLayout getRoot() {
    return swipeRevealLayout;
  }

  @NonNull
  public static ItemNetworkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so LayoutInflater returns the row itself rather than the parent;
    // attachment is then done by hand only when asked.
    View root = inflater.inflate(R.layout.item_networking, parent, false);
    if (attachToParent) parent.addView(root);
    // Throws ClassCastException if the layout's root is not a SwipeRevealLayout.
    return new ItemNetworkingBinding((SwipeRevealLayout) root);
  }
}
