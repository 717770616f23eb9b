/*
 * Gives typed, non-null access to twenty-one views of the procurado2 layout, held by a
 * RelativeLayout root. They are an editable emoji text field, three image views, four nested
 * RelativeLayouts, four buttons and nine emoji text views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each id once and throws if any is absent, so a
 * binding it returns never holds a null field.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Instances come only from bind, since the constructor is private. getRoot hands back the same
 * RelativeLayout that bind received.
 */
public final class Procurado2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiconEditText descricao;

  @NonNull
  public final ImageView foto1;

  @NonNull
  public final ImageView foto2;

  @NonNull
  public final ImageView foto3;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout luf3;

  @NonNull
  public final RelativeLayout luf4;

  @NonNull
  public final RelativeLayout luf5;

  @NonNull
  public final Button moldelo1;

  @NonNull
  public final Button moldelo2;

  @NonNull
  public final Button moldelo3;

  @NonNull
  public final EmojiconTextView nome1;

  @NonNull
  public final EmojiconTextView nome2;

  @NonNull
  public final EmojiconTextView nome3;

  @NonNull
  public final Button salvar;

  @NonNull
  public final EmojiconTextView valor1;

  @NonNull
  public final EmojiconTextView valor11;

  @NonNull
  public final EmojiconTextView valor2;

  @NonNull
  public final EmojiconTextView valor22;

  @NonNull
  public final EmojiconTextView valor3;

  @NonNull
  public final EmojiconTextView valor33;

  /**
   * Many parameters share a type, so their order is fragile. Swapping, say, valor1 and valor11
   * here or in the call at the end of bind still compiles but wires the wrong views.
   */
  private Procurado2Binding(@NonNull RelativeLayout rootView, @NonNull EmojiconEditText descricao,
      @NonNull ImageView foto1, @NonNull ImageView foto2, @NonNull ImageView foto3,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout luf3, @NonNull RelativeLayout luf4,
      @NonNull RelativeLayout luf5, @NonNull Button moldelo1, @NonNull Button moldelo2,
      @NonNull Button moldelo3, @NonNull EmojiconTextView nome1, @NonNull EmojiconTextView nome2,
      @NonNull EmojiconTextView nome3, @NonNull Button salvar, @NonNull EmojiconTextView valor1,
      @NonNull EmojiconTextView valor11, @NonNull EmojiconTextView valor2,
      @NonNull EmojiconTextView valor22, @NonNull EmojiconTextView valor3,
      @NonNull EmojiconTextView valor33) {
    this.rootView = rootView;
    this.descricao = descricao;
    this.foto1 = foto1;
    this.foto2 = foto2;
    this.foto3 = foto3;
    this.layout = layout;
    this.luf3 = luf3;
    this.luf4 = luf4;
    this.luf5 = luf5;
    this.moldelo1 = moldelo1;
    this.moldelo2 = moldelo2;
    this.moldelo3 = moldelo3;
    this.nome1 = nome1;
    this.nome2 = nome2;
    this.nome3 = nome3;
    this.salvar = salvar;
    this.valor1 = valor1;
    this.valor11 = valor11;
    this.valor2 = valor2;
    this.valor22 = valor22;
    this.valor3 = valor3;
    this.valor33 = valor33;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Procurado2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Procurado2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens through addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.procurado2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Procurado2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block with id still holding the id that
    // failed. Success returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.descricao;
      // The declared type only fixes the generic return type. A view of another class under this
      // id throws ClassCastException on assignment rather than the missing-view error.
      EmojiconEditText descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.foto1;
      ImageView foto1 = ViewBindings.findChildViewById(rootView, id);
      if (foto1 == null) {
        break missingId;
      }

      id = R.id.foto2;
      ImageView foto2 = ViewBindings.findChildViewById(rootView, id);
      if (foto2 == null) {
        break missingId;
      }

      id = R.id.foto3;
      ImageView foto3 = ViewBindings.findChildViewById(rootView, id);
      if (foto3 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.luf3;
      RelativeLayout luf3 = ViewBindings.findChildViewById(rootView, id);
      if (luf3 == null) {
        break missingId;
      }

      id = R.id.luf4;
      RelativeLayout luf4 = ViewBindings.findChildViewById(rootView, id);
      if (luf4 == null) {
        break missingId;
      }

      id = R.id.luf5;
      RelativeLayout luf5 = ViewBindings.findChildViewById(rootView, id);
      if (luf5 == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first miss. If both moldelo1 and valor33 are
      // absent, only moldelo1 is reported.
      id = R.id.moldelo1;
      Button moldelo1 = ViewBindings.findChildViewById(rootView, id);
      if (moldelo1 == null) {
        break missingId;
      }

      id = R.id.moldelo2;
      Button moldelo2 = ViewBindings.findChildViewById(rootView, id);
      if (moldelo2 == null) {
        break missingId;
      }

      id = R.id.moldelo3;
      Button moldelo3 = ViewBindings.findChildViewById(rootView, id);
      if (moldelo3 == null) {
        break missingId;
      }

      id = R.id.nome1;
      EmojiconTextView nome1 = ViewBindings.findChildViewById(rootView, id);
      if (nome1 == null) {
        break missingId;
      }

      id = R.id.nome2;
      EmojiconTextView nome2 = ViewBindings.findChildViewById(rootView, id);
      if (nome2 == null) {
        break missingId;
      }

      id = R.id.nome3;
      EmojiconTextView nome3 = ViewBindings.findChildViewById(rootView, id);
      if (nome3 == null) {
        break missingId;
      }

      id = R.id.salvar;
      Button salvar = ViewBindings.findChildViewById(rootView, id);
      if (salvar == null) {
        break missingId;
      }

      id = R.id.valor1;
      EmojiconTextView valor1 = ViewBindings.findChildViewById(rootView, id);
      if (valor1 == null) {
        break missingId;
      }

      id = R.id.valor11;
      EmojiconTextView valor11 = ViewBindings.findChildViewById(rootView, id);
      if (valor11 == null) {
        break missingId;
      }

      id = R.id.valor2;
      EmojiconTextView valor2 = ViewBindings.findChildViewById(rootView, id);
      if (valor2 == null) {
        break missingId;
      }

      id = R.id.valor22;
      EmojiconTextView valor22 = ViewBindings.findChildViewById(rootView, id);
      if (valor22 == null) {
        break missingId;
      }

      id = R.id.valor3;
      EmojiconTextView valor3 = ViewBindings.findChildViewById(rootView, id);
      if (valor3 == null) {
        break missingId;
      }

      id = R.id.valor33;
      EmojiconTextView valor33 = ViewBindings.findChildViewById(rootView, id);
      if (valor33 == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new Procurado2Binding((RelativeLayout) rootView, descricao, foto1, foto2, foto3, layout,
          luf3, luf4, luf5, moldelo1, moldelo2, moldelo3, nome1, nome2, nome3, salvar, valor1,
          valor11, valor2, valor22, valor3, valor33);
    }
    // getResourceName returns the full package:type/entry name, so a missing luf4 gives a message
    // ending in id/luf4. An id the resources do not know raises Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
