/*
 * Turns the lay_out_details_creditors_a layout into an object with one typed field per child view.
 * Both inflate overloads load the layout resource, optionally add it to a parent, and then hand
 * the root to bind. bind looks up seven TextViews under a LinearLayout root and passes them to the
 * private constructor. A missing id stops binding with a NullPointerException that names that
 * resource, so every instance that exists has all fields set.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

public final class LayOutDetailsCreditorsABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView COutAmt;

  @NonNull
  public final TextView COutBalAmt;

  @NonNull
  public final TextView COutDate;

  @NonNull
  public final TextView COutDaysPen;

  @NonNull
  public final TextView COutInvNo;

  @NonNull
  public final TextView COutPaidAmt;

  @NonNull
  public final TextView albumId;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayOutDetailsCreditorsABinding(@NonNull LinearLayout rootView,
      @NonNull TextView COutAmt, @NonNull TextView COutBalAmt, @NonNull TextView COutDate,
      @NonNull TextView COutDaysPen, @NonNull TextView COutInvNo,
      @NonNull TextView COutPaidAmt, @NonNull TextView albumId) {
    this.rootView = rootView;
    this.COutAmt = COutAmt;
    this.COutBalAmt = COutBalAmt;
    this.COutDate = COutDate;
    this.COutDaysPen = COutDaysPen;
    this.COutInvNo = COutInvNo;
    this.COutPaidAmt = COutPaidAmt;
    this.albumId = albumId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOutDetailsCreditorsABinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no layout params to apply to the root, and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOutDetailsCreditorsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root and
    // attaching happens below. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.lay_out_details_creditors_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOutDetailsCreditorsABinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that failed; reaching
    // the end of the block means all seven views were found.
    missingId: {
      id = R.id.C_out_Amt;
      TextView COutAmt = ViewBindings.findChildViewById(rootView, id);
      if (COutAmt == null) {
        break missingId;
      }

      id = R.id.C_out_bal_Amt;
      TextView COutBalAmt = ViewBindings.findChildViewById(rootView, id);
      if (COutBalAmt == null) {
        break missingId;
      }

      id = R.id.C_out_Date;
      TextView COutDate = ViewBindings.findChildViewById(rootView, id);
      if (COutDate == null) {
        break missingId;
      }

      id = R.id.C_out_days_Pen;
      TextView COutDaysPen = ViewBindings.findChildViewById(rootView, id);
      if (COutDaysPen == null) {
        break missingId;
      }

      id = R.id.C_out_Inv_No;
      TextView COutInvNo = ViewBindings.findChildViewById(rootView, id);
      if (COutInvNo == null) {
        break missingId;
      }

      id = R.id.C_out_paid_amt;
      TextView COutPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (COutPaidAmt == null) {
        break missingId;
      }

      id = R.id.album_id;
      TextView albumId = ViewBindings.findChildViewById(rootView, id);
      if (albumId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayOutDetailsCreditorsABinding((LinearLayout) rootView, COutAmt, COutBalAmt,
          COutDate, COutDaysPen, COutInvNo, COutPaidAmt, albumId);
    }
    // If several views are missing, only the first one in lookup order is reported. For example,
    // if C_out_Amt is found but C_out_bal_Amt is not, id holds R.id.C_out_bal_Amt and the message
    // ends with that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
