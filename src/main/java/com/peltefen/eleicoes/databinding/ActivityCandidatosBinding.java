/*
 * Turns the activity_candidatos layout into one object with a typed field for each view the code
 * uses. inflate builds the view tree from the layout resource and can add it to a parent, then
 * hands the root to bind. bind finds each required view under that root by id and wraps four
 * included sub-layouts in their own binding classes. It then builds the instance through the
 * private constructor. If a required view is missing, bind stops at the first one and throws with
 * that id's resource name, so callers never receive a partly filled binding.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.CustomBottomNavigationView1;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from inflate or bind and never changes the views it points to afterwards.
 */
public final class ActivityCandidatosBinding implements ViewBinding {
    /**
     * Holds the top view of the inflated layout, which bind casts to LinearLayout; unlike the
     * other fields it is private and is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView adView2;

    @NonNull
    public final AdView adView3;

    @NonNull
    public final AdView adView4;

    @NonNull
    public final AdView adViewa;

    @NonNull
    public final ImageView addstore;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LinearLayout bannerContainerFacebook;

    @NonNull
    public final LinearLayout botoes;

    @NonNull
    public final Button cancelar;

    @NonNull
    public final CardView cardvideo;

    /**
     * Holds a nested binding rather than a raw view: bind finds the view with id cgu and passes it
     * to LayoutCguBinding.bind, so that sub-layout's own views are reached through this object.
     */
    @NonNull
    public final LayoutCguBinding cgu;

    /**
     * Typed as the app's own view class; the value comes from a generic lookup, so if the view
     * with this id were of another class the assignment in bind would fail with
     * ClassCastException.
     */
    @NonNull
    public final CustomBottomNavigationView1 customBottomBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RelativeLayout exoplay;

    @NonNull
    public final Button fechar;

    @NonNull
    public final ImageView fecharExoplay;

    @NonNull
    public final ImageButton ganhar;

    @NonNull
    public final RoundedImageView imagemperfil;

    @NonNull
    public final RoundedImageView imagemperfilfundo;

    @NonNull
    public final Button loja;

    @NonNull
    public final ProgressBar myProgress;

    @NonNull
    public final LinearLayout myPropostas;

    @NonNull
    public final RecyclerView myRecycle;

    @NonNull
    public final RecyclerView myRecycleView;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final LinearLayout olinep;

    @NonNull
    public final RelativeLayout paraAdview;

    @NonNull
    public final RelativeLayout paraAdview2;

    /**
     * Nested binding built in bind from the view with id paraAtualizarCan by
     * ActivityCandidadoAtualizarBinding.bind, not the view itself.
     */
    @NonNull
    public final ActivityCandidadoAtualizarBinding paraAtualizarCan;

    @NonNull
    public final LinearLayout paraAudio;

    @NonNull
    public final LinearLayout paraMostrarPesquisa;

    /**
     * Nested binding created by ResgateBinding.bind from the view with id paraResgate.
     */
    @NonNull
    public final ResgateBinding paraResgate;

    @NonNull
    public final LinearLayout paraosADS;

    @NonNull
    public final RelativeLayout parawait;

    /**
     * Nested binding created by PatrocinioBinding.bind from the view with id patrocinio.
     */
    @NonNull
    public final PatrocinioBinding patrocinio;

    @NonNull
    public final TextView pessoas;

    @NonNull
    public final FloatingActionButton procurarCandidato;

    @NonNull
    public final EditText procurarSonoff;

    @NonNull
    public final Button resgate;

    @NonNull
    public final TextView saldo;

    @NonNull
    public final Button salvarMusica;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final EmojiconTextView textoproposta;

    @NonNull
    public final TextView textos;

    @NonNull
    public final LinearLayout texts5;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout verSaldo;

    @NonNull
    public final PlayerView videoView;

    @NonNull
    public final PlayerView videoView2;

    @NonNull
    public final LinearLayout wait;

    @NonNull
    public final LinearLayout wait2;

