/*
 * Turns one Resource into RecyclerView rows. A non-empty list gives one data row per item;
 * otherwise there is a single status row chosen from the Resource's status, and there are no rows
 * at all while no Resource is set. setResource and submitData swap the whole Resource and redraw
 * every row, with no per-item change tracking. Rows are inflated through data binding. Data rows
 * go to the subclass's bindDataViewHolder with the binding cast to B; the error and empty rows are
 * filled here from string resources and the Resource's message.
 */
package com.obrevo.infrastructurebase.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevo.infrastructurebase.R;
import com.obrevo.infrastructurebase.data.source.remote.Resource;
import com.obrevo.infrastructurebase.data.source.remote.Status;
import com.obrevo.infrastructurebase.databinding.DefaultEmptyDataLayoutBinding;
import com.obrevo.infrastructurebase.databinding.DefaultErrorLayoutBinding;

import java.util.List;

/**
 * A RecyclerView adapter over a Resource holding a list. Each row is the data-binding layout of
 * getItemLayoutRes(), bound in bindDataViewHolder. While the list is empty one row shows the
 * resource's state instead: loading, an error with a retry that calls loadData(), or empty.
 */
public abstract class BaseRVAdapter<T, B extends ViewDataBinding>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * These are view-type codes: getItemViewType returns one, and onCreateViewHolder maps it back to
   * a layout, so the two must agree.
   */
  private static final int TYPE_DATA = 0;
  private static final int TYPE_LOADING = 1;
  private static final int TYPE_ERROR = 2;
  private static final int TYPE_EMPTY = 3;

  private final Context context;
  /**
   * It is null until a Resource is given, and while it is null the adapter reports no rows.
   */
  private Resource<? extends List<T>> resource;

  public BaseRVAdapter(Context context) {
    this(context, null);
  }

  public BaseRVAdapter(Context context, Resource<? extends List<T>> resource) {
    this.context = context;
    this.resource = resource;
  }

  public abstract int getItemLayoutRes();

  public abstract void bindDataViewHolder(B binding, T item, int position);

  /** Asks for the data again; the retry of the error row calls it. */
  public abstract void loadData();

  public Context getContext() {
    return context;
  }

  public void setResource(Resource<? extends List<T>> resource) {
    this.resource = resource;
    notifyDataSetChanged();
  }

  @SuppressWarnings("unchecked")
  public void submitData(Resource<? extends List<?>> resource) {
    // Callers must pass a list of T. The cast is not checked here, so a wrong element type only
    // shows up when an item is read as T.
    setResource((Resource<? extends List<T>>) resource);
  }

  public List<T> getItems() {
    return resource == null ? null : resource.getData();
  }

  public T getItem(int position) {
    List<T> items = getItems();
    // A missing list or an out-of-range position gives null instead of throwing.
    return items == null || position < 0 || position >= items.size() ? null : items.get(position);
  }

  @Override
  public int getItemCount() {
    List<T> items = getItems();
    if (items != null && !items.isEmpty()) {
      return items.size();
    }
    // For example, a LOADING Resource without data gives 1 row, a SUCCESS one with an empty list
    // also gives 1 (the empty row), and a null Resource gives 0.
    return resource == null ? 0 : 1;
  }

  @Override
  public int getItemViewType(int position) {
    List<T> items = getItems();
    if (items != null && !items.isEmpty()) {
      return TYPE_DATA;
    }
    // resource is non-null here. This point is reached only when the list is absent or empty, and
    // getItemCount then reports a row only if a Resource exists.
    Status status = resource.getStatus();
    // SUCCESS and EMPTY both fall through to the empty row.
    return status == Status.LOADING ? TYPE_LOADING : status == Status.ERROR ? TYPE_ERROR : TYPE_EMPTY;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Status rows use the library's own layouts; the data type uses the subclass layout.
    int layout = viewType == TYPE_LOADING ? R.layout.layout_loading_dialog_default
        : viewType == TYPE_ERROR ? R.layout.default_error_layout
        : viewType == TYPE_EMPTY ? R.layout.default_empty_data_layout
        : getItemLayoutRes();
    View view = DataBindingUtil.inflate(inflater, layout, parent, false).getRoot();
    // A bare holder is enough because the binding is recovered from the view in onBindViewHolder.
    return new RecyclerView.ViewHolder(view) { };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // This recovers the binding tied to the view when it was inflated in onCreateViewHolder.
    ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
    // A loading row matches none of the branches, so its layout stays as inflated.
    if (holder.getItemViewType() == TYPE_DATA) {
      // position indexes the Resource's list directly, because data rows exist only while that
      // list is non-empty.
      bindDataViewHolder((B) binding, getItem(position), position);
    } else if (binding instanceof DefaultErrorLayoutBinding) {
      DefaultErrorLayoutBinding error = (DefaultErrorLayoutBinding) binding;
      error.setText(resource.getMessage());
      error.setTryAgainText(context == null ? null : context.getString(R.string.retry));
      // Retry calls the subclass's loadData. The error row stays until a new Resource arrives
      // through setResource or submitData.
      error.setITryClick(this::loadData);
    } else if (binding instanceof DefaultEmptyDataLayoutBinding) {
      ((DefaultEmptyDataLayoutBinding) binding).setText(
          context == null ? null : context.getString(R.string.noDataFound));
    }
  }
}
