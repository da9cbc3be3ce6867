/*
 * Turns an inflated view and its layout id into the matching binding object for this module's
 * twenty layouts, and answers the reverse lookups the binding runtime asks for. A layout id is
 * first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 20. The view's tag
 * is then compared with the expected "layout/<name>_0" string before the binding class is
 * constructed. getLayoutId goes the other way through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All three tables are filled in static initializers, so they are complete
 * before any method of the class can run.
 */
package com.obrevo.infrastructurebase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.databinding.CheckBoxLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.DefaultDocAttachFieldBindingImpl;
import com.obrevo.infrastructurebase.databinding.DefaultEmptyDataLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.DefaultErrorLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.DefaultFieldLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.DefaultFormLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.DefaultImageAttachFieldBindingImpl;
import com.obrevo.infrastructurebase.databinding.DefaultImageCameraFieldBindingImpl;
import com.obrevo.infrastructurebase.databinding.DefaultNumberLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.EditTextLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.EditTextViewLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.FileAttachLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.ItemAttachmentBindingImpl;
import com.obrevo.infrastructurebase.databinding.ItemDocAttachmentBindingImpl;
import com.obrevo.infrastructurebase.databinding.LayoutLoadingDialogDefaultBindingImpl;
import com.obrevo.infrastructurebase.databinding.ListItemsBindingImpl;
import com.obrevo.infrastructurebase.databinding.ListItemsWithoutRefreshBindingImpl;
import com.obrevo.infrastructurebase.databinding.SpinnerLayoutBindingImpl;
import com.obrevo.infrastructurebase.databinding.SubmitFormFragmentBindingImpl;
import com.obrevo.infrastructurebase.databinding.TryAgainBtnLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements all five DataBinderMapper lookups for this module. The LAYOUT_ constants are local
 * indices used only by the switches below and are independent of the R.layout values they are
 * paired with.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not a layout of this module".
   */
  public static final int LAYOUT_CHECKBOXLAYOUT = 1;

  public static final int LAYOUT_DEFAULTDOCATTACHFIELD = 2;

  public static final int LAYOUT_DEFAULTEMPTYDATALAYOUT = 3;

  public static final int LAYOUT_DEFAULTERRORLAYOUT = 4;

  public static final int LAYOUT_DEFAULTFIELDLAYOUT = 5;

  public static final int LAYOUT_DEFAULTFORMLAYOUT = 6;

  public static final int LAYOUT_DEFAULTIMAGEATTACHFIELD = 7;

  public static final int LAYOUT_DEFAULTIMAGECAMERAFIELD = 8;

  public static final int LAYOUT_DEFAULTNUMBERLAYOUT = 9;

  public static final int LAYOUT_EDITTEXTLAYOUT = 10;

  public static final int LAYOUT_EDITTEXTVIEWLAYOUT = 11;

  public static final int LAYOUT_FILEATTACHLAYOUT = 12;

  public static final int LAYOUT_ITEMATTACHMENT = 13;

  public static final int LAYOUT_ITEMDOCATTACHMENT = 14;

  public static final int LAYOUT_LAYOUTLOADINGDIALOGDEFAULT = 15;

  public static final int LAYOUT_LISTITEMS = 16;

  public static final int LAYOUT_LISTITEMSWITHOUTREFRESH = 17;

  public static final int LAYOUT_SPINNERLAYOUT = 18;

  public static final int LAYOUT_SUBMITFORMFRAGMENT = 19;

  public static final int LAYOUT_TRYAGAINBTNLAYOUT = 20;

  /**
   * Maps each R.layout value to its local index; the initial capacity of 20 equals the number of
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each of the twenty layouts gets exactly one entry here. A layout added to the module needs
    // an entry here, a constant above, a case in getDataBinder and a tag in InnerLayoutIdLookup,
    // or it is passed over with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_box_layout, LAYOUT_CHECKBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_doc_attach_field, LAYOUT_DEFAULTDOCATTACHFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_empty_data_layout, LAYOUT_DEFAULTEMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_error_layout, LAYOUT_DEFAULTERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_field_layout, LAYOUT_DEFAULTFIELDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_form_layout, LAYOUT_DEFAULTFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_image_attach_field, LAYOUT_DEFAULTIMAGEATTACHFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_image_camera_field, LAYOUT_DEFAULTIMAGECAMERAFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_number_layout, LAYOUT_DEFAULTNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_layout, LAYOUT_EDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_view_layout, LAYOUT_EDITTEXTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_attach_layout, LAYOUT_FILEATTACHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_attachment, LAYOUT_ITEMDOCATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog_default, LAYOUT_LAYOUTLOADINGDIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_items, LAYOUT_LISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_items_without_refresh, LAYOUT_LISTITEMSWITHOUTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_layout, LAYOUT_SPINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_form_fragment, LAYOUT_SUBMITFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_again_btn_layout, LAYOUT_TRYAGAINBTNLAYOUT);
  }

  /**
   * Returns null when layoutId is not one of the twenty, which signals that this mapper does not
   * handle it. For a known layout it never returns null, because every local index from 1 to 20
   * has a case that either builds the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For R.layout.list_items the lookup gives 16 (LAYOUT_LISTITEMS). For an id that was never put
    // in the table it gives the default 0, and the method skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its own layout. A view of that layout with
      // any other tag, or with the tag of a different layout, throws IllegalArgumentException with
      // the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKBOXLAYOUT: {
          if ("layout/check_box_layout_0".equals(tag)) {
            return new CheckBoxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_box_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTDOCATTACHFIELD: {
          if ("layout/default_doc_attach_field_0".equals(tag)) {
            return new DefaultDocAttachFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_doc_attach_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTEMPTYDATALAYOUT: {
          if ("layout/default_empty_data_layout_0".equals(tag)) {
            return new DefaultEmptyDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_empty_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTERRORLAYOUT: {
          if ("layout/default_error_layout_0".equals(tag)) {
            return new DefaultErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTFIELDLAYOUT: {
          if ("layout/default_field_layout_0".equals(tag)) {
            return new DefaultFieldLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_field_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTFORMLAYOUT: {
          if ("layout/default_form_layout_0".equals(tag)) {
            return new DefaultFormLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTIMAGEATTACHFIELD: {
          if ("layout/default_image_attach_field_0".equals(tag)) {
            return new DefaultImageAttachFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_image_attach_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTIMAGECAMERAFIELD: {
          if ("layout/default_image_camera_field_0".equals(tag)) {
            return new DefaultImageCameraFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_image_camera_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTNUMBERLAYOUT: {
          if ("layout/default_number_layout_0".equals(tag)) {
            return new DefaultNumberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTLAYOUT: {
          if ("layout/edit_text_layout_0".equals(tag)) {
            // This binding class and three others (edit_text_view_layout, spinner_layout,
            // try_again_btn_layout) are built from a View array, so the single view is wrapped in
            // a one-element array. The same four are the only layouts the array overload handles.
            return new EditTextLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for edit_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTVIEWLAYOUT: {
          if ("layout/edit_text_view_layout_0".equals(tag)) {
            return new EditTextViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for edit_text_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEATTACHLAYOUT: {
          if ("layout/file_attach_layout_0".equals(tag)) {
            return new FileAttachLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_attach_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENT: {
          if ("layout/item_attachment_0".equals(tag)) {
            return new ItemAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCATTACHMENT: {
          if ("layout/item_doc_attachment_0".equals(tag)) {
            return new ItemDocAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doc_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOGDEFAULT: {
          if ("layout/layout_loading_dialog_default_0".equals(tag)) {
            return new LayoutLoadingDialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMS: {
          if ("layout/list_items_0".equals(tag)) {
            return new ListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSWITHOUTREFRESH: {
          if ("layout/list_items_without_refresh_0".equals(tag)) {
            return new ListItemsWithoutRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_items_without_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLAYOUT: {
          if ("layout/spinner_layout_0".equals(tag)) {
            return new SpinnerLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMITFORMFRAGMENT: {
          if ("layout/submit_form_fragment_0".equals(tag)) {
            return new SubmitFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for submit_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRYAGAINBTNLAYOUT: {
          if ("layout/try_again_btn_layout_0".equals(tag)) {
            return new TryAgainBtnLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for try_again_btn_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every nonzero
    // index returns or throws above.
    return null;
  }

  /**
   * Array form for layouts whose binding takes several views. A null or empty array yields null
   * before any lookup, and only the tag of views[0] is checked; the tags of the remaining views
   * are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first because views[0] is dereferenced below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts outside the four array-based ones match no case and fall through to null. For
    // example, R.layout.check_box_layout maps to 1 and returns null here, even though the
    // single-view overload would bind it.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDITTEXTLAYOUT: {
          if ("layout/edit_text_layout_0".equals(tag)) {
            return new EditTextLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for edit_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTVIEWLAYOUT: {
          if ("layout/edit_text_view_layout_0".equals(tag)) {
            return new EditTextViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for edit_text_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLAYOUT: {
          if ("layout/spinner_layout_0".equals(tag)) {
            return new SpinnerLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRYAGAINBTNLAYOUT: {
          if ("layout/try_again_btn_layout_0".equals(tag)) {
            return new TryAgainBtnLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for try_again_btn_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value, the inverse of the tag check in getDataBinder. A
   * null tag, or one not in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // "layout/list_items_0" yields R.layout.list_items, while "layout/list_items_1" or
    // "list_items" has no key and yields null. That null becomes 0 in the conditional, avoiding a
    // NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id; for example, 4 gives "title", matching BR.title. Any id
   * without an entry in InnerBrLookup gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding one new instance of the androidx base-adapters mapper on every call;
   * nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for BR ids 0 through 13, each equal to the name of the BR constant with that
   * value; for example, 1 is "msg" and 13 is "prompt".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "iTryClick");
      sKeys.put(3, "onAttachAction");
      sKeys.put(4, "title");
      sKeys.put(5, "filename");
      sKeys.put(6, "field");
      sKeys.put(7, "pos");
      sKeys.put(8, "hint");
      sKeys.put(9, "tryAgainText");
      sKeys.put(10, "model");
      sKeys.put(11, "text");
      sKeys.put(12, "value");
      sKeys.put(13, "prompt");
    }
  }

  /**
   * Keyed by the exact tag strings accepted in getDataBinder, with twenty entries. Each value is
   * the R.layout constant that INTERNAL_LAYOUT_ID_LOOKUP maps for the same layout, so a tag found
   * here leads through getLayoutId and getDataBinder to the binding class for that tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/check_box_layout_0", R.layout.check_box_layout);
      sKeys.put("layout/default_doc_attach_field_0", R.layout.default_doc_attach_field);
      sKeys.put("layout/default_empty_data_layout_0", R.layout.default_empty_data_layout);
      sKeys.put("layout/default_error_layout_0", R.layout.default_error_layout);
      sKeys.put("layout/default_field_layout_0", R.layout.default_field_layout);
      sKeys.put("layout/default_form_layout_0", R.layout.default_form_layout);
      sKeys.put("layout/default_image_attach_field_0", R.layout.default_image_attach_field);
      sKeys.put("layout/default_image_camera_field_0", R.layout.default_image_camera_field);
      sKeys.put("layout/default_number_layout_0", R.layout.default_number_layout);
      sKeys.put("layout/edit_text_layout_0", R.layout.edit_text_layout);
      sKeys.put("layout/edit_text_view_layout_0", R.layout.edit_text_view_layout);
      sKeys.put("layout/file_attach_layout_0", R.layout.file_attach_layout);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_doc_attachment_0", R.layout.item_doc_attachment);
      sKeys.put("layout/layout_loading_dialog_default_0", R.layout.layout_loading_dialog_default);
      sKeys.put("layout/list_items_0", R.layout.list_items);
      sKeys.put("layout/list_items_without_refresh_0", R.layout.list_items_without_refresh);
      sKeys.put("layout/spinner_layout_0", R.layout.spinner_layout);
      sKeys.put("layout/submit_form_fragment_0", R.layout.submit_form_fragment);
      sKeys.put("layout/try_again_btn_layout_0", R.layout.try_again_btn_layout);
    }
  }
}
