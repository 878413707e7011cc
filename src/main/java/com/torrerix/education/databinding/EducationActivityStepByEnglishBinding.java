/*
 * Declares the data-binding holder for the education_activity_step_by_english layout: twelve final
 * view references, two bindable variables and static factories. The generated subclass fills the
 * fields through the constructor and supplies setView and setViewModel. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with this layout id. When no
 * binding component is given, they use the default one.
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
import com.torrerix.education.viewmodel.StepByEnglishViewModel;

/**
 * DataBinding wrapper around the English step-by screen. Binds the view model's LiveData to the screen's text views and next button.
 * 英文逐题界面的 DataBinding 包装，将视图模型的 LiveData 绑定到界面的文本控件和下一步按钮。
 */
public abstract class EducationActivityStepByEnglishBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final ImageView people;

  @NonNull
  public final TextView questionTip;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final ImageView stepByBack;

  @NonNull
  public final ImageView stepByPolygon;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView spliceText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View view;

  /**
   * In the generated subclass setView only stores this value and schedules no rebind.
   */
  @Bindable
  public View mView;

  /**
   * Read on each executeBindings pass; the subclass's setViewModel stores it, marks it dirty and
   * requests a rebind, so replacing it refreshes every bound view.
   */
  @Bindable
  public StepByEnglishViewModel mViewModel;

  /**
   * Parameter names do not all match the fields: result fills resultText, stepByPoygon fills
   * stepByPolygon, text fills spliceText and tip fills tipText, so argument position is what ties
   * each value to its field.
   */
  public EducationActivityStepByEnglishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexboxLayout, RoundTextView next, ImageView people,
      TextView questionTip, TextView result, View sentenceView, ImageView stepByBack,
      ImageView stepByPoygon, ScrollView svContainer, TextView text, TextView tip,
      View view) {
    // _localFieldCount sets how many observed-value slots the superclass keeps; the subclass
    // passes 7, one per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.next = next;
    this.people = people;
    this.questionTip = questionTip;
    this.resultText = result;
    this.sentenceView = sentenceView;
    this.stepByBack = stepByBack;
    this.stepByPolygon = stepByPoygon;
    this.svContainer = svContainer;
    this.spliceText = text;
    this.tipText = tip;
    this.view = view;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns whatever setView last stored, null until it has been called.
    return mView;
  }

  public abstract void setViewModel(@Nullable StepByEnglishViewModel viewModel);

  @Nullable
  public StepByEnglishViewModel getViewModel() {
    // Null until setViewModel is called; the views then show the null or default values the
    // binding falls back to.
    return mViewModel;
  }

  /**
   * Inflate the English screen layout for step-by mode.
   * 将英文逐题模式的界面布局膨胀出来。
   */
  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the English screen layout for step-by mode.
   * 将英文逐题模式的界面布局膨胀出来。
   */
  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an already inflated English step-by layout.
   * 绑定已膨胀的英文逐题模式布局。
   */
  public static EducationActivityStepByEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated inflate overload taking an explicit binding component.
   * 接收指定绑定组件的已废弃膨胀重载。
   */
  @Deprecated
  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the concrete binding class registered for
    // its id.
    return ViewDataBinding.<EducationActivityStepByEnglishBinding>inflateInternal(inflater, R.layout.education_activity_step_by_english, root, attachToRoot, component);
  }

  /**
   * Deprecated inflate overload taking an explicit binding component.
   * 接收指定绑定组件的已废弃膨胀重载。
   */
  @Deprecated
  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attachment.
    return ViewDataBinding.<EducationActivityStepByEnglishBinding>inflateInternal(inflater, R.layout.education_activity_step_by_english, null, false, component);
  }

  /**
   * Deprecated bind overload taking an explicit binding component.
   * 接收指定绑定组件的已废弃绑定重载。
   */
  @Deprecated
  public static EducationActivityStepByEnglishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind taking component, view and layout id; its result
    // is cast to this type, so the view is expected to be the root of this same layout.
    return (EducationActivityStepByEnglishBinding)bind(component, view, R.layout.education_activity_step_by_english);
  }
}
