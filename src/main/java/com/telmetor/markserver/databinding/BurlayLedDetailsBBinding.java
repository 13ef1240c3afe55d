/*
 * Gives typed access to the burlay_led_details_b layout: a LinearLayout root with ten TextViews
 * and a ListView. bind looks up eleven ids in a fixed order, ten from the app's R class and one,
 * list, from the platform's android.R, and constructs the binding only when all are present.
 * Callers either inflate a fresh tree or pass an existing one to bind.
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

public final class BurlayLedDetailsBBinding implements ViewBinding {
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
   * Bound to the platform id android.R.id.list rather than an app id, so it matches a ListView
   * declared with the framework's list id.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tmplbldisCustl;

  private BurlayLedDetailsBBinding(@NonNull LinearLayout rootView, @NonNull TextView acctId,
      @NonNull TextView lbldisledcre, @NonNull TextView lbldisledcumbal,
      @NonNull TextView lbldisleddeb, @NonNull TextView ledAccount, @NonNull TextView ledCredit,
      @NonNull TextView ledCumamount, @NonNull TextView ledDated, @NonNull TextView ledDebit,
      @NonNull ListView list, @NonNull TextView tmplbldisCustl) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BurlayLedDetailsBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BurlayLedDetailsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself for bind. A true
    // attachToParent then needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.burlay_led_details_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BurlayLedDetailsBBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error below.
    int id;
    missingId: {
      // The lookups follow the field order and the first null ends the block. With led_credit and
      // list both absent, only led_credit is reported.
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

      // Unlike the other ids this one comes from android.R, so a missing list is reported under
      // the android package, as android:id/list.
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

      // Argument order must match the constructor signature. Every argument after the root is a
      // TextView except list, so swapping two TextView arguments would still compile but bind
      // fields to the wrong views.
      return new BurlayLedDetailsBBinding((LinearLayout) rootView, acctId, lbldisledcre,
          lbldisledcumbal, lbldisleddeb, ledAccount, ledCredit, ledCumamount, ledDated, ledDebit,
          list, tmplbldisCustl);
    }
    // getResourceName resolves both app and platform ids, giving package:type/entry names such as
    // one ending in id/led_Dated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
