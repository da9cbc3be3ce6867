/*
 * Fills an article list item from ArticelModel with the title, the content text, and a range built
 * from the parts of validFromDate and validToDate before their first "T". setModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock and, when either bit is set, reads the model once and writes all three texts. The
 * thumbnail is found but never written here. The CardView root keeps its own field because the
 * base class has none for it.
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
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelModel;

public class ArticleListItemBindingImpl extends ArticleListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail is found by id; slots 0 to 3 are the root and the three text views,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.thumbinal_image, 4);
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView mboundView0;

    public ArticleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ArticleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            );
        // The root is a CardView, held here because the base class declares no field for it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.survyItemDate.setTag(null);
        this.survyItemDescription.setTag(null);
        this.survyItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still passes the 0x3 checks in
                // executeBindings.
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
        // 10 is the id routed to setModel; other ids return false and change nothing.
        if (10 == variableId) {
            setModel((ArticelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ArticelModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticelModel model = mModel;
        String modelValidFromDate = null;
        String modelTitle = null;
        String modelValidToDate = null;
        String[] modelValidFromDateJavaLangStringSplitTNull = null;
        String dateAndTime1 = null;
        String modelValidToDatedateAndTime1 = null;
        String modelTitleJavaLangStringTo = null;
        String[] modelValidToDate1 = null;
        String modelValidFromDatedateAndTimeTo = null;
        String dateAndTime = null;
        String ModelContentData = null;

        // Either bit recomputes every text; with a null model all four reads stay null.
        if((dirtyFlags & 0x3L) != 0) {
            if(model != null) {
                // read model.validFromDate
                modelValidFromDate = model.getValidFromDate();
                // read model.title
                modelTitle = model.getTitle();
                // read model.validToDate
                modelValidToDate = model.getValidToDate();
                // read model.contentData
                ModelContentData = model.getContentData();
            }


            // Keeps the part before the first "T": "aTb" gives "a", and a value without "T" is
            // kept whole. getFromArray yields null instead of throwing when the split array is
            // empty.
            if((modelValidFromDate) != null) {
                // read model.validFromDate.split("T")
                modelValidFromDateJavaLangStringSplitTNull = modelValidFromDate.split("T");
            }
            if((modelValidToDate) != null) {
                // read model.validToDate.split("T")
                modelValidToDate1 = modelValidToDate.split("T");
            }
            if((modelValidFromDateJavaLangStringSplitTNull) != null) {
                // read model.validFromDate.split("T")[0]
                dateAndTime1 = ViewDataBinding.getFromArray(modelValidFromDateJavaLangStringSplitTNull, 0);
            }
            if((modelValidToDate1) != null) {
                // read model.validToDate.split("T")[0]
                modelValidToDatedateAndTime1 = ViewDataBinding.getFromArray(modelValidToDate1, 0);
            }


            // read model.validFromDate.split("T")[0] + " To "
            modelTitleJavaLangStringTo = (dateAndTime1) + (" To ");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // date part of validFromDate + " To " + date part of validToDate
                modelValidFromDatedateAndTimeTo = (modelTitleJavaLangStringTo) + (modelValidToDatedateAndTime1);
                dateAndTime = modelValidFromDatedateAndTimeTo;

                // Content is set directly, while the date and title go through
                // TextViewBindingAdapter.setText, which avoids resetting text that has not
                // changed.
                this.survyItemDescription.setText(ModelContentData);

                TextViewBindingAdapter.setText(this.survyItemDate, dateAndTime);

                TextViewBindingAdapter.setText(this.survyItemTitle, modelTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
