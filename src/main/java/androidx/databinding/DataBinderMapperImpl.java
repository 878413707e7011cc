/*
 * Maps the three education layouts to their binding classes for data binding. getDataBinder builds
 * a binding only when both the layout id and the root view's tag match. getLayoutId maps a tag
 * back to its layout id, and convertBrIdToString names the binding variable ids. Anything not
 * listed yields null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.torrerix.education.R;
import com.torrerix.education.databinding.EducationActivityClozeQuestionBindingImpl;
import com.torrerix.education.databinding.EducationActivityStepByEnglishBindingImpl;
import com.torrerix.education.databinding.EducationActivityTranslateBindingImpl;

/** 布局 id / 根视图 tag → 数据绑定类（DataBindingUtil 用它创建绑定） */
public class DataBinderMapperImpl extends DataBinderMapper {

  DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A view without a tag throws a RuntimeException instead of returning null.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The layout id and the tag must agree: the right id with another tag, or the reverse, falls
    // through to null.
    if (layoutId == R.layout.education_activity_cloze_question
        && "layout/education_activity_cloze_question_0".equals(tag)) {
      return new EducationActivityClozeQuestionBindingImpl(component, view);
    }
    if (layoutId == R.layout.education_activity_step_by_english
        && "layout/education_activity_step_by_english_0".equals(tag)) {
      return new EducationActivityStepByEnglishBindingImpl(component, view);
    }
    if (layoutId == R.layout.education_activity_translate
        && "layout/education_activity_translate_0".equals(tag)) {
      return new EducationActivityTranslateBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/education_activity_cloze_question_0":
        return R.layout.education_activity_cloze_question;
      case "layout/education_activity_step_by_english_0":
        return R.layout.education_activity_step_by_english;
      case "layout/education_activity_translate_0":
        return R.layout.education_activity_translate;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 4 have names; any other id gives null.
    switch (id) {
      case 0: return "_all";
      case 1: return "EnglishViewModel";
      case 2: return "View";
      case 3: return "view";
      case 4: return "viewModel";
      default: return null;
    }
  }
}
