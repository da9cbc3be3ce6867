/*
 * Fills a memo list card from a MemosModel: setModel stores the model and marks it dirty, and
 * executeBindings, run later by the binding framework, reads the model's dates, subject and title
 * and writes them into three text views. A long bit set, mDirtyFlags, records what changed and is
 * guarded by synchronizing on the instance. Bit 0x1 means the model was replaced and bit 0x2 means
 * everything is stale. The constructor maps the card's views into a five-slot array and ends with
 * invalidateAll, so the first executeBindings writes all three views.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosModel;

public class MemoListItemBindingImpl extends MemoListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the thumbnail image is looked up by resource id, into slot 4. The three text views fill
     * slots 1 to 3 and the root card fills slot 0, located by mapBindings from the layout itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbinal_image, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public MemoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card 0, title 1, date 2, description 3, image 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MemoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding this binding observes no local fields, which is why
        // onFieldChange never reacts. Each cast assumes the layout kept that view type in that
        // slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, leaving the tags free for other use.
        this.memoItemDate.setTag(null);
        this.memoItemDescription.setTag(null);
        this.memoItemTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the views are filled even if setModel is never called; with no
        // model the date reads From null To null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR also drops a pending 0x1, which loses nothing because
                // executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setModel or from invalidateAll, means the views lag behind
            // the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the id setModel reports through notifyPropertyChanged, is accepted;
        // the cast throws if another type arrives under it. Any other id changes nothing and
        // returns false.
        if (10 == variableId) {
            setModel((MemosModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MemosModel Model) {
        this.model = Model;
        synchronized(this) {
            // OR keeps an already pending 0x2, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 10 are told before the rebind is queued; the views themselves change
        // only in executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel arriving during this pass sets a fresh
        // bit and queues another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelValidFromDate = null;
        java.lang.String modelValidToDate = null;
        java.lang.String[] jValidToDateArrays = null;
        java.lang.String[] jValidFrom_arrayValidFromDateStringIndex0 = null;
        com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosModel model = this.model;
        java.lang.String modelSubjectEn = null;
        java.lang.String modelTitleEn = null;
        java.lang.String jValidFrom = null;
        java.lang.String jValidFrom_arrayValidFromDate = null;
        java.lang.String jValidTo_arrayValidFromDate = null;
        java.lang.String jValidTo = null;

        // Either dirty bit recomputes every value, since one model feeds all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null.
                if (model != null) {
                    // read model.validFromDate
                    modelValidFromDate = model.getValidFromDate();
                    // read model.validToDate
                    modelValidToDate = model.getValidToDate();
                    // read model.subjectEn
                    modelSubjectEn = model.getSubjectEn();
                    // read model.titleEn
                    modelTitleEn = model.getTitleEn();
                }


                // Keeps the text before the first T; getFromArray returns null instead of throwing
                // on a short array. Example: 5T9 gives 5, and a value without T is kept whole.
                if (modelValidFromDate != null) {
                    // read model.validFromDate.split("T")
                    jValidFrom_arrayValidFromDateStringIndex0 = modelValidFromDate.split("T");
                    // read model.validFromDate.split("T")[0]
                    jValidFrom_arrayValidFromDate = androidx.databinding.ViewDataBinding.getFromArray(jValidFrom_arrayValidFromDateStringIndex0, 0);
                }
                // The end date is split the same way. Both parts then form From start To end, and
                // string concatenation turns a null part into the text null, e.g. From 5 To null.
                if (modelValidToDate != null) {
                    // read model.validToDate.split("T")
                    jValidToDateArrays = modelValidToDate.split("T");
                    // read model.validToDate.split("T")[0]
                    jValidTo_arrayValidFromDate = androidx.databinding.ViewDataBinding.getFromArray(jValidToDateArrays, 0);
                }


                // read "From " + (model.validFromDate.split("T")[0])
                jValidFrom = "From " + jValidFrom_arrayValidFromDate;
                // read "From " + (model.validFromDate.split("T")[0]) + " To "
                jValidFrom_arrayValidFromDate = jValidFrom + " To ";
                // read "From " + (model.validFromDate.split("T")[0]) + " To " + (model.validToDate.split("T")[0])
                jValidTo = jValidFrom_arrayValidFromDate + jValidTo_arrayValidFromDate;
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so rebinding
        // a card with the same data leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoItemDate, jValidTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoItemDescription, modelSubjectEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoItemTitle, modelTitleEn);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
