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
 * The type Education activity step music sheet img binding.
 */
public final class EducationActivityStepMusicSheetImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Back.
     */
    @NonNull
    public final ImageView back;

    /**
     * The Like.
     */
    @NonNull
    public final RoundTextView like;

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

    private EducationActivityStepMusicSheetImgBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull ImageView back,
                                                      @NonNull RoundTextView like,
                                                      @NonNull RecyclerView recycler,
                                                      @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.like = like;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate education activity step music sheet img binding.
     *
     * @param inflater the inflater
     * @return the education activity step music sheet img binding
     */
    @NonNull
    public static EducationActivityStepMusicSheetImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate education activity step music sheet img binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the education activity step music sheet img binding
     */
    @NonNull
    public static EducationActivityStepMusicSheetImgBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_activity_step_music_sheet_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind education activity step music sheet img binding.
     *
     * @param rootView the root view
     * @return the education activity step music sheet img binding
     */
    @NonNull
    public static EducationActivityStepMusicSheetImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.like;
            RoundTextView like = rootView.findViewById(id);
            if (like == null) {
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

            return new EducationActivityStepMusicSheetImgBinding((ConstraintLayout) rootView, back,
                    like, recycler, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
