/*
 * Declares the data-binding contract for the cloze question screen: typed references to twelve
 * child views plus two bindable variables, a View and a ClozaQuestionViewModel. The class is
 * abstract, and its setters for those variables are left to a subclass, while the getters return
 * mView and mViewModel directly. The static inflate and bindView methods pass this layout's id to
 * ViewDataBinding's inflateInternal or bind. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.ClozaQuestionViewModel;

public abstract class EducationActivityClozeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final ImageView clozeBack;

  @NonNull
  public final ImageView clozePolygon;

  @NonNull
  public final RoundTextView nextButton;

  /**
   * A FlexboxLayout, so the option views added here wrap onto further lines when a row runs out of
   * width.
   */
  @NonNull
  public final FlexboxLayout optionsContainer;

  @NonNull
  public final ImageView people;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View contentView;

  /**
   * Bindable variable that layout expressions read; getView returns it as stored.
   */
  @Bindable
  public View mView;

  /**
   * Bindable view model that layout expressions read; getViewModel returns it as stored and may be
   * null before setViewModel is called.
   */
  @Bindable
  public ClozaQuestionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the layout expressions
   * track; the view arguments are stored unchanged in the final fields.
   */
  public EducationActivityClozeQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, ImageView clozeBack, ImageView clozePolygon,
      RoundTextView nextButton, FlexboxLayout optionsContainer, ImageView people, TextView result,
      TextView sentenceText, View sentenceView, ScrollView scrollContainer, TextView tip,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.clozeBack = clozeBack;
    this.clozePolygon = clozePolygon;
    this.nextButton = nextButton;
    this.optionsContainer = optionsContainer;
    this.people = people;
    this.result = result;
    this.sentenceText = sentenceText;
    this.sentenceView = sentenceView;
    this.scrollContainer = scrollContainer;
    this.tip = tip;
    this.contentView = contentView;
  }

  /**
   * Abstract; the subclass bound to this layout supplies the body that records the value and
   * refreshes dependent expressions.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ClozaQuestionViewModel viewModel);

  @Nullable
  public ClozaQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then follows the two-argument path with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. inflateInternal returns the binding created for this
    // layout's root, typed by the explicit type argument.
    return ViewDataBinding.<EducationActivityClozeQuestionBinding>inflateInternal(inflater, R.layout.education_activity_cloze_question, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<EducationActivityClozeQuestionBinding>inflateInternal(inflater, R.layout.education_activity_cloze_question, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout. It delegates with the default binding component.
   */
  public static EducationActivityClozeQuestionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityClozeQuestionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for this layout id and builds it over the given view.
    // The cast assumes the registered binding is this type.
    return (EducationActivityClozeQuestionBinding)bind(component, view, R.layout.education_activity_cloze_question);
  }
}
