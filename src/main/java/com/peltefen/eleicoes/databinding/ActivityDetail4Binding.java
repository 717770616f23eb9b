/*
 * Connects the activity_detail4 layout to typed Java references. The inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up each required descendant by
 * resource ID and passes them all to the private constructor. The root must be a DrawerLayout; it
 * is kept as rootView, returned by getRoot, and also exposed as the drawerLayout field. Lookups
 * run in a fixed order inside a labeled block, and the first ID that finds no view ends the search
 * with a NullPointerException naming that ID. The userblock entry is stored as its own
 * BloqueadosBinding rather than as a view.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Holds one final reference for each view the layout must contain. The constructor is private, so
 * an instance can only come from inflate or bind, and bind constructs it only after every lookup
 * has returned a non-null view.
 */
public final class ActivityDetail4Binding implements ViewBinding {
    /**
     * Found by R.id.acanal in bind. Like every other view field whose name matches its ID exactly,
     * it is never null, because bind returns only after all lookups succeed.
     */
    @NonNull
    public final CardView acanal;

    @NonNull
    public final RelativeLayout acao;

    /**
     * Bound from R.id.ad_container. IDs written with underscores appear here in camel case, so
     * searching the layout XML for this field needs the underscore form.
     */
    @NonNull
    public final RelativeLayout adContainer;

    /**
     * Bound from R.id.ad_container_inmobi. This is a separate ID from adContainer, even though
     * both fields are RelativeLayout.
     */
    @NonNull
    public final RelativeLayout adContainerInmobi;

    @NonNull
    public final FloatingActionButton addMais2;

    @NonNull
    public final ImageButton addposts;

    @NonNull
    public final FloatingActionButton addpostsPerfil;

    @NonNull
    public final CardView amigos;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView backdrop;

    /**
     * Bound from R.id.banner_container_facebook. It is a LinearLayout, unlike adContainer and
     * adContainerInmobi, so it takes LinearLayout params for any child added to it.
     */
    @NonNull
    public final LinearLayout bannerContainerFacebook;

    @NonNull
    public final CardView cardvideo;

    /**
     * Bound from R.id.collapsing_toolbar.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView contarSeguidores;

    @NonNull
    public final TextView contarSeguindo;

    /**
     * cristal0 to cristal3 are four separate ImageView fields, each looked up on its own, not an
     * array. Code that picks one by number has to map that number to the field itself.
     */
    @NonNull
    public final ImageView cristal0;

    @NonNull
    public final ImageView cristal1;

    @NonNull
    public final ImageView cristal2;

    @NonNull
    public final ImageView cristal3;

    /**
     * This is an EmojiconTextView, as are myname, mypontos and nivel. The other text fields in
     * this class, such as pontos and top1, are plain TextView.
     */
    @NonNull
    public final EmojiconTextView descricao;

    /**
     * Not looked up by ID. bind casts the root view itself, so this field is the same object that
     * getRoot returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RelativeLayout exoplay;

    @NonNull
    public final ImageView fecharExoplay;

    @NonNull
    public final RelativeLayout fotoperfil;

    @NonNull
    public final RoundedImageView fundoImagem;

    @NonNull
    public final RelativeLayout fundoPeixe;

    @NonNull
    public final RoundedImageView imagemperfil;

    @NonNull
    public final RoundedImageView imagemperfilfundo;

    @NonNull
    public final LinearLayout layoutPontos;

    /**
     * Bound from R.id.main_content.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final LinearLayout mandopu;

    @NonNull
    public final LinearLayout menu3;

    /**
     * A FragmentContainerView. The binding holds only the container view, and this class never
     * adds or chooses a fragment for it.
     */
    @NonNull
    public final FragmentContainerView mqttchatFragment;

    /**
     * myRecycle and myRecycleView are two distinct RecyclerView IDs whose names differ only by
     * suffix, so check which one an adapter or layout manager is meant for.
     */
    @NonNull
    public final RecyclerView myRecycle;

    @NonNull
    public final RecyclerView myRecycleView;

    @NonNull
    public final EmojiconTextView myname;

