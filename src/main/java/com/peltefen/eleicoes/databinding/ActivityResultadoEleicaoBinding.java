/*
 * Gives typed access to three children of the activity_resultado_eleicao layout under a
 * RelativeLayout root: a progress bar, a WebView and a RelativeLayout. inflate builds the layout
 * and delegates to bind, which finds each child by id. bind fails with a NullPointerException
 * naming the first missing id, and otherwise returns an instance whose final fields stay tied to
 * that one hierarchy.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityResultadoEleicaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final WebView myWeb;

  /**
   * Assigned from a generic lookup, so a view with this id but of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout paraAdview;

  private ActivityResultadoEleicaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar myProgress, @NonNull WebView myWeb,
      @NonNull RelativeLayout paraAdview) {
    this.rootView = rootView;
    this.myProgress = myProgress;
    this.myWeb = myWeb;
    this.paraAdview = paraAdview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultadoEleicaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultadoEleicaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach. The parent only
    // supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_resultado_eleicao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultadoEleicaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order myProgress, myWeb, paraAdview; the first one absent is the one
      // reported.
      id = R.id.myProgress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a RelativeLayout.
      return new ActivityResultadoEleicaoBinding((RelativeLayout) rootView, myProgress, myWeb,
          paraAdview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
