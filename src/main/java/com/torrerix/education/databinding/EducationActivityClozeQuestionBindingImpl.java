/*
 * Connects a cloze-question screen's views to a ClozaQuestionViewModel: six LiveData properties of
 * the view model drive the text of the sentence, next-button, result and tip views, the result
 * text colour, and which of the check and next buttons is shown. Setting the view model, or any
 * observed LiveData emitting, sets bits in the shared dirty-flag word and asks for a rebind.
 * executeBindings later snapshots and clears that word and refreshes only the views whose inputs
 * are marked. LiveData observers live in six numbered slots that executeBindings registers and
 * that report back through onFieldChange under the same numbers, and every access to the flag word
 * holds the instance lock.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrerix.education.R;

import unnamed.BR;

/**
 * Besides the views passed to the superclass, it keeps the root ConstraintLayout itself and the
 * dirty-flag word that decides what each binding pass refreshes.
 */
public class EducationActivityClozeQuestionBindingImpl extends EducationActivityClozeQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to indexes 6–12 of the bindings array; indexes 0–5 are the root and the
        // views the constructor later clears tags on, which are found by their tags rather than
        // through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clozeBack, 6);
        sViewsWithIds.put(R.id.clozePoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.optionsContainer, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EducationActivityClozeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 must exceed the highest index used, 12, or the id table's last view
        // would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationActivityClozeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots, matching local field ids 0–5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.torrerix.component.view.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // These views were located by tag during mapBindings; clearing the tags leaves them
        // without binding markers once they are held in fields.
        this.checkButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.result.setTag(null);
        this.sentenceText.setTag(null);
        this.tip.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // Guarantees the first binding pass refreshes every view rather than waiting for a
        // property change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because it is part of every property mask in
                // executeBindings; it also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending view-model change or LiveData emission reports true
            // until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled here, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a ClozaQuestionViewModel.
            setViewModel((com.torrerix.education.viewmodel.ClozaQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.ClozaQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every property mask, so a new view model causes all six LiveData to
            // be re-read and re-registered, moving observers from the old model's LiveData to the
            // new one's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 sentence, 1 hint, 2
        // answered, 3 color, 4 resultText, 5 explanation.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionSentence((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSetNextContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSetNextVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeResultTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeResultText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeQuestionSentence(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionSentence, int fieldId) {
        // LiveData emissions arrive with the catch-all field id; returning true makes the caller
        // schedule a rebind, while any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelSetNextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 1 carries viewModel.hint, so this bit refreshes the next button's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSetNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 2 carries viewModel.answered; this bit refreshes the visibility of both
                    // buttons together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 3 carries viewModel.color, used as the result view's text colour.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultText(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 4 carries viewModel.resultText, shown in the result view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 5 carries viewModel.explanation, shown in the tip view.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes arriving while views are updated set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExplanationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnswered = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAnswered = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        java.lang.String viewModelHintGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExplanation = null;
        int viewModelAnsweredViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSentence = null;
        int viewModelAnsweredViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelSentenceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelResultTextGetValue = null;
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        com.torrerix.education.viewmodel.ClozaQuestionViewModel viewModel = mViewModel;

        // 0x1bf is the union of the six read masks below, so the read phase is skipped when none
        // of them applies.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each mask is one property bit plus 0x80 and 0x100. Example: only sentence emits,
            // dirtyFlags is 0x1, 0x181 & 0x1 is non-zero, and every other mask gives 0, so only
            // sentenceText is refreshed.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.sentence
                    viewModelSentence = (viewModel != null) ? viewModel.getSentence() : null;
                    // With no view model the LiveData is null, which drops any observer left in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelSentence);


                    if (viewModelSentence != null) {
                        // read viewModel.sentence.getValue()
                        viewModelSentenceGetValue = viewModelSentence.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.hint
                    viewModelHint = (viewModel != null) ? viewModel.getHint() : null;
                    updateLiveDataRegistration(1, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.answered
                    viewModelAnswered = (viewModel != null) ? viewModel.getAnswered() : null;
                    updateLiveDataRegistration(2, viewModelAnswered);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.answered.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAnswered = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAnswered != null) ? viewModelAnswered.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAnswered) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.answered.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelAnsweredViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAnswered) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.answered.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelAnsweredViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAnswered) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.color
                    viewModelColor = (viewModel != null) ? viewModel.getColor() : null;
                    updateLiveDataRegistration(3, viewModelColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.color.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelColor = androidx.databinding.ViewDataBinding.safeUnbox((viewModelColor != null) ? viewModelColor.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.resultText
                    viewModelResultText = (viewModel != null) ? viewModel.getResultText() : null;
                    updateLiveDataRegistration(4, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultText.getValue()
                        viewModelResultTextGetValue = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.explanation
                    viewModelExplanation = (viewModel != null) ? viewModel.getExplanation() : null;
                    updateLiveDataRegistration(5, viewModelExplanation);


                    if (viewModelExplanation != null) {
                        // read viewModel.explanation.getValue()
                        viewModelExplanationGetValue = viewModelExplanation.getValue();
                    }
            }
        }
        // The write phase uses the same masks, so locals from skipped read blocks, still at their
        // defaults, are never applied to views.
        if ((dirtyFlags & 0x184L) != 0) {

            this.checkButton.setVisibility(viewModelAnsweredViewINVISIBLEViewVISIBLE);
            this.nextButton.setVisibility(viewModelAnsweredViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The next button's text comes from the hint property, not from the answered state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, viewModelResultTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Applied as a colour int; 0 when no colour is set.
            this.result.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, viewModelSentenceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The tip view shows the explanation text, or nothing when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, viewModelExplanationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sentence
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.answered
        flag 3 (0x8L): viewModel.color
        flag 4 (0x10L): viewModel.resultText
        flag 5 (0x20L): viewModel.explanation
        flag 6 (0x40L): view
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