    @NonNull
    public final EmojiconTextView mypontos;

    @NonNull
    public final EmojiconTextView nivel;

    @NonNull
    public final LinearLayout nome2;

    @NonNull
    public final RelativeLayout paraAdview;

    @NonNull
    public final RelativeLayout pegarOtacoins;

    @NonNull
    public final ImageView peixe;

    @NonNull
    public final ImageView peixe2;

    /**
     * pontos is a plain TextView, separate from the EmojiconTextView mypontos.
     */
    @NonNull
    public final TextView pontos;

    /**
     * progressPontos, progressPontos2, progressPontos2Top, progressPontos3 and progressPontosTop
     * are five ProgressBar fields, each matching an ID of the same spelling. progressver is a
     * sixth bar with an unrelated name.
     */
    @NonNull
    public final ProgressBar progressPontos;

    @NonNull
    public final ProgressBar progressPontos2;

    @NonNull
    public final ProgressBar progressPontos2Top;

    @NonNull
    public final ProgressBar progressPontos3;

    @NonNull
    public final ProgressBar progressPontosTop;

    /**
     * progresso1 to progresso3 are RelativeLayout containers, a different type from the similarly
     * named progressPontos bars.
     */
    @NonNull
    public final RelativeLayout progresso1;

    @NonNull
    public final RelativeLayout progresso2;

    @NonNull
    public final RelativeLayout progresso3;

    @NonNull
    public final ProgressBar progressver;

    @NonNull
    public final CardView seguidores;

    @NonNull
    public final CardView seguindo;

    @NonNull
    public final LinearLayout seguir;

    @NonNull
    public final TabLayout tabs;

    /**
     * top1, top2 and top3 are all TextView, so the constructor call in bind would still compile if
     * two of them were swapped.
     */
    @NonNull
    public final TextView top1;

    @NonNull
    public final TextView top2;

    @NonNull
    public final TextView top3;

    /**
     * Not a View. bind finds the view at R.id.userblock and wraps it with BloqueadosBinding.bind,
     * so the views inside it are reached through this nested binding.
     */
    @NonNull
    public final BloqueadosBinding userblock;

    @NonNull
    public final ImageView verifi;

    @NonNull
    public final PlayerView videoView;

    @NonNull
    public final TextView visitarPerfil;

