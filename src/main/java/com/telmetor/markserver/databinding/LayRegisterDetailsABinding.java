/*
 * Binds lay_register_details_a, a LinearLayout holding five text views. Either inflate overload
 * creates the tree and passes its root to bind. bind finds the five ids in order, then returns an
 * immutable binding whose fields point into that tree, or throws naming the first missing id.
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

public final class LayRegisterDetailsABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acctId;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDated;

  @NonNull
  public final TextView txtVocNo;

  /**
   * All five arguments are TextViews passed positionally by bind, so their order must match the
   * field each one is meant for.
   */
  private LayRegisterDetailsABinding(@NonNull LinearLayout rootView, @NonNull TextView acctId,
      @NonNull TextView txtAccount, @NonNull TextView txtAmount, @NonNull TextView txtDated,
      @NonNull TextView txtVocNo) {
    this.rootView = rootView;
    this.acctId = acctId;
    this.txtAccount = txtAccount;
    this.txtAmount = txtAmount;
    this.txtDated = txtDated;
    this.txtVocNo = txtVocNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRegisterDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRegisterDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root, not the parent; addView
    // attaches it just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_register_details_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRegisterDetailsABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acct_id;
      TextView acctId = ViewBindings.findChildViewById(rootView, id);
      if (acctId == null) {
        break missingId;
      }

      id = R.id.txt_Account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_Amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_Dated;
      TextView txtDated = ViewBindings.findChildViewById(rootView, id);
      if (txtDated == null) {
        break missingId;
      }

      id = R.id.txt_VocNo;
      TextView txtVocNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVocNo == null) {
        break missingId;
      }

      return new LayRegisterDetailsABinding((LinearLayout) rootView, acctId, txtAccount, txtAmount,
          txtDated, txtVocNo);
    }
    // getResourceName turns the id kept from the break into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
