package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * The type Education activity step music icon binding.
 */
public final class EducationActivityStepMusicIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Back.
     */
    @NonNull
    public final ImageView back;

    /**
     * The Container.
     */
    @NonNull
    public final ImageView container;

    /**
     * The Img.
     */
    @NonNull
    public final ImageView img;

    /**
     * The Recycler.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    private EducationActivityStepMusicIconBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView back, @NonNull ImageView container,
                                                  @NonNull ImageView img,
                                                  @NonNull RecyclerView recycler,
                                                  @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.img = img;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate education activity step music icon binding.
     *
     * @param inflater the inflater
     * @return the education activity step music icon binding
     */
    @NonNull
    public static EducationActivityStepMusicIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate education activity step music icon binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the education activity step music icon binding
     */
    @NonNull
    public static EducationActivityStepMusicIconBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_activity_step_music_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind education activity step music icon binding.
     *
     * @param rootView the root view
     * @return the education activity step music icon binding
     */
    @NonNull
    public static EducationActivityStepMusicIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            ImageView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new EducationActivityStepMusicIconBinding((ConstraintLayout) rootView, back,
                    container, img, recycler, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
