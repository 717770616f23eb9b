/*
 * Gives typed access to the memorygames layout: a RelativeLayout root with an ImageView, a Button,
 * a GridView and a ProgressBar, each found by id. inflate builds the tree from
 * R.layout.memorygames, attaches it if asked, and calls bind. bind resolves the four views in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class MemorygamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final Button iniciar;

  @NonNull
  public final GridView myGridView;

  @NonNull
  public final ProgressBar progresso2;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private MemorygamesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fundoImagem,
      @NonNull Button iniciar, @NonNull GridView myGridView, @NonNull ProgressBar progresso2) {
    this.rootView = rootView;
    this.fundoImagem = fundoImagem;
    this.iniciar = iniciar;
    this.myGridView = myGridView;
    this.progresso2 = progresso2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemorygamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemorygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.memorygames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemorygamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and id is overwritten before each one. For example, if
    // fundoImagem and iniciar are found but myGridView is not, the block is left with id equal to
    // R.id.myGridView. progresso2 is then never searched for.
    missingId: {
      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.iniciar;
      Button iniciar = ViewBindings.findChildViewById(rootView, id);
      if (iniciar == null) {
        break missingId;
      }

      id = R.id.myGridView;
      GridView myGridView = ViewBindings.findChildViewById(rootView, id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.progresso2;
      ProgressBar progresso2 = ViewBindings.findChildViewById(rootView, id);
      if (progresso2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException even when all the children exist.
      return new MemorygamesBinding((RelativeLayout) rootView, fundoImagem, iniciar, myGridView,
          progresso2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
