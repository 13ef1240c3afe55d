/*
 * Gives typed access to the views of the lay_select_fr_to_dt layout: a ScrollView root holding a
 * Button, two DatePickers and two TextViews. Both inflate methods end in bind, and callers holding
 * an already inflated view can call bind directly. bind resolves all five children by id before it
 * builds the object, so no field of a returned binding is null, and the first id not found aborts
 * with a NullPointerException naming it.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

public final class LaySelectFrToDtBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; it is typed as ScrollView because bind casts it
   * to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final DatePicker datePicker2;

  @NonNull
  public final TextView tvledrange1;

  @NonNull
  public final TextView tvledrange2;

  private LaySelectFrToDtBinding(@NonNull ScrollView rootView, @NonNull Button button1,
      @NonNull DatePicker datePicker1, @NonNull DatePicker datePicker2,
      @NonNull TextView tvledrange1, @NonNull TextView tvledrange2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.datePicker1 = datePicker1;
    this.datePicker2 = datePicker2;
    this.tvledrange1 = tvledrange1;
    this.tvledrange2 = tvledrange2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySelectFrToDtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySelectFrToDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent is passed only so the root's layout attributes are
    // resolved against it.
    View root = inflater.inflate(R.layout.lay_select_fr_to_dt, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySelectFrToDtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups go in a fixed order, and each sets id before it searches, so after a break id
      // names the first absent child; if button1 and datePicker1 exist but datePicker2 does not,
      // id is R.id.datePicker2.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.datePicker2;
      DatePicker datePicker2 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker2 == null) {
        break missingId;
      }

      id = R.id.tvledrange1;
      TextView tvledrange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvledrange1 == null) {
        break missingId;
      }

      id = R.id.tvledrange2;
      TextView tvledrange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvledrange2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, after all five
      // lookups have passed.
      return new LaySelectFrToDtBinding((ScrollView) rootView, button1, datePicker1, datePicker2,
          tvledrange1, tvledrange2);
    }
    // The name is in package:type/entry form, so a missing tvledrange1 gives a message ending in
    // id/tvledrange1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
