/*
 * Wraps the activity_viewpager2 layout, whose root is itself a ViewPager2, and exposes that one
 * view both as the root and as viewPager. inflate builds the view, optionally attaches it to a
 * parent, and then hands it to bind.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peltefen.eleicoes.R;

public final class ActivityViewpager2Binding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind passes the same object for both arguments.
   */
  private ActivityViewpager2Binding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is done below, and only
    // when requested.
    View root = inflater.inflate(R.layout.activity_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpager2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the pager, so any other view type fails this
    // cast with ClassCastException.
    ViewPager2 viewPager = (ViewPager2) rootView;

    return new ActivityViewpager2Binding((ViewPager2) rootView, viewPager);
  }
}
