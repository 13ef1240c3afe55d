/*
 * Wraps the lay_led_details_a layout in typed references to its six required TextViews. inflate
 * builds the view tree and hands the root to bind, and bind finds each child and passes them with
 * the root to the private constructor. bind can also be called alone on a view that is already
 * inflated.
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

public final class LayLedDetailsABinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind; getRoot returns this, so callers attach or show this
   * view rather than a child.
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

  private LayLedDetailsABinding(@NonNull LinearLayout rootView, @NonNull TextView acctId,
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
  public static LayLedDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLedDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next lines. Asking the inflater to attach would make it return the parent
    // instead of the layout's root, and bind needs the layout's root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.lay_led_details_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLedDetailsABinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being tried, so a break leaves it naming the absent view. For
    // example, if acct_id is found but led_Account is not, the exception names led_Account.
    missingId: {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayLedDetailsABinding((LinearLayout) rootView, acctId, ledAccount, ledCredit,
          ledCumamount, ledDated, ledDebit);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
