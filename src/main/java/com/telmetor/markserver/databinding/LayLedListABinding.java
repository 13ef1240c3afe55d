/*
 * Wraps the lay_led_list_a layout in typed references to a search EditText, four TextViews, a
 * RecyclerView and an included toolbar. inflate builds the view tree and hands the root to bind.
 * bind checks each required child in turn and exits to a single error path at the first miss. Only
 * when every lookup succeeds does it build the object, with the toolbar wrapped as a nested
 * ToolbarBinding.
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

public final class LayLedListABinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; getRoot returns it for
   * callers to show or attach.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TextView lblLedBTotalFinal;

  @NonNull
  public final TextView lbldisCusBal;

  @NonNull
  public final TextView lbldisCustl;

  @NonNull
  public final TextView lbldisledgergrpcaption;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar layout, built by ToolbarBinding.bind from the view
   * with ID toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LayLedListABinding(@NonNull CoordinatorLayout rootView, @NonNull EditText inputSearch,
      @NonNull TextView lblLedBTotalFinal, @NonNull TextView lbldisCusBal,
      @NonNull TextView lbldisCustl, @NonNull TextView lbldisledgergrpcaption,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.lblLedBTotalFinal = lblLedBTotalFinal;
    this.lbldisCusBal = lbldisCusBal;
    this.lbldisCustl = lbldisCustl;
    this.lbldisledgergrpcaption = lbldisledgergrpcaption;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLedListABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLedListABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so the value passed to bind is always
    // the layout's root. If the inflater attached it, the return value would be the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_led_list_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLedListABinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming
    // exactly the view that was not found.
    missingId: {
      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.lbl_LedB_TotalFinal;
      TextView lblLedBTotalFinal = ViewBindings.findChildViewById(rootView, id);
      if (lblLedBTotalFinal == null) {
        break missingId;
      }

      id = R.id.lbldisCusBal;
      TextView lbldisCusBal = ViewBindings.findChildViewById(rootView, id);
      if (lbldisCusBal == null) {
        break missingId;
      }

      id = R.id.lbldisCustl;
      TextView lbldisCustl = ViewBindings.findChildViewById(rootView, id);
      if (lbldisCustl == null) {
        break missingId;
      }

      id = R.id.lbldisledgergrpcaption;
      TextView lbldisledgergrpcaption = ViewBindings.findChildViewById(rootView, id);
      if (lbldisledgergrpcaption == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and only then wrapped, since it is the root of
      // another layout with its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new LayLedListABinding((CoordinatorLayout) rootView, inputSearch, lblLedBTotalFinal,
          lbldisCusBal, lbldisCustl, lbldisledgergrpcaption, recyclerView, binding_toolbar);
    }
    // For example, a layout without recycler_view stops at that lookup, and the message shows its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
