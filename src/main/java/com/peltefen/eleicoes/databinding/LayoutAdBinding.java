/*
 * Gives typed access to the seven child views of the layout_ad layout, whose root is a
 * LinearLayout. The children are an action button, a content frame, a description, an icon, a
 * rating bar, a sponsored label and a title. All are AppCompat widgets except the frame. inflate
 * creates the tree, and bind resolves each child by ID, throwing on the first one that is absent.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class LayoutAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton adAction;

  /**
   * The only child typed as a plain FrameLayout rather than an AppCompat class. A view of another
   * type under R.id.adContent fails the cast in bind.
   */
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final AppCompatTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatRatingBar adRating;

  @NonNull
  public final AppCompatTextView adSponsored;

  @NonNull
  public final AppCompatTextView adTitle;

  private LayoutAdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton adAction,
      @NonNull FrameLayout adContent, @NonNull AppCompatTextView adDescription,
      @NonNull AppCompatImageView adIcon, @NonNull AppCompatRatingBar adRating,
      @NonNull AppCompatTextView adSponsored, @NonNull AppCompatTextView adTitle) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adContent = adContent;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adRating = adRating;
    this.adSponsored = adSponsored;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the LinearLayout root that bind casts.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves the block with id set to that view's ID. The lookups after it are
    // skipped.
    missingId: {
      id = R.id.adAction;
      // The generic return type is inferred from this assignment, so the found view is cast to
      // AppCompatButton. A plain Button under this ID throws ClassCastException.
      AppCompatButton adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adDescription;
      AppCompatTextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adRating;
      AppCompatRatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.adSponsored;
      AppCompatTextView adSponsored = ViewBindings.findChildViewById(rootView, id);
      if (adSponsored == null) {
        break missingId;
      }

      id = R.id.adTitle;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // Reached only with all seven children non-null, which keeps the @NonNull promises on the
      // public fields.
      return new LayoutAdBinding((LinearLayout) rootView, adAction, adContent, adDescription,
          adIcon, adRating, adSponsored, adTitle);
    }
    // For example, if adAction through adRating are found but adSponsored is not, id is
    // R.id.adSponsored and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