    /**
     * Only stores references; it runs no lookups or checks. The parameters follow the same order
     * as the argument list at the end of bind. Many neighbouring parameters share a type, so a
     * reordering that still compiles would silently put one view in another's field.
     */
    private ActivityDetail4Binding(@NonNull DrawerLayout rootView, @NonNull CardView acanal,
                                   @NonNull RelativeLayout acao, @NonNull RelativeLayout adContainer,
                                   @NonNull RelativeLayout adContainerInmobi, @NonNull FloatingActionButton addMais2,
                                   @NonNull ImageButton addposts, @NonNull FloatingActionButton addpostsPerfil,
                                   @NonNull CardView amigos, @NonNull AppBarLayout appbar, @NonNull ImageView backdrop,
                                   @NonNull LinearLayout bannerContainerFacebook, @NonNull CardView cardvideo,
                                   @NonNull CollapsingToolbarLayout collapsingToolbar,
                                   @NonNull TextView contarSeguidores, @NonNull TextView contarSeguindo,
                                   @NonNull ImageView cristal0, @NonNull ImageView cristal1,
                                   @NonNull ImageView cristal2, @NonNull ImageView cristal3,
                                   @NonNull EmojiconTextView descricao, @NonNull DrawerLayout drawerLayout,
                                   @NonNull RelativeLayout exoplay, @NonNull ImageView fecharExoplay,
                                   @NonNull RelativeLayout fotoperfil, @NonNull RoundedImageView fundoImagem,
                                   @NonNull RelativeLayout fundoPeixe, @NonNull RoundedImageView imagemperfil,
                                   @NonNull RoundedImageView imagemperfilfundo,
                                   @NonNull LinearLayout layoutPontos, @NonNull CoordinatorLayout mainContent,
                                   @NonNull LinearLayout mandopu, @NonNull LinearLayout menu3,
                                   @NonNull FragmentContainerView mqttchatFragment, @NonNull RecyclerView myRecycle,
                                   @NonNull RecyclerView myRecycleView, @NonNull EmojiconTextView myname,
                                   @NonNull EmojiconTextView mypontos, @NonNull EmojiconTextView nivel,
                                   @NonNull LinearLayout nome2, @NonNull RelativeLayout paraAdview,
                                   @NonNull RelativeLayout pegarOtacoins, @NonNull ImageView peixe,
                                   @NonNull ImageView peixe2, @NonNull TextView pontos,
                                   @NonNull ProgressBar progressPontos, @NonNull ProgressBar progressPontos2,
                                   @NonNull ProgressBar progressPontos2Top, @NonNull ProgressBar progressPontos3,
                                   @NonNull ProgressBar progressPontosTop, @NonNull RelativeLayout progresso1,
                                   @NonNull RelativeLayout progresso2, @NonNull RelativeLayout progresso3,
                                   @NonNull ProgressBar progressver, @NonNull CardView seguidores,
                                   @NonNull CardView seguindo, @NonNull LinearLayout seguir,
                                   @NonNull TabLayout tabs, @NonNull TextView top1, @NonNull TextView top2,
                                   @NonNull TextView top3, @NonNull BloqueadosBinding userblock,
                                   @NonNull ImageView verifi, @NonNull PlayerView videoView,
                                   @NonNull TextView visitarPerfil) {
        // Every field is final, so each one must be assigned exactly once in this constructor, and
        // rootView is one of them.
        this.rootView = rootView;
        this.acanal = acanal;
        this.acao = acao;
        this.adContainer = adContainer;
        this.adContainerInmobi = adContainerInmobi;
        this.addMais2 = addMais2;
        this.addposts = addposts;
        this.addpostsPerfil = addpostsPerfil;
        this.amigos = amigos;
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.bannerContainerFacebook = bannerContainerFacebook;
        this.cardvideo = cardvideo;
        this.collapsingToolbar = collapsingToolbar;
        this.contarSeguidores = contarSeguidores;
        this.contarSeguindo = contarSeguindo;
        this.cristal0 = cristal0;
        this.cristal1 = cristal1;
        this.cristal2 = cristal2;
        this.cristal3 = cristal3;
        this.descricao = descricao;
        this.drawerLayout = drawerLayout;
        this.exoplay = exoplay;
        this.fecharExoplay = fecharExoplay;
        this.fotoperfil = fotoperfil;
        this.fundoImagem = fundoImagem;
        this.fundoPeixe = fundoPeixe;
        this.imagemperfil = imagemperfil;
        this.imagemperfilfundo = imagemperfilfundo;
        this.layoutPontos = layoutPontos;
        this.mainContent = mainContent;
        this.mandopu = mandopu;
        this.menu3 = menu3;
        this.mqttchatFragment = mqttchatFragment;
        this.myRecycle = myRecycle;
        this.myRecycleView = myRecycleView;
        this.myname = myname;
        this.mypontos = mypontos;
        this.nivel = nivel;
        this.nome2 = nome2;
        this.paraAdview = paraAdview;
        this.pegarOtacoins = pegarOtacoins;
        this.peixe = peixe;
        this.peixe2 = peixe2;
        this.pontos = pontos;
        this.progressPontos = progressPontos;
        this.progressPontos2 = progressPontos2;
        this.progressPontos2Top = progressPontos2Top;
        this.progressPontos3 = progressPontos3;
        this.progressPontosTop = progressPontosTop;
        this.progresso1 = progresso1;
        this.progresso2 = progresso2;
        this.progresso3 = progresso3;
        this.progressver = progressver;
        this.seguidores = seguidores;
        this.seguindo = seguindo;
        this.seguir = seguir;
        this.tabs = tabs;
        this.top1 = top1;
        this.top2 = top2;
        this.top3 = top3;
        this.userblock = userblock;
        this.verifi = verifi;
        this.videoView = videoView;
        this.visitarPerfil = visitarPerfil;
    }

