/*
 * Binds the store-creation layout's eleven named child views (an EditText, nine ImageViews and a
 * TextView) to final fields under a RelativeLayout root. Both inflate overloads end in bind. bind
 * looks the views up one by one in the order the constructor takes them and throws on the first
 * missing one, so a binding is only returned complete. Fields are assigned once in the private
 * constructor and never change.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityNovaLojaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText digitarota;

  @NonNull
  public final ImageView enviar;

  @NonNull
  public final ImageView enviarAmarelo;

  @NonNull
  public final ImageView enviarAzul;

  @NonNull
  public final ImageView enviarBranco;

  @NonNull
  public final ImageView enviarPreto;

  @NonNull
  public final ImageView enviarRosa;

  @NonNull
  public final ImageView enviarVerde;

  @NonNull
  public final ImageView enviarVermelho;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final TextView ganhara;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNovaLojaBinding(@NonNull RelativeLayout rootView, @NonNull EditText digitarota,
      @NonNull ImageView enviar, @NonNull ImageView enviarAmarelo, @NonNull ImageView enviarAzul,
      @NonNull ImageView enviarBranco, @NonNull ImageView enviarPreto, @NonNull ImageView enviarRosa,
      @NonNull ImageView enviarVerde, @NonNull ImageView enviarVermelho,
      @NonNull ImageView fundoImagem, @NonNull TextView ganhara) {
    this.rootView = rootView;
    this.digitarota = digitarota;
    this.enviar = enviar;
    this.enviarAmarelo = enviarAmarelo;
    this.enviarAzul = enviarAzul;
    this.enviarBranco = enviarBranco;
    this.enviarPreto = enviarPreto;
    this.enviarRosa = enviarRosa;
    this.enviarVerde = enviarVerde;
    this.enviarVermelho = enviarVermelho;
    this.fundoImagem = fundoImagem;
    this.ganhara = ganhara;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovaLojaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is not in any hierarchy until the
    // caller adds getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovaLojaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself rather than
    // parent, while parent still supplies its layout params. A true attachToParent with a null
    // parent reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_nova_loja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovaLojaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block to the throw below, with id still holding
    // the failed lookup's value. The reported view is the first absent one in the order
    // digitarota, enviar, the seven colored enviar views, fundoImagem, ganhara.
    missingId: {
      id = R.id.digitarota;
      EditText digitarota = ViewBindings.findChildViewById(rootView, id);
      if (digitarota == null) {
        break missingId;
      }

      id = R.id.enviar;
      ImageView enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
        break missingId;
      }

      // The seven enviar views that follow differ only in id; each is resolved and null-checked
      // the same way as enviar.
      id = R.id.enviarAmarelo;
      ImageView enviarAmarelo = ViewBindings.findChildViewById(rootView, id);
      if (enviarAmarelo == null) {
        break missingId;
      }

      id = R.id.enviarAzul;
      ImageView enviarAzul = ViewBindings.findChildViewById(rootView, id);
      if (enviarAzul == null) {
        break missingId;
      }

      id = R.id.enviarBranco;
      ImageView enviarBranco = ViewBindings.findChildViewById(rootView, id);
      if (enviarBranco == null) {
        break missingId;
      }

      id = R.id.enviarPreto;
      ImageView enviarPreto = ViewBindings.findChildViewById(rootView, id);
      if (enviarPreto == null) {
        break missingId;
      }

      id = R.id.enviarRosa;
      ImageView enviarRosa = ViewBindings.findChildViewById(rootView, id);
      if (enviarRosa == null) {
        break missingId;
      }

      id = R.id.enviarVerde;
      ImageView enviarVerde = ViewBindings.findChildViewById(rootView, id);
      if (enviarVerde == null) {
        break missingId;
      }

      id = R.id.enviarVermelho;
      ImageView enviarVermelho = ViewBindings.findChildViewById(rootView, id);
      if (enviarVermelho == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.ganhara;
      TextView ganhara = ViewBindings.findChildViewById(rootView, id);
      if (ganhara == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a RelativeLayout or the
      // cast throws a ClassCastException.
      return new ActivityNovaLojaBinding((RelativeLayout) rootView, digitarota, enviar,
          enviarAmarelo, enviarAzul, enviarBranco, enviarPreto, enviarRosa, enviarVerde,
          enviarVermelho, fundoImagem, ganhara);
    }
    // getResourceName returns "package:type/entry". If ganhara is the first view not found, the
    // message ends with "com.peltefen.eleicoes:id/ganhara".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
