/*
 * Gives typed access to the inicio_logo layout, whose root is a LinearLayout. Below that root sit
 * a drawer, app bar, tabs, a pager, a fragment container, an ExoPlayer video view and several
 * image, text and layout views. inflate creates the tree detached, attaches it if asked, and hands
 * the root to bind. bind resolves sixteen required children one by one and either builds the
 * binding or throws for the first ID it cannot find. The fields are final and assigned once, so a
 * binding always points at the views of a single inflated tree.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class InicioLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar2;

  @NonNull
  public final CardView cardvideo;

  /**
   * The DrawerLayout is found among the root's descendants and is not the root. getRoot() still
   * returns the LinearLayout, so code that needs the drawer must use this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout entrada;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final ProgressBar loadings2;

  /**
   * Only the FragmentContainerView is stored here. This class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView mqttchatFragment;

  @NonNull
  public final EmojiconTextView myname;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final CoordinatorLayout paraosEmojins;

  @NonNull
  public final TabLayout tabs2;

  /**
   * ExoPlayer's PlayerView from com.google.android.exoplayer2.ui. The binding only holds the view
   * and sets no player on it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Typed as the androidx.viewpager ViewPager. A view of another class under R.id.view_pager2
   * fails the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager2;

  private InicioLogoBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar2,
      @NonNull CardView cardvideo, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout entrada, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fecharExoplay, @NonNull ImageView fundoImagem,
      @NonNull RoundedImageView imagemperfil, @NonNull ProgressBar loadings2,
      @NonNull FragmentContainerView mqttchatFragment, @NonNull EmojiconTextView myname,
      @NonNull RelativeLayout paraAdview, @NonNull CoordinatorLayout paraosEmojins,
      @NonNull TabLayout tabs2, @NonNull PlayerView videoView, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.appbar2 = appbar2;
    this.cardvideo = cardvideo;
    this.drawerLayout = drawerLayout;
    this.entrada = entrada;
    this.exoplay = exoplay;
    this.fecharExoplay = fecharExoplay;
    this.fundoImagem = fundoImagem;
    this.imagemperfil = imagemperfil;
    this.loadings2 = loadings2;
    this.mqttchatFragment = mqttchatFragment;
    this.myname = myname;
    this.paraAdview = paraAdview;
    this.paraosEmojins = paraosEmojins;
    this.tabs2 = tabs2;
    this.videoView = videoView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InicioLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InicioLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind needs. The parent,
    // when given, still supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.inicio_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InicioLogoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either yields a non-null view or breaks out of this block with id naming
    // the failed ID. For example, if appbar2 through fecharExoplay are found but fundoImagem is
    // not, the exception names fundoImagem and the eight later views are never searched.
    missingId: {
      id = R.id.appbar2;
      AppBarLayout appbar2 = ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // findChildViewById walks the root's children and searches each subtree, so this ID may sit
      // at any depth under the LinearLayout. The root itself is never matched.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.entrada;
      LinearLayout entrada = ViewBindings.findChildViewById(rootView, id);
      if (entrada == null) {
        break missingId;
      }

      id = R.id.exoplay;
      RelativeLayout exoplay = ViewBindings.findChildViewById(rootView, id);
      if (exoplay == null) {
        break missingId;
      }

      id = R.id.fecharExoplay;
      ImageView fecharExoplay = ViewBindings.findChildViewById(rootView, id);
      if (fecharExoplay == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.loadings2;
      ProgressBar loadings2 = ViewBindings.findChildViewById(rootView, id);
      if (loadings2 == null) {
        break missingId;
      }

      id = R.id.mqttchatFragment;
      FragmentContainerView mqttchatFragment = ViewBindings.findChildViewById(rootView, id);
      if (mqttchatFragment == null) {
        break missingId;
      }

      id = R.id.myname;
      EmojiconTextView myname = ViewBindings.findChildViewById(rootView, id);
      if (myname == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.paraosEmojins;
      CoordinatorLayout paraosEmojins = ViewBindings.findChildViewById(rootView, id);
      if (paraosEmojins == null) {
        break missingId;
      }

      id = R.id.tabs2;
      TabLayout tabs2 = ViewBindings.findChildViewById(rootView, id);
      if (tabs2 == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All sixteen lookups succeeded by this point. The cast requires the given root to be a
      // LinearLayout.
      return new InicioLogoBinding((LinearLayout) rootView, appbar2, cardvideo, drawerLayout,
          entrada, exoplay, fecharExoplay, fundoImagem, imagemperfil, loadings2, mqttchatFragment,
          myname, paraAdview, paraosEmojins, tabs2, videoView, viewPager2);
    }
    // The resource name, not the raw integer, goes into the message, which makes the absent
    // element identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
