/*
 * Gives typed access to the views of the lay_stock_details_b layout: a LinearLayout root holding
 * ten TextViews and a ListView, plus a toolbar wrapped in a nested ToolbarBinding. Six of its ids,
 * acct_id, led_Account, led_credit, led_cumamount, led_Dated and led_debit, are the same ids
 * LayStockDetailsABinding binds. Both inflate methods end in bind, and bind can also take an
 * already inflated view. bind resolves all twelve required children before it builds the object,
 * so a returned binding never holds a null view, and the first id not found aborts with a
 * NullPointerException naming it.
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

public final class LayStockDetailsBBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; it is typed as LinearLayout because bind casts
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acctId;

  @NonNull
  public final TextView lbldisledcre;

  @NonNull
  public final TextView lbldisledcumbal;

  @NonNull
  public final TextView lbldisleddeb;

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

  /**
   * Found under the framework id android.R.id.list, not an id from the app's R class.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tmplbldisCustl;

  /**
   * Holds the ToolbarBinding built from the child with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayStockDetailsBBinding(@NonNull LinearLayout rootView, @NonNull TextView acctId,
      @NonNull TextView lbldisledcre, @NonNull TextView lbldisledcumbal,
      @NonNull TextView lbldisleddeb, @NonNull TextView ledAccount, @NonNull TextView ledCredit,
      @NonNull TextView ledCumamount, @NonNull TextView ledDated, @NonNull TextView ledDebit,
      @NonNull ListView list, @NonNull TextView tmplbldisCustl, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.acctId = acctId;
    this.lbldisledcre = lbldisledcre;
    this.lbldisledcumbal = lbldisledcumbal;
    this.lbldisleddeb = lbldisleddeb;
    this.ledAccount = ledAccount;
    this.ledCredit = ledCredit;
    this.ledCumamount = ledCumamount;
    this.ledDated = ledDated;
    this.ledDebit = ledDebit;
    this.list = list;
    this.tmplbldisCustl = tmplbldisCustl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStockDetailsBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStockDetailsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; parent only lets the root's layout attributes be
    // resolved for that parent type.
    View root = inflater.inflate(R.layout.lay_stock_details_b, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStockDetailsBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Twelve lookups run in a fixed order, each setting id before it searches, so a break leaves
      // id on the first absent child; for example, if every id up to lbldisledcumbal exists but
      // lbldisleddeb does not, id is R.id.lbldisleddeb and the later ids are never searched.
      id = R.id.acct_id;
      TextView acctId = ViewBindings.findChildViewById(rootView, id);
      if (acctId == null) {
        break missingId;
      }

      id = R.id.lbldisledcre;
      TextView lbldisledcre = ViewBindings.findChildViewById(rootView, id);
      if (lbldisledcre == null) {
        break missingId;
      }

      id = R.id.lbldisledcumbal;
      TextView lbldisledcumbal = ViewBindings.findChildViewById(rootView, id);
      if (lbldisledcumbal == null) {
        break missingId;
      }

      id = R.id.lbldisleddeb;
      TextView lbldisleddeb = ViewBindings.findChildViewById(rootView, id);
      if (lbldisleddeb == null) {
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

      // A failure here reports the framework name android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tmplbldisCustl;
      TextView tmplbldisCustl = ViewBindings.findChildViewById(rootView, id);
      if (tmplbldisCustl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind consumes it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all lookups have succeeded.
      return new LayStockDetailsBBinding((LinearLayout) rootView, acctId, lbldisledcre,
          lbldisledcumbal, lbldisleddeb, ledAccount, ledCredit, ledCumamount, ledDated, ledDebit,
          list, tmplbldisCustl, binding_toolbar);
    }
    // getResourceName gives a package:type/entry name, so a missing tmplbldisCustl yields a
    // message ending in id/tmplbldisCustl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
