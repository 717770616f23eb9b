/*
 * Turns the activity_main layout into typed references to its root RelativeLayout and five child
 * views. Callers either call inflate, which inflates the layout and then hands the new view to
 * bind, or call bind directly on a view already inflated from that layout. bind looks up each
 * child by id and builds an instance only when all five are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.CustomBottomNavigationView1;
import com.peltefen.eleicoes.R;

/**
 * The constructor is private, so instances come only from bind, and bind reaches the constructor
 * only after every lookup succeeded; each public field is therefore non-null once an instance
 * exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addstore;

  @NonNull
  public final CustomBottomNavigationView1 customBottomBar;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfilfundo;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addstore,
      @NonNull CustomBottomNavigationView1 customBottomBar,
      @NonNull RoundedImageView imagemperfil, @NonNull RoundedImageView imagemperfilfundo,
      @NonNull FragmentContainerView navHostFragmentActivityMain) {
    this.rootView = rootView;
    this.addstore = addstore;
    this.customBottomBar = customBottomBar;
    this.imagemperfil = imagemperfil;
    this.imagemperfilfundo = imagemperfilfundo;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's LayoutParams
    // without adding it. Attaching is left to the explicit addView below, so it happens at most
    // once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers asking to attach must pass a parent.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the root stays added to parent even
    // though the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in field order, so when several views are missing the error names the first
    // one checked; with addstore and imagemperfil both absent it reports addstore.
    missingId: {
      id = R.id.addstore;
      ImageView addstore = ViewBindings.findChildViewById(rootView, id);
      if (addstore == null) {
        break missingId;
      }

      id = R.id.customBottomBar;
      CustomBottomNavigationView1 customBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (customBottomBar == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.imagemperfilfundo;
      RoundedImageView imagemperfilfundo = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfilfundo == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, addstore, customBottomBar,
          imagemperfil, imagemperfilfundo, navHostFragmentActivityMain);
    }
    // For example, "com.peltefen.eleicoes:id/addstore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
