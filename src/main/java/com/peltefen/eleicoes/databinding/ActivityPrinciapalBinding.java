/*
 * Holds typed references to the views of the activity_princiapal layout, so callers need not look
 * them up by id again. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up twelve child views in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first id it could not find. The references are final, so an instance reflects
 * the hierarchy as it was when bound, and getRoot returns its FrameLayout.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peltefen.eleicoes.R;

public final class ActivityPrinciapalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addstore;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final RelativeLayout layoutEntrar;

  @NonNull
  public final ProgressBar loadings;

  @NonNull
  public final RecyclerView myRecycleView;

  @NonNull
  public final LinearLayout myToolbar;

  @NonNull
  public final LinearLayout outrosbotoes;

  @NonNull
  public final TextView pessoas;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up by the id view_pager, so the field name and the layout id differ.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances only come from bind, which has already confirmed that every argument
   * was found.
   */
  private ActivityPrinciapalBinding(@NonNull FrameLayout rootView, @NonNull ImageView addstore,
      @NonNull AppBarLayout appbar, @NonNull ImageView fundoImagem,
      @NonNull RelativeLayout layoutEntrar, @NonNull ProgressBar loadings,
      @NonNull RecyclerView myRecycleView, @NonNull LinearLayout myToolbar,
      @NonNull LinearLayout outrosbotoes, @NonNull TextView pessoas, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addstore = addstore;
    this.appbar = appbar;
    this.fundoImagem = fundoImagem;
    this.layoutEntrar = layoutEntrar;
    this.loadings = loadings;
    this.myRecycleView = myRecycleView;
    this.myToolbar = myToolbar;
    this.outrosbotoes = outrosbotoes;
    this.pessoas = pessoas;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinciapalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinciapalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself here. Passing the parent still lets the root's
    // layout parameters be generated for that parent, and attaching is left to addView below, only
    // when asked.
    View root = inflater.inflate(R.layout.activity_princiapal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinciapalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest,
      // for example addstore rather than appbar.
      id = R.id.addstore;
      ImageView addstore = ViewBindings.findChildViewById(rootView, id);
      if (addstore == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.layoutEntrar;
      RelativeLayout layoutEntrar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntrar == null) {
        break missingId;
      }

      id = R.id.loadings;
      ProgressBar loadings = ViewBindings.findChildViewById(rootView, id);
      if (loadings == null) {
        break missingId;
      }

      id = R.id.myRecycleView;
      RecyclerView myRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myRecycleView == null) {
        break missingId;
      }

      id = R.id.myToolbar;
      LinearLayout myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.outrosbotoes;
      LinearLayout outrosbotoes = ViewBindings.findChildViewById(rootView, id);
      if (outrosbotoes == null) {
        break missingId;
      }

      id = R.id.pessoas;
      TextView pessoas = ViewBindings.findChildViewById(rootView, id);
      if (pessoas == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so every field of the new binding is
      // non-null.
      return new ActivityPrinciapalBinding((FrameLayout) rootView, addstore, appbar, fundoImagem,
          layoutEntrar, loadings, myRecycleView, myToolbar, outrosbotoes, pessoas, tabs, toolbar,
          viewPager);
    }
    // getResourceName turns the int id into a readable full name such as
    // com.peltefen.eleicoes:id/tabs. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
