/*
 * Typed access to the lay_find_single layout: a LinearLayout root with a TextView findName and an
 * included toolbar wrapped in its own ToolbarBinding. bind resolves find_name, then the toolbar
 * view, then binds that view through ToolbarBinding before building the instance.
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

public final class LayFindSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findName;

  /**
   * Holds a nested binding, not a view; inner toolbar views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LayFindSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView findName,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.findName = findName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFindSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFindSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_find_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFindSingleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.find_name;
      TextView findName = ViewBindings.findChildViewById(rootView, id);
      if (findName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since the typed wrapper comes from ToolbarBinding.bind, not from
      // a cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called inside the block, so an exception from ToolbarBinding.bind leaves this method
      // directly instead of producing the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new LayFindSingleBinding((LinearLayout) rootView, findName, binding_toolbar);
    }
    // Reached only when find_name or toolbar is absent; for a missing find_name the name ends in
    // id/find_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
