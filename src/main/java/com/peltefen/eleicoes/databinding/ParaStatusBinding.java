/*
 * Gives typed access to the views of the para_status layout, whose root is a RelativeLayout. Both
 * inflate overloads hand the inflated root to bind. bind looks up eleven child views in a set
 * order and takes the twelfth, quadro, from the root itself, so quadro and getRoot refer to the
 * same view. The private constructor runs only when every lookup has returned a view. After that
 * the binding holds only these references.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ParaStatusBinding implements ViewBinding {
    /**
     * Top RelativeLayout of the inflated tree; getRoot returns it and quadro holds the same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView audio;

    @NonNull
    public final TextView contar;

    @NonNull
    public final TextView contarComentarios;

    @NonNull
    public final RoundedImageView foto;

    @NonNull
    public final RoundedImageView grad;

    @NonNull
    public final ImageView imagemh;

    @NonNull
    public final RoundedImageView imagemperfil;

    @NonNull
    public final LinearLayout layoutParaComentar;

    @NonNull
    public final EmojiconTextView paratextos;

    /**
     * Set by bind to the root view rather than a child, so quadro == getRoot().
     */
    @NonNull
    public final RelativeLayout quadro;

    @NonNull
    public final ImageView verifi;

    @NonNull
    public final ImageView video;

    /**
     * Only bind creates instances, and only after all eleven lookups succeed; the constructor just
     * stores each reference.
     */
    private ParaStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audio, @NonNull TextView contar,
            @NonNull TextView contarComentarios, @NonNull RoundedImageView foto, @NonNull RoundedImageView grad,
            @NonNull ImageView imagemh, @NonNull RoundedImageView imagemperfil,
            @NonNull LinearLayout layoutParaComentar, @NonNull EmojiconTextView paratextos,
            @NonNull RelativeLayout quadro, @NonNull ImageView verifi, @NonNull ImageView video) {
        this.rootView = rootView;
        this.audio = audio;
        this.contar = contar;
        this.contarComentarios = contarComentarios;
        this.foto = foto;
        this.grad = grad;
        this.imagemh = imagemh;
        this.imagemperfil = imagemperfil;
        this.layoutParaComentar = layoutParaComentar;
        this.paratextos = paratextos;
        this.quadro = quadro;
        this.verifi = verifi;
        this.video = video;
    }

    /**
     * Returns the RelativeLayout kept from construction, fulfilling ViewBinding; no lookup happens
     * here.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent layout params; the caller has to add getRoot() to a
     * container.
     */
    @NonNull
    public static ParaStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params for the root when given; with attachToParent true it must
     * be non-null, since addView is called on it.
     */
    @NonNull
    public static ParaStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root, which bind
        // requires; attaching, if asked for, follows.
        View root = inflater.inflate(R.layout.para_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must come from para_status: the lookups search its descendants and it is cast to
     * RelativeLayout, so any other root class throws ClassCastException.
     */
    @NonNull
    public static ParaStatusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so a break out of this block leaves it naming the
        // view that was missing.
        missingId: {
            id = R.id.audio;
            // Only views beneath rootView are searched; a view with this id but another class
            // throws ClassCastException at the assignment.
            ImageView audio = ViewBindings.findChildViewById(rootView, id);
            if (audio == null) {
                break missingId;
            }

            id = R.id.contar;
            TextView contar = ViewBindings.findChildViewById(rootView, id);
            if (contar == null) {
                break missingId;
            }

            id = R.id.contarComentarios;
            TextView contarComentarios = ViewBindings.findChildViewById(rootView, id);
            if (contarComentarios == null) {
                break missingId;
            }

            id = R.id.foto;
            RoundedImageView foto = ViewBindings.findChildViewById(rootView, id);
            if (foto == null) {
                break missingId;
            }

            id = R.id.grad;
            RoundedImageView grad = ViewBindings.findChildViewById(rootView, id);
            if (grad == null) {
                break missingId;
            }

            id = R.id.imagemh;
            ImageView imagemh = ViewBindings.findChildViewById(rootView, id);
            if (imagemh == null) {
                break missingId;
            }

            id = R.id.imagemperfil;
            RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
            if (imagemperfil == null) {
                break missingId;
            }

            id = R.id.layoutParaComentar;
            LinearLayout layoutParaComentar = ViewBindings.findChildViewById(rootView, id);
            if (layoutParaComentar == null) {
                break missingId;
            }

            id = R.id.paratextos;
            EmojiconTextView paratextos = ViewBindings.findChildViewById(rootView, id);
            if (paratextos == null) {
                break missingId;
            }

            // The root itself is wanted here, so it is cast instead of searched for; a root that
            // is not a RelativeLayout fails with ClassCastException.
            RelativeLayout quadro = (RelativeLayout) rootView;

            id = R.id.verifi;
            ImageView verifi = ViewBindings.findChildViewById(rootView, id);
            if (verifi == null) {
                break missingId;
            }

            id = R.id.video;
            ImageView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views.
            return new ParaStatusBinding((RelativeLayout) rootView, audio, contar, contarComentarios, foto, grad,
                    imagemh, imagemperfil, layoutParaComentar, paratextos, quadro, verifi, video);
        }
        // Example: if layoutParaComentar is missing, id holds R.id.layoutParaComentar and the
        // message ends with its full package:id/layoutParaComentar name; paratextos, verifi and
        // video are then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
