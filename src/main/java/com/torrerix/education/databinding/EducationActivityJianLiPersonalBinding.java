/*
 * Binds the views of the education_activity_jian_li_personal layout to typed final fields. These
 * are EditText fields, each paired with a TextView named the same plus Text, a RadioGroup with two
 * RadioButtons, and plain View children. The inflate overloads create the tree and pass its root
 * to bind, and bind can also wrap a tree the caller already has. bind checks twenty-three ids in a
 * fixed order, then either builds the immutable binding or throws naming the first id it could not
 * find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Field names such as PhNumber keep the casing of their layout ids. Every public field is
 * non-null, since construction happens only after all lookups succeed.
 */
public final class EducationActivityJianLiPersonalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it; exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText PhNumber;

  @NonNull
  public final TextView PhNumberText;

  @NonNull
  public final EditText age;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailText;

  /**
   * female and male are looked up from the root, not from genderGroup. bind therefore checks only
   * that each button exists somewhere in the tree, not that it sits inside the group.
   */
  @NonNull
  public final RadioButton female;

  /**
   * This class stores no checked state; the selection lives in the RadioGroup and RadioButton
   * views themselves.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundTextView save;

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
  public final View view6;

  @NonNull
  public final EditText wechat;

  @NonNull
  public final TextView wechatText;

  /**
   * Takes the root plus the twenty-three views in the same order that bind finds them, so any
   * change to the parameter list must be mirrored in the call at the end of bind.
   */
  private EducationActivityJianLiPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText PhNumber, @NonNull TextView PhNumberText, @NonNull EditText age,
      @NonNull TextView ageText, @NonNull ImageView back, @NonNull RoundTextView del,
      @NonNull EditText email, @NonNull TextView emailText, @NonNull RadioButton female,
      @NonNull RadioGroup genderGroup, @NonNull TextView genderText, @NonNull RadioButton male,
      @NonNull EditText name, @NonNull TextView nameText, @NonNull RoundTextView save,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull EditText wechat,
      @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.PhNumber = PhNumber;
    this.PhNumberText = PhNumberText;
    this.age = age;
    this.ageText = ageText;
    this.back = back;
    this.del = del;
    this.email = email;
    this.emailText = emailText;
    this.female = female;
    this.genderGroup = genderGroup;
    this.genderText = genderText;
    this.male = male;
    this.name = name;
    this.nameText = nameText;
    this.save = save;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.wechat = wechat;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against one, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static EducationActivityJianLiPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; addView runs afterwards only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static EducationActivityJianLiPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_jian_li_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast runs only after every lookup succeeds, so a
   * wrong root type with all ids present throws ClassCastException instead.
   */
  @NonNull
  public static EducationActivityJianLiPersonalBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one ends the block and is reported by name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the one that failed.
      id = R.id.PhNumber;
      EditText PhNumber = rootView.findViewById(id);
      if (PhNumber == null) {
        break missingId;
      }

      id = R.id.PhNumber_text;
      TextView PhNumberText = rootView.findViewById(id);
      if (PhNumberText == null) {
        break missingId;
      }

      id = R.id.age;
      EditText age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = rootView.findViewById(id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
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

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.wechat;
      EditText wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new EducationActivityJianLiPersonalBinding((ConstraintLayout) rootView, PhNumber,
          PhNumberText, age, ageText, back, del, email, emailText, female, genderGroup, genderText,
          male, name, nameText, save, view1, view2, view3, view4, view5, view6, wechat, wechatText);
    }
    // Example: if wechat is missing, twenty-one lookups succeed and the twenty-second breaks with
    // id equal to R.id.wechat, so wechat_text is never searched. getResourceName turns the id into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name, so a mismatch between layout and
    // binding surfaces as a crash at bind time rather than as a null field later.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
