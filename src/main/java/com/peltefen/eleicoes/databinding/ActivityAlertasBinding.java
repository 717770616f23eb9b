/*
 * Binds the activity_alertas layout's two required views, an ImageView and a RecyclerView, to
 * fields. inflate builds the tree and defers to bind, which checks fundoImagem and then
 * recyclerView and throws with the first missing id's resource name, so a returned binding always
 * has both.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityAlertasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAlertasBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fundoImagem,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fundoImagem = fundoImagem;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so attachToParent set to true with a null parent
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_alertas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // If fundoImagem is missing, the recyclerView lookup is skipped and the error names
      // fundoImagem, even when both are absent.
      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityAlertasBinding((RelativeLayout) rootView, fundoImagem, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
