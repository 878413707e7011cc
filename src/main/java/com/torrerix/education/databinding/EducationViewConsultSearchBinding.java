/*
 * Holds typed references to the views of the education_view_consult_search layout, so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind, and bind finds the seven child views by id. An instance is built only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first id it could not
 * find. The fields are final and set once in the private constructor, so an instance keeps the
 * views that were found at bind time.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewConsultSearchBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy, reachable only through getRoot. bind casts the given view to
     * ConstraintLayout, so any other root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RoundTextView searchBt;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final RoundConstraintLayout searchLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private EducationViewConsultSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycler, @NonNull RoundTextView searchBt,
            @NonNull EditText searchEt, @NonNull ImageView searchIv,
            @NonNull RoundConstraintLayout searchLayout, @NonNull TextView title,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.searchBt = searchBt;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
        this.searchLayout = searchLayout;
        this.title = title;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root's XML layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. The parent is used only to build layout
        // parameters, and inflate then returns the inflated root itself rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.education_view_consult_search, parent, false);
        // Adding the root by hand still attaches it while keeping root as the value for bind. This
        // branch calls addView on parent, so it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewConsultSearchBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // Every break jumps past the return. Lookups run in field order, so if both recycler and
        // search_bt are absent, only recycler is reported.
        missingId: {
            id = R.id.recycler;
            // findViewById searches rootView and its descendants and returns the first match in
            // traversal order, so a repeated id binds whichever view comes first.
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search_bt;
            RoundTextView searchBt = rootView.findViewById(id);
            if (searchBt == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = rootView.findViewById(id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RoundConstraintLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new EducationViewConsultSearchBinding((ConstraintLayout) rootView, recycler,
                    searchBt, searchEt, searchIv, searchLayout, title, viewpager);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the result of StringDecoder.bind with the resource name appended.
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
