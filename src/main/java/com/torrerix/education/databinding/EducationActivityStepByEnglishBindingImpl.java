/*
 * Concrete binding for the English step-by layout that keeps five text views and the next button
 * in step with seven LiveData values of StepByEnglishViewModel. Observer callbacks and
 * setViewModel record changes as bits in mDirtyFlags under the object's lock. executeBindings
 * later takes and clears those bits and reads each LiveData whose own bit, the view-model bit or
 * the full-rebind bit is set. It re-registers the observer for that LiveData's slot, then writes
 * the values to the views. The constructor maps the inflated views, clears their tags and calls
 * invalidateAll, so the first pass refreshes everything.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityStepByEnglishBindingImpl extends EducationActivityStepByEnglishBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to their slot in the bindings array; slots
        // 0 to 5 are absent because mapBindings finds the root and the five bound views through
        // the tags data binding writes on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepByBack, 6);
        // The id spelled stepByPoygon fills slot 7, which the constructor passes on to the
        // stepByPolygon field.
        sViewsWithIds.put(R.id.stepByPoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.flexboxLayout, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EducationActivityStepByEnglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: slot 0 for the root, 1 to 5 for bound views, 6
        // to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationActivityStepByEnglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, matching localFieldId 0 to 6 in
        // onFieldChange. The bindings indexes follow the superclass constructor's order: slot 5
        // becomes next, 2 questionTip, 3 resultText, 1 spliceText and 4 tipText.
        super(bindingComponent, root, 7
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers from the bound views; setRootTag then ties
        // this binding to the root so binding that root again finds it.
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.questionTip.setTag(null);
        this.resultText.setTag(null);
        this.spliceText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Also replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 9 (0x200) is part of every mask in executeBindings,
                // so it alone makes every read and every view write run, and other pending bits
                // would add nothing.
                mDirtyFlags = 0x200L;
        }
        // Schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0 as
            // soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller setting
        // variables generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.EnglishViewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.StepByEnglishViewModel) variable);
        }
        else if (BR.View == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.StepByEnglishViewModel EnglishViewModel) {
        this.mViewModel = EnglishViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every LiveData mask, for example 0x281 = 0x200 | 0x80 | 0x1, so a
            // new view model makes the next pass re-read and re-register all seven LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's EnglishViewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.EnglishViewModel);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored: no dirty bit is set and no rebind is requested, as no expression here reads
        // it.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // statusLive, 1 feedbackLive, 2 translation, 3 answerLive, 4 feedbackColorLive, 5
        // assembledSentence, 6 feedbackVisibleLive. Match handlers to LiveData by slot number, not
        // by method name.
        switch (localFieldId) {
            case 0 :
                return onNextContentChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onResultTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onQuestionTipChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onTipTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onResultTextColorChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onSpliceTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onNextVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onNextContentChanged(androidx.lifecycle.LiveData<java.lang.String> EnglishViewModelSetNextContent, int fieldId) {
        // LiveData changes arrive with BR._all, which sets this slot's bit; returning true makes
        // the base class request a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultTextChanged(androidx.lifecycle.LiveData<java.lang.String> EnglishViewModelResultTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 1 (0x2) drives only resultText's text; its color has its own slot 4 and bit
                // 0x10.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionTipChanged(androidx.lifecycle.LiveData<java.lang.String> EnglishViewModelQuestionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipTextChanged(androidx.lifecycle.LiveData<java.lang.String> EnglishViewModelTipTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultTextColorChanged(androidx.lifecycle.LiveData<java.lang.Integer> EnglishViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpliceTextChanged(androidx.lifecycle.LiveData<java.lang.String> EnglishViewModelSpliceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Boolean> EnglishViewModelSetNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 6 (0x40) feeds only the visibility of next; its text comes from slot 0.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusLive = null;
        // Read once into a local so every block in this pass uses the same view model reference.
        com.torrerix.education.viewmodel.StepByEnglishViewModel viewModel = mViewModel;
        java.lang.String viewModelFeedbackLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedbackLive = null;
        java.lang.String viewModelTranslationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTranslation = null;
        java.lang.Integer viewModelFeedbackColorLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFeedbackColorLive = null;
        java.lang.String viewModelAssembledSentenceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAssembledSentence = null;
        java.lang.Boolean viewModelFeedbackVisibleLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFeedbackVisibleLive = null;
        java.lang.String viewModelAnswerLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerLive = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackColorLiveGetValue = 0;
        int viewModelFeedbackVisibleLiveViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackVisibleLiveGetValue = false;

        // 0x2ff covers bits 0 to 7 and 9. When none of them is set, no LiveData is read, and no
        // view write below runs either, since each write mask is a subset of it.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // With no view model the LiveData stays null, and registering null in slot 0
                    // drops any observer left on the previous view model's LiveData; the same
                    // holds for each slot below.
                    if (viewModel != null) {
                        // read viewModel.statusLive
                        viewModelStatusLive = viewModel.getStatusLive();
                    }
                    updateLiveDataRegistration(0, viewModelStatusLive);


                    if (viewModelStatusLive != null) {
                        // read viewModel.statusLive.getValue()
                        viewModelStatusLiveGetValue = viewModelStatusLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackLive
                        viewModelFeedbackLive = viewModel.getFeedbackLive();
                    }
                    updateLiveDataRegistration(1, viewModelFeedbackLive);


                    if (viewModelFeedbackLive != null) {
                        // read viewModel.feedbackLive.getValue()
                        viewModelFeedbackLiveGetValue = viewModelFeedbackLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.translation
                        viewModelTranslation = viewModel.getTranslation();
                    }
                    updateLiveDataRegistration(2, viewModelTranslation);


                    if (viewModelTranslation != null) {
                        // read viewModel.translation.getValue()
                        viewModelTranslationGetValue = viewModelTranslation.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerLive
                        viewModelAnswerLive = viewModel.getAnswerLive();
                    }
                    updateLiveDataRegistration(3, viewModelAnswerLive);


                    if (viewModelAnswerLive != null) {
                        // read viewModel.answerLive.getValue()
                        viewModelAnswerLiveGetValue = viewModelAnswerLive.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so with no view model or no value the text
            // color set below is 0, which as an ARGB color is fully transparent.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackColorLive
                        viewModelFeedbackColorLive = viewModel.getFeedbackColorLive();
                    }
                    updateLiveDataRegistration(4, viewModelFeedbackColorLive);


                    if (viewModelFeedbackColorLive != null) {
                        // read viewModel.feedbackColorLive.getValue()
                        viewModelFeedbackColorLiveGetValue = viewModelFeedbackColorLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feedbackColorLive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackColorLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedbackColorLiveGetValue);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assembledSentence
                        viewModelAssembledSentence = viewModel.getAssembledSentence();
                    }
                    updateLiveDataRegistration(5, viewModelAssembledSentence);


                    if (viewModelAssembledSentence != null) {
                        // read viewModel.assembledSentence.getValue()
                        viewModelAssembledSentenceGetValue = viewModelAssembledSentence.getValue();
                    }
            }
            // safeUnbox maps a null Boolean to false, so next is INVISIBLE, still taking layout
            // space, until feedbackVisibleLive holds true.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackVisibleLive
                        viewModelFeedbackVisibleLive = viewModel.getFeedbackVisibleLive();
                    }
                    updateLiveDataRegistration(6, viewModelFeedbackVisibleLive);


                    if (viewModelFeedbackVisibleLive != null) {
                        // read viewModel.feedbackVisibleLive.getValue()
                        viewModelFeedbackVisibleLiveGetValue = viewModelFeedbackVisibleLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feedbackVisibleLive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackVisibleLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedbackVisibleLiveGetValue);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackVisibleLiveGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feedbackVisibleLive.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelFeedbackVisibleLiveViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackVisibleLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Writes happen only after all reads, and each write uses the same mask as its read block,
        // so a view changes only when its own LiveData, the view model or a full rebind is dirty.
        // Example: a statusLive change sets 0x1, 0x1 & 0x281 is nonzero, and only next's text is
        // rewritten.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.next, viewModelStatusLiveGetValue);
        }
        // next takes its text from slot 0 and its visibility from slot 6, so the two change
        // independently.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.next.setVisibility(viewModelFeedbackVisibleLiveViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // questionTip is filled from translation (slot 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTip, viewModelTranslationGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelFeedbackLiveGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.resultText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackColorLiveGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // spliceText is filled from assembledSentence (slot 5).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spliceText, viewModelAssembledSentenceGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // tipText is filled from answerLive (slot 3).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelAnswerLiveGetValue);
        }
    }
    // dirty flags: bits 0-6 the view model's LiveData slots, bit 7 the view model,
    // bit 9 a full rebind, bits 10-11 the branch taken for the next button's visibility
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
