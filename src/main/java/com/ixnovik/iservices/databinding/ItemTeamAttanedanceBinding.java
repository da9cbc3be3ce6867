/*
 * Abstract binding type for the item_team_attanedance layout. It holds seven views (five
 * TextViews, a ConstraintLayout and a CircleImageView) and one bindable TeamAttendenceModel, whose
 * setter a concrete subclass supplies. The static inflate and bind factories fill in the default
 * DataBindingUtil component where none is given and end in inflateInternal or bind with this
 * layout's id, casting the result to this type.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTeamAttanedanceBinding extends ViewDataBinding {

    /**
     * The views are passed in already found, and each one is stored as it is in a final field.
     */
    public ItemTeamAttanedanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView annualLeaveTV , TextView attendanceStatusTV , TextView leaveDateTv , TextView requestNameTV , TextView requestNum , ConstraintLayout submittedDateCL , CircleImageView userPicCIV ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annualLeaveTV = annualLeaveTV;
        this.attendanceStatusTV = attendanceStatusTV;
        this.leaveDateTv = leaveDateTv;
        this.requestNameTV = requestNameTV;
        this.requestNum = requestNum;
        this.submittedDateCL = submittedDateCL;
        this.userPicCIV = userPicCIV;
    }

  @NonNull
  public final TextView annualLeaveTV;
  @NonNull
  public final TextView attendanceStatusTV;
  @NonNull
  public final TextView leaveDateTv;
  /**
   * The only bindable value; the subclass decides which views it fills.
   */
  @Bindable
  public TeamAttendenceModel mModel;

  @NonNull
  public final TextView requestNameTV;
  @NonNull
  public final TextView requestNum;
  @NonNull
  public final ConstraintLayout submittedDateCL;
  @NonNull
  public final CircleImageView userPicCIV;

  public abstract void setModel(@Nullable TeamAttendenceModel Model);

  @Nullable
  public TeamAttendenceModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTeamAttanedanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamAttanedanceBinding inflate(@NonNull LayoutInflater inflater,

  @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamAttanedanceBinding inflate(@NonNull LayoutInflater inflater,

  @Nullable ViewGroup root, boolean attachToRoot,

  @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class that is registered for
    // item_team_attanedance.
    return ((ItemTeamAttanedanceBinding)inflateInternal(inflater, R.layout.item_team_attanedance, root, attachToRoot, component));
}

@Deprecated
@NonNull
public static ItemTeamAttanedanceBinding inflate(@NonNull LayoutInflater inflater,

@Nullable Object component) {
    // A null parent and attachToRoot false, so the caller adds the returned root itself.
    return ((ItemTeamAttanedanceBinding)inflateInternal(inflater, R.layout.item_team_attanedance, null, false, component));
}

public static ItemTeamAttanedanceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ItemTeamAttanedanceBinding bind(@NonNull View view,

@Nullable Object component) {
    // The cast relies on bind returning the binding registered for item_team_attanedance.
    return ((ItemTeamAttanedanceBinding)bind(component, view, R.layout.item_team_attanedance));
}
}
