/*
 * Gives typed access to the views of the lay_register_details_b layout, whose root is a
 * LinearLayout holding seven TextViews, a ListView and a toolbar wrapped in a nested
 * ToolbarBinding. Both inflate methods end in bind, and callers holding an already inflated view
 * can call bind directly. bind resolves every required child by id before it builds the object, so
 * a constructed binding never holds a null view, and the first id that cannot be found aborts with
 * a NullPointerException. All fields are final and are set once, in the private constructor.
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

public final class LayRegisterDetailsBBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is typed as LinearLayout because bind casts
   * it to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acctId;

  @NonNull
  public final TextView headAccountname;

  @NonNull
  public final TextView headAmount;

  @NonNull
  public final TextView headVoucherno;

  @NonNull
  public final TextView lbldisledcumbal;

  @NonNull
  public final TextView ledDated;

  /**
   * Found under the framework id android.R.id.list rather than an id from the app's own R class.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tmplbldisCustl;

  /**
   * Not the toolbar view itself but the binding that ToolbarBinding.bind built from the child with
   * id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so an instance can only come from bind, and only after every lookup has succeeded.
   */
  private LayRegisterDetailsBBinding(@NonNull LinearLayout rootView, @NonNull TextView acctId,
      @NonNull TextView headAccountname, @NonNull TextView headAmount,
      @NonNull TextView headVoucherno, @NonNull TextView lbldisledcumbal,
      @NonNull TextView ledDated, @NonNull ListView list, @NonNull TextView tmplbldisCustl,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.acctId = acctId;
    this.headAccountname = headAccountname;
    this.headAmount = headAmount;
    this.headVoucherno = headVoucherno;
    this.lbldisledcumbal = lbldisledcumbal;
    this.ledDated = ledDated;
    this.list = list;
    this.tmplbldisCustl = tmplbldisCustl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRegisterDetailsBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRegisterDetailsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing
    // parent still lets the root's layout attributes become layout params for that parent type.
    View root = inflater.inflate(R.layout.lay_register_details_b, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRegisterDetailsBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, and the lookups run in a fixed order, so
      // a break leaves id holding exactly the first id not found; for example, with acct_id
      // present and head_accountname absent, id is R.id.head_accountname.
      id = R.id.acct_id;
      TextView acctId = ViewBindings.findChildViewById(rootView, id);
      if (acctId == null) {
        break missingId;
      }

      id = R.id.head_accountname;
      TextView headAccountname = ViewBindings.findChildViewById(rootView, id);
      if (headAccountname == null) {
        break missingId;
      }

      id = R.id.head_amount;
      TextView headAmount = ViewBindings.findChildViewById(rootView, id);
      if (headAmount == null) {
        break missingId;
      }

      id = R.id.head_voucherno;
      TextView headVoucherno = ViewBindings.findChildViewById(rootView, id);
      if (headVoucherno == null) {
        break missingId;
      }

      id = R.id.lbldisledcumbal;
      TextView lbldisledcumbal = ViewBindings.findChildViewById(rootView, id);
      if (lbldisledcumbal == null) {
        break missingId;
      }

      id = R.id.led_Dated;
      TextView ledDated = ViewBindings.findChildViewById(rootView, id);
      if (ledDated == null) {
        break missingId;
      }

      // On failure here the name reported is the framework's android:id/list.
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
      // Looked up as a plain View because only ToolbarBinding.bind needs it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast runs only after all lookups succeed and throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayRegisterDetailsBBinding((LinearLayout) rootView, acctId, headAccountname,
          headAmount, headVoucherno, lbldisledcumbal, ledDated, list, tmplbldisCustl,
          binding_toolbar);
    }
    // getResourceName yields a package:type/entry name, so a missing led_Dated produces a message
    // ending in id/led_Dated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
