/*
 * Binds the activity_whatsapp_share layout, a RelativeLayout root with four Button fields.
 * Construction runs through bind, which resolves btnOpenPdf, btnSavePdf, btnShareEmail and
 * btnSharePdf in that order and only then creates the instance, so any binding handed out has all
 * four buttons set.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetor.markserver.R;

public final class ActivityWhatsappShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenPdf;

  @NonNull
  public final Button btnSavePdf;

  @NonNull
  public final Button btnShareEmail;

  @NonNull
  public final Button btnSharePdf;

  private ActivityWhatsappShareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOpenPdf, @NonNull Button btnSavePdf, @NonNull Button btnShareEmail,
      @NonNull Button btnSharePdf) {
    this.rootView = rootView;
    this.btnOpenPdf = btnOpenPdf;
    this.btnSavePdf = btnSavePdf;
    this.btnShareEmail = btnShareEmail;
    this.btnSharePdf = btnSharePdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // the optional attach afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_whatsapp_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappShareBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error below.
    int id;
    // Example: if btnSavePdf and btnSharePdf are both absent, the block exits at btnSavePdf and
    // the thrown message names only that id.
    missingId: {
      id = R.id.btnOpenPdf;
      Button btnOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPdf == null) {
        break missingId;
      }

      id = R.id.btnSavePdf;
      Button btnSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePdf == null) {
        break missingId;
      }

      id = R.id.btnShareEmail;
      Button btnShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEmail == null) {
        break missingId;
      }

      id = R.id.btnSharePdf;
      Button btnSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePdf == null) {
        break missingId;
      }

      // The root is cast unchecked; it must be a RelativeLayout or this throws ClassCastException.
      return new ActivityWhatsappShareBinding((RelativeLayout) rootView, btnOpenPdf, btnSavePdf,
          btnShareEmail, btnSharePdf);
    }
    // getResourceName formats the failed id as package:type/entry, so in the example above the
    // message ends in id/btnSavePdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
