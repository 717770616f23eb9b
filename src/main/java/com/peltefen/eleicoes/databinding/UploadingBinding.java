/*
 * Binds the uploading layout: a RelativeLayout root holding one required AdView, with id adView30.
 * inflate builds the tree and hands the root to bind. bind locates the AdView and wraps both views
 * in a binding. If the AdView is absent, bind throws a NullPointerException whose message carries
 * that id's resource name.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.peltefen.eleicoes.R;

public final class UploadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView30;

  private UploadingBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView30) {
    this.rootView = rootView;
    this.adView30 = adView30;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // With a single required child, id can only be adView30 when the failure path below runs.
      id = R.id.adView30;
      // Only descendants of the root are searched; a view with this id that is not an AdView
      // throws ClassCastException here.
      AdView adView30 = ViewBindings.findChildViewById(rootView, id);
      if (adView30 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the AdView is found. bind only locates the
      // AdView; nothing here loads an ad into it.
      return new UploadingBinding((RelativeLayout) rootView, adView30);
    }
    // Converts the numeric id into its full resource name so the error message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
