/*
 * Keeps a subject text field and two image attachment fields of the smart parza form in two-way
 * sync with a SmartParzaModel. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, pushes the subject text and
 * both attachment models into their views, and on a full refresh registers listeners. Those
 * listeners are the three inverse handlers, which read the current view value back into the model
 * held in mModel when they fire. Bit 0x1 marks a new model and bit 0x2 a full refresh.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.FormBinding;
import com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel;
import com.obrevo.infrastructurebase.form_view.FormView;
import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;

public class FragmentSubmitSmartParzaBindingImpl extends FragmentSubmitSmartParzaBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 11 hold views without binding expressions. The root at slot 0 and the subject and
    // attachment fields at slots 1 to 3 are found through their tags instead.
    sViewsWithIds.put(R.id.submitParza, 4);
    sViewsWithIds.put(R.id.shiftTypeDropdownLabel, 5);
    sViewsWithIds.put(R.id.selectCategory, 6);
    sViewsWithIds.put(R.id.selectCategoryText, 7);
    sViewsWithIds.put(R.id.fragmentTypeOfData, 8);
    sViewsWithIds.put(R.id.attachmentOneLabel, 9);
    sViewsWithIds.put(R.id.attachmentTwoLabel, 10);
    sViewsWithIds.put(R.id.submitButton, 11);
  }

  // views
  @NonNull
  public final ScrollView mboundView0;

  // Inverse Binding Event Handlers
  public InverseBindingListener attachFieldimageBaseAttachBindingAttrChanged = new InverseBindingListener() {
    // Fires when attachField reports a change through the listener registered by
    // FormBinding.setImageBaseAttachListeners. Whatever FormBinding.getBindingAttach returns is
    // stored as attachment 1 without change.
    @Override
    public void onChange() {
      // Inverse of model.getAttachment1Base64()
      ImageBaseAttachModel imageBaseAttachModel = FormBinding.getBindingAttach(attachField);
      // Inverse of model.setAttachment1Base64()
      {
        com.ixnovik.iservices.customization.modules.smart_parza.submit.SmartParzaModel model = FragmentSubmitSmartParzaBindingImpl.this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // With a null model the attachment value is dropped; it is not held for a model set later.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.setAttachment1Base64(imageBaseAttachModel);
        }
      }
    }
  };
  public InverseBindingListener attachField2imageBaseAttachBindingAttrChanged = new InverseBindingListener() {
    // Same path as the first attachment handler, but it reads attachField2 and writes attachment
    // 2.
    @Override
    public void onChange() {
      // Inverse of model.getAttachment2Base64()
      ImageBaseAttachModel imageBaseAttachModel = FormBinding.getBindingAttach(attachField2);
      // Inverse of model.setAttachment2Base64()
      {
        com.ixnovik.iservices.customization.modules.smart_parza.submit.SmartParzaModel model = FragmentSubmitSmartParzaBindingImpl.this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.setAttachment2Base64(imageBaseAttachModel);
        }
      }
    }
  };
  public InverseBindingListener subjectandroidTextAttrChanged = new InverseBindingListener() {
    // The view's text string goes to setSubject exactly as getTextString returns it, with no
    // further processing here.
    @Override
    public void onChange() {
      // Inverse of model.getSubject()
      String subjectAndroidTextTrim = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subject);
      // Inverse of model.setSubject()
      {
        com.ixnovik.iservices.customization.modules.smart_parza.submit.SmartParzaModel model = FragmentSubmitSmartParzaBindingImpl.this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.setSubject(subjectAndroidTextTrim);
        }
      }
    }
  };

  /**
   * Fills a 12-slot array, indexes 0 to 11, from the inflated root before delegating to the main
   * constructor.
   */
  public FragmentSubmitSmartParzaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Slot mapping: subject is slot 1, attachField slot 2 and attachField2 slot 3, and the rest
   * follow sViewsWithIds. No observable local fields are registered.
   */
  public FragmentSubmitSmartParzaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageBase64AttachFieldView) bindings[2]
        , (ImageBase64AttachFieldView) bindings[3]
        , (MyLabelView) bindings[9]
        , (MyLabelView) bindings[10]
        , (FrameLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextFieldView) bindings[1]
        , (Button) bindings[11]
        , (FormView) bindings[4]
        );
    // Tags are cleared only on the views that were mapped through their tags; the views listed in
    // sViewsWithIds are found by id.
    this.attachField.setTag(null);
    this.attachField2.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.subject.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so all three listener objects exist when the first full
    // refresh registers them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2 outright and discards earlier bits. Because 0x2 lies inside the 0x3 mask, a
      // full refresh also rereads the model.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Variable id 10 is the only id handled, and it is cast and routed to setModel; every other id
   * returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      setModel((com.ixnovik.iservices.customization.modules.smart_parza.submit.SmartParzaModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(
      @Nullable com.ixnovik.iservices.customization.modules.smart_parza.submit.SmartParzaModel Model) {
    // Setting bit 0x1 alone makes the next pass reread the three values without registering the
    // listeners again. The existing listeners still work because they read mModel when they fire.
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are tracked, so only setModel and invalidateAll can dirty this
    // binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags out under the lock means a setModel during this pass leaves 0x1 set for
    // the following pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dtosSubject = null;
    com.ixnovik.iservices.customization.modules.smart_parza.submit.SmartParzaModel model = mModel;
    com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment2Base64 = null;
    com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment1Base64 = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model all three locals stay null, so both attachment fields receive null and
      // the subject text is set to null.
      if (model != null) {
        // read model.attachment2Base64
        modelAttachment2Base64 = model.getAttachment2Base64();
        // read model.subject
        dtosSubject = model.getSubject();
        // read model.attachment1Base64
        modelAttachment1Base64 = model.getAttachment1Base64();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: the flags 0x1 left by setModel(m) pass the 0x3 check, so m's subject and both
      // attachments are pushed. The 0x2 block below is skipped because 0x1 & 0x2 is 0.
      com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField, modelAttachment1Base64);
      com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField2, modelAttachment2Base64);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, dtosSubject);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Listeners are registered only on a full refresh. For the subject field the before, on and
      // after text callbacks are null, leaving just the inverse handler.
      com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField, attachFieldimageBaseAttachBindingAttrChanged);
      com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField2, attachField2imageBaseAttachBindingAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, subjectandroidTextAttrChanged);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
