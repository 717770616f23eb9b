/*
 * Gives typed access to the views of the onlinevideos layout through fifteen public fields. Unlike
 * the two bindings before it, it has no field that repeats the root, so the root is reachable only
 * through getRoot. Both inflate overloads hand the new root to bind. bind looks up every view
 * once, in a set order, and constructs the binding only when all of them are present. After
 * construction it holds just these references.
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

public final class OnlinevideosBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the inflated tree; getRoot is the only way to reach it.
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
     * Private so that every instance comes from bind after all fifteen lookups succeeded; it only
     * copies the references into the fields.
     */
    private OnlinevideosBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout amigosPerfil,
            @NonNull ImageView editar, @NonNull ImageButton excluir, @NonNull ImageView fundoItem,
            @NonNull RoundedImageView imagemperfil, @NonNull ImageView lixeira, @NonNull ImageView mymenu,
            @NonNull EmojiconTextView online, @NonNull ImageButton paraPlay, @NonNull RoundedImageView perfilImagem,
            @NonNull ProgressBar progresso, @NonNull EmojiconTextView quantidade, @NonNull TextView star,
            @NonNull ImageView verifi, @NonNull TextView views) {
        this.rootView = rootView;
        this.amigosPerfil = amigosPerfil;
        this.editar = editar;
        this.excluir = excluir;
        this.fundoItem = fundoItem;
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
     * Returns the root stored by the constructor, as ViewBinding requires, without any further
     * lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated detached and without a parent, so the caller decides where to add
     * getRoot().
     */
    @NonNull
    public static OnlinevideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to derive layout params unless attachToParent is true, in which case
     * it must be non-null because addView is called on it.
     */
    @NonNull
    public static OnlinevideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's root instead of the
        // parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.onlinevideos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The argument has to be an onlinevideos root: children are searched beneath it and it is cast
     * to LinearLayout when the binding is built.
     */
    @NonNull
    public static OnlinevideosBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is updated ahead of each lookup, leaving this block early keeps the id of the
        // view that could not be found.
        missingId: {
            id = R.id.amigosPerfil;
            // Only descendants of rootView are searched; a found view of the wrong class throws
            // ClassCastException at the assignment.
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

            // All fifteen views were found; the cast of rootView here is where a root that is not
            // a LinearLayout throws ClassCastException.
            return new OnlinevideosBinding((LinearLayout) rootView, amigosPerfil, editar, excluir, fundoItem,
                    imagemperfil, lixeira, mymenu, online, paraPlay, perfilImagem, progresso, quantidade, star, verifi,
                    views);
        }
        // Example: with mymenu absent, id equals R.id.mymenu and the exception text ends with its
        // full package:id/mymenu name; lookups after the first failure never run, so only that one
        // is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
