/*
 * Binds the activity_grupos_tipos_idiomas layout to typed fields: a RecyclerView inside a
 * SwipeRefreshLayout, a search row with an emoji-capable edit field, two floating buttons, a
 * progress bar and a waiting section. inflate builds the tree, bind looks up each child by id in a
 * fixed order and passes them to the private constructor, and the first absent id makes bind throw
 * with that id's resource name instead of returning a binding.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class ActivityGruposTiposIdiomasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addgrupo;

  @NonNull
  public final EmojiconEditText editEmojicon;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final TextView identificar;

  /**
   * Despite its name this is a RecyclerView, not a GridView, so adapter and layout-manager calls
   * follow the RecyclerView API.
   */
  @NonNull
  public final RecyclerView myGridView;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final FloatingActionButton pesquisar;

  @NonNull
  public final LinearLayout pesquisarLayout;

  @NonNull
  public final ProgressBar progresso2;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Unlike the wait field of ActivityGanharPontosBinding, this wait is a LinearLayout, so text
   * calls do not apply to it directly.
   */
  @NonNull
  public final LinearLayout wait;

  /**
   * Called only from bind once all eleven lookups succeeded; addgrupo and pesquisar share the
   * FloatingActionButton type, as do pesquisarLayout and wait, so swapping either pair would
   * compile and bind the wrong view.
   */
  private ActivityGruposTiposIdiomasBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addgrupo, @NonNull EmojiconEditText editEmojicon,
      @NonNull ImageView fundoImagem, @NonNull TextView identificar,
      @NonNull RecyclerView myGridView, @NonNull RelativeLayout paraAdview,
      @NonNull FloatingActionButton pesquisar, @NonNull LinearLayout pesquisarLayout,
      @NonNull ProgressBar progresso2, @NonNull SwipeRefreshLayout swipe,
      @NonNull LinearLayout wait) {
    this.rootView = rootView;
    this.addgrupo = addgrupo;
    this.editEmojicon = editEmojicon;
    this.fundoImagem = fundoImagem;
    this.identificar = identificar;
    this.myGridView = myGridView;
    this.paraAdview = paraAdview;
    this.pesquisar = pesquisar;
    this.pesquisarLayout = pesquisarLayout;
    this.progresso2 = progresso2;
    this.swipe = swipe;
    this.wait = wait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGruposTiposIdiomasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved and nothing is attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGruposTiposIdiomasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; adding it to parent
    // happens afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_grupos_tipos_idiomas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGruposTiposIdiomasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup jumps past the return to the throw below, with id left at the value of the
    // lookup that failed.
    missingId: {
      id = R.id.addgrupo;
      FloatingActionButton addgrupo = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addgrupo == null) {
        break missingId;
      }

      id = R.id.editEmojicon;
      EmojiconEditText editEmojicon = (EmojiconEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmojicon == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.identificar;
      TextView identificar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (identificar == null) {
        break missingId;
      }

      id = R.id.myGridView;
      RecyclerView myGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.pesquisar;
      FloatingActionButton pesquisar = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (pesquisar == null) {
        break missingId;
      }

      id = R.id.pesquisarLayout;
      LinearLayout pesquisarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pesquisarLayout == null) {
        break missingId;
      }

      id = R.id.progresso2;
      ProgressBar progresso2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progresso2 == null) {
        break missingId;
      }

      id = R.id.swipe;
      // swipe is found directly under rootView; the RecyclerView inside it is looked up separately
      // above, so both must exist as children of the same root.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.wait;
      LinearLayout wait = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups; a different root type
      // throws ClassCastException at this point.
      return new ActivityGruposTiposIdiomasBinding((RelativeLayout) rootView, addgrupo,
          editEmojicon, fundoImagem, identificar, myGridView, paraAdview, pesquisar,
          pesquisarLayout, progresso2, swipe, wait);
    }
    // The message carries the full resource name, for example the progresso2 id if that were the
    // first missing view; lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
