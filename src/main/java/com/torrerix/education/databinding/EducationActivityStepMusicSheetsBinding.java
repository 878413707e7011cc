/*
 * Binds the views of the education_activity_step_music_sheets layout: the root ConstraintLayout
 * plus seventeen children. These include four RecyclerViews, a nested ConstraintLayout, three
 * plain Views, and several text and image views. inflate builds the view tree and hands its root
 * to bind. bind looks up each ID in a fixed order and either returns a fully populated binding or
 * throws for the first ID it cannot find. The resulting object never changes, and its public final
 * fields give callers direct typed access to each view.
 */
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
 * The type Education activity step music sheets binding.
 */
public final class EducationActivityStepMusicSheetsBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind fills it by casting the view it receives to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Afterday.
     */
    @NonNull
    public final TextView afterday;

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
     * The Container 2.
     */
    @NonNull
    public final ConstraintLayout container2;

    /**
     * The Empty.
     */
    @NonNull
    public final ImageView empty;

    /**
     * The Empty text.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * The Recycler.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The Recycler 1.
     */
    @NonNull
    public final RecyclerView recycler1;

    /**
     * The Recycler 2.
     */
    @NonNull
    public final RecyclerView recycler2;

    /**
     * The Recycler 3.
     */
    @NonNull
    public final RecyclerView recycler3;

    /**
     * The Tip.
     */
    @NonNull
    public final TextView tip;

    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    /**
     * The Today.
     */
    @NonNull
    public final TextView today;

    /**
     * The View 1.
     */
    @NonNull
    public final View view1;

    /**
     * The View 2.
     */
    @NonNull
    public final View view2;

    /**
     * The View 3.
     */
    @NonNull
    public final View view3;

    /**
     * The Yesterday.
     */
    @NonNull
    public final TextView yesterday;

    /**
     * Takes the root and the seventeen children in the same order bind looks them up. bind passes
     * them by position, and many share a type (six TextViews, four RecyclerViews, three Views). A
     * swapped argument would therefore compile silently and put the wrong view in a field, so keep
     * this order and bind's call in step when views are added or removed.
     */
    private EducationActivityStepMusicSheetsBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull TextView afterday,
                                                    @NonNull ImageView back,
                                                    @NonNull ImageView container,
                                                    @NonNull ConstraintLayout container2,
                                                    @NonNull ImageView empty,
                                                    @NonNull TextView emptyText,
                                                    @NonNull RecyclerView recycler,
                                                    @NonNull RecyclerView recycler1,
                                                    @NonNull RecyclerView recycler2,
                                                    @NonNull RecyclerView recycler3,
                                                    @NonNull TextView tip,
                                                    @NonNull TextView title,
                                                    @NonNull TextView today, @NonNull View view1,
                                                    @NonNull View view2,
                                                    @NonNull View view3,
                                                    @NonNull TextView yesterday) {
        this.rootView = rootView;
        this.afterday = afterday;
        this.back = back;
        this.container = container;
        this.container2 = container2;
        this.empty = empty;
        this.emptyText = emptyText;
        this.recycler = recycler;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.recycler3 = recycler3;
        this.tip = tip;
        this.title = title;
        this.today = today;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.yesterday = yesterday;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, the one passed to bind.
        return rootView;
    }

    /**
     * Inflate education activity step music sheets binding.
     *
     * @param inflater the inflater
     * @return the education activity step music sheets binding
     */
    @NonNull
    public static EducationActivityStepMusicSheetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and the root gets no layout
        // parameters generated from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate education activity step music sheets binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the education activity step music sheets binding
     */
    @NonNull
    public static EducationActivityStepMusicSheetsBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflates without attaching: with attachToRoot true, inflate would return the parent
        // instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.education_activity_step_music_sheets, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind education activity step music sheets binding.
     *
     * @param rootView the root view
     * @return the education activity step music sheets binding
     */
    @NonNull
    public static EducationActivityStepMusicSheetsBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress so the code after the labelled block can name it
        // in the error.
        int id;
        // Lookups run in a fixed order and stop at the first missing ID. For example, if only
        // view2 is absent, the fourteen lookups before it succeed and id stays at R.id.view2. The
        // break then skips the return, and view3 and yesterday are never searched.
        missingId: {
            id = R.id.afterday;
            TextView afterday = rootView.findViewById(id);
            if (afterday == null) {
                break missingId;
            }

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

            id = R.id.container2;
            // Assigned to a ConstraintLayout variable, so a view with this ID of another type
            // throws ClassCastException here instead of breaking to the error below.
            ConstraintLayout container2 = rootView.findViewById(id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.empty;
            ImageView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler1;
            RecyclerView recycler1 = rootView.findViewById(id);
            if (recycler1 == null) {
                break missingId;
            }

            id = R.id.recycler2;
            RecyclerView recycler2 = rootView.findViewById(id);
            if (recycler2 == null) {
                break missingId;
            }

            id = R.id.recycler3;
            RecyclerView recycler3 = rootView.findViewById(id);
            if (recycler3 == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.today;
            TextView today = rootView.findViewById(id);
            if (today == null) {
                break missingId;
            }

            id = R.id.view1;
            // view1 through view3 are typed as plain View, so a view of any class with these IDs
            // is accepted.
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.yesterday;
            TextView yesterday = rootView.findViewById(id);
            if (yesterday == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a layout with another root type fails here.
            // The argument order must match the constructor's parameter order.
            return new EducationActivityStepMusicSheetsBinding((ConstraintLayout) rootView, afterday,
                    back, container, container2, empty, emptyText, recycler, recycler1, recycler2,
                    recycler3, tip, title, today, view1, view2, view3, yesterday);
        }
        // Only reached by a break; converts the numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing view as a NullPointerException whose message is
        // StringDecoder.decode's result followed by that name.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
