/*
 * Binds the model_patrocinador layout, a LinearLayout root holding a FloatingActionButton and an
 * EmojiconTextView. inflate builds the layout and hands it to bind, which finds both children by
 * id and throws a NullPointerException naming the first id not found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ModelPatrocinadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton editar;

  @NonNull
  public final EmojiconTextView nome;

  private ModelPatrocinadorBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton editar, @NonNull EmojiconTextView nome) {
    this.rootView = rootView;
    this.editar = editar;
    this.nome = nome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPatrocinadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPatrocinadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent set to true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.model_patrocinador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPatrocinadorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // editar is searched before nome, so if both are missing the message names editar.
      id = R.id.editar;
      FloatingActionButton editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      id = R.id.nome;
      // The result is cast to EmojiconTextView on assignment, so a plain TextView with this id
      // throws ClassCastException instead of being reported as missing.
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast comes last, so a root that is not a
      // LinearLayout is caught only after both children are found.
      return new ModelPatrocinadorBinding((LinearLayout) rootView, editar, nome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
