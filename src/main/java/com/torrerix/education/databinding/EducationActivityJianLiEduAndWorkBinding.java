/*
 * Binds twenty-one child views of the education_activity_jian_li_edu_and_work layout to final
 * typed fields, together with its ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind looks up each id in declaration order and returns a binding only when all are
 * found. Otherwise it throws a NullPointerException that names the first missing resource. Several
 * EditText fields sit beside TextView fields with related ids, but the binding only holds both
 * kinds and links nothing between them.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityJianLiEduAndWorkBinding implements ViewBinding {
  /**
   * Same object that bind received, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The EditText fields are classEdit, level, name and subject. Each is paired in the layout with
   * a TextView of a similar id: class_text, level_text, name_text and subject_name.
   */
  @NonNull
  public final EditText classEdit;

  @NonNull
  public final TextView classText;

  @NonNull
  public final RoundTextView del;

  /**
   * endTime and startTime are typed as TextView, not EditText, unlike the other input fields.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText level;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditText subject;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  /**
   * view1 to view5 are stored as plain View with no narrower type.
   */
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

  /**
   * Private, so the only way to build an instance is through bind after all twenty-one lookups
   * succeed.
   */
  private EducationActivityJianLiEduAndWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EditText classEdit, @NonNull TextView classText,
      @NonNull RoundTextView del, @NonNull TextView endTime, @NonNull EditText level,
      @NonNull TextView levelText, @NonNull EditText name, @NonNull TextView nameText,
      @NonNull RoundTextView save, @NonNull TextView size, @NonNull TextView startTime,
      @NonNull EditText subject, @NonNull TextView subjectName, @NonNull TextView timeText,
      @NonNull TextView title, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.back = back;
    this.classEdit = classEdit;
    this.classText = classText;
    this.del = del;
    this.endTime = endTime;
    this.level = level;
    this.levelText = levelText;
    this.name = name;
    this.nameText = nameText;
    this.save = save;
    this.size = size;
    this.startTime = startTime;
    this.subject = subject;
    this.subjectName = subjectName;
    this.timeText = timeText;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent.
    // bind depends on that, and the parent is still used for layout params. Attachment is then
    // done explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_jian_li_edu_and_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break it still holds the failing id, which the code
    // after the block reports.
    int id;
    // Each null check breaks out of the labelled block. Later lookups are skipped, and control
    // jumps straight to the error path.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.class_edit;
      EditText classEdit = rootView.findViewById(id);
      if (classEdit == null) {
        break missingId;
      }

      id = R.id.class_text;
      TextView classText = rootView.findViewById(id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.level;
      EditText level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      // findViewById returns whatever type the assignment asks for. If the layout's view with id
      // name is not an EditText, this line throws ClassCastException instead of reaching the null
      // check.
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

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // Reached only when every lookup found a view, so all twenty-one fields of the new binding
      // are non-null.
      return new EducationActivityJianLiEduAndWorkBinding((ConstraintLayout) rootView, back,
          classEdit, classText, del, endTime, level, levelText, name, nameText, save, size,
          startTime, subject, subjectName, timeText, title, view1, view2, view3, view4, view5);
    }
    // Turns the failing id into its full resource name, e.g. one ending in id/view5. The exception
    // message ends with that name, so the log shows exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
