/*
 * Gives typed access to the six TextViews of the lay_stock_details_a layout under a LinearLayout
 * root. Both inflate methods end in bind, and bind can also be called directly on a view that was
 * inflated elsewhere. bind resolves every child by id before it builds the object, so a returned
 * binding holds no null field, and the first id not found aborts with a NullPointerException. No
 * toolbar or list is bound here, and the layout holds no nested binding.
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

public final class LayStockDetailsABinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; bind's cast fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acctId;

  @NonNull
  public final TextView ledAccount;

  @NonNull
  public final TextView ledCredit;

  @NonNull
  public final TextView ledCumamount;

  @NonNull
  public final TextView ledDated;

  @NonNull
  public final TextView ledDebit;

  private LayStockDetailsABinding(@NonNull LinearLayout rootView, @NonNull TextView acctId,
      @NonNull TextView ledAccount, @NonNull TextView ledCredit, @NonNull TextView ledCumamount,
      @NonNull TextView ledDated, @NonNull TextView ledDebit) {
    this.rootView = rootView;
    this.acctId = acctId;
    this.ledAccount = ledAccount;
    this.ledCredit = ledCredit;
    this.ledCumamount = ledCumamount;
    this.ledDated = ledDated;
    this.ledDebit = ledDebit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStockDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStockDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the root's layout params, and attaching,
    // if asked for, happens below.
    View root = inflater.inflate(R.layout.lay_stock_details_a, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStockDetailsABinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in a fixed order, each stored in id before its search, so a break leaves
      // id set to the first missing one; with acct_id and led_Account present but led_credit
      // absent, id ends as R.id.led_credit.
      id = R.id.acct_id;
      TextView acctId = ViewBindings.findChildViewById(rootView, id);
      if (acctId == null) {
        break missingId;
      }

      id = R.id.led_Account;
      TextView ledAccount = ViewBindings.findChildViewById(rootView, id);
      if (ledAccount == null) {
        break missingId;
      }

      id = R.id.led_credit;
      TextView ledCredit = ViewBindings.findChildViewById(rootView, id);
      if (ledCredit == null) {
        break missingId;
      }

      id = R.id.led_cumamount;
      TextView ledCumamount = ViewBindings.findChildViewById(rootView, id);
      if (ledCumamount == null) {
        break missingId;
      }

      id = R.id.led_Dated;
      TextView ledDated = ViewBindings.findChildViewById(rootView, id);
      if (ledDated == null) {
        break missingId;
      }

      id = R.id.led_debit;
      TextView ledDebit = ViewBindings.findChildViewById(rootView, id);
      if (ledDebit == null) {
        break missingId;
      }

      // The cast comes after every lookup and throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayStockDetailsABinding((LinearLayout) rootView, acctId, ledAccount, ledCredit,
          ledCumamount, ledDated, ledDebit);
    }
    // The resource name has package:type/entry form, so a missing led_debit gives a message ending
    // in id/led_debit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
