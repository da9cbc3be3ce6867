/*
 * Copies a SurveyModel's title, final message and duration into the three text views of the survey
 * list item. Setting the model or invalidating sets bits in mDirtyFlags and asks the base class
 * for a rebind. executeBindings later takes and clears those bits under the lock, reads the model
 * once and writes all three texts. The image view is only located by its id and is never written
 * here. No observable fields are watched, so changes inside the model appear only after setModel
 * or invalidateAll is called again.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveyModel;

public class SurveyListItemBindingImpl extends SurveyListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 of the bindings array is found by view id rather than by a binding tag. Slots 0
        // to 3 are the root card and the three tagged text views, which gives the total of 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.thumbinal_image, 4);
    }

    @NonNull
    public final CardView mboundView0;

    /**
     * Bit 1 means the model changed and bit 2 means a full refresh, and executeBindings reacts to
     * either through mask 3. The initial -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public SurveyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SurveyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout: slot 1 is the title, 2 the date and 3 the description,
        // which is why the arguments are not in slot order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (ImageView) bindings[4]);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.survyItemDate.setTag(null);
        this.survyItemDescription.setTag(null);
        this.survyItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the one left by the constructor, means executeBindings has
            // not yet consumed a pending change.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 10 is the variable id this binding treats as the model; any other id is reported as
        // unhandled by returning false.
        if (10 == variableId) {
            setModel((SurveyModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SurveyModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags under the same lock means a setModel arriving during
            // the body below sets a fresh bit and triggers another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        String javaLangStringSurvyItemDate = null;
        java.lang.String modelTitleJavaLangString = null;
        Long modelDurationJavaLangLong = null;
        java.lang.String modelFinalMessageJavaLangString = null;
        com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveyModel model = mModel;

        if ((dirtyFlags & 3L) != 0L) {

            if (model != null) {
                // read model.title
                modelTitleJavaLangString = model.getTitle();
                // read model.duration
                modelDurationJavaLangLong = model.getDuration();
                // read model.finalMessage
                modelFinalMessageJavaLangString = model.getFinalMessage();
            }

            // Duration is shown in the date view as its decimal text, so a duration of 90 becomes
            // "90". With no model or no duration, the view receives null.
            if (modelDurationJavaLangLong != null) {
                // read model.duration.toString()
                javaLangStringSurvyItemDate = modelDurationJavaLangLong.toString();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.survyItemDate, javaLangStringSurvyItemDate);
            TextViewBindingAdapter.setText(this.survyItemDescription, modelFinalMessageJavaLangString);
            TextViewBindingAdapter.setText(this.survyItemTitle, modelTitleJavaLangString);
        }
    }
}
