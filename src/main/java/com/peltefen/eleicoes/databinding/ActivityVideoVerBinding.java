/*
 * Binds the activity_video_ver layout. inflate inflates it and passes the root to bind, which
 * finds the one WebView child and wraps it with the root in a binding. The root ConstraintLayout
 * is exposed twice, through getRoot and through the public tela field, and both refer to the same
 * object.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityVideoVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mywebvideo;

  @NonNull
  public final ConstraintLayout tela;

  private ActivityVideoVerBinding(@NonNull ConstraintLayout rootView, @NonNull WebView mywebvideo,
      @NonNull ConstraintLayout tela) {
    this.rootView = rootView;
    this.mywebvideo = mywebvideo;
    this.tela = tela;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_ver, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoVerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.mywebvideo;
      WebView mywebvideo = ViewBindings.findChildViewById(rootView, id);
      if (mywebvideo == null) {
        break missingId;
      }

      // tela is the root itself, so it is taken by casting rather than looked up.
      // findChildViewById only searches below the root and would not find it.
      ConstraintLayout tela = (ConstraintLayout) rootView;

      return new ActivityVideoVerBinding((ConstraintLayout) rootView, mywebvideo, tela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
