/*
 * Binds lay_out_sum_b, a RelativeLayout root holding four text views that are looked up by id. The
 * inflate overloads create the tree and call bind, which checks the four ids in order and returns
 * the binding or throws naming the first one absent.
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

public final class LayOutSumBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FldS01Ol;

  @NonNull
  public final TextView FldS02Ol;

  @NonNull
  public final TextView FldS03Ol;

  @NonNull
  public final TextView FldS04Ol;

  /**
   * bind passes the four views positionally in id order 01 to 04; all share one type, so a swap
   * would compile but mix up the fields.
   */
  private LayOutSumBBinding(@NonNull RelativeLayout rootView, @NonNull TextView FldS01Ol,
      @NonNull TextView FldS02Ol, @NonNull TextView FldS03Ol, @NonNull TextView FldS04Ol) {
    this.rootView = rootView;
    this.FldS01Ol = FldS01Ol;
    this.FldS02Ol = FldS02Ol;
    this.FldS03Ol = FldS03Ol;
    this.FldS04Ol = FldS04Ol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOutSumBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOutSumBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching happens below, so the
    // inflater returns the RelativeLayout itself.
    View root = inflater.inflate(R.layout.lay_out_sum_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With both Fld_s_02_Ol and Fld_s_04_Ol absent, the exception names Fld_s_02_Ol, because it
   * comes earlier in the lookup order.
   */
  @NonNull
  public static LayOutSumBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Fld_s_01_Ol;
      TextView FldS01Ol = ViewBindings.findChildViewById(rootView, id);
      if (FldS01Ol == null) {
        break missingId;
      }

      id = R.id.Fld_s_02_Ol;
      TextView FldS02Ol = ViewBindings.findChildViewById(rootView, id);
      if (FldS02Ol == null) {
        break missingId;
      }

      id = R.id.Fld_s_03_Ol;
      TextView FldS03Ol = ViewBindings.findChildViewById(rootView, id);
      if (FldS03Ol == null) {
        break missingId;
      }

      id = R.id.Fld_s_04_Ol;
      TextView FldS04Ol = ViewBindings.findChildViewById(rootView, id);
      if (FldS04Ol == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with a ClassCastException if the view given to bind has a
      // root of another type.
      return new LayOutSumBBinding((RelativeLayout) rootView, FldS01Ol, FldS02Ol, FldS03Ol,
          FldS04Ol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
