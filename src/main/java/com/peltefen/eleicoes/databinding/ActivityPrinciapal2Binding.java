/*
 * Binds the main-screen layout, holding thirteen views under a RelativeLayout root, among them an
 * AppBarLayout, a Toolbar, a TabLayout, a ViewPager and a RecyclerView. Both inflate overloads
 * create the layout and pass its root to bind, which is also the entry point for an already
 * inflated view. bind resolves the thirteen views in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first absent view. The fields
 * are final, so the binding keeps pointing at these view objects for as long as it is held.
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

public final class ActivityPrinciapal2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addstore;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final ProgressBar loadings;

  @NonNull
  public final FrameLayout mqttchatFragment;

  @NonNull
  public final RecyclerView myRecycleView;

  /**
   * myToolbar is a LinearLayout, separate from the androidx Toolbar in the toolbar field; each is
   * looked up by its own id.
   */
  @NonNull
  public final LinearLayout myToolbar;

  @NonNull
  public final LinearLayout outrosbotoes;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final TextView pessoas;

  @NonNull
  public final TabLayout tabs;

  /**
   * This is the androidx.appcompat Toolbar, not the framework android.widget.Toolbar, so it fits
   * AppCompat APIs such as setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPrinciapal2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addstore, @NonNull AppBarLayout appbar, @NonNull ImageView fundoImagem,
      @NonNull ProgressBar loadings, @NonNull FrameLayout mqttchatFragment,
      @NonNull RecyclerView myRecycleView, @NonNull LinearLayout myToolbar,
      @NonNull LinearLayout outrosbotoes, @NonNull RelativeLayout paraAdview,
      @NonNull TextView pessoas, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addstore = addstore;
    this.appbar = appbar;
    this.fundoImagem = fundoImagem;
    this.loadings = loadings;
    this.mqttchatFragment = mqttchatFragment;
    this.myRecycleView = myRecycleView;
    this.myToolbar = myToolbar;
    this.outrosbotoes = outrosbotoes;
    this.paraAdview = paraAdview;
    this.pessoas = pessoas;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinciapal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created without container layout params and
    // must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinciapal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root, and parent only
    // supplies layout params. The addView below performs the attachment and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_princiapal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinciapal2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups follow the constructor's parameter order. The first null result breaks out with
    // id still set to that view's id, so views after it are not searched for.
    missingId: {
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

      id = R.id.loadings;
      ProgressBar loadings = ViewBindings.findChildViewById(rootView, id);
      if (loadings == null) {
        break missingId;
      }

      // mqttchatFragment is only located here; nothing in this class places content into it.
      id = R.id.mqttchatFragment;
      FrameLayout mqttchatFragment = ViewBindings.findChildViewById(rootView, id);
      if (mqttchatFragment == null) {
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

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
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

      // The resource id is view_pager while the field is viewPager, so renaming the id in the
      // layout means changing this reference too.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast fails with a ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityPrinciapal2Binding((RelativeLayout) rootView, addstore, appbar,
          fundoImagem, loadings, mqttchatFragment, myRecycleView, myToolbar, outrosbotoes,
          paraAdview, pessoas, tabs, toolbar, viewPager);
    }
    // getResourceName gives "package:type/entry", so a missing pessoas produces "Missing required
    // view with ID: com.peltefen.eleicoes:id/pessoas".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
