/*
 * Turns the lay_out_details_debtors_c layout into a typed object that holds its label views, value
 * text views, four buttons and two card views. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up every child id in a fixed order, then either builds the
 * binding through the private constructor or throws naming the first id it did not find. Every
 * field is final and points into the tree returned by getRoot, so callers read and change view
 * state through these fields instead of searching the tree themselves.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class LayOutDetailsDebtorsCBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; a root of another type fails with a
   * ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OemLblAccountName;

  @NonNull
  public final TextView OemLblContactName;

  /**
   * Bound to the id Oem_lbl_ContactName, which is distinct from Oem_lblContactName held by
   * OemLblContactName; the trailing 1 keeps the two field names apart.
   */
  @NonNull
  public final TextView OemLblContactName1;

  @NonNull
  public final TextView OemLblContactPrefix;

  @NonNull
  public final TextView OemLblDesignation;

  @NonNull
  public final TextView OemLblEmailId;

  @NonNull
  public final TextView OemLblMobNo;

  @NonNull
  public final TextView OemLblPkacctId;

  @NonNull
  public final TextView OemTxtAccountName;

  @NonNull
  public final TextView OemTxtContactNameMerged;

  @NonNull
  public final TextView OemTxtContactNameOrg;

  @NonNull
  public final TextView OemTxtContactPrefix;

  @NonNull
  public final TextView OemTxtDesignation;

  @NonNull
  public final TextView OemTxtMobno;

  @NonNull
  public final TextView OemTxtPkacctId;

  @NonNull
  public final TextView OemTxtSingleEmailId;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnSingleemail;

  @NonNull
  public final Button btnSms;

  @NonNull
  public final Button btnWhatsapps;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewHidden;

  /**
   * bind passes the views positionally, and most of them share the TextView type, so swapping two
   * arguments would still compile but would wire the wrong view to a field.
   */
  private LayOutDetailsDebtorsCBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OemLblAccountName, @NonNull TextView OemLblContactName,
      @NonNull TextView OemLblContactName1, @NonNull TextView OemLblContactPrefix,
      @NonNull TextView OemLblDesignation, @NonNull TextView OemLblEmailId,
      @NonNull TextView OemLblMobNo, @NonNull TextView OemLblPkacctId,
      @NonNull TextView OemTxtAccountName, @NonNull TextView OemTxtContactNameMerged,
      @NonNull TextView OemTxtContactNameOrg, @NonNull TextView OemTxtContactPrefix,
      @NonNull TextView OemTxtDesignation, @NonNull TextView OemTxtMobno,
      @NonNull TextView OemTxtPkacctId, @NonNull TextView OemTxtSingleEmailId,
      @NonNull Button btnCall, @NonNull Button btnSingleemail, @NonNull Button btnSms,
      @NonNull Button btnWhatsapps, @NonNull CardView cardView,
      @NonNull CardView cardViewHidden) {
    this.rootView = rootView;
    this.OemLblAccountName = OemLblAccountName;
    this.OemLblContactName = OemLblContactName;
    this.OemLblContactName1 = OemLblContactName1;
    this.OemLblContactPrefix = OemLblContactPrefix;
    this.OemLblDesignation = OemLblDesignation;
    this.OemLblEmailId = OemLblEmailId;
    this.OemLblMobNo = OemLblMobNo;
    this.OemLblPkacctId = OemLblPkacctId;
    this.OemTxtAccountName = OemTxtAccountName;
    this.OemTxtContactNameMerged = OemTxtContactNameMerged;
    this.OemTxtContactNameOrg = OemTxtContactNameOrg;
    this.OemTxtContactPrefix = OemTxtContactPrefix;
    this.OemTxtDesignation = OemTxtDesignation;
    this.OemTxtMobno = OemTxtMobno;
    this.OemTxtPkacctId = OemTxtPkacctId;
    this.OemTxtSingleEmailId = OemTxtSingleEmailId;
    this.btnCall = btnCall;
    this.btnSingleemail = btnSingleemail;
    this.btnSms = btnSms;
    this.btnWhatsapps = btnWhatsapps;
    this.cardView = cardView;
    this.cardViewHidden = cardViewHidden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOutDetailsDebtorsCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOutDetailsDebtorsCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root rather than the parent;
    // the parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.lay_out_details_debtors_c, parent, false);
    // Attaching is done by hand; with attachToParent true, a null parent makes addView throw, so
    // callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOutDetailsDebtorsCBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump to the error code below with id still set to
    // the id just tried, so the throw is written only once.
    missingId: {
      id = R.id.Oem_lbl_AccountName;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // variable's type, so a view of another class under this id fails with a ClassCastException
      // rather than the missing-view error.
      TextView OemLblAccountName = ViewBindings.findChildViewById(rootView, id);
      if (OemLblAccountName == null) {
        break missingId;
      }

      id = R.id.Oem_lblContactName;
      TextView OemLblContactName = ViewBindings.findChildViewById(rootView, id);
      if (OemLblContactName == null) {
        break missingId;
      }

      id = R.id.Oem_lbl_ContactName;
      TextView OemLblContactName1 = ViewBindings.findChildViewById(rootView, id);
      if (OemLblContactName1 == null) {
        break missingId;
      }

      id = R.id.Oem_lbl_ContactPrefix;
      TextView OemLblContactPrefix = ViewBindings.findChildViewById(rootView, id);
      if (OemLblContactPrefix == null) {
        break missingId;
      }

      id = R.id.Oem_lblDesignation;
      TextView OemLblDesignation = ViewBindings.findChildViewById(rootView, id);
      if (OemLblDesignation == null) {
        break missingId;
      }

      id = R.id.Oem_lblEmailId;
      TextView OemLblEmailId = ViewBindings.findChildViewById(rootView, id);
      if (OemLblEmailId == null) {
        break missingId;
      }

      id = R.id.Oem_lblMobNo;
      TextView OemLblMobNo = ViewBindings.findChildViewById(rootView, id);
      if (OemLblMobNo == null) {
        break missingId;
      }

      id = R.id.Oem_lbl_pkacctId;
      TextView OemLblPkacctId = ViewBindings.findChildViewById(rootView, id);
      if (OemLblPkacctId == null) {
        break missingId;
      }

      id = R.id.Oem_txt_AccountName;
      TextView OemTxtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtAccountName == null) {
        break missingId;
      }

      id = R.id.Oem_txt_ContactNameMerged;
      TextView OemTxtContactNameMerged = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtContactNameMerged == null) {
        break missingId;
      }

      id = R.id.Oem_txt_ContactNameOrg;
      TextView OemTxtContactNameOrg = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtContactNameOrg == null) {
        break missingId;
      }

      id = R.id.Oem_txt_ContactPrefix;
      TextView OemTxtContactPrefix = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtContactPrefix == null) {
        break missingId;
      }

      id = R.id.Oem_txt_Designation;
      TextView OemTxtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtDesignation == null) {
        break missingId;
      }

      id = R.id.Oem_txt_mobno;
      TextView OemTxtMobno = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtMobno == null) {
        break missingId;
      }

      id = R.id.Oem_txt_pkacctId;
      TextView OemTxtPkacctId = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtPkacctId == null) {
        break missingId;
      }

      id = R.id.Oem_txt_SingleEmailId;
      TextView OemTxtSingleEmailId = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtSingleEmailId == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_singleemail;
      Button btnSingleemail = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleemail == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      Button btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_whatsapps;
      Button btnWhatsapps = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapps == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_viewHidden;
      CardView cardViewHidden = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHidden == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new LayOutDetailsDebtorsCBinding((LinearLayout) rootView, OemLblAccountName,
          OemLblContactName, OemLblContactName1, OemLblContactPrefix, OemLblDesignation,
          OemLblEmailId, OemLblMobNo, OemLblPkacctId, OemTxtAccountName, OemTxtContactNameMerged,
          OemTxtContactNameOrg, OemTxtContactPrefix, OemTxtDesignation, OemTxtMobno, OemTxtPkacctId,
          OemTxtSingleEmailId, btnCall, btnSingleemail, btnSms, btnWhatsapps, cardView,
          cardViewHidden);
    }
    // Converts the numeric id left by the break into its resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
