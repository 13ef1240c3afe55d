/*
 * Turns the lay_out_details_creditors_b layout into an object holding its dividers, header and
 * total containers, labels, ListView and toolbar. inflate loads the resource and may add it to a
 * parent, then passes the root to bind. bind checks sixteen ids in a fixed order and keeps one
 * shared id variable, so the first missing view is the one named in the thrown
 * NullPointerException. The toolbar is not kept as a view: its found view is wrapped with
 * ToolbarBinding.bind, and that nested binding is stored instead.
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

public final class LayOutDetailsCreditorsBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView lblCreSumAmountTotal;

  @NonNull
  public final TextView lblCreSumTmpInvAmt;

  @NonNull
  public final TextView lblCreSumTmpInvDate;

  @NonNull
  public final TextView lblCreSumTmpInvNo;

  @NonNull
  public final TextView lblCreSumTmpalbumId;

  @NonNull
  public final TextView lblCreSumTmpbalAmt;

  @NonNull
  public final TextView lblCreSumTmpdaysPen;

  @NonNull
  public final TextView lblCreSumTmppaidAmt;

  @NonNull
  public final TextView lblCreTotalDisplay;

  /**
   * Looked up by the platform id android.R.id.list rather than an id from the app's own R class.
   */
  @NonNull
  public final ListView list;

  /**
   * Holds a ToolbarBinding rather than a View; the toolbar's view is reached through this nested
   * binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout topDivider;

  @NonNull
  public final FrameLayout topDivider2;

  @NonNull
  public final LinearLayout totalLayout;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private LayOutDetailsCreditorsBBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomDivider, @NonNull LinearLayout headerLayout,
      @NonNull TextView lblCreSumAmountTotal, @NonNull TextView lblCreSumTmpInvAmt,
      @NonNull TextView lblCreSumTmpInvDate, @NonNull TextView lblCreSumTmpInvNo,
      @NonNull TextView lblCreSumTmpalbumId, @NonNull TextView lblCreSumTmpbalAmt,
      @NonNull TextView lblCreSumTmpdaysPen, @NonNull TextView lblCreSumTmppaidAmt,
      @NonNull TextView lblCreTotalDisplay, @NonNull ListView list,
      @NonNull ToolbarBinding toolbar, @NonNull FrameLayout topDivider,
      @NonNull FrameLayout topDivider2, @NonNull LinearLayout totalLayout) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.headerLayout = headerLayout;
    this.lblCreSumAmountTotal = lblCreSumAmountTotal;
    this.lblCreSumTmpInvAmt = lblCreSumTmpInvAmt;
    this.lblCreSumTmpInvDate = lblCreSumTmpInvDate;
    this.lblCreSumTmpInvNo = lblCreSumTmpInvNo;
    this.lblCreSumTmpalbumId = lblCreSumTmpalbumId;
    this.lblCreSumTmpbalAmt = lblCreSumTmpbalAmt;
    this.lblCreSumTmpdaysPen = lblCreSumTmpdaysPen;
    this.lblCreSumTmppaidAmt = lblCreSumTmppaidAmt;
    this.lblCreTotalDisplay = lblCreTotalDisplay;
    this.list = list;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.topDivider2 = topDivider2;
    this.totalLayout = totalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOutDetailsCreditorsBBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are applied to the root and nothing is attached; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOutDetailsCreditorsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only shapes the root's layout params. Attaching
    // is done explicitly below, which needs a non-null parent when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_out_details_creditors_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOutDetailsCreditorsBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the labelled block with id set to the id that was just tried. The
    // statement after the block therefore reports exactly that view.
    missingId: {
      id = R.id.bottomDivider;
      // The assignment to a FrameLayout variable makes a view of another type under this id fail
      // with ClassCastException rather than return null.
      FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lbl_CreSum_AmountTotal;
      TextView lblCreSumAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblCreSumAmountTotal == null) {
        break missingId;
      }

      id = R.id.lbl_CreSum_tmpInv_Amt;
      TextView lblCreSumTmpInvAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblCreSumTmpInvAmt == null) {
        break missingId;
      }

      id = R.id.lbl_CreSum_tmpInv_Date;
      TextView lblCreSumTmpInvDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCreSumTmpInvDate == null) {
        break missingId;
      }

      id = R.id.lbl_CreSum_tmpInv_No;
      TextView lblCreSumTmpInvNo = ViewBindings.findChildViewById(rootView, id);
      if (lblCreSumTmpInvNo == null) {
        break missingId;
      }

      id = R.id.lbl_CreSum_tmpalbum_id;
      TextView lblCreSumTmpalbumId = ViewBindings.findChildViewById(rootView, id);
      if (lblCreSumTmpalbumId == null) {
        break missingId;
      }

      id = R.id.lbl_CreSum_tmpbal_Amt;
      TextView lblCreSumTmpbalAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblCreSumTmpbalAmt == null) {
        break missingId;
      }

      id = R.id.lbl_CreSum_tmpdays_Pen;
      TextView lblCreSumTmpdaysPen = ViewBindings.findChildViewById(rootView, id);
      if (lblCreSumTmpdaysPen == null) {
        break missingId;
      }

      id = R.id.lbl_CreSum_tmppaid_Amt;
      TextView lblCreSumTmppaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblCreSumTmppaidAmt == null) {
        break missingId;
      }

      id = R.id.lbl_Cre_TotalDisplay;
      TextView lblCreTotalDisplay = ViewBindings.findChildViewById(rootView, id);
      if (lblCreTotalDisplay == null) {
        break missingId;
      }

      // Because this id belongs to the android package, a missing list is reported under that
      // package's name rather than the app's.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View here because only its non-null presence is checked before it is
      // wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before topDivider, topDivider2 and totalLayout are looked up, so a failure inside
      // ToolbarBinding.bind would surface before any of those three is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.topDivider;
      FrameLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topDivider2;
      FrameLayout topDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (topDivider2 == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // The binding_toolbar wrapper, not the raw toolbar view, goes into the toolbar field.
      return new LayOutDetailsCreditorsBBinding((LinearLayout) rootView, bottomDivider, headerLayout,
          lblCreSumAmountTotal, lblCreSumTmpInvAmt, lblCreSumTmpInvDate, lblCreSumTmpInvNo,
          lblCreSumTmpalbumId, lblCreSumTmpbalAmt, lblCreSumTmpdaysPen, lblCreSumTmppaidAmt,
          lblCreTotalDisplay, list, binding_toolbar, topDivider, topDivider2, totalLayout);
    }
    // For example, if every view up to lbl_CreSum_tmpInv_Amt is found but lbl_CreSum_tmpInv_Date
    // is missing, id holds R.id.lbl_CreSum_tmpInv_Date and the message names that entry. Views
    // checked later are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
