/*
 * Exposes the views of the activity_main layout as 21 typed public fields: a RelativeLayout root
 * holding text inputs, labels, buttons, a checkbox and an included toolbar. Callers either use an
 * inflate overload or hand an existing tree to bind. bind resolves every id in a fixed order and
 * constructs the binding only when all are present. The toolbar is the one field that is itself a
 * binding: its view is found like the others and then passed to ToolbarBinding.bind, so callers
 * reach its inner views through that object.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmetor.markserver.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView androiddeviceid;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkBoxSaveInfo;

  @NonNull
  public final Button cmdcallCustomerCare;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView imeino;

  @NonNull
  public final TextView internetstatus;

  @NonNull
  public final TextView lbldefaultloginfo;

  @NonNull
  public final TextView lblerrormsg;

  @NonNull
  public final TextView lblmobemailsmobacc;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView simnetwork;

  @NonNull
  public final TextView simserialno;

  @NonNull
  public final TextView subscrid;

  /**
   * Built from the view found under R.id.toolbar, so what it exposes depends on ToolbarBinding,
   * not on this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText txtAmemailid;

  @NonNull
  public final TextView txtLinkwebsite;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputEditText txtUsername;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView androiddeviceid,
      @NonNull Button btnLogin, @NonNull CheckBox checkBoxSaveInfo,
      @NonNull Button cmdcallCustomerCare, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView imeino, @NonNull TextView internetstatus,
      @NonNull TextView lbldefaultloginfo, @NonNull TextView lblerrormsg,
      @NonNull TextView lblmobemailsmobacc, @NonNull LinearLayout loginLayout,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView simnetwork,
      @NonNull TextView simserialno, @NonNull TextView subscrid, @NonNull ToolbarBinding toolbar,
      @NonNull TextInputEditText txtAmemailid, @NonNull TextView txtLinkwebsite,
      @NonNull TextInputEditText txtPassword, @NonNull TextInputEditText txtUsername,
      @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.androiddeviceid = androiddeviceid;
    this.btnLogin = btnLogin;
    this.checkBoxSaveInfo = checkBoxSaveInfo;
    this.cmdcallCustomerCare = cmdcallCustomerCare;
    this.emailInputLayout = emailInputLayout;
    this.imeino = imeino;
    this.internetstatus = internetstatus;
    this.lbldefaultloginfo = lbldefaultloginfo;
    this.lblerrormsg = lblerrormsg;
    this.lblmobemailsmobacc = lblmobemailsmobacc;
    this.loginLayout = loginLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.simnetwork = simnetwork;
    this.simserialno = simserialno;
    this.subscrid = subscrid;
    this.toolbar = toolbar;
    this.txtAmemailid = txtAmemailid;
    this.txtLinkwebsite = txtLinkwebsite;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root itself for bind. When
    // attachToParent is set, the root is added afterwards, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree that contains all 21 ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error below.
    int id;
    // Lookups run in the written order, so the reported id is the first missing one in that order.
    // For example, if both imeino and subscrid are absent, the message names imeino.
    missingId: {
      id = R.id.androiddeviceid;
      TextView androiddeviceid = ViewBindings.findChildViewById(rootView, id);
      if (androiddeviceid == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBoxSaveInfo;
      CheckBox checkBoxSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSaveInfo == null) {
        break missingId;
      }

      id = R.id.cmdcallCustomerCare;
      Button cmdcallCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (cmdcallCustomerCare == null) {
        break missingId;
      }

      // The field is camel-cased but the id keeps its underscores, and the error message shows the
      // id form, email_input_layout.
      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.imeino;
      TextView imeino = ViewBindings.findChildViewById(rootView, id);
      if (imeino == null) {
        break missingId;
      }

      id = R.id.internetstatus;
      TextView internetstatus = ViewBindings.findChildViewById(rootView, id);
      if (internetstatus == null) {
        break missingId;
      }

      id = R.id.lbldefaultloginfo;
      TextView lbldefaultloginfo = ViewBindings.findChildViewById(rootView, id);
      if (lbldefaultloginfo == null) {
        break missingId;
      }

      id = R.id.lblerrormsg;
      TextView lblerrormsg = ViewBindings.findChildViewById(rootView, id);
      if (lblerrormsg == null) {
        break missingId;
      }

      id = R.id.lblmobemailsmobacc;
      TextView lblmobemailsmobacc = ViewBindings.findChildViewById(rootView, id);
      if (lblmobemailsmobacc == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.simnetwork;
      TextView simnetwork = ViewBindings.findChildViewById(rootView, id);
      if (simnetwork == null) {
        break missingId;
      }

      id = R.id.simserialno;
      TextView simserialno = ViewBindings.findChildViewById(rootView, id);
      if (simserialno == null) {
        break missingId;
      }

      id = R.id.subscrid;
      TextView subscrid = ViewBindings.findChildViewById(rootView, id);
      if (subscrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its typed wrapper comes from ToolbarBinding.bind on the
      // next step rather than from a cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. Any exception it throws escapes bind directly
      // and surfaces before a later missing id such as txt_password could be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txt_amemailid;
      TextInputEditText txtAmemailid = ViewBindings.findChildViewById(rootView, id);
      if (txtAmemailid == null) {
        break missingId;
      }

      id = R.id.txt_linkwebsite;
      TextView txtLinkwebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkwebsite == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextInputEditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a tree with another root type fails
      // with ClassCastException even after every child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, androiddeviceid, btnLogin,
          checkBoxSaveInfo, cmdcallCustomerCare, emailInputLayout, imeino, internetstatus,
          lbldefaultloginfo, lblerrormsg, lblmobemailsmobacc, loginLayout, passwordInputLayout,
          simnetwork, simserialno, subscrid, binding_toolbar, txtAmemailid, txtLinkwebsite,
          txtPassword, txtUsername, usernameInputLayout);
    }
    // Reached only by break, with id holding the lookup that failed; getResourceName renders it as
    // package:type/entry, for example a name ending in id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
