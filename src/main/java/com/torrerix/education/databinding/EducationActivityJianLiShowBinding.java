/*
 * Wraps the views of the education_activity_jian_li_show layout so callers reach each child
 * through a typed final field instead of calling findViewById themselves. A caller can inflate the
 * layout through either inflate method, both of which end in bind, or can pass an already inflated
 * root straight to bind. bind looks up each child by id in a fixed order, casts it to its field's
 * type, and hands all of them to the private constructor. Because of this, an instance exists only
 * when every child was found. The root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * All view references are final and set once, so a binding always describes the single view tree
 * it was bound to. Inflating the layout again needs a new binding.
 */
public final class EducationActivityJianLiShowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers get layout-specific methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView body;

  /**
   * Looked up by id like the other children. It is a separate view from rootView unless the root
   * itself carries this id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView hobby;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView jobLocation;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final LinearLayout liner3;

  @NonNull
  public final LinearLayout liner4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView officeLocation;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView phNumber;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView professional;

  @NonNull
  public final TextView salary;

  /**
   * Typed as the project's RoundTextView, so bind's cast fails with a ClassCastException if the
   * view with this id is some other class.
   */
  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView schoolDate;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView self;

  @NonNull
  public final TextView shoolLevel;

  @NonNull
  public final TextView skill;

  @NonNull
  public final TextView subjects;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * view through view5 are held as plain View, so any view class with these ids is accepted and
   * bind casts nothing for them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView workContent;

  @NonNull
  public final TextView workDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores each reference unchanged in the field of the same name.
   */
  private EducationActivityJianLiShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView age, @NonNull ImageView back, @NonNull ImageView body,
      @NonNull ConstraintLayout container, @NonNull TextView email, @NonNull TextView gender,
      @NonNull ImageView head, @NonNull TextView hobby, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull TextView jobLocation, @NonNull TextView jobName,
      @NonNull LinearLayout liner1, @NonNull LinearLayout liner2, @NonNull LinearLayout liner3,
      @NonNull LinearLayout liner4, @NonNull TextView name, @NonNull TextView officeLocation,
      @NonNull TextView officeName, @NonNull TextView phNumber, @NonNull ImageView photo,
      @NonNull TextView professional, @NonNull TextView salary, @NonNull RoundTextView save,
      @NonNull TextView schoolDate, @NonNull TextView schoolName, @NonNull TextView self,
      @NonNull TextView shoolLevel, @NonNull TextView skill, @NonNull TextView subjects,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull TextView workContent, @NonNull TextView workDate) {
    this.rootView = rootView;
    this.age = age;
    this.back = back;
    this.body = body;
    this.container = container;
    this.email = email;
    this.gender = gender;
    this.head = head;
    this.hobby = hobby;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.jobLocation = jobLocation;
    this.jobName = jobName;
    this.liner1 = liner1;
    this.liner2 = liner2;
    this.liner3 = liner3;
    this.liner4 = liner4;
    this.name = name;
    this.officeLocation = officeLocation;
    this.officeName = officeName;
    this.phNumber = phNumber;
    this.photo = photo;
    this.professional = professional;
    this.salary = salary;
    this.save = save;
    this.schoolDate = schoolDate;
    this.schoolName = schoolName;
    this.self = self;
    this.shoolLevel = shoolLevel;
    this.skill = skill;
    this.subjects = subjects;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.workContent = workContent;
    this.workDate = workDate;
  }

  /**
   * Returns the view that was given to bind. For the inflate methods, this is the inflated
   * layout's own top view, never the parent passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from and the view is not attached anywhere. The caller is left to place it.
   */
  @NonNull
  public static EducationActivityJianLiShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because when it is true addView is
   * called on parent.
   */
  @NonNull
  public static EducationActivityJianLiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated view, but bind needs the layout's own root. Passing parent still lets the
    // inflater build layout params from it, so the root's layout_ attributes take effect when it
    // is added below.
    View root = inflater.inflate(R.layout.education_activity_jian_li_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots and roots supplied from outside go through the same bind path, so both are
    // checked the same way.
    return bind(root);
  }

  /**
   * Accepts any root view that holds this layout's ids. If the root is not a ConstraintLayout, or
   * a found child does not match its field's type, a ClassCastException is thrown instead of the
   * NullPointerException used for a missing id.
   */
  @NonNull
  public static EducationActivityJianLiShowBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after id has been set to the
    // failing id, so id names the missing view when the block is left early. Reaching the block's
    // end returns the binding instead.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both age and email are absent, age is checked first and is the one named in the exception.
      id = R.id.age;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appears more than once in the tree, only that first view is bound.
      TextView age = (TextView) rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.body;
      ImageView body = (ImageView) rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = (TextView) rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = (ImageView) rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hobby;
      TextView hobby = (TextView) rootView.findViewById(id);
      if (hobby == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.jobLocation;
      TextView jobLocation = (TextView) rootView.findViewById(id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = (TextView) rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.liner1;
      LinearLayout liner1 = (LinearLayout) rootView.findViewById(id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.liner2;
      LinearLayout liner2 = (LinearLayout) rootView.findViewById(id);
      if (liner2 == null) {
        break missingId;
      }

      id = R.id.liner3;
      LinearLayout liner3 = (LinearLayout) rootView.findViewById(id);
      if (liner3 == null) {
        break missingId;
      }

      id = R.id.liner4;
      LinearLayout liner4 = (LinearLayout) rootView.findViewById(id);
      if (liner4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.officeLocation;
      TextView officeLocation = (TextView) rootView.findViewById(id);
      if (officeLocation == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = (TextView) rootView.findViewById(id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.phNumber;
      TextView phNumber = (TextView) rootView.findViewById(id);
      if (phNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.professional;
      TextView professional = (TextView) rootView.findViewById(id);
      if (professional == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = (TextView) rootView.findViewById(id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.schoolDate;
      TextView schoolDate = (TextView) rootView.findViewById(id);
      if (schoolDate == null) {
        break missingId;
      }

      id = R.id.schoolName;
      TextView schoolName = (TextView) rootView.findViewById(id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.self;
      TextView self = (TextView) rootView.findViewById(id);
      if (self == null) {
        break missingId;
      }

      id = R.id.shoolLevel;
      TextView shoolLevel = (TextView) rootView.findViewById(id);
      if (shoolLevel == null) {
        break missingId;
      }

      id = R.id.skill;
      TextView skill = (TextView) rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.subjects;
      TextView subjects = (TextView) rootView.findViewById(id);
      if (subjects == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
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

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.workContent;
      TextView workContent = (TextView) rootView.findViewById(id);
      if (workContent == null) {
        break missingId;
      }

      id = R.id.workDate;
      TextView workDate = (TextView) rootView.findViewById(id);
      if (workDate == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast of rootView here is the
      // step that requires a ConstraintLayout root.
      return new EducationActivityJianLiShowBinding((ConstraintLayout) rootView, age, back, body,
          container, email, gender, head, hobby, icon1, icon2, jobLocation, jobName, liner1, liner2,
          liner3, liner4, name, officeLocation, officeName, phNumber, photo, professional, salary,
          save, schoolDate, schoolName, self, shoolLevel, skill, subjects, text1, text2, text3,
          text4, text5, view, view1, view2, view3, view4, view5, workContent, workDate);
    }
    // Example: if the layout lacks email, id still holds R.id.email at this point, and
    // getResourceName returns its full name in the package:id/email form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix, so the exception message always ends
    // with the name of the missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
