/*
 * Gives typed access to the views of the onlineaudios layout: each of the sixteen public fields
 * holds one view of that tree, so callers use fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds every required view once, in
 * a set order, and calls the private constructor only when all of them were found. After that the
 * binding holds nothing but these references, and getRoot returns the LinearLayout the lookups
 * started from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class OnlineaudiosBinding implements ViewBinding {
    /**
     * The top LinearLayout of the inflated tree; getRoot returns it, and fundoItems points at the
     * same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout amigosPerfil;

    @NonNull
    public final ImageView editar;

    @NonNull
    public final ImageButton excluir;

    @NonNull
    public final ImageView fundoItem;

    /**
     * Not found by a child lookup: bind fills it with the root view itself, so fundoItems ==
     * getRoot() for every instance bind builds.
     */
    @NonNull
    public final LinearLayout fundoItems;

    @NonNull
    public final RoundedImageView imagemperfil;

    @NonNull
    public final ImageView lixeira;

    @NonNull
    public final ImageView mymenu;

    @NonNull
    public final EmojiconTextView online;

    @NonNull
    public final ImageButton paraPlay;

    @NonNull
    public final RoundedImageView perfilImagem;

    @NonNull
    public final ProgressBar progresso;

    @NonNull
    public final EmojiconTextView quantidade;

    @NonNull
    public final TextView star;

    @NonNull
    public final ImageView verifi;

    @NonNull
    public final TextView views;

    /**
     * Private so that instances come only from bind, after every lookup has returned a view; it
     * just stores the references it receives.
     */
    private OnlineaudiosBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout amigosPerfil,
            @NonNull ImageView editar, @NonNull ImageButton excluir, @NonNull ImageView fundoItem,
            @NonNull LinearLayout fundoItems, @NonNull RoundedImageView imagemperfil, @NonNull ImageView lixeira,
            @NonNull ImageView mymenu, @NonNull EmojiconTextView online, @NonNull ImageButton paraPlay,
            @NonNull RoundedImageView perfilImagem, @NonNull ProgressBar progresso,
            @NonNull EmojiconTextView quantidade, @NonNull TextView star, @NonNull ImageView verifi,
            @NonNull TextView views) {
        this.rootView = rootView;
        this.amigosPerfil = amigosPerfil;
        this.editar = editar;
        this.excluir = excluir;
        this.fundoItem = fundoItem;
        this.fundoItems = fundoItems;
        this.imagemperfil = imagemperfil;
        this.lixeira = lixeira;
        this.mymenu = mymenu;
        this.online = online;
        this.paraPlay = paraPlay;
        this.perfilImagem = perfilImagem;
        this.progresso = progresso;
        this.quantidade = quantidade;
        this.star = star;
        this.verifi = verifi;
        this.views = views;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout stored at construction; no search
     * happens here.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * and the caller must place getRoot() itself.
     */
    @NonNull
    public static OnlineaudiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params for the root from that container even
     * though it never attaches there; attachToParent true requires a non-null parent, because
     * parent.addView is called directly.
     */
    @NonNull
    public static OnlineaudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is what bind expects; attaching is done on the next lines instead.
        View root = inflater.inflate(R.layout.onlineaudios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of an onlineaudios tree: the children are searched below it and it
     * is cast to LinearLayout, so another kind of root throws ClassCastException.
     */
    @NonNull
    public static OnlineaudiosBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so when a lookup returns null and control leaves the
        // labeled block, id still names the view that was not found.
        missingId: {
            id = R.id.amigosPerfil;
            // findChildViewById searches the descendants of rootView; a view with this id but of
            // another class fails the implicit cast with ClassCastException rather than being
            // skipped.
            RelativeLayout amigosPerfil = ViewBindings.findChildViewById(rootView, id);
            if (amigosPerfil == null) {
                break missingId;
            }

            id = R.id.editar;
            ImageView editar = ViewBindings.findChildViewById(rootView, id);
            if (editar == null) {
                break missingId;
            }

            id = R.id.excluir;
            ImageButton excluir = ViewBindings.findChildViewById(rootView, id);
            if (excluir == null) {
                break missingId;
            }

            id = R.id.fundoItem;
            ImageView fundoItem = ViewBindings.findChildViewById(rootView, id);
            if (fundoItem == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a LinearLayout throws
            // ClassCastException at this point.
            LinearLayout fundoItems = (LinearLayout) rootView;

            id = R.id.imagemperfil;
            RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
            if (imagemperfil == null) {
                break missingId;
            }

            id = R.id.lixeira;
            ImageView lixeira = ViewBindings.findChildViewById(rootView, id);
            if (lixeira == null) {
                break missingId;
            }

            id = R.id.mymenu;
            ImageView mymenu = ViewBindings.findChildViewById(rootView, id);
            if (mymenu == null) {
                break missingId;
            }

            id = R.id.online;
            EmojiconTextView online = ViewBindings.findChildViewById(rootView, id);
            if (online == null) {
                break missingId;
            }

            id = R.id.paraPlay;
            ImageButton paraPlay = ViewBindings.findChildViewById(rootView, id);
            if (paraPlay == null) {
                break missingId;
            }

            id = R.id.perfilImagem;
            RoundedImageView perfilImagem = ViewBindings.findChildViewById(rootView, id);
            if (perfilImagem == null) {
                break missingId;
            }

            id = R.id.progresso;
            ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
            if (progresso == null) {
                break missingId;
            }

            id = R.id.quantidade;
            EmojiconTextView quantidade = ViewBindings.findChildViewById(rootView, id);
            if (quantidade == null) {
                break missingId;
            }

            id = R.id.star;
            TextView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            id = R.id.verifi;
            ImageView verifi = ViewBindings.findChildViewById(rootView, id);
            if (verifi == null) {
                break missingId;
            }

            id = R.id.views;
            TextView views = ViewBindings.findChildViewById(rootView, id);
            if (views == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups above returned a view.
            return new OnlineaudiosBinding((LinearLayout) rootView, amigosPerfil, editar, excluir, fundoItem,
                    fundoItems, imagemperfil, lixeira, mymenu, online, paraPlay, perfilImagem, progresso, quantidade,
                    star, verifi, views);
        }
        // Example: with lixeira absent, the search stops there with id holding R.id.lixeira,
        // getResourceName yields its full package:id/lixeira name and the message ends with it;
        // views later in the order are never checked, so only the first missing one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
