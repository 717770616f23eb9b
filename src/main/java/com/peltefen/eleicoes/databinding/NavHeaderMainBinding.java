/*
 * Binds the nav_header_main layout, whose LinearLayout root doubles as the header field and holds
 * an image, a background image, a name view and a text view. Both inflate methods end in bind.
 * bind takes the root as header directly and looks up the other four views by id in order,
 * throwing a NullPointerException with the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so header and getRoot return one view.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView imagemfundo;

  @NonNull
  public final EmojiconTextView nome;

  @NonNull
  public final TextView textView;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull RoundedImageView imageView, @NonNull ImageView imagemfundo,
      @NonNull EmojiconTextView nome, @NonNull TextView textView) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
    this.imagemfundo = imagemfundo;
    this.nome = nome;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // header is the root itself, found by casting rather than by id, because the id lookups only
      // search beneath the root; a root of another type fails here with ClassCastException before
      // any lookup.
      LinearLayout header = (LinearLayout) rootView;

      // Lookups run imageView, imagemfundo, nome, textView; with imagemfundo and textView both
      // missing, the message names imagemfundo.
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imagemfundo;
      ImageView imagemfundo = ViewBindings.findChildViewById(rootView, id);
      if (imagemfundo == null) {
        break missingId;
      }

      id = R.id.nome;
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // header and the cast rootView are the same reference, passed twice.
      return new NavHeaderMainBinding((LinearLayout) rootView, header, imageView, imagemfundo, nome,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
