/*
 * Gives typed access to the views of the lay_stock_list_a layout: a CoordinatorLayout root holding
 * an EditText, four TextViews, a RecyclerView and a toolbar wrapped in a nested ToolbarBinding.
 * Both inflate methods end in bind, and bind can also be called on a view that was inflated
 * elsewhere. bind resolves all seven required children before it builds the object, so every field
 * of a returned binding is non-null, and the first id not found aborts with a NullPointerException
 * naming that id.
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

public final class LayStockListABinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; the cast in bind fixes its type as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TextView lblSsAc;

  @NonNull
  public final TextView lblSsAmt;

  @NonNull
  public final TextView lblTotalStockUnits;

  @NonNull
  public final TextView lbldisCustl;

  /**
   * The field name is recyclerView, but the layout id is recycler_view, and that id spelling is
   * what a failed lookup reports.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the ToolbarBinding built from the child with id toolbar rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LayStockListABinding(@NonNull CoordinatorLayout rootView, @NonNull EditText inputSearch,
      @NonNull TextView lblSsAc, @NonNull TextView lblSsAmt,
      @NonNull TextView lblTotalStockUnits, @NonNull TextView lbldisCustl,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.lblSsAc = lblSsAc;
    this.lblSsAmt = lblSsAmt;
    this.lblTotalStockUnits = lblTotalStockUnits;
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
  public static LayStockListABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStockListABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets the root's layout attributes become
    // params suited to a CoordinatorLayout's parent type.
    View root = inflater.inflate(R.layout.lay_stock_list_a, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStockListABinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, each storing its id first, so a break leaves id on the first
      // missing child; with inputSearch and lblSsAc present but lblSsAmt absent, id is
      // R.id.lblSsAmt.
      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.lblSsAc;
      TextView lblSsAc = ViewBindings.findChildViewById(rootView, id);
      if (lblSsAc == null) {
        break missingId;
      }

      id = R.id.lblSsAmt;
      TextView lblSsAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblSsAmt == null) {
        break missingId;
      }

      id = R.id.lblTotalStockUnits;
      TextView lblTotalStockUnits = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalStockUnits == null) {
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
      // Found as a plain View because only ToolbarBinding.bind needs it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast runs after every lookup succeeds and throws ClassCastException if the root is not
      // a CoordinatorLayout.
      return new LayStockListABinding((CoordinatorLayout) rootView, inputSearch, lblSsAc, lblSsAmt,
          lblTotalStockUnits, lbldisCustl, recyclerView, binding_toolbar);
    }
    // The name has package:type/entry form, so a missing recycler view gives a message ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
