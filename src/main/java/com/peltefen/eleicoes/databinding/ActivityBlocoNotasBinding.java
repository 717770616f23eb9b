/*
 * Binds the eleven required views of the activity_bloco_notas layout to fields, among them two
 * FloatingActionButtons, two Buttons, an EmojiconEditText, an EmojiconTextView, a RecyclerView and
 * a Toolbar. Each inflate overload builds the tree and passes its root to bind. bind looks the ids
 * up in a fixed order and throws at the first one absent. The private constructor is reached only
 * after all eleven are found, so every field of a returned binding is non-null. getRoot gives back
 * the RelativeLayout root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ActivityBlocoNotasBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and assigned once in the constructor; each matches the layout id of
   * the same name, such as toolbar3 for R.id.toolbar3.
   */
  @NonNull
  public final FloatingActionButton adicionar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button cancelar;

  @NonNull
  public final FloatingActionButton editar;

  @NonNull
  public final CardView escrever;

  @NonNull
  public final ImageView fundo;

  @NonNull
  public final RecyclerView myRecycleView;

  @NonNull
  public final Button salvar;

  @NonNull
  public final EmojiconEditText textobloco;

  @NonNull
  public final EmojiconTextView textoblocover;

  @NonNull
  public final Toolbar toolbar3;

  /**
   * Only bind calls this, after its null checks, so the constructor itself does no validation.
   */
  private ActivityBlocoNotasBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton adicionar, @NonNull AppBarLayout appbar,
      @NonNull Button cancelar, @NonNull FloatingActionButton editar, @NonNull CardView escrever,
      @NonNull ImageView fundo, @NonNull RecyclerView myRecycleView, @NonNull Button salvar,
      @NonNull EmojiconEditText textobloco, @NonNull EmojiconTextView textoblocover,
      @NonNull Toolbar toolbar3) {
    this.rootView = rootView;
    this.adicionar = adicionar;
    this.appbar = appbar;
    this.cancelar = cancelar;
    this.editar = editar;
    this.escrever = escrever;
    this.fundo = fundo;
    this.myRecycleView = myRecycleView;
    this.salvar = salvar;
    this.textobloco = textobloco;
    this.textoblocover = textoblocover;
    this.toolbar3 = toolbar3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlocoNotasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root comes back detached, with no parent to supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlocoNotasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // leaving the add to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bloco_notas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after the root was added, parent keeps the new view although no binding
    // is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityBlocoNotasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The first null lookup decides the message: with adicionar present and appbar absent, id is
      // R.id.appbar at the break, and cancelar onwards are not looked up.
      id = R.id.adicionar;
      FloatingActionButton adicionar = ViewBindings.findChildViewById(rootView, id);
      if (adicionar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancelar;
      Button cancelar = ViewBindings.findChildViewById(rootView, id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.editar;
      FloatingActionButton editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      id = R.id.escrever;
      CardView escrever = ViewBindings.findChildViewById(rootView, id);
      if (escrever == null) {
        break missingId;
      }

      id = R.id.fundo;
      ImageView fundo = ViewBindings.findChildViewById(rootView, id);
      if (fundo == null) {
        break missingId;
      }

      id = R.id.myRecycleView;
      RecyclerView myRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myRecycleView == null) {
        break missingId;
      }

      id = R.id.salvar;
      Button salvar = ViewBindings.findChildViewById(rootView, id);
      if (salvar == null) {
        break missingId;
      }

      id = R.id.textobloco;
      EmojiconEditText textobloco = ViewBindings.findChildViewById(rootView, id);
      if (textobloco == null) {
        break missingId;
      }

      id = R.id.textoblocover;
      EmojiconTextView textoblocover = ViewBindings.findChildViewById(rootView, id);
      if (textoblocover == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root itself must be a RelativeLayout.
      return new ActivityBlocoNotasBinding((RelativeLayout) rootView, adicionar, appbar, cancelar,
          editar, escrever, fundo, myRecycleView, salvar, textobloco, textoblocover, toolbar3);
    }
    // The resource name has the form package:id/entry, for example
    // "com.peltefen.eleicoes:id/toolbar3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
