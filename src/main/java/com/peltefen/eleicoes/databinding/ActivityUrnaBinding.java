/*
 * Binds the views of the activity_urna layout to typed public fields so callers reach every child
 * without their own lookups or casts. Control enters through an inflate method, which inflates the
 * layout, optionally adds it to a parent and hands the root to bind. Callers can also call bind
 * directly for a tree that already exists. bind looks up each child id under the root in a fixed
 * order and either passes all the views to the private constructor or throws NullPointerException
 * naming the first id it could not find. All fields are final, so one binding always describes one
 * inflated tree.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.peltefen.eleicoes.R;

/**
 * Instances come only from bind, because the constructor is private. Every field of a binding a
 * caller holds is therefore non-null and refers to a view inside the tree rooted at rootView.
 */
public final class ActivityUrnaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and read directly by callers. A binding cannot be pointed at other
   * views, so a second layout instance needs a second inflate or bind.
   */
  @NonNull
  public final RelativeLayout adContainer;

  /**
   * The four AdView fields come from four separate ids, adView through adView4. bind fails if any
   * one of them is missing, so the layout has to keep all four.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final AdView adView3;

  @NonNull
  public final AdView adView4;

  @NonNull
  public final LinearLayout aviso;

  /**
   * Like every field here, b0 to b9 are each required by bind. Removing any one from the layout
   * makes the whole binding fail, not just that field.
   */
  @NonNull
  public final Button b0;

  @NonNull
  public final Button b1;

  @NonNull
  public final Button b2;

  @NonNull
  public final Button b3;

  @NonNull
  public final Button b4;

  @NonNull
  public final Button b5;

  @NonNull
  public final Button b6;

  @NonNull
  public final Button b7;

  @NonNull
  public final Button b8;

  @NonNull
  public final Button b9;

  @NonNull
  public final LinearLayout bannerContainerFacebook;

  @NonNull
  public final Button branco;

  @NonNull
  public final Button button4;

  @NonNull
  public final LinearLayout fim;

  @NonNull
  public final ImageView imagemVereadorOuPrefeito;

  @NonNull
  public final ImageView imagemVicePrefeito;

  @NonNull
  public final Button laranja;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mudarVereadorOuPrefeito;

  @NonNull
  public final TextView nomeUrna;

  @NonNull
  public final TextView nomeabaixoPrefeito;

  @NonNull
  public final Button novoS;

  @NonNull
  public final TextView nulo;

  @NonNull
  public final LinearLayout numeros;

  @NonNull
  public final TextView numeros2;

  @NonNull
  public final LinearLayout paraosADS;

  @NonNull
  public final TextView primeiro;

  /**
   * The three ProgressBar fields are bound from three distinct ids: progressbarPrefeito,
   * progressbarVicePrefeito and progressobar. Each field keeps the exact spelling of its id.
   */
  @NonNull
  public final ProgressBar progressbarPrefeito;

  @NonNull
  public final ProgressBar progressbarVicePrefeito;

  @NonNull
  public final ProgressBar progressobar;

  @NonNull
  public final TextView quarto;

  @NonNull
  public final TextView quinto;

  @NonNull
  public final TextView segundo;

  @NonNull
  public final LinearLayout teclado;

  @NonNull
  public final TextView terceiro;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final Button verde;

  @NonNull
  public final LinearLayout vereadorOuPrefeito;

  @NonNull
  public final LinearLayout vicePrefeito;

  @NonNull
  public final TextView votobBranco;

  /**
   * Only stores the views bind found and does no checking of its own. The non-null guarantee on
   * every field therefore rests on bind rejecting a missing view before this is called.
   */
  private ActivityUrnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AdView adView, @NonNull AdView adView2,
      @NonNull AdView adView3, @NonNull AdView adView4, @NonNull LinearLayout aviso, @NonNull Button b0,
      @NonNull Button b1, @NonNull Button b2, @NonNull Button b3, @NonNull Button b4, @NonNull Button b5,
      @NonNull Button b6, @NonNull Button b7, @NonNull Button b8, @NonNull Button b9,
      @NonNull LinearLayout bannerContainerFacebook, @NonNull Button branco, @NonNull Button button4,
      @NonNull LinearLayout fim, @NonNull ImageView imagemVereadorOuPrefeito,
      @NonNull ImageView imagemVicePrefeito, @NonNull Button laranja, @NonNull LinearLayout linearLayout,
      @NonNull TextView mudarVereadorOuPrefeito, @NonNull TextView nomeUrna,
      @NonNull TextView nomeabaixoPrefeito, @NonNull Button novoS, @NonNull TextView nulo,
      @NonNull LinearLayout numeros, @NonNull TextView numeros2, @NonNull LinearLayout paraosADS,
      @NonNull TextView primeiro, @NonNull ProgressBar progressbarPrefeito,
      @NonNull ProgressBar progressbarVicePrefeito, @NonNull ProgressBar progressobar,
      @NonNull TextView quarto, @NonNull TextView quinto, @NonNull TextView segundo,
      @NonNull LinearLayout teclado, @NonNull TextView terceiro, @NonNull TextView textView10,
      @NonNull LinearLayout total, @NonNull Button verde, @NonNull LinearLayout vereadorOuPrefeito,
      @NonNull LinearLayout vicePrefeito, @NonNull TextView votobBranco) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.adView2 = adView2;
    this.adView3 = adView3;
    this.adView4 = adView4;
    this.aviso = aviso;
    this.b0 = b0;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.bannerContainerFacebook = bannerContainerFacebook;
    this.branco = branco;
    this.button4 = button4;
    this.fim = fim;
    this.imagemVereadorOuPrefeito = imagemVereadorOuPrefeito;
    this.imagemVicePrefeito = imagemVicePrefeito;
    this.laranja = laranja;
    this.linearLayout = linearLayout;
    this.mudarVereadorOuPrefeito = mudarVereadorOuPrefeito;
    this.nomeUrna = nomeUrna;
    this.nomeabaixoPrefeito = nomeabaixoPrefeito;
    this.novoS = novoS;
    this.nulo = nulo;
    this.numeros = numeros;
    this.numeros2 = numeros2;
    this.paraosADS = paraosADS;
    this.primeiro = primeiro;
    this.progressbarPrefeito = progressbarPrefeito;
    this.progressbarVicePrefeito = progressbarVicePrefeito;
    this.progressobar = progressobar;
    this.quarto = quarto;
    this.quinto = quinto;
    this.segundo = segundo;
    this.teclado = teclado;
    this.terceiro = terceiro;
    this.textView10 = textView10;
    this.total = total;
    this.verde = verde;
    this.vereadorOuPrefeito = vereadorOuPrefeito;
    this.vicePrefeito = vicePrefeito;
    this.votobBranco = votobBranco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind. After inflate with attachToParent true, this is still the
    // layout's own root, not the parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityUrnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from one and is left for the
    // caller to place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while a
    // non-null parent still supplies LayoutParams of its type. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_urna, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout lacking a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout. The cast into the constructor
   * runs only after every child lookup has succeeded, so a wrong root type shows up as
   * ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static ActivityUrnaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The block is left on the first null, so the lookups stop there. If several views are
    // missing, only the first in this sequence is named and the rest are not checked.
    missingId: {
      // Each step sets id before searching, and that order matters because the error path reads id
      // after the break. Searching first would report the previous view's id.
      id = R.id.ad_container;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. Its generic result is checked against the declared local type, so a
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.adView3;
      AdView adView3 = ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.adView4;
      AdView adView4 = ViewBindings.findChildViewById(rootView, id);
      if (adView4 == null) {
        break missingId;
      }

      id = R.id.aviso;
      LinearLayout aviso = ViewBindings.findChildViewById(rootView, id);
      if (aviso == null) {
        break missingId;
      }

      // The lookups follow the field names in sorted order. For b0 to b9, a gap in the layout is
      // therefore reported at the lowest-numbered missing button.
      id = R.id.b0;
      Button b0 = ViewBindings.findChildViewById(rootView, id);
      if (b0 == null) {
        break missingId;
      }

      id = R.id.b1;
      Button b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      Button b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      Button b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      Button b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      Button b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      Button b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      Button b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b8;
      Button b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.b9;
      Button b9 = ViewBindings.findChildViewById(rootView, id);
      if (b9 == null) {
        break missingId;
      }

      id = R.id.banner_container_facebook;
      LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerFacebook == null) {
        break missingId;
      }

      id = R.id.branco;
      Button branco = ViewBindings.findChildViewById(rootView, id);
      if (branco == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.fim;
      LinearLayout fim = ViewBindings.findChildViewById(rootView, id);
      if (fim == null) {
        break missingId;
      }

      id = R.id.imagemVereadorOuPrefeito;
      ImageView imagemVereadorOuPrefeito = ViewBindings.findChildViewById(rootView, id);
      if (imagemVereadorOuPrefeito == null) {
        break missingId;
      }

      id = R.id.imagemVicePrefeito;
      ImageView imagemVicePrefeito = ViewBindings.findChildViewById(rootView, id);
      if (imagemVicePrefeito == null) {
        break missingId;
      }

      id = R.id.laranja;
      Button laranja = ViewBindings.findChildViewById(rootView, id);
      if (laranja == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A TextView local accepts any view that extends TextView, so a subclass such as a Button
      // under this id would still bind.
      id = R.id.mudarVereadorOuPrefeito;
      TextView mudarVereadorOuPrefeito = ViewBindings.findChildViewById(rootView, id);
      if (mudarVereadorOuPrefeito == null) {
        break missingId;
      }

      id = R.id.nomeUrna;
      TextView nomeUrna = ViewBindings.findChildViewById(rootView, id);
      if (nomeUrna == null) {
        break missingId;
      }

      id = R.id.nomeabaixoPrefeito;
      TextView nomeabaixoPrefeito = ViewBindings.findChildViewById(rootView, id);
      if (nomeabaixoPrefeito == null) {
        break missingId;
      }

      id = R.id.novoS;
      Button novoS = ViewBindings.findChildViewById(rootView, id);
      if (novoS == null) {
        break missingId;
      }

      id = R.id.nulo;
      TextView nulo = ViewBindings.findChildViewById(rootView, id);
      if (nulo == null) {
        break missingId;
      }

      id = R.id.numeros;
      LinearLayout numeros = ViewBindings.findChildViewById(rootView, id);
      if (numeros == null) {
        break missingId;
      }

      id = R.id.numeros2;
      TextView numeros2 = ViewBindings.findChildViewById(rootView, id);
      if (numeros2 == null) {
        break missingId;
      }

      id = R.id.paraosADS;
      LinearLayout paraosADS = ViewBindings.findChildViewById(rootView, id);
      if (paraosADS == null) {
        break missingId;
      }

      id = R.id.primeiro;
      TextView primeiro = ViewBindings.findChildViewById(rootView, id);
      if (primeiro == null) {
        break missingId;
      }

      // The three ProgressBar lookups sit where their names fall in the sorted sequence, between
      // primeiro and quarto, rather than being grouped by type.
      id = R.id.progressbarPrefeito;
      ProgressBar progressbarPrefeito = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPrefeito == null) {
        break missingId;
      }

      id = R.id.progressbarVicePrefeito;
      ProgressBar progressbarVicePrefeito = ViewBindings.findChildViewById(rootView, id);
      if (progressbarVicePrefeito == null) {
        break missingId;
      }

      id = R.id.progressobar;
      ProgressBar progressobar = ViewBindings.findChildViewById(rootView, id);
      if (progressobar == null) {
        break missingId;
      }

      id = R.id.quarto;
      TextView quarto = ViewBindings.findChildViewById(rootView, id);
      if (quarto == null) {
        break missingId;
      }

      id = R.id.quinto;
      TextView quinto = ViewBindings.findChildViewById(rootView, id);
      if (quinto == null) {
        break missingId;
      }

      id = R.id.segundo;
      TextView segundo = ViewBindings.findChildViewById(rootView, id);
      if (segundo == null) {
        break missingId;
      }

      id = R.id.teclado;
      LinearLayout teclado = ViewBindings.findChildViewById(rootView, id);
      if (teclado == null) {
        break missingId;
      }

      id = R.id.terceiro;
      TextView terceiro = ViewBindings.findChildViewById(rootView, id);
      if (terceiro == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.verde;
      Button verde = ViewBindings.findChildViewById(rootView, id);
      if (verde == null) {
        break missingId;
      }

      id = R.id.vereadorOuPrefeito;
      LinearLayout vereadorOuPrefeito = ViewBindings.findChildViewById(rootView, id);
      if (vereadorOuPrefeito == null) {
        break missingId;
      }

      id = R.id.vicePrefeito;
      LinearLayout vicePrefeito = ViewBindings.findChildViewById(rootView, id);
      if (vicePrefeito == null) {
        break missingId;
      }

      id = R.id.votobBranco;
      TextView votobBranco = ViewBindings.findChildViewById(rootView, id);
      if (votobBranco == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The locals are passed in the constructor's
      // parameter order, which must stay aligned with the field list: many arguments share a type,
      // so a swap would still compile.
      return new ActivityUrnaBinding((ConstraintLayout) rootView, adContainer, adView, adView2,
          adView3, adView4, aviso, b0, b1, b2, b3, b4, b5, b6, b7, b8, b9, bannerContainerFacebook,
          branco, button4, fim, imagemVereadorOuPrefeito, imagemVicePrefeito, laranja, linearLayout,
          mudarVereadorOuPrefeito, nomeUrna, nomeabaixoPrefeito, novoS, nulo, numeros, numeros2,
          paraosADS, primeiro, progressbarPrefeito, progressbarVicePrefeito, progressobar, quarto,
          quinto, segundo, teclado, terceiro, textView10, total, verde, vereadorOuPrefeito,
          vicePrefeito, votobBranco);
    }
    // getResourceName turns the int id into its package:type/name form, for example
    // "com.peltefen.eleicoes:id/ad_container", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so it pinpoints the first
    // absent id. The exception type is NullPointerException, which is what callers of bind or
    // inflate have to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
