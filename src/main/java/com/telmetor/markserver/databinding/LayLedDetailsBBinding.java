/*
 * Wraps the lay_led_details_b layout in typed references to its TextViews, a ListView, a
 * FrameLayout and an included toolbar. inflate builds the tree and hands the root to bind. bind
 * looks up each required view in a fixed order and stops at the first one it cannot find, and only
 * then builds the object. The toolbar is held as a nested ToolbarBinding instead of a raw view, so
 * its own children are reached through that object.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

public final class LayLedDetailsBBinding implements ViewBinding {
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
   * Found under the platform's android.R.id.list rather than an ID from the app's own R class, so
   * the layout must use that framework ID.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tmplbldisCustl;

  /**
   * A nested binding created in bind from the view with ID toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout topDivider;

  private LayLedDetailsBBinding(@NonNull LinearLayout rootView, @NonNull TextView acctId,
      @NonNull TextView lbldisledcre, @NonNull TextView lbldisledcumbal,
      @NonNull TextView lbldisleddeb, @NonNull TextView ledAccount, @NonNull TextView ledCredit,
      @NonNull TextView ledCumamount, @NonNull TextView ledDated, @NonNull TextView ledDebit,
      @NonNull ListView list, @NonNull TextView tmplbldisCustl, @NonNull ToolbarBinding toolbar,
      @NonNull FrameLayout topDivider) {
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
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLedDetailsBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLedDetailsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added by hand below. This keeps
    // bind working on the layout's root rather than on the parent. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_led_details_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLedDetailsBBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run in the order listed. Because id is overwritten before each one, a break
    // carries the first missing ID out of the block.
    missingId: {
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

      // This lookup uses the framework's android.R.id.list, so renaming it in the layout to an app
      // ID would make bind throw here.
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
      // Looked up as a plain View because it is the root of an included layout. The next line
      // wraps it with ToolbarBinding.bind before the remaining lookups continue.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.topDivider;
      FrameLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeed. The cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new LayLedDetailsBBinding((LinearLayout) rootView, acctId, lbldisledcre,
          lbldisledcumbal, lbldisleddeb, ledAccount, ledCredit, ledCumamount, ledDated, ledDebit,
          list, tmplbldisCustl, binding_toolbar, topDivider);
    }
    // Names the missing view by its full resource name, resolved from the last ID assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
