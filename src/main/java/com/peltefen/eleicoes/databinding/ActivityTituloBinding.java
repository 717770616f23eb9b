/*
 * Wraps the activity_titulo layout: a RelativeLayout root containing a RelativeLayout with id
 * myProgress and a WebView with id myWeb. inflate creates the hierarchy and calls bind, which
 * looks up both children. bind throws a NullPointerException naming the first one missing, and
 * otherwise returns an instance holding both.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityTituloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, not a ProgressBar, so only RelativeLayout and View methods are
   * available on it.
   */
  @NonNull
  public final RelativeLayout myProgress;

  @NonNull
  public final WebView myWeb;

  private ActivityTituloBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout myProgress, @NonNull WebView myWeb) {
    this.rootView = rootView;
    this.myProgress = myProgress;
    this.myWeb = myWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTituloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTituloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout parameters; attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.activity_titulo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTituloBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // myProgress is resolved first, so if both views are missing the error names myProgress.
      id = R.id.myProgress;
      RelativeLayout myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
        break missingId;
      }

      return new ActivityTituloBinding((RelativeLayout) rootView, myProgress, myWeb);
    }
    // The name comes from the same resources that hold the layout, for example
    // com.peltefen.eleicoes:id/myWeb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
