/*
 * Implements the translate-screen binding by copying six LiveData values from a TranslateViewModel
 * onto the views: the sentence, tip and result texts, the result text color, the next button's
 * text, and which of the check and next buttons is visible. Each change sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes a snapshot of the bits and refreshes only the
 * views whose mask those bits hit. A new view model or a call to invalidateAll sets a bit that
 * belongs to every mask, so every view refreshes and every LiveData is registered again.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityTranslateBindingImpl extends EducationActivityTranslateBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored in slots 6 to 11 of the
        // bindings array. Slots 0 to 5 hold the root and the five views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.translateBack, 6);
        sViewsWithIds.put(R.id.translatePoygon, 7);
        sViewsWithIds.put(R.id.people, 8);
        sViewsWithIds.put(R.id.sentenceView, 9);
        sViewsWithIds.put(R.id.translate, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EducationActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, one slot per view of the layout, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EducationActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots and matches registrations 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (com.torrerix.component.view.RoundTextView) bindings[4]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.torrerix.component.view.RoundEditTextOld) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the tags the library placed on expression-bearing views so that mapBindings could
        // find them, now that they are mapped.
        this.checkButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.resultText.setTag(null);
        this.sentenceText.setTag(null);
        this.tipText.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask tested by executeBindings, so
                // this bit alone makes every view and LiveData registration refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view is stale until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.TranslateViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.TranslateViewModel ViewModel) {
        // Bit 0x80 is in every mask, so a new model, including null, makes all six LiveData be
        // re-read and re-registered. With null, each slot is unregistered and the views get null
        // text, color 0 and the not-answered button state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, because no
        // expression in executeBindings reads mView.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class the change needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionSentence((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNextContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNextVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeResultColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeResultText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets bit 1 << slot, here 0x1 for slot 0, and only when fieldId is
     * BR._all; any other fieldId is ignored and reported as no change.
     */
    private boolean onChangeQuestionSentence(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionSentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelSetNextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSetNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultText(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a change in slot 5 sets 0x20. In the next pass, 0x20 matches only mask 0x1a0, so
     * only tipText is re-read and re-set.
     */
    private boolean onChangeTipText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextVisibilityGetValue2047 = false;
        int viewModelNextVisibilityGetValueBooleanViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelQuestionSentenceGetValue = null;
        java.lang.String viewModelTipTextGetValue = null;
        java.lang.String viewModelResultTextGetValue = null;
        java.lang.String viewModelNextContentGetValue = null;
        int viewModelResultColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultColor = null;
        int viewModelNextVisibilityViewINVISIBLEViewVISIBLE = 0;
        com.torrerix.education.viewmodel.TranslateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionSentence = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        java.lang.Boolean viewModelNextVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextVisibility = null;

        // 0x1bf covers bits 0x1 to 0x20, 0x80 and 0x100, so any tracked change enters the read
        // phase. Each inner mask is 0x180 plus one LiveData bit.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.getQuestionSentence()
                    viewModelQuestionSentence = (viewModel != null) ? viewModel.getSentence() : null;
                    // Registering on each pass replaces the observer in slot 0 with one on the
                    // current LiveData, or removes it when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelQuestionSentence);


                    if (viewModelQuestionSentence != null) {
                        // read viewModel.getQuestionSentence().getValue()
                        viewModelQuestionSentenceGetValue = viewModelQuestionSentence.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.getSetNextContent()
                    viewModelNextContent = (viewModel != null) ? viewModel.getInputText() : null;
                    updateLiveDataRegistration(1, viewModelNextContent);


                    if (viewModelNextContent != null) {
                        // read viewModel.getSetNextContent().getValue()
                        viewModelNextContentGetValue = viewModelNextContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.getSetNextVis()
                    viewModelNextVisibility = (viewModel != null) ? viewModel.getAnswered() : null;
                    updateLiveDataRegistration(2, viewModelNextVisibility);


                    if (viewModelNextVisibility != null) {
                        // read viewModel.getSetNextVis().getValue()
                        viewModelNextVisibilityGetValue = viewModelNextVisibility.getValue();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing answered value
                    // counts as not answered.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextVisibilityGetValue)) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSetNextVis().getValue())
                    viewModelNextVisibilityGetValue2047 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextVisibilityGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSetNextVis().getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelNextVisibilityGetValueBooleanViewVISIBLEViewINVISIBLE = ((viewModelNextVisibilityGetValue2047) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSetNextVis().getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelNextVisibilityViewINVISIBLEViewVISIBLE = ((viewModelNextVisibilityGetValue2047) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The color goes through safeUnbox, so a missing model, LiveData or value yields 0,
            // and setTextColor(0) makes the result text fully transparent.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.getResultTvColor()
                    viewModelResultColor = (viewModel != null) ? viewModel.getTextColor() : null;
                    updateLiveDataRegistration(3, viewModelResultColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getResultTvColor().getValue())
                    viewModelResultColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultColor != null ? viewModelResultColor.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.getResultTv()
                    viewModelResultText = (viewModel != null) ? viewModel.getFeedback() : null;
                    updateLiveDataRegistration(4, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.getResultTv().getValue()
                        viewModelResultTextGetValue = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.getTipTv()
                    viewModelTipText = (viewModel != null) ? viewModel.getHint() : null;
                    updateLiveDataRegistration(5, viewModelTipText);


                    if (viewModelTipText != null) {
                        // read viewModel.getTipTv().getValue()
                        viewModelTipTextGetValue = viewModelTipText.getValue();
                    }
            }
        }
        // Example: getAnswered() holding true makes nextButton VISIBLE and checkButton INVISIBLE;
        // false or null gives the reverse. So exactly one button shows, and both keep their layout
        // space.
        if ((dirtyFlags & 0x184L) != 0) {

            this.checkButton.setVisibility(viewModelNextVisibilityViewINVISIBLEViewVISIBLE);
            this.nextButton.setVisibility(viewModelNextVisibilityGetValueBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The next button's label comes from getInputText, so it is refreshed when that
            // LiveData changes (bit 0x2), not only on a visibility change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextContentGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelResultTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.resultText.setTextColor(viewModelResultColorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, viewModelQuestionSentenceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTipTextGetValue);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
