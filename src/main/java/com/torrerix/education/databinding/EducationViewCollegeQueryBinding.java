/*
 * Binds the views of the education_view_college_query layout to typed fields. These are a search
 * input and button, province and type spinners with their containers and icons, a RecyclerView,
 * several TextViews and six plain Views named divider1 to divider6. Both inflate methods end in
 * bind, which looks up twenty-two children by id in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the private constructor. A missing child stops binding
 * with a NullPointerException that names its id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Field names differ from the layout ids they come from. edSearch becomes searchInput, schoolRv
 * becomes schoolList, tvProvince and tvType are Spinners stored as provinceSpinner and
 * typeSpinner, and v1 to v6 become divider1 to divider6. Search the layout by the id, not by the
 * field name.
 */
public final class EducationViewCollegeQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText searchInput;

  @NonNull
  public final ImageView allSelectIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView typeSelectIcon;

  @NonNull
  public final RoundConstraintLayout provinceSelectContainer;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final TextView logo;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView schoolProvince;

  @NonNull
  public final TextView schoolType;

  @NonNull
  public final RoundTextView searchButton;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final RoundConstraintLayout typeSelectContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * Parameters keep the layout id names while the fields use the new names. Many parameters share
   * the types TextView and View, so swapping two arguments in the call inside bind would still
   * compile and silently bind the wrong views.
   */
  private EducationViewCollegeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText edSearch, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTypeSelect,
      @NonNull RoundConstraintLayout provinceSelectContainer, @NonNull RecyclerView schoolRv,
      @NonNull RoundConstraintLayout searchContainer, @NonNull TextView tvLogo,
      @NonNull Spinner tvProvince, @NonNull TextView tvRank, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolProvince, @NonNull TextView tvSchoolType,
      @NonNull RoundTextView tvSearch, @NonNull Spinner tvType,
      @NonNull RoundConstraintLayout typeSelectContainer, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4,
      @NonNull View v5, @NonNull View v6) {
    // Assignments only, with no checks; each value has already passed its null check in bind.
    this.rootView = rootView;
    this.searchInput = edSearch;
    this.allSelectIcon = ivAllSelect;
    this.searchIcon = ivSearch;
    this.typeSelectIcon = ivTypeSelect;
    this.provinceSelectContainer = provinceSelectContainer;
    this.schoolList = schoolRv;
    this.searchContainer = searchContainer;
    this.logo = tvLogo;
    this.provinceSpinner = tvProvince;
    this.rank = tvRank;
    this.schoolName = tvSchoolName;
    this.schoolProvince = tvSchoolProvince;
    this.schoolType = tvSchoolType;
    this.searchButton = tvSearch;
    this.typeSpinner = tvType;
    this.typeSelectContainer = typeSelectContainer;
    this.divider1 = v1;
    this.divider2 = v2;
    this.divider3 = v3;
    this.divider4 = v4;
    this.divider5 = v5;
    this.divider6 = v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The typed fields all refer to views inside this root.
    return rootView;
  }

  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against one and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because attaching happens
    // separately in the lines below.
    View root = inflater.inflate(R.layout.education_view_college_query, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewCollegeQueryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so after a break it names the first view not found. If
    // edSearch through tvSearch all resolve but tvType does not, id is R.id.tvType at the exit.
    missingId: {
      id = R.id.edSearch;
      RoundEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivAllSelect;
      ImageView allSelectIcon = rootView.findViewById(id);
      if (allSelectIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ivTypeSelect;
      ImageView typeSelectIcon = rootView.findViewById(id);
      if (typeSelectIcon == null) {
        break missingId;
      }

      id = R.id.provinceSelectContainer;
      RoundConstraintLayout provinceSelectContainer = rootView.findViewById(id);
      if (provinceSelectContainer == null) {
        break missingId;
      }

      id = R.id.schoolRv;
      RecyclerView schoolList = rootView.findViewById(id);
      if (schoolList == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The id tvProvince must resolve to a Spinner. A view of another class throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.tvProvince;
      Spinner provinceSpinner = rootView.findViewById(id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView schoolName = rootView.findViewById(id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolProvince;
      TextView schoolProvince = rootView.findViewById(id);
      if (schoolProvince == null) {
        break missingId;
      }

      id = R.id.tvSchoolType;
      TextView schoolType = rootView.findViewById(id);
      if (schoolType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tvType;
      Spinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.typeSelectContainer;
      RoundConstraintLayout typeSelectContainer = rootView.findViewById(id);
      if (typeSelectContainer == null) {
        break missingId;
      }

      // These six lookups are typed as plain View, so any view class under ids v1 to v6 is
      // accepted, and only a missing id fails.
      id = R.id.v1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even when all twenty-two children
      // were found.
      return new EducationViewCollegeQueryBinding((ConstraintLayout) rootView, searchInput,
          allSelectIcon, searchIcon, typeSelectIcon, provinceSelectContainer, schoolList,
          searchContainer, logo, provinceSpinner, rank, schoolName, schoolProvince, schoolType,
          searchButton, typeSpinner, typeSelectContainer, divider1, divider2, divider3, divider4,
          divider5, divider6);
    }
    // Reached only through a break, so id is the first missing view in lookup order.
    // getResourceName converts it to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringDecoder.bind result with the missing resource name
    // appended.
    throw new NullPointerException(StringDecoder.bind("").concat(missingId));
  }
}
