/*
 * Gives typed access to the main layout: a LinearLayout root holding one VisualizerView found by
 * id. inflate builds the tree from R.layout.main and adds it to a parent if asked. bind then
 * resolves the view and throws a NullPointerException carrying the id's resource name if it is
 * absent.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;
import com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer.VisualizerView;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VisualizerView visualizerView;

  private MainBinding(@NonNull LinearLayout rootView, @NonNull VisualizerView visualizerView) {
    this.rootView = rootView;
    this.visualizerView = visualizerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, and the root is added afterwards only on request. A non-null
    // parent is therefore used for LayoutParams even when the root is not attached.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, leaving this block always means visualizerView was missing, so the
    // message names R.id.visualizerView.
    missingId: {
      id = R.id.visualizerView;
      VisualizerView visualizerView = ViewBindings.findChildViewById(rootView, id);
      if (visualizerView == null) {
        break missingId;
      }

      return new MainBinding((LinearLayout) rootView, visualizerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
