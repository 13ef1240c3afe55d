/*
 * Gives typed access to three TextViews of the lay_stock_list_b layout under a RelativeLayout
 * root. Both inflate methods end in bind, which finds each child by id and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds a null view.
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

public final class LayStockListBBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot and typed as RelativeLayout by bind's cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names drop the underscores of the layout ids, so FldS01Css is bound from
   * Fld_s_01_css.
   */
  @NonNull
  public final TextView FldS01Css;

  @NonNull
  public final TextView FldS02Css;

  @NonNull
  public final TextView FldS03Css;

  private LayStockListBBinding(@NonNull RelativeLayout rootView, @NonNull TextView FldS01Css,
      @NonNull TextView FldS02Css, @NonNull TextView FldS03Css) {
    this.rootView = rootView;
    this.FldS01Css = FldS01Css;
    this.FldS02Css = FldS02Css;
    this.FldS03Css = FldS03Css;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStockListBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStockListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.lay_stock_list_b, parent, false);
    // With the flag true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStockListBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the first absent child; if
      // Fld_s_01_css exists but Fld_s_02_css does not, the message ends in id/Fld_s_02_css rather
      // than the field name FldS02Css.
      id = R.id.Fld_s_01_css;
      TextView FldS01Css = ViewBindings.findChildViewById(rootView, id);
      if (FldS01Css == null) {
        break missingId;
      }

      id = R.id.Fld_s_02_css;
      TextView FldS02Css = ViewBindings.findChildViewById(rootView, id);
      if (FldS02Css == null) {
        break missingId;
      }

      id = R.id.Fld_s_03_css;
      TextView FldS03Css = ViewBindings.findChildViewById(rootView, id);
      if (FldS03Css == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayStockListBBinding((RelativeLayout) rootView, FldS01Css, FldS02Css,
          FldS03Css);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
