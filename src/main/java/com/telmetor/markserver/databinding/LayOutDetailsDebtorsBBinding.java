/*
 * Turns the lay_out_details_debtors_b layout into an object holding a ListView and eight TextViews
 * under a LinearLayout root. inflate loads the resource and optionally adds it to a parent before
 * calling bind. bind checks nine ids in order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

public final class LayOutDetailsDebtorsBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDebFinal;

  @NonNull
  public final TextView lblDebOverDue;

  @NonNull
  public final TextView lblDoDetTotal;

  /**
   * Looked up by the platform id android.R.id.list, not by an id from the app's R class.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tmpInvAmt;

  @NonNull
  public final TextView tmpInvDate;

  @NonNull
  public final TextView tmpInvNo;

  @NonNull
  public final TextView tmpalbumId;

  @NonNull
  public final TextView tmpbalAmt;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null.
   */
  private LayOutDetailsDebtorsBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDebFinal, @NonNull TextView lblDebOverDue,
      @NonNull TextView lblDoDetTotal, @NonNull ListView list, @NonNull TextView tmpInvAmt,
      @NonNull TextView tmpInvDate, @NonNull TextView tmpInvNo, @NonNull TextView tmpalbumId,
      @NonNull TextView tmpbalAmt) {
    this.rootView = rootView;
    this.lblDebFinal = lblDebFinal;
    this.lblDebOverDue = lblDebOverDue;
    this.lblDoDetTotal = lblDoDetTotal;
    this.list = list;
    this.tmpInvAmt = tmpInvAmt;
    this.tmpInvDate = tmpInvDate;
    this.tmpInvNo = tmpInvNo;
    this.tmpalbumId = tmpalbumId;
    this.tmpbalAmt = tmpbalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOutDetailsDebtorsBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from one and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOutDetailsDebtorsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params and attaching happens on the next
    // lines. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lay_out_details_debtors_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOutDetailsDebtorsBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves id on the id that failed, which the code after this block
    // turns into a name.
    missingId: {
      id = R.id.lblDebFinal;
      TextView lblDebFinal = ViewBindings.findChildViewById(rootView, id);
      if (lblDebFinal == null) {
        break missingId;
      }

      id = R.id.lblDebOverDue;
      TextView lblDebOverDue = ViewBindings.findChildViewById(rootView, id);
      if (lblDebOverDue == null) {
        break missingId;
      }

      id = R.id.lblDoDetTotal;
      TextView lblDoDetTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblDoDetTotal == null) {
        break missingId;
      }

      // A missing list is reported under the android package's resource name, since this id is not
      // the app's own.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tmpInv__Amt;
      TextView tmpInvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tmpInvAmt == null) {
        break missingId;
      }

      id = R.id.tmpInv__Date;
      TextView tmpInvDate = ViewBindings.findChildViewById(rootView, id);
      if (tmpInvDate == null) {
        break missingId;
      }

      id = R.id.tmpInv__No;
      TextView tmpInvNo = ViewBindings.findChildViewById(rootView, id);
      if (tmpInvNo == null) {
        break missingId;
      }

      id = R.id.tmpalbum_id;
      TextView tmpalbumId = ViewBindings.findChildViewById(rootView, id);
      if (tmpalbumId == null) {
        break missingId;
      }

      id = R.id.tmpbal__Amt;
      TextView tmpbalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tmpbalAmt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayOutDetailsDebtorsBBinding((LinearLayout) rootView, lblDebFinal, lblDebOverDue,
          lblDoDetTotal, list, tmpInvAmt, tmpInvDate, tmpInvNo, tmpalbumId, tmpbalAmt);
    }
    // For example, if lblDebFinal through tmpInv__Amt are found but tmpInv__Date is missing, id
    // holds R.id.tmpInv__Date and the message names that entry. tmpInv__No and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
