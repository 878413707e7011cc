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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * The type Education activity step music knowledge binding.
 */
public final class EducationActivityStepMusicKnowledgeBinding implements ViewBinding {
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
    public final RoundTextView container;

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

    /**
     * The Title 2.
     */
    @NonNull
    public final TextView title2;

    private EducationActivityStepMusicKnowledgeBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull ImageView back,
                                                       @NonNull RoundTextView container,
                                                       @NonNull RecyclerView recycler,
                                                       @NonNull TextView title,
                                                       @NonNull TextView title2) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.recycler = recycler;
        this.title = title;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate education activity step music knowledge binding.
     *
     * @param inflater the inflater
     * @return the education activity step music knowledge binding
     */
    @NonNull
    public static EducationActivityStepMusicKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate education activity step music knowledge binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the education activity step music knowledge binding
     */
    @NonNull
    public static EducationActivityStepMusicKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_activity_step_music_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind education activity step music knowledge binding.
     *
     * @param rootView the root view
     * @return the education activity step music knowledge binding
     */
    @NonNull
    public static EducationActivityStepMusicKnowledgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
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

            id = R.id.title2;
            TextView title2 = rootView.findViewById(id);
            if (title2 == null) {
                break missingId;
            }

            return new EducationActivityStepMusicKnowledgeBinding((ConstraintLayout) rootView, back,
                    container, recycler, title, title2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
