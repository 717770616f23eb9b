/*
 * Binds the panel layout under a LinearLayout root: four Buttons, an email TextView and a profile
 * ImageView. bind resolves the six views in a fixed order, stopping at the first one missing and
 * reporting its resource name. The inflate overloads only produce the root view and pass it to
 * bind. The fields are final and assigned once, so holders of the binding see the same view
 * objects for its whole life.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityPainelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button apagarPublicacao;

  @NonNull
  public final Button apagarUsuario;

  @NonNull
  public final Button apagarimgemPerfil;

  @NonNull
  public final Button com500;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imagemperfil;

  private ActivityPainelBinding(@NonNull LinearLayout rootView, @NonNull Button apagarPublicacao,
      @NonNull Button apagarUsuario, @NonNull Button apagarimgemPerfil, @NonNull Button com500,
      @NonNull TextView email, @NonNull ImageView imagemperfil) {
    this.rootView = rootView;
    this.apagarPublicacao = apagarPublicacao;
    this.apagarUsuario = apagarUsuario;
    this.apagarimgemPerfil = apagarimgemPerfil;
    this.com500 = com500;
    this.email = email;
    this.imagemperfil = imagemperfil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityPainelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPainelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies parent's layout params yet returns
    // the layout root. The optional addView below then attaches it, and throws if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.activity_painel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPainelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a null result, break jumps past the return to the throw, and id still holds the id of the
    // view that failed. Views after it are never looked up.
    missingId: {
      id = R.id.apagarPublicacao;
      Button apagarPublicacao = ViewBindings.findChildViewById(rootView, id);
      if (apagarPublicacao == null) {
        break missingId;
      }

      id = R.id.apagarUsuario;
      Button apagarUsuario = ViewBindings.findChildViewById(rootView, id);
      if (apagarUsuario == null) {
        break missingId;
      }

      id = R.id.apagarimgemPerfil;
      Button apagarimgemPerfil = ViewBindings.findChildViewById(rootView, id);
      if (apagarimgemPerfil == null) {
        break missingId;
      }

      id = R.id.com500;
      Button com500 = ViewBindings.findChildViewById(rootView, id);
      if (com500 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      ImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; unlike the other bindings in this package, this
      // layout's root is not a RelativeLayout.
      return new ActivityPainelBinding((LinearLayout) rootView, apagarPublicacao, apagarUsuario,
          apagarimgemPerfil, com500, email, imagemperfil);
    }
    // The message carries the full resource name, such as "com.peltefen.eleicoes:id/com500", rather
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
