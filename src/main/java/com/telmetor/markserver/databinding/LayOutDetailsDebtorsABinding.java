/*
 * Turns the lay_out_details_debtors_a layout into an object with typed references to three
 * LinearLayout groups and fifteen TextViews. inflate loads the resource, adds it to a parent only
 * on request, and hands the root to bind. bind looks up all eighteen ids in a fixed order against
 * the same root and builds the binding only when each is found. The first missing id is turned
 * into a resource name and thrown as a NullPointerException, so an instance never holds a null
 * field.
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

public final class LayOutDetailsDebtorsABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LyCrDays, LyOverDue and LyPaid are typed as LinearLayout, so the layout must give those ids to
   * LinearLayouts or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout LyCrDays;

  @NonNull
  public final LinearLayout LyOverDue;

  @NonNull
  public final LinearLayout LyPaid;

  @NonNull
  public final TextView OutBalAmt;

  @NonNull
  public final TextView OutCrDays;

  @NonNull
  public final TextView OutCummulativeAmt;

  @NonNull
  public final TextView OutDRunTimeCrDayDueOn;

  @NonNull
  public final TextView OutDRunTimeOverDue;

  @NonNull
  public final TextView OutDRunTimePaid;

  @NonNull
  public final TextView OutDate;

  @NonNull
  public final TextView OutDebDueOn;

  @NonNull
  public final TextView OutInvAmt;

  @NonNull
  public final TextView OutInvNo;

  @NonNull
  public final TextView OutOverDueAmt;

  @NonNull
  public final TextView OutOverDueDays;

  @NonNull
  public final TextView OutPaidAmt;

  @NonNull
  public final TextView OutTotalDays;

  @NonNull
  public final TextView albumId;

  /**
   * Private, so instances come only from bind, after each of the eighteen lookups has returned
   * non-null.
   */
  private LayOutDetailsDebtorsABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LyCrDays, @NonNull LinearLayout LyOverDue,
      @NonNull LinearLayout LyPaid, @NonNull TextView OutBalAmt, @NonNull TextView OutCrDays,
      @NonNull TextView OutCummulativeAmt, @NonNull TextView OutDRunTimeCrDayDueOn,
      @NonNull TextView OutDRunTimeOverDue, @NonNull TextView OutDRunTimePaid,
      @NonNull TextView OutDate, @NonNull TextView OutDebDueOn, @NonNull TextView OutInvAmt,
      @NonNull TextView OutInvNo, @NonNull TextView OutOverDueAmt,
      @NonNull TextView OutOverDueDays, @NonNull TextView OutPaidAmt,
      @NonNull TextView OutTotalDays, @NonNull TextView albumId) {
    this.rootView = rootView;
    this.LyCrDays = LyCrDays;
    this.LyOverDue = LyOverDue;
    this.LyPaid = LyPaid;
    this.OutBalAmt = OutBalAmt;
    this.OutCrDays = OutCrDays;
    this.OutCummulativeAmt = OutCummulativeAmt;
    this.OutDRunTimeCrDayDueOn = OutDRunTimeCrDayDueOn;
    this.OutDRunTimeOverDue = OutDRunTimeOverDue;
    this.OutDRunTimePaid = OutDRunTimePaid;
    this.OutDate = OutDate;
    this.OutDebDueOn = OutDebDueOn;
    this.OutInvAmt = OutInvAmt;
    this.OutInvNo = OutInvNo;
    this.OutOverDueAmt = OutOverDueAmt;
    this.OutOverDueDays = OutOverDueDays;
    this.OutPaidAmt = OutPaidAmt;
    this.OutTotalDays = OutTotalDays;
    this.albumId = albumId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOutDetailsDebtorsABinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params are generated for the root and nothing is attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOutDetailsDebtorsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only shapes the root's layout params and
    // the optional addView below does the attaching. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.lay_out_details_debtors_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOutDetailsDebtorsABinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All eighteen lookups share one id variable. A break leaves it pointing at the failed lookup,
    // and the code after the block relies on that.
    missingId: {
      id = R.id.LyCrDays;
      // The generic lookup's result is cast to the declared variable type at this assignment, so a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      LinearLayout LyCrDays = ViewBindings.findChildViewById(rootView, id);
      if (LyCrDays == null) {
        break missingId;
      }

      id = R.id.LyOverDue;
      LinearLayout LyOverDue = ViewBindings.findChildViewById(rootView, id);
      if (LyOverDue == null) {
        break missingId;
      }

      id = R.id.LyPaid;
      LinearLayout LyPaid = ViewBindings.findChildViewById(rootView, id);
      if (LyPaid == null) {
        break missingId;
      }

      id = R.id.Out_Bal_Amt;
      TextView OutBalAmt = ViewBindings.findChildViewById(rootView, id);
      if (OutBalAmt == null) {
        break missingId;
      }

      id = R.id.Out_CrDays;
      TextView OutCrDays = ViewBindings.findChildViewById(rootView, id);
      if (OutCrDays == null) {
        break missingId;
      }

      id = R.id.Out_Cummulative_Amt;
      TextView OutCummulativeAmt = ViewBindings.findChildViewById(rootView, id);
      if (OutCummulativeAmt == null) {
        break missingId;
      }

      // The OutD_RunTime_* ids are checked in sequence like the others; their position in this
      // chain only decides which id is reported if several are missing.
      id = R.id.OutD_RunTime_CrDayDueOn;
      TextView OutDRunTimeCrDayDueOn = ViewBindings.findChildViewById(rootView, id);
      if (OutDRunTimeCrDayDueOn == null) {
        break missingId;
      }

      id = R.id.OutD_RunTime_OverDue;
      TextView OutDRunTimeOverDue = ViewBindings.findChildViewById(rootView, id);
      if (OutDRunTimeOverDue == null) {
        break missingId;
      }

      id = R.id.OutD_RunTime_Paid;
      TextView OutDRunTimePaid = ViewBindings.findChildViewById(rootView, id);
      if (OutDRunTimePaid == null) {
        break missingId;
      }

      id = R.id.Out_Date;
      TextView OutDate = ViewBindings.findChildViewById(rootView, id);
      if (OutDate == null) {
        break missingId;
      }

      id = R.id.Out_Deb_Due_On;
      TextView OutDebDueOn = ViewBindings.findChildViewById(rootView, id);
      if (OutDebDueOn == null) {
        break missingId;
      }

      id = R.id.Out_Inv_Amt;
      TextView OutInvAmt = ViewBindings.findChildViewById(rootView, id);
      if (OutInvAmt == null) {
        break missingId;
      }

      id = R.id.Out_Inv_No;
      TextView OutInvNo = ViewBindings.findChildViewById(rootView, id);
      if (OutInvNo == null) {
        break missingId;
      }

      id = R.id.Out_OverDue_Amt;
      TextView OutOverDueAmt = ViewBindings.findChildViewById(rootView, id);
      if (OutOverDueAmt == null) {
        break missingId;
      }

      id = R.id.Out_OverDueDays;
      TextView OutOverDueDays = ViewBindings.findChildViewById(rootView, id);
      if (OutOverDueDays == null) {
        break missingId;
      }

      id = R.id.Out_Paid_Amt;
      TextView OutPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (OutPaidAmt == null) {
        break missingId;
      }

      id = R.id.Out_TotalDays;
      TextView OutTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (OutTotalDays == null) {
        break missingId;
      }

      // The same album_id name is used in the creditors A layout; here it is resolved against this
      // layout's root only.
      id = R.id.album_id;
      TextView albumId = ViewBindings.findChildViewById(rootView, id);
      if (albumId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even when every
      // child was found.
      return new LayOutDetailsDebtorsABinding((LinearLayout) rootView, LyCrDays, LyOverDue, LyPaid,
          OutBalAmt, OutCrDays, OutCummulativeAmt, OutDRunTimeCrDayDueOn, OutDRunTimeOverDue,
          OutDRunTimePaid, OutDate, OutDebDueOn, OutInvAmt, OutInvNo, OutOverDueAmt,
          OutOverDueDays, OutPaidAmt, OutTotalDays, albumId);
    }
    // For example, with LyCrDays through Out_Date present and Out_Deb_Due_On absent, id holds
    // R.id.Out_Deb_Due_On and the exception message names that entry. The remaining seven ids are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
