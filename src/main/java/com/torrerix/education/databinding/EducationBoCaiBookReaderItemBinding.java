/*
 * Binds a layout whose root is a RoundConstraintLayout and exposes that root twice, through
 * getRoot and through bg, next to three required children. inflate builds the tree and passes it
 * to bind. bind takes the root as is and looks up only the three children, stopping at the first
 * one that is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiBookReaderItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Refers to the same object as root, because bind assigns the root view itself here.
   */
  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final TextView itemWrongDate;

  @NonNull
  public final ImageView itemWrongIv;

  @NonNull
  public final TextView itemWrongTitle;

  private EducationBoCaiBookReaderItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull TextView itemWrongDate,
      @NonNull ImageView itemWrongIv, @NonNull TextView itemWrongTitle) {
    this.root = rootView;
    this.bg = bg;
    this.itemWrongDate = itemWrongDate;
    this.itemWrongIv = itemWrongIv;
    this.itemWrongTitle = itemWrongTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and only added to parent afterwards, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.education_bo_cai_book_reader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      // There is no lookup and no null check here. The cast throws ClassCastException before any
      // child is examined if the top element is not a RoundConstraintLayout.
      RoundConstraintLayout bg = (RoundConstraintLayout) rootView;

      // The ids use underscores while the fields use camel case, and lookups go by the ids as
      // written. Order is date, iv, title, and the first miss leaves its id in id.
      id = R.id.itemWrong_date;
      TextView itemWrongDate = (TextView) rootView.findViewById(id);
      if (itemWrongDate == null) {
        break missingId;
      }

      id = R.id.itemWrong_iv;
      ImageView itemWrongIv = (ImageView) rootView.findViewById(id);
      if (itemWrongIv == null) {
        break missingId;
      }

      id = R.id.itemWrong_title;
      TextView itemWrongTitle = (TextView) rootView.findViewById(id);
      if (itemWrongTitle == null) {
        break missingId;
      }

      // rootView is passed as both root and bg, so getRoot() and bg return the identical view.
      return new EducationBoCaiBookReaderItemBinding((RoundConstraintLayout) rootView, bg,
          itemWrongDate, itemWrongIv, itemWrongTitle);
    }
    // The missing id's resource name is appended to the decoded prefix to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
