/*
 * Binds the views of the activity_emojins_ver layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the tree from that layout and passes its root to bind. bind looks
 * up nine required ids in a fixed order and throws at the first one that is missing, so a returned
 * binding has every field set. It follows the same inflate, bind and error path as
 * ActivityDetailBinding, but has no nested binding and no field that reuses the root.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class ActivityEmojinsVerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final EmojiconEditText editEmojicon;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final FloatingActionButton gifs;

  @NonNull
  public final GridView myGridView;

  @NonNull
  public final LinearLayout mylayout;

  @NonNull
  public final FloatingActionButton pesquisar;

  @NonNull
  public final ProgressBar progresso;

  @NonNull
  public final FloatingActionButton sticks;

  private ActivityEmojinsVerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull EmojiconEditText editEmojicon, @NonNull ImageView fundoImagem,
      @NonNull FloatingActionButton gifs, @NonNull GridView myGridView,
      @NonNull LinearLayout mylayout, @NonNull FloatingActionButton pesquisar,
      @NonNull ProgressBar progresso, @NonNull FloatingActionButton sticks) {
    this.rootView = rootView;
    this.adView = adView;
    this.editEmojicon = editEmojicon;
    this.fundoImagem = fundoImagem;
    this.gifs = gifs;
    this.myGridView = myGridView;
    this.mylayout = mylayout;
    this.pesquisar = pesquisar;
    this.progresso = progresso;
    this.sticks = sticks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojinsVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojinsVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout's own root rather than parent, while still
    // letting parent shape its LayoutParams. Attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_emojins_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojinsVerBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break skips the return and leaves id holding the missing view's id
    // for the message after the block.
    missingId: {
      id = R.id.adView;
      // A view of another class carrying this id fails with ClassCastException at this assignment
      // rather than taking the null path.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.editEmojicon;
      EmojiconEditText editEmojicon = ViewBindings.findChildViewById(rootView, id);
      if (editEmojicon == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.gifs;
      FloatingActionButton gifs = ViewBindings.findChildViewById(rootView, id);
      if (gifs == null) {
        break missingId;
      }

      id = R.id.myGridView;
      GridView myGridView = ViewBindings.findChildViewById(rootView, id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.mylayout;
      LinearLayout mylayout = ViewBindings.findChildViewById(rootView, id);
      if (mylayout == null) {
        break missingId;
      }

      id = R.id.pesquisar;
      FloatingActionButton pesquisar = ViewBindings.findChildViewById(rootView, id);
      if (pesquisar == null) {
        break missingId;
      }

      id = R.id.progresso;
      ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
      if (progresso == null) {
        break missingId;
      }

      id = R.id.sticks;
      FloatingActionButton sticks = ViewBindings.findChildViewById(rootView, id);
      if (sticks == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed. A root of another
      // type therefore throws ClassCastException at this point, not during the lookups.
      return new ActivityEmojinsVerBinding((RelativeLayout) rootView, adView, editEmojicon,
          fundoImagem, gifs, myGridView, mylayout, pesquisar, progresso, sticks);
    }
    // For example, a layout without the adView id ends in "Missing required view with ID:
    // com.peltefen.eleicoes:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides which id is reported. With both gifs and sticks absent, the message
    // names gifs, the earlier lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
