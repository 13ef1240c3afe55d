/*
 * Wraps the lay_led_list_b layout, whose root is a RelativeLayout, in typed references to three
 * required TextViews. inflate builds the tree and hands the root to bind, and bind finds the three
 * children or throws naming the first one absent.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

public final class LayLedListBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FldS01LL;

  @NonNull
  public final TextView FldS02LL;

  @NonNull
  public final TextView FldS03LL;

  private LayLedListBBinding(@NonNull RelativeLayout rootView, @NonNull TextView FldS01LL,
      @NonNull TextView FldS02LL, @NonNull TextView FldS03LL) {
    this.rootView = rootView;
    this.FldS01LL = FldS01LL;
    this.FldS02LL = FldS02LL;
    this.FldS03LL = FldS03LL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLedListBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLedListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is attached by hand on the next lines, so
    // bind always gets the inflated root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lay_led_list_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLedListBBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The three lookups run in the order 01, 02, 03. id is reassigned before each one, so if 01 is
    // found and 02 is missing, the error names Fld_s_02_LL.
    missingId: {
      id = R.id.Fld_s_01_LL;
      TextView FldS01LL = ViewBindings.findChildViewById(rootView, id);
      if (FldS01LL == null) {
        break missingId;
      }

      id = R.id.Fld_s_02_LL;
      TextView FldS02LL = ViewBindings.findChildViewById(rootView, id);
      if (FldS02LL == null) {
        break missingId;
      }

      id = R.id.Fld_s_03_LL;
      TextView FldS03LL = ViewBindings.findChildViewById(rootView, id);
      if (FldS03LL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayLedListBBinding((RelativeLayout) rootView, FldS01LL, FldS02LL, FldS03LL);
    }
    // Builds the message from the resource name of the ID left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
