/*
 * Maps the activity_teste_gps layout onto typed fields: a Button, an EditText and three TextViews
 * under a RelativeLayout root. Callers either use an inflate overload or pass an existing root to
 * bind. bind resolves the five children in declaration order and aborts with the first missing id,
 * so a returned instance always has every field set. The fields are final, so a changed hierarchy
 * needs a new call to bind.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityTesteGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button calcular;

  @NonNull
  public final EditText metros;

  @NonNull
  public final TextView tela;

  @NonNull
  public final TextView tela2;

  @NonNull
  public final TextView telaInfor;

  /**
   * Private, so every instance is built by bind after all five lookups succeeded.
   */
  private ActivityTesteGpsBinding(@NonNull RelativeLayout rootView, @NonNull Button calcular,
      @NonNull EditText metros, @NonNull TextView tela, @NonNull TextView tela2,
      @NonNull TextView telaInfor) {
    this.rootView = rootView;
    this.calcular = calcular;
    this.metros = metros;
    this.tela = tela;
    this.tela2 = tela2;
    this.telaInfor = telaInfor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesteGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesteGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teste_gps, parent, false);
    // Only here does the view join the parent; with attachToParent true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesteGpsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order calcular, metros, tela, tela2, telaInfor decides which id the error
      // reports when more than one is absent.
      id = R.id.calcular;
      Button calcular = ViewBindings.findChildViewById(rootView, id);
      if (calcular == null) {
        break missingId;
      }

      id = R.id.metros;
      EditText metros = ViewBindings.findChildViewById(rootView, id);
      if (metros == null) {
        break missingId;
      }

      id = R.id.tela;
      TextView tela = ViewBindings.findChildViewById(rootView, id);
      if (tela == null) {
        break missingId;
      }

      // tela and tela2 are separate ids, so the layout needs a distinct view for each.
      id = R.id.tela2;
      TextView tela2 = ViewBindings.findChildViewById(rootView, id);
      if (tela2 == null) {
        break missingId;
      }

      id = R.id.telaInfor;
      TextView telaInfor = ViewBindings.findChildViewById(rootView, id);
      if (telaInfor == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here.
      return new ActivityTesteGpsBinding((RelativeLayout) rootView, calcular, metros, tela, tela2,
          telaInfor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
