/*
 * Binds the baby_view_sleep_record layout to typed final fields, including a PieChartView
 * alongside round text views, image views and plain text views. Callers either inflate the layout
 * or pass an already inflated view to bind. bind resolves eleven ids in a fixed order and returns
 * the binding only if each one is found. The first id that resolves to null stops the lookups and
 * becomes the subject of a NullPointerException built from its resource name. The root is cast to
 * ConstraintLayout once all lookups succeed.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.baby.view.PieChartView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyViewSleepRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView babyName;

  @NonNull
  public final ImageView book;

  @NonNull
  public final RoundTextView change;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView fenxi;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView thisTime;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView voice;

  /**
   * Only bind calls this, after each argument has been checked non-null.
   */
  private BabyViewSleepRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView babyName, @NonNull ImageView book, @NonNull RoundTextView change,
      @NonNull PieChartView chart, @NonNull TextView date, @NonNull ImageView fenxi,
      @NonNull ImageView record, @NonNull RoundTextView start, @NonNull TextView thisTime,
      @NonNull TextView totalTime, @NonNull ImageView voice) {
    this.root = rootView;
    this.babyName = babyName;
    this.book = book;
    this.change = change;
    this.chart = chart;
    this.date = date;
    this.fenxi = fenxi;
    this.record = record;
    this.start = start;
    this.thisTime = thisTime;
    this.totalTime = totalTime;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyViewSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false returns the layout's own root and lets parent
    // supply layout parameters. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.baby_view_sleep_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewSleepRecordBinding bind(@NonNull View rootView) {
    // If babyName and voice were both missing, the break at babyName leaves id as R.id.babyName,
    // so only that name appears in the message.
    int id;
    missingId: {
      id = R.id.babyName;
      RoundTextView babyName = rootView.findViewById(id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.change;
      RoundTextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.chart;
      // Assigning to PieChartView casts the found view, so a view of another type with this id
      // throws ClassCastException rather than being reported as missing.
      PieChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fenxi;
      ImageView fenxi = rootView.findViewById(id);
      if (fenxi == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.thisTime;
      TextView thisTime = rootView.findViewById(id);
      if (thisTime == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      return new BabyViewSleepRecordBinding((ConstraintLayout) rootView, babyName, book, change,
          chart, date, fenxi, record, start, thisTime, totalTime, voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
