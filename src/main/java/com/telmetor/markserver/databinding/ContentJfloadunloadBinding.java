/*
 * Wraps the content_jfloadunload layout, whose ConstraintLayout root is the only view exposed.
 * With no child ids to resolve, bind just checks for a null root and casts it.
 */
package com.telmetor.markserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telmetor.markserver.R;

public final class ContentJfloadunloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentJfloadunloadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentJfloadunloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentJfloadunloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_jfloadunload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentJfloadunloadBinding bind(@NonNull View rootView) {
    // The explicit check stands in for per-child lookups: a null root throws NullPointerException
    // with message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new ContentJfloadunloadBinding((ConstraintLayout) rootView);
  }
}
