/*
 * Binds the lay_out_details_debtors_d layout, giving typed access to three label and three value
 * text views, an outer card view, a button and a RecyclerView. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the nine ids in order and either builds the
 * immutable binding or throws naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

public final class LayOutDetailsDebtorsDBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OemLblDebtorsCoAddress;

  @NonNull
  public final TextView OemLblDebtorsCoGstNo;

  @NonNull
  public final TextView OemLblDebtorsCoName;

  @NonNull
  public final TextView OemTxtDebtorsCoAddress;

  @NonNull
  public final TextView OemTxtDebtorsCoGSTNO;

  @NonNull
  public final TextView OemTxtDebtorsCoName;

  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final Button next;

  /**
   * Exposed exactly as found: bind sets neither an adapter nor a layout manager, so the caller
   * must supply both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Arguments arrive positionally from bind, and six of them are TextViews, so swapping two would
   * compile yet attach the wrong view to a field.
   */
  private LayOutDetailsDebtorsDBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OemLblDebtorsCoAddress, @NonNull TextView OemLblDebtorsCoGstNo,
      @NonNull TextView OemLblDebtorsCoName, @NonNull TextView OemTxtDebtorsCoAddress,
      @NonNull TextView OemTxtDebtorsCoGSTNO, @NonNull TextView OemTxtDebtorsCoName,
      @NonNull CardView cardViewOuter, @NonNull Button next, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.OemLblDebtorsCoAddress = OemLblDebtorsCoAddress;
    this.OemLblDebtorsCoGstNo = OemLblDebtorsCoGstNo;
    this.OemLblDebtorsCoName = OemLblDebtorsCoName;
    this.OemTxtDebtorsCoAddress = OemTxtDebtorsCoAddress;
    this.OemTxtDebtorsCoGSTNO = OemTxtDebtorsCoGSTNO;
    this.OemTxtDebtorsCoName = OemTxtDebtorsCoName;
    this.cardViewOuter = cardViewOuter;
    this.next = next;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOutDetailsDebtorsDBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOutDetailsDebtorsDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself, which bind can cast; when a
    // parent is given, it only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.lay_out_details_debtors_d, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOutDetailsDebtorsDBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Oem_lbl_Debtors_CoAddress;
      TextView OemLblDebtorsCoAddress = ViewBindings.findChildViewById(rootView, id);
      if (OemLblDebtorsCoAddress == null) {
        break missingId;
      }

      id = R.id.Oem_lbl_Debtors_CoGstNo;
      TextView OemLblDebtorsCoGstNo = ViewBindings.findChildViewById(rootView, id);
      if (OemLblDebtorsCoGstNo == null) {
        break missingId;
      }

      id = R.id.Oem_lbl_Debtors_CoName;
      TextView OemLblDebtorsCoName = ViewBindings.findChildViewById(rootView, id);
      if (OemLblDebtorsCoName == null) {
        break missingId;
      }

      id = R.id.Oem_txt_Debtors_CoAddress;
      TextView OemTxtDebtorsCoAddress = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtDebtorsCoAddress == null) {
        break missingId;
      }

      // The value view uses the id Oem_txt_Debtors_CoGSTNO while its label uses
      // Oem_lbl_Debtors_CoGstNo; ids are case-sensitive, so each must match the layout exactly.
      id = R.id.Oem_txt_Debtors_CoGSTNO;
      TextView OemTxtDebtorsCoGSTNO = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtDebtorsCoGSTNO == null) {
        break missingId;
      }

      id = R.id.Oem_txt_Debtors_CoName;
      TextView OemTxtDebtorsCoName = ViewBindings.findChildViewById(rootView, id);
      if (OemTxtDebtorsCoName == null) {
        break missingId;
      }

      id = R.id.card_view_outer;
      CardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the LinearLayout cast is the last check.
      return new LayOutDetailsDebtorsDBinding((LinearLayout) rootView, OemLblDebtorsCoAddress,
          OemLblDebtorsCoGstNo, OemLblDebtorsCoName, OemTxtDebtorsCoAddress, OemTxtDebtorsCoGSTNO,
          OemTxtDebtorsCoName, cardViewOuter, next, recycler);
    }
    // Turns the id left by the break into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
