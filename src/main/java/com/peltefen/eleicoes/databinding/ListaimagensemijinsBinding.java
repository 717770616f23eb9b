/*
 * Holds a CardView root and the four children its layout must contain: an ImageView, a
 * FloatingActionButton, a ProgressBar and a TextView. inflate creates the tree and optionally adds
 * it to a parent before passing the root to bind. bind looks up each child by ID and builds the
 * holder only when all four are present; otherwise it throws, naming the first one missing.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

public final class ListaimagensemijinsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView myimage;

  @NonNull
  public final FloatingActionButton playvideo;

  @NonNull
  public final ProgressBar progresso;

  @NonNull
  public final TextView text1;

  /**
   * Stores the found views as given. Its single caller is bind, which reaches it only after every
   * lookup has returned a view.
   */
  private ListaimagensemijinsBinding(@NonNull CardView rootView, @NonNull ImageView myimage,
      @NonNull FloatingActionButton playvideo, @NonNull ProgressBar progresso,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.myimage = myimage;
    this.playvideo = playvideo;
    this.progresso = progresso;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaimagensemijinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaimagensemijinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the card itself, which is what bind
    // needs. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.listaimagensemijins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaimagensemijinsBinding bind(@NonNull View rootView) {
    // Field views.

    // A missing child view leaves the block with its resource name set.
    String missingId;
    // Checks run in field order and stop at the first absent ID. If progresso and text1 are both
    // missing, only progresso is reported, and text1 is never looked up.
    missingId: {
      // R.id.myimage
      ImageView myimage = ViewBindings.findChildViewById(rootView, R.id.myimage);
      if (myimage == null) {
        missingId = rootView.getResources().getResourceName(R.id.myimage);
        break missingId;
      }

      // R.id.playvideo
      FloatingActionButton playvideo = ViewBindings.findChildViewById(rootView, R.id.playvideo);
      // The FloatingActionButton comes from the Material Components library. The element with this
      // ID must be that class or a subclass for the cast to hold.
      if (playvideo == null) {
        missingId = rootView.getResources().getResourceName(R.id.playvideo);
        break missingId;
      }

      // R.id.progresso
      ProgressBar progresso = ViewBindings.findChildViewById(rootView, R.id.progresso);
      if (progresso == null) {
        missingId = rootView.getResources().getResourceName(R.id.progresso);
        break missingId;
      }

      // R.id.text1
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        missingId = rootView.getResources().getResourceName(R.id.text1);
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast then requires the root itself to be a
      // CardView, or it throws ClassCastException.
      return new ListaimagensemijinsBinding((CardView) rootView, myimage, playvideo, progresso,
          text1);
    }
    // Reached only through a break, and every break sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
