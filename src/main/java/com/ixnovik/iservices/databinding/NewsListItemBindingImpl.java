/*
 * Fills a news list card from a NewsModel. setModel stores the model, sets dirty bit 0x1 and
 * queues a rebind, and invalidateAll sets bit 0x2 to mark everything stale. executeBindings
 * snapshots and clears those bits under the instance lock. It then derives a From start To end
 * date line, a title, and a description rendered from HTML, and writes them into three text views.
 * The constructor maps the card into five slots and calls invalidateAll, so the first pass fills
 * the views even without a model.
 */
package com.ixnovik.iservices.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsModel;

public class NewsListItemBindingImpl extends NewsListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the thumbnail is found by id, in slot 4; the root card is slot 0 and the text views
        // fill slots 1 to 3.
        sViewsWithIds.put(R.id.thumbinal_image, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public NewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never reacts. A view type that does not match
        // its slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate the views, leaving the tags free for other
        // use.
        this.survyItemDate.setTag(null);
        this.survyItemDescription.setTag(null);
        this.survyItemTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, giving From null To null and empty title and
        // description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the stale-everything bit; executeBindings treats it the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 matches the id setModel passes to notifyPropertyChanged. Other ids return false
        // without changing state, and a wrong type under id 10 throws on the cast.
        if (10 == variableId) {
            setModel((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views change only in executeBindings.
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
        // Clearing inside the lock means a setModel during this pass leaves its own bit set and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned modelContentDataParseDefaultResult = null;
        java.lang.String modelValidFromDate = null;
        java.lang.String modelTitle = null;
        java.lang.String modelValidToDate = null;
        java.lang.String[] jValidToDateArrays = null;
        java.lang.String[] jValidFrom_arrayValidFromDateStringIndex0 = null;
        com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsModel model = mModel;
        java.lang.String modelContentData = null;
        java.lang.String jValidFrom = null;
        java.lang.String jValidFrom_arrayValidFromDate = null;
        java.lang.String jValidTo_arrayValidFromDate = null;
        java.lang.String jValidTo = null;

        // Either bit recomputes every value from the one model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null.
                if (model != null) {
                    // read model.validFromDate
                    modelValidFromDate = model.getValidFromDate();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.validToDate
                    modelValidToDate = model.getValidToDate();
                    // read model.contentData
                    modelContentData = model.getContentData();
                }


                // Keeps the text before the first T, e.g. 5T9 gives 5; getFromArray returns null
                // instead of throwing on a short array.
                if (modelValidFromDate != null) {
                    // read model.validFromDate.split("T")
                    jValidFrom_arrayValidFromDateStringIndex0 = modelValidFromDate.split("T");
                    // read model.validFromDate.split("T")[0]
                    jValidFrom_arrayValidFromDate = androidx.databinding.ViewDataBinding.getFromArray(jValidFrom_arrayValidFromDateStringIndex0, 0);
                }
                // The end date is split the same way. Concatenation then gives From start To end,
                // with a missing part shown as the text null.
                if (modelValidToDate != null) {
                    // read model.validToDate.split("T")
                    jValidToDateArrays = modelValidToDate.split("T");
                    // read model.validToDate.split("T")[0]
                    jValidTo_arrayValidFromDate = androidx.databinding.ViewDataBinding.getFromArray(jValidToDateArrays, 0);
                }

                // read Html.fromHtml(model.contentData)
                modelContentDataParseDefaultResult = modelContentData == null ? null : Html.fromHtml(modelContentData);

                // read "From " + (model.validFromDate.split("T")[0])
                jValidFrom = "From " + jValidFrom_arrayValidFromDate;
                // read "From " + (model.validFromDate.split("T")[0]) + " To "
                jValidFrom_arrayValidFromDate = jValidFrom + " To ";
                // read "From " + (model.validFromDate.split("T")[0]) + " To " + (model.validToDate.split("T")[0])
                jValidTo = jValidFrom_arrayValidFromDate + jValidTo_arrayValidFromDate;
        }
        // setText through TextViewBindingAdapter skips the write when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.survyItemDate, jValidTo);
            // Set directly because the value is a Spanned from Html.fromHtml, which keeps the HTML
            // formatting as spans; a null contentData leaves the view empty.
            this.survyItemDescription.setText(modelContentDataParseDefaultResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.survyItemTitle, modelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
