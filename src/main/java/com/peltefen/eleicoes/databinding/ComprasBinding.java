/*
 * Wraps the seven required views of R.layout.compras and its LinearLayout root. inflate builds the
 * tree and hands the root to bind, which looks each id up in field order. bind constructs the
 * binding only when none of the lookups is null; otherwise it throws, naming the first absent id.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ComprasBinding implements ViewBinding {
  /**
   * Root is kept private and returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comprar;

  @NonNull
  public final LinearLayout esconderLamp;

  @NonNull
  public final ImageView ligar;

  @NonNull
  public final LinearLayout quadro;

  @NonNull
  public final TextView tempo2;

  @NonNull
  public final TextView textoStatus;

  @NonNull
  public final TextView traduzir;

  /**
   * Private; bind passes comprar through traduzir in declaration order, and since ImageView,
   * LinearLayout and TextView each repeat, a misordered call would still compile.
   */
  private ComprasBinding(@NonNull LinearLayout rootView, @NonNull ImageView comprar,
      @NonNull LinearLayout esconderLamp, @NonNull ImageView ligar, @NonNull LinearLayout quadro,
      @NonNull TextView tempo2, @NonNull TextView textoStatus, @NonNull TextView traduzir) {
    this.rootView = rootView;
    this.comprar = comprar;
    this.esconderLamp = esconderLamp;
    this.ligar = ligar;
    this.quadro = quadro;
    this.tempo2 = tempo2;
    this.textoStatus = textoStatus;
    this.traduzir = traduzir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params here; the root is returned unattached and added below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.compras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView only; for example, a tree with comprar but without esconderLamp breaks
   * out with id equal to R.id.esconderLamp, skipping the remaining five lookups.
   */
  @NonNull
  public static ComprasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.comprar;
      ImageView comprar = ViewBindings.findChildViewById(rootView, id);
      if (comprar == null) {
        break missingId;
      }

      id = R.id.esconderLamp;
      LinearLayout esconderLamp = ViewBindings.findChildViewById(rootView, id);
      if (esconderLamp == null) {
        break missingId;
      }

      id = R.id.ligar;
      ImageView ligar = ViewBindings.findChildViewById(rootView, id);
      if (ligar == null) {
        break missingId;
      }

      id = R.id.quadro;
      LinearLayout quadro = ViewBindings.findChildViewById(rootView, id);
      if (quadro == null) {
        break missingId;
      }

      id = R.id.tempo2;
      TextView tempo2 = ViewBindings.findChildViewById(rootView, id);
      if (tempo2 == null) {
        break missingId;
      }

      id = R.id.textoStatus;
      TextView textoStatus = ViewBindings.findChildViewById(rootView, id);
      if (textoStatus == null) {
        break missingId;
      }

      id = R.id.traduzir;
      TextView traduzir = ViewBindings.findChildViewById(rootView, id);
      if (traduzir == null) {
        break missingId;
      }

      // Reached only after all seven views are found; the LinearLayout cast is the last step that
      // can fail.
      return new ComprasBinding((LinearLayout) rootView, comprar, esconderLamp, ligar, quadro,
          tempo2, textoStatus, traduzir);
    }
    // Turns the int id into its resource name so the exception text identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
