/*
 * Binds the activity_carteira layout: inflate creates the view tree and passes it to bind, which
 * looks up nine required views by ID, wraps the paraResgate include in a ResgateBinding, and only
 * then builds the instance. A missing ID ends the lookups and throws, so an existing instance
 * never has a null field.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityCarteiraBinding implements ViewBinding {
  /**
   * The root cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dolar;

  @NonNull
  public final ImageButton ganhar;

  @NonNull
  public final Button loja;

  @NonNull
  public final TextView nome2;

  /**
   * A nested binding, not a view, built from the view under the paraResgate ID; the candidatos
   * favoritos binding wraps the same ID.
   */
  @NonNull
  public final ResgateBinding paraResgate;

  @NonNull
  public final TextView pontosDolar;

  @NonNull
  public final Button resgate;

  @NonNull
  public final TextView saldo;

  @NonNull
  public final LinearLayout verSaldo;

  private ActivityCarteiraBinding(@NonNull RelativeLayout rootView, @NonNull TextView dolar,
      @NonNull ImageButton ganhar, @NonNull Button loja, @NonNull TextView nome2,
      @NonNull ResgateBinding paraResgate, @NonNull TextView pontosDolar, @NonNull Button resgate,
      @NonNull TextView saldo, @NonNull LinearLayout verSaldo) {
    this.rootView = rootView;
    this.dolar = dolar;
    this.ganhar = ganhar;
    this.loja = loja;
    this.nome2 = nome2;
    this.paraResgate = paraResgate;
    this.pontosDolar = pontosDolar;
    this.resgate = resgate;
    this.saldo = saldo;
    this.verSaldo = verSaldo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarteiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below so that bind is
    // handed the layout root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_carteira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarteiraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id survives the block so the throw below can name the lookup that failed. If nome2 is
    // missing, dolar, ganhar and loja are found first, and the message names nome2.
    missingId: {
      id = R.id.dolar;
      TextView dolar = ViewBindings.findChildViewById(rootView, id);
      if (dolar == null) {
        break missingId;
      }

      id = R.id.ganhar;
      ImageButton ganhar = ViewBindings.findChildViewById(rootView, id);
      if (ganhar == null) {
        break missingId;
      }

      id = R.id.loja;
      Button loja = ViewBindings.findChildViewById(rootView, id);
      if (loja == null) {
        break missingId;
      }

      id = R.id.nome2;
      TextView nome2 = ViewBindings.findChildViewById(rootView, id);
      if (nome2 == null) {
        break missingId;
      }

      id = R.id.paraResgate;
      View paraResgate = ViewBindings.findChildViewById(rootView, id);
      if (paraResgate == null) {
        break missingId;
      }
      // Created right after its view passes the null check, before pontosDolar and the later views
      // are looked up.
      ResgateBinding binding_paraResgate = ResgateBinding.bind(paraResgate);

      id = R.id.pontosDolar;
      TextView pontosDolar = ViewBindings.findChildViewById(rootView, id);
      if (pontosDolar == null) {
        break missingId;
      }

      id = R.id.resgate;
      Button resgate = ViewBindings.findChildViewById(rootView, id);
      if (resgate == null) {
        break missingId;
      }

      id = R.id.saldo;
      TextView saldo = ViewBindings.findChildViewById(rootView, id);
      if (saldo == null) {
        break missingId;
      }

      id = R.id.verSaldo;
      LinearLayout verSaldo = ViewBindings.findChildViewById(rootView, id);
      if (verSaldo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCarteiraBinding((RelativeLayout) rootView, dolar, ganhar, loja, nome2,
          binding_paraResgate, pontosDolar, resgate, saldo, verSaldo);
    }
    // getResourceName gives the readable resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
