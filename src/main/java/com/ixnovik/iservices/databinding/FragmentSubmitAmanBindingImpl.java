/*
 * Binds an AmanModel both ways to the Aman submit form. The model's subject and its two attachment
 * values are pushed into a text field and two attachment views, and edits in those views are
 * written back to the model. Shared state is the mDirtyFlags word, guarded by synchronized(this):
 * bit 0x1 means a new model, and bit 0x2 means a full refresh that also installs listeners.
 * setModel and invalidateAll set bits and request a rebind; executeBindings takes and clears the
 * bits, then reads the model into the views. Three InverseBindingListener fields carry changes
 * from the views back to the model.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.FormBinding;
import com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel;
import com.ixnovik.iservices.customization.modules.aman.submit.AmanModel;
import com.obrevo.infrastructurebase.form_view.FormView;
import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;

public class FragmentSubmitAmanBindingImpl extends FragmentSubmitAmanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to their slots in the bindings array. Slots
     * 0 to 3 hold the root and the three views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.form goes to slot 5, which the constructor casts to FormView.
        sViewsWithIds.put(R.id.scrollviewContainer, 4);
        sViewsWithIds.put(R.id.form, 5);
        sViewsWithIds.put(R.id.subjectLabel, 6);
        sViewsWithIds.put(R.id.attachmentOneLabel, 7);
        sViewsWithIds.put(R.id.attachmentTwoLabel, 8);
        sViewsWithIds.put(R.id.submitButton, 9);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSubmitAmanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 10 covers slots 0 through 9, filled by mapBindings from view tags and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSubmitAmanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The order of the casts must follow the base
        // constructor's parameters: bindings[1] becomes subjectTextbox, and bindings[2] becomes
        // attachField.
        super(bindingComponent, root, 0
            , (ImageBase64AttachFieldView) bindings[2]
            , (ImageBase64AttachFieldView) bindings[3]
            , (MyLabelView) bindings[7]
            , (MyLabelView) bindings[8]
            , (FormView) bindings[5]
            , (ScrollView) bindings[4]
            , (MyLabelView) bindings[6]
            , (TextFieldView) bindings[1]
            , (Button) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views.
        this.attachField.setTag(null);
        this.attachField2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subjectTextbox.setTag(null);
        // Links this binding to root so the library can find it from the view later.
        setRootTag(root);
        // Sets flag 0x2 so the first pass both pushes model values and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x2. The 0x3 mask in executeBindings still catches
                // it, so the model read runs as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id that notifyPropertyChanged also uses for the model. Any other id returns
        // false, meaning the variable does not belong to this layout.
        if (10 == variableId) {
            setModel((AmanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AmanModel Model) {
        // The field is assigned before the flag is set and the rebind is requested, so the next
        // pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2, so listener setup is not lost when setModel runs before the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change made during this pass sets
        // fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSubject = null;
        ImageBaseAttachModel attachField2AndAttach1Base64 = null;
        ImageBaseAttachModel modelAttachment2Base64 = null;
        AmanModel model = mModel;

        // Mask 0x3 matches a new model (0x1) or a full refresh (0x2). After setModel alone, dirty
        // is 0x1: values are pushed but the listeners are left alone. After construction it is
        // 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the three locals stay null and the views are still given
                // those null values.
                if (model != null) {
                    // read model.attachment2Base64
                    modelAttachment2Base64 = model.getAttachment2Base64();
                    // read model.subject
                    modelSubject = model.getSubject();
                    // read model.attachment1Base64
                    attachField2AndAttach1Base64 = model.getAttachment1Base64();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            FormBinding.setBindingAttach(this.attachField, attachField2AndAttach1Base64);
            FormBinding.setBindingAttach(this.attachField2, modelAttachment2Base64);
            TextViewBindingAdapter.setText(this.subjectTextbox, modelSubject);
        }
        // Listeners are attached only on a full refresh. They read mModel each time they fire, so
        // they follow a later model without being attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            FormBinding.setImageBaseAttachListeners(this.attachField, attachFieldimageBaseAttachBindingAttrChanged);
            FormBinding.setImageBaseAttachListeners(this.attachField2, attachField2imageBaseAttachBindingAttrChanged);
            // The three text callbacks are null, and the inverse listener is passed so that text
            // changes call subjectTextboxandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.subjectTextbox, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subjectTextboxandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener attachFieldimageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        // Reads the current value of attachField and stores it as the model's first attachment.
        @Override
        public void onChange() {
            // Inverse of viewModel.attachment1Base64
            //         is viewModel.setAttachment1Base64((ImageBaseAttachModel) callbackArg_0)
            ImageBaseAttachModel attachFieldimageBaseAttach = FormBinding.getBindingAttach(attachField);
            // localize variables for thread safety
            // viewModel
            AmanModel model = mModel;
            // viewModel != null
            boolean modelJavaLangObjectNull = false;
            // viewModel
            modelJavaLangObjectNull = (model) != (null);
            // With no model, the value read from the view is discarded.
            if (modelJavaLangObjectNull) {

                model.setAttachment1Base64(attachFieldimageBaseAttach);
            }
        }
    };
    public InverseBindingListener attachField2imageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        // Same pattern for attachField2 and the model's second attachment.
        @Override
        public void onChange() {
            // Inverse of viewModel.attachment2Base64
            //         is viewModel.setAttachment2Base64((ImageBaseAttachModel) callbackArg_0)
            ImageBaseAttachModel attachField2imageBaseAttach = FormBinding.getBindingAttach(attachField2);
            // localize variables for thread safety
            // viewModel
            AmanModel model = mModel;
            // viewModel != null
            boolean modelJavaLangObjectNull = false;
            // viewModel
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setAttachment2Base64(attachField2imageBaseAttach);
            }
        }
    };
    public InverseBindingListener subjectTextboxandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the text field's string and stores it as the model's subject.
        @Override
        public void onChange() {
            // Inverse of viewModel.subject
            //         is viewModel.setSubject((String) callbackArg_0)
            String subjectTextboxandroidTextGetText = TextViewBindingAdapter.getTextString(subjectTextbox);
            // localize variables for thread safety
            // viewModel
            AmanModel model = mModel;
            // viewModel != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // With no model, the edit is discarded.
            if (modelJavaLangObjectNull) {




                model.setSubject(subjectTextboxandroidTextGetText);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.null
    flag mapping end*/
}