    /**
     * Private so that only bind can create instances, and bind calls it only after every lookup
     * has returned a non-null view. That is what makes the NonNull annotations hold. The arguments
     * are positional and share types (for example several AdView and LinearLayout parameters in a
     * row), so the order here must match the call in bind exactly or views would be silently
     * swapped.
     */
    private ActivityCandidatosBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adContainer,
            @NonNull AdView adView, @NonNull AdView adView2, @NonNull AdView adView3, @NonNull AdView adView4,
            @NonNull AdView adViewa, @NonNull ImageView addstore, @NonNull AppBarLayout appbar,
            @NonNull LinearLayout bannerContainerFacebook, @NonNull LinearLayout botoes, @NonNull Button cancelar,
            @NonNull CardView cardvideo, @NonNull LayoutCguBinding cgu,
            @NonNull CustomBottomNavigationView1 customBottomBar, @NonNull DrawerLayout drawerLayout,
            @NonNull RelativeLayout exoplay, @NonNull Button fechar, @NonNull ImageView fecharExoplay,
            @NonNull ImageButton ganhar, @NonNull RoundedImageView imagemperfil,
            @NonNull RoundedImageView imagemperfilfundo, @NonNull Button loja, @NonNull ProgressBar myProgress,
            @NonNull LinearLayout myPropostas, @NonNull RecyclerView myRecycle, @NonNull RecyclerView myRecycleView,
            @NonNull NavigationView navView, @NonNull LinearLayout olinep, @NonNull RelativeLayout paraAdview,
            @NonNull RelativeLayout paraAdview2,
            @NonNull ActivityCandidadoAtualizarBinding paraAtualizarCan, @NonNull LinearLayout paraAudio,
            @NonNull LinearLayout paraMostrarPesquisa, @NonNull ResgateBinding paraResgate,
            @NonNull LinearLayout paraosADS, @NonNull RelativeLayout parawait,
            @NonNull PatrocinioBinding patrocinio, @NonNull TextView pessoas,
            @NonNull FloatingActionButton procurarCandidato, @NonNull EditText procurarSonoff,
            @NonNull Button resgate, @NonNull TextView saldo, @NonNull Button salvarMusica,
            @NonNull SwipeRefreshLayout swipe, @NonNull EmojiconTextView textoproposta, @NonNull TextView textos,
            @NonNull LinearLayout texts5, @NonNull Toolbar toolbar, @NonNull LinearLayout verSaldo,
            @NonNull PlayerView videoView, @NonNull PlayerView videoView2, @NonNull LinearLayout wait,
            @NonNull LinearLayout wait2) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adView = adView;
        this.adView2 = adView2;
        this.adView3 = adView3;
        this.adView4 = adView4;
        this.adViewa = adViewa;
        this.addstore = addstore;
        this.appbar = appbar;
        this.bannerContainerFacebook = bannerContainerFacebook;
        this.botoes = botoes;
        this.cancelar = cancelar;
        this.cardvideo = cardvideo;
        // Stores the nested binding object that bind produced, not the included view.
        this.cgu = cgu;
        this.customBottomBar = customBottomBar;
        this.drawerLayout = drawerLayout;
        this.exoplay = exoplay;
        this.fechar = fechar;
        this.fecharExoplay = fecharExoplay;
        this.ganhar = ganhar;
        this.imagemperfil = imagemperfil;
        this.imagemperfilfundo = imagemperfilfundo;
        this.loja = loja;
        this.myProgress = myProgress;
        this.myPropostas = myPropostas;
        this.myRecycle = myRecycle;
        this.myRecycleView = myRecycleView;
        this.navView = navView;
        this.olinep = olinep;
        this.paraAdview = paraAdview;
        this.paraAdview2 = paraAdview2;
        this.paraAtualizarCan = paraAtualizarCan;
        this.paraAudio = paraAudio;
        this.paraMostrarPesquisa = paraMostrarPesquisa;
        this.paraResgate = paraResgate;
        this.paraosADS = paraosADS;
        this.parawait = parawait;
        this.patrocinio = patrocinio;
        this.pessoas = pessoas;
        this.procurarCandidato = procurarCandidato;
        this.procurarSonoff = procurarSonoff;
        this.resgate = resgate;
        this.saldo = saldo;
        this.salvarMusica = salvarMusica;
        this.swipe = swipe;
        this.textoproposta = textoproposta;
        this.textos = textos;
        this.texts5 = texts5;
        this.toolbar = toolbar;
        this.verSaldo = verSaldo;
        this.videoView = videoView;
        this.videoView2 = videoView2;
        this.wait = wait;
        this.wait2 = wait2;
    }

    /**
     * Returns the object's stored root, typically what a caller passes to setContentView or
     * returns from a view-creating callback.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root stands alone until the
     * caller places it.
     */
    @NonNull
    public static ActivityCandidatosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static ActivityCandidatosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. With
        // true, LayoutInflater.inflate would return the parent instead of the layout root, and
        // bind would then be searching from the wrong view.
        View root = inflater.inflate(R.layout.activity_candidatos, parent, false);
        // Attaching by hand keeps root pointing at the layout itself. For example,
        // inflate(inflater, container, true) adds root as the last child of container, and the
        // returned binding's getRoot is that root, not container.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Expects the root of an inflated activity_candidatos tree; the final constructor call casts
     * rootView to LinearLayout, so any other root class fails there with ClassCastException.
     */
    @NonNull
    public static ActivityCandidatosBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that the first missing view can be reported by name.
        int id;
        // A labelled block used as a single error exit: each failed lookup breaks out of it to the
        // code that reports the id. The only way out that does not throw is the return at its end.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed and can be named in the message.
            id = R.id.ad_container;
            // The lookup searches the views below rootView, and the result's type comes from the
            // variable it is assigned to.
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

            id = R.id.adViewa;
            AdView adViewa = ViewBindings.findChildViewById(rootView, id);
            if (adViewa == null) {
                break missingId;
            }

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

            id = R.id.banner_container_facebook;
            LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainerFacebook == null) {
                break missingId;
            }

            id = R.id.botoes;
            LinearLayout botoes = ViewBindings.findChildViewById(rootView, id);
            if (botoes == null) {
                break missingId;
            }

            id = R.id.cancelar;
            Button cancelar = ViewBindings.findChildViewById(rootView, id);
            if (cancelar == null) {
                break missingId;
            }

            id = R.id.cardvideo;
            CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
            if (cardvideo == null) {
                break missingId;
            }

            // Looked up as a plain View because this id marks an included sub-layout; its typed
            // fields come from the nested bind call that follows.
            id = R.id.cgu;
            View cgu = ViewBindings.findChildViewById(rootView, id);
            if (cgu == null) {
                break missingId;
            }
            // Runs only once the included view is known to exist. Any exception
            // LayoutCguBinding.bind throws is not caught here and leaves this method unchanged, so
            // its message would name an id from the nested layout.
            LayoutCguBinding binding_cgu = LayoutCguBinding.bind(cgu);

            id = R.id.customBottomBar;
            CustomBottomNavigationView1 customBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (customBottomBar == null) {
                break missingId;
            }

            // The DrawerLayout is found as a descendant of rootView; since the root is cast to
            // LinearLayout, the drawer is a separate view inside that LinearLayout rather than the
            // root itself.
            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.exoplay;
            RelativeLayout exoplay = ViewBindings.findChildViewById(rootView, id);
            if (exoplay == null) {
                break missingId;
            }

            id = R.id.fechar;
            Button fechar = ViewBindings.findChildViewById(rootView, id);
            if (fechar == null) {
                break missingId;
            }

            id = R.id.fecharExoplay;
            ImageView fecharExoplay = ViewBindings.findChildViewById(rootView, id);
            if (fecharExoplay == null) {
                break missingId;
            }

            id = R.id.ganhar;
            ImageButton ganhar = ViewBindings.findChildViewById(rootView, id);
            if (ganhar == null) {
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

            id = R.id.loja;
            Button loja = ViewBindings.findChildViewById(rootView, id);
            if (loja == null) {
                break missingId;
            }

            id = R.id.myProgress;
            ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
            if (myProgress == null) {
                break missingId;
            }

            id = R.id.myPropostas;
            LinearLayout myPropostas = ViewBindings.findChildViewById(rootView, id);
            if (myPropostas == null) {
                break missingId;
            }

            id = R.id.myRecycle;
            RecyclerView myRecycle = ViewBindings.findChildViewById(rootView, id);
            if (myRecycle == null) {
                break missingId;
            }

            id = R.id.myRecycleView;
            RecyclerView myRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (myRecycleView == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.olinep;
            LinearLayout olinep = ViewBindings.findChildViewById(rootView, id);
            if (olinep == null) {
                break missingId;
            }

            id = R.id.paraAdview;
            RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
            if (paraAdview == null) {
                break missingId;
            }

            id = R.id.paraAdview2;
            RelativeLayout paraAdview2 = ViewBindings.findChildViewById(rootView, id);
            if (paraAdview2 == null) {
                break missingId;
            }

            // Another included sub-layout, fetched as a plain View and checked for null before it
            // is handed to its own binding class.
            id = R.id.paraAtualizarCan;
            View paraAtualizarCan = ViewBindings.findChildViewById(rootView, id);
            if (paraAtualizarCan == null) {
                break missingId;
            }
            // Built right after its null check; an exception from
            // ActivityCandidadoAtualizarBinding.bind passes straight out of this method, skipping
            // the missingId path.
            ActivityCandidadoAtualizarBinding binding_paraAtualizarCan = ActivityCandidadoAtualizarBinding.bind(paraAtualizarCan);

            id = R.id.paraAudio;
            LinearLayout paraAudio = ViewBindings.findChildViewById(rootView, id);
            if (paraAudio == null) {
                break missingId;
            }

            id = R.id.paraMostrarPesquisa;
            LinearLayout paraMostrarPesquisa = ViewBindings.findChildViewById(rootView, id);
            if (paraMostrarPesquisa == null) {
                break missingId;
            }

            // Same pattern: find the included view, then build a ResgateBinding from it.
            id = R.id.paraResgate;
            View paraResgate = ViewBindings.findChildViewById(rootView, id);
            if (paraResgate == null) {
                break missingId;
            }
            // Created before the remaining lookups, so a later missing view still throws even
            // though this nested binding was already built.
            ResgateBinding binding_paraResgate = ResgateBinding.bind(paraResgate);

            id = R.id.paraosADS;
            LinearLayout paraosADS = ViewBindings.findChildViewById(rootView, id);
            if (paraosADS == null) {
                break missingId;
            }

            id = R.id.parawait;
            RelativeLayout parawait = ViewBindings.findChildViewById(rootView, id);
            if (parawait == null) {
                break missingId;
            }

            // Included sub-layout bound through PatrocinioBinding once the null check passes.
            id = R.id.patrocinio;
            View patrocinio = ViewBindings.findChildViewById(rootView, id);
            if (patrocinio == null) {
                break missingId;
            }
            PatrocinioBinding binding_patrocinio = PatrocinioBinding.bind(patrocinio);

            id = R.id.pessoas;
            TextView pessoas = ViewBindings.findChildViewById(rootView, id);
            if (pessoas == null) {
                break missingId;
            }

            id = R.id.procurarCandidato;
            FloatingActionButton procurarCandidato = ViewBindings.findChildViewById(rootView, id);
            if (procurarCandidato == null) {
                break missingId;
            }

            // Bound as an EditText; the lookup does not check the view's class, so a different
            // class under this id fails at the assignment instead of breaking to missingId.
            id = R.id.procurarSonoff;
            EditText procurarSonoff = ViewBindings.findChildViewById(rootView, id);
            if (procurarSonoff == null) {
                break missingId;
            }

            id = R.id.resgate;
            Button resgate = ViewBindings.findChildViewById(rootView, id);
            if (resgate == null) {
                break missingId;
            }

            id = R.id.saldo;
            TextView saldo = ViewBindings.findChildViewById(rootView, id);
            if (saldo == null) {
                break missingId;
            }

            id = R.id.salvarMusica;
            Button salvarMusica = ViewBindings.findChildViewById(rootView, id);
            if (salvarMusica == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.textoproposta;
            EmojiconTextView textoproposta = ViewBindings.findChildViewById(rootView, id);
            if (textoproposta == null) {
                break missingId;
            }

            id = R.id.textos;
            TextView textos = ViewBindings.findChildViewById(rootView, id);
            if (textos == null) {
                break missingId;
            }

            id = R.id.texts5;
            LinearLayout texts5 = ViewBindings.findChildViewById(rootView, id);
            if (texts5 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.verSaldo;
            LinearLayout verSaldo = ViewBindings.findChildViewById(rootView, id);
            if (verSaldo == null) {
                break missingId;
            }

            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.video_view2;
            PlayerView videoView2 = ViewBindings.findChildViewById(rootView, id);
            if (videoView2 == null) {
                break missingId;
            }

            id = R.id.wait;
            LinearLayout wait = ViewBindings.findChildViewById(rootView, id);
            if (wait == null) {
                break missingId;
            }

            // Last required lookup; reaching the line after it means every id above resolved to a
            // non-null view.
            id = R.id.wait2;
            LinearLayout wait2 = ViewBindings.findChildViewById(rootView, id);
            if (wait2 == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The arguments must follow the
            // constructor's parameter order exactly, with the four nested bindings passed where
            // their views would otherwise go.
            return new ActivityCandidatosBinding((LinearLayout) rootView, adContainer, adView, adView2, adView3,
                    adView4, adViewa, addstore, appbar, bannerContainerFacebook, botoes, cancelar, cardvideo,
                    binding_cgu, customBottomBar, drawerLayout, exoplay, fechar, fecharExoplay, ganhar, imagemperfil,
                    imagemperfilfundo, loja, myProgress, myPropostas, myRecycle, myRecycleView, navView, olinep,
                    paraAdview, paraAdview2, binding_paraAtualizarCan, paraAudio, paraMostrarPesquisa, binding_paraResgate,
                    paraosADS, parawait, binding_patrocinio, pessoas, procurarCandidato, procurarSonoff, resgate, saldo,
                    salvarMusica, swipe, textoproposta, textos, texts5, toolbar, verSaldo, videoView, videoView2, wait,
                    wait2);
        }
        // getResourceName turns the numeric id into a readable name in Android's
        // package:type/entry form. For example, if the toolbar lookup failed, id still equals
        // R.id.toolbar here and the message ends with that id's entry name, toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with an unset
        // field; the message names only the first id that failed, because bind stops at the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