    /**
     * Narrows the ViewBinding return type to DrawerLayout. The result is the root of the whole
     * inflated tree, the view to hand to setContentView or add to a parent, and it is the same
     * object as drawerLayout.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Declared after the methods, but Java still requires its single assignment in the
     * constructor, which sets it before any other field.
     */
    private final DrawerLayout rootView;

    /**
     * Inflates with no parent, so the layout root gets no LayoutParams generated from a parent
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityDetail4Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing attachToParent as false means the three-argument version never calls addView on
        // the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly. When attachToParent is false, parent may be null, and it is only used
     * to generate layout params.
     */
    @NonNull
    public static ActivityDetail4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. LayoutInflater.inflate with true returns the parent
        // rather than the new root, and bind needs the layout's own root. Passing parent still
        // lets the inflater build LayoutParams for the root from it.
        @NonNull View root = inflater.inflate(R.layout.activity_detail4, parent, false);
        // Attaching by hand after inflating reaches the same end state as attachToRoot true, while
        // root stays the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the exception is thrown with
        // root already attached to parent.
        return bind(root);
    }

    /**
     * Works on any view tree built from activity_detail4, not only one produced by inflate. IDs
     * are checked in the same order the fields are declared, and an instance is returned only when
     * all are found. rootView must be a DrawerLayout, otherwise the casts below throw
     * ClassCastException.
     */
    @NonNull
    public static ActivityDetail4Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID that
        // failed, and the code below the block can name it.
        int id;
        // A labeled block used as a single exit. Any break jumps straight to the error path, and
        // the success path leaves only through the return inside the block.
        missingId:
        {
            // Each lookup assigns id before searching. For example, if acanal is found but
            // R.id.acao is absent, the break happens with id equal to R.id.acao. The error then
            // names acao, and none of the IDs after it are checked.
            id = R.id.acanal;
            // findChildViewById searches the descendants of rootView, not rootView itself. When
            // nothing matches it returns null rather than throwing, which the null check turns
            // into a break.
            CardView acanal = ViewBindings.findChildViewById(rootView, id);
            if (acanal == null) {
                break missingId;
            }

            id = R.id.acao;
            RelativeLayout acao = ViewBindings.findChildViewById(rootView, id);
            if (acao == null) {
                break missingId;
            }

            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_container_inmobi;
            RelativeLayout adContainerInmobi = ViewBindings.findChildViewById(rootView, id);
            if (adContainerInmobi == null) {
                break missingId;
            }

            id = R.id.addMais2;
            FloatingActionButton addMais2 = ViewBindings.findChildViewById(rootView, id);
            if (addMais2 == null) {
                break missingId;
            }

            id = R.id.addposts;
            ImageButton addposts = ViewBindings.findChildViewById(rootView, id);
            if (addposts == null) {
                break missingId;
            }

            id = R.id.addpostsPerfil;
            FloatingActionButton addpostsPerfil = ViewBindings.findChildViewById(rootView, id);
            if (addpostsPerfil == null) {
                break missingId;
            }

            id = R.id.amigos;
            CardView amigos = ViewBindings.findChildViewById(rootView, id);
            if (amigos == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.backdrop;
            ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
            if (backdrop == null) {
                break missingId;
            }

            id = R.id.banner_container_facebook;
            LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainerFacebook == null) {
                break missingId;
            }

            id = R.id.cardvideo;
            CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
            if (cardvideo == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.contarSeguidores;
            TextView contarSeguidores = ViewBindings.findChildViewById(rootView, id);
            if (contarSeguidores == null) {
                break missingId;
            }

            id = R.id.contarSeguindo;
            TextView contarSeguindo = ViewBindings.findChildViewById(rootView, id);
            if (contarSeguindo == null) {
                break missingId;
            }

            id = R.id.cristal0;
            ImageView cristal0 = ViewBindings.findChildViewById(rootView, id);
            if (cristal0 == null) {
                break missingId;
            }

            id = R.id.cristal1;
            ImageView cristal1 = ViewBindings.findChildViewById(rootView, id);
            if (cristal1 == null) {
                break missingId;
            }

            id = R.id.cristal2;
            ImageView cristal2 = ViewBindings.findChildViewById(rootView, id);
            if (cristal2 == null) {
                break missingId;
            }

            id = R.id.cristal3;
            ImageView cristal3 = ViewBindings.findChildViewById(rootView, id);
            if (cristal3 == null) {
                break missingId;
            }

            id = R.id.descricao;
            EmojiconTextView descricao = ViewBindings.findChildViewById(rootView, id);
            if (descricao == null) {
                break missingId;
            }

            // The root is never searched for by ID; this cast is how the drawer is obtained. No
            // null check is needed because rootView is the non-null parameter, but the cast throws
            // ClassCastException if the layout root is another type.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

            id = R.id.fotoperfil;
            RelativeLayout fotoperfil = ViewBindings.findChildViewById(rootView, id);
            if (fotoperfil == null) {
                break missingId;
            }

            id = R.id.fundoImagem;
            RoundedImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
            if (fundoImagem == null) {
                break missingId;
            }

            id = R.id.fundoPeixe;
            RelativeLayout fundoPeixe = ViewBindings.findChildViewById(rootView, id);
            if (fundoPeixe == null) {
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

            id = R.id.layoutPontos;
            LinearLayout layoutPontos = ViewBindings.findChildViewById(rootView, id);
            if (layoutPontos == null) {
                break missingId;
            }

            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.mandopu;
            LinearLayout mandopu = ViewBindings.findChildViewById(rootView, id);
            if (mandopu == null) {
                break missingId;
            }

            id = R.id.menu3;
            LinearLayout menu3 = ViewBindings.findChildViewById(rootView, id);
            if (menu3 == null) {
                break missingId;
            }

            id = R.id.mqttchatFragment;
            FragmentContainerView mqttchatFragment = ViewBindings.findChildViewById(rootView, id);
            if (mqttchatFragment == null) {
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

            id = R.id.myname;
            EmojiconTextView myname = ViewBindings.findChildViewById(rootView, id);
            if (myname == null) {
                break missingId;
            }

            id = R.id.mypontos;
            EmojiconTextView mypontos = ViewBindings.findChildViewById(rootView, id);
            if (mypontos == null) {
                break missingId;
            }

            id = R.id.nivel;
            EmojiconTextView nivel = ViewBindings.findChildViewById(rootView, id);
            if (nivel == null) {
                break missingId;
            }

            id = R.id.nome2;
            LinearLayout nome2 = ViewBindings.findChildViewById(rootView, id);
            if (nome2 == null) {
                break missingId;
            }

            id = R.id.paraAdview;
            RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
            if (paraAdview == null) {
                break missingId;
            }

            id = R.id.pegarOtacoins;
            RelativeLayout pegarOtacoins = ViewBindings.findChildViewById(rootView, id);
            if (pegarOtacoins == null) {
                break missingId;
            }

            id = R.id.peixe;
            ImageView peixe = ViewBindings.findChildViewById(rootView, id);
            if (peixe == null) {
                break missingId;
            }

            id = R.id.peixe2;
            ImageView peixe2 = ViewBindings.findChildViewById(rootView, id);
            if (peixe2 == null) {
                break missingId;
            }

            id = R.id.pontos;
            TextView pontos = ViewBindings.findChildViewById(rootView, id);
            if (pontos == null) {
                break missingId;
            }

            id = R.id.progressPontos;
            ProgressBar progressPontos = ViewBindings.findChildViewById(rootView, id);
            if (progressPontos == null) {
                break missingId;
            }

            id = R.id.progressPontos2;
            ProgressBar progressPontos2 = ViewBindings.findChildViewById(rootView, id);
            if (progressPontos2 == null) {
                break missingId;
            }

            id = R.id.progressPontos2Top;
            ProgressBar progressPontos2Top = ViewBindings.findChildViewById(rootView, id);
            if (progressPontos2Top == null) {
                break missingId;
            }

            id = R.id.progressPontos3;
            ProgressBar progressPontos3 = ViewBindings.findChildViewById(rootView, id);
            if (progressPontos3 == null) {
                break missingId;
            }

            id = R.id.progressPontosTop;
            ProgressBar progressPontosTop = ViewBindings.findChildViewById(rootView, id);
            if (progressPontosTop == null) {
                break missingId;
            }

            id = R.id.progresso1;
            RelativeLayout progresso1 = ViewBindings.findChildViewById(rootView, id);
            if (progresso1 == null) {
                break missingId;
            }

            id = R.id.progresso2;
            RelativeLayout progresso2 = ViewBindings.findChildViewById(rootView, id);
            if (progresso2 == null) {
                break missingId;
            }

            id = R.id.progresso3;
            RelativeLayout progresso3 = ViewBindings.findChildViewById(rootView, id);
            if (progresso3 == null) {
                break missingId;
            }

            id = R.id.progressver;
            ProgressBar progressver = ViewBindings.findChildViewById(rootView, id);
            if (progressver == null) {
                break missingId;
            }

            id = R.id.seguidores;
            CardView seguidores = ViewBindings.findChildViewById(rootView, id);
            if (seguidores == null) {
                break missingId;
            }

            id = R.id.seguindo;
            CardView seguindo = ViewBindings.findChildViewById(rootView, id);
            if (seguindo == null) {
                break missingId;
            }

            id = R.id.seguir;
            LinearLayout seguir = ViewBindings.findChildViewById(rootView, id);
            if (seguir == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.top1;
            TextView top1 = ViewBindings.findChildViewById(rootView, id);
            if (top1 == null) {
                break missingId;
            }

            id = R.id.top2;
            TextView top2 = ViewBindings.findChildViewById(rootView, id);
            if (top2 == null) {
                break missingId;
            }

            id = R.id.top3;
            TextView top3 = ViewBindings.findChildViewById(rootView, id);
            if (top3 == null) {
                break missingId;
            }

            id = R.id.userblock;
            // Typed as a plain View because it is only passed on to BloqueadosBinding.bind, which
            // accepts it as such.
            View userblock = ViewBindings.findChildViewById(rootView, id);
            if (userblock == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups. Any failure inside
            // BloqueadosBinding.bind therefore surfaces before verifi, video_view and
            // visitarPerfil are checked.
            BloqueadosBinding binduserblock = BloqueadosBinding.bind(userblock);

            id = R.id.verifi;
            ImageView verifi = ViewBindings.findChildViewById(rootView, id);
            if (verifi == null) {
                break missingId;
            }

            // The ID is spelled video_view, while the field is videoView. It is a PlayerView from
            // the ExoPlayer UI library, separate from the exoplay RelativeLayout.
            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.visitarPerfil;
            TextView visitarPerfil = ViewBindings.findChildViewById(rootView, id);
            if (visitarPerfil == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. rootView is passed twice: once as
            // the root and once, through drawerLayout, as a field. binduserblock takes the place
            // where userblock's View would otherwise go.
            return new ActivityDetail4Binding((DrawerLayout) rootView, acanal, acao, adContainer,
                    adContainerInmobi, addMais2, addposts, addpostsPerfil, amigos, appbar, backdrop,
                    bannerContainerFacebook, cardvideo, collapsingToolbar, contarSeguidores,
                    contarSeguindo, cristal0, cristal1, cristal2, cristal3, descricao, drawerLayout,
                    exoplay, fecharExoplay, fotoperfil, fundoImagem, fundoPeixe, imagemperfil,
                    imagemperfilfundo, layoutPontos, mainContent, mandopu, menu3, mqttchatFragment,
                    myRecycle, myRecycleView, myname, mypontos, nivel, nome2, paraAdview, pegarOtacoins,
                    peixe, peixe2, pontos, progressPontos, progressPontos2, progressPontos2Top,
                    progressPontos3, progressPontosTop, progresso1, progresso2, progresso3,
                    progressver, seguidores, seguindo, seguir, tabs, top1, top2, top3, binduserblock,
                    verifi, videoView, visitarPerfil);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.peltefen.eleicoes:id/acao". The message then shows which layout ID is absent, not a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException carrying the resolved name. id is only ever assigned
        // from R.id constants, so getResourceName receives an ID that R declares.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
