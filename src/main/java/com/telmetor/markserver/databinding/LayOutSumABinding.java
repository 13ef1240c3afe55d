/*
 * Binds lay_out_sum_a, whose root is a CoordinatorLayout holding a search EditText, four text
 * views, a RecyclerView and a nested toolbar layout. bind finds each child by id in order and
 * wraps the toolbar view in its own ToolbarBinding. It then returns the immutable result, or
 * throws naming the first id that is absent.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

public final class LayOutSumABinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TextView lblTotalOutstanding;

  @NonNull
  public final TextView lbldisCusBal;

  @NonNull
  public final TextView lbldisCusN;

  @NonNull
  public final TextView lbldisCustl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the ToolbarBinding built from the toolbar view, not the view itself, so the toolbar's
   * children are reached through that object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LayOutSumABinding(@NonNull CoordinatorLayout rootView, @NonNull EditText inputSearch,
      @NonNull TextView lblTotalOutstanding, @NonNull TextView lbldisCusBal,
      @NonNull TextView lbldisCusN, @NonNull TextView lbldisCustl,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.lblTotalOutstanding = lblTotalOutstanding;
    this.lbldisCusBal = lbldisCusBal;
    this.lbldisCusN = lbldisCusN;
    this.lbldisCustl = lbldisCustl;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOutSumABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOutSumABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's CoordinatorLayout root, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.lay_out_sum_a, parent, false);
    // If attachToParent is true and the parent is null, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOutSumABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.lblTotalOutstanding;
      TextView lblTotalOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalOutstanding == null) {
        break missingId;
      }

      id = R.id.lbldisCusBal;
      TextView lbldisCusBal = ViewBindings.findChildViewById(rootView, id);
      if (lbldisCusBal == null) {
        break missingId;
      }

      id = R.id.lbldisCusN;
      TextView lbldisCusN = ViewBindings.findChildViewById(rootView, id);
      if (lbldisCusN == null) {
        break missingId;
      }

      id = R.id.lbldisCustl;
      TextView lbldisCustl = ViewBindings.findChildViewById(rootView, id);
      if (lbldisCustl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the presence of its id is checked here; its
      // children are resolved by ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar id was found, so any exception raised inside
      // ToolbarBinding.bind comes from that call rather than through the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The CoordinatorLayout cast happens only here, after every child has been found.
      return new LayOutSumABinding((CoordinatorLayout) rootView, inputSearch, lblTotalOutstanding,
          lbldisCusBal, lbldisCusN, lbldisCustl, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
