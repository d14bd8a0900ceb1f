/*
 * Maps layout resource ids and root-view tags to generated binding classes, and maps numeric
 * variable ids back to their names. getDataBinder first turns an R.layout id into a dense local
 * code from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is the
 * expected "layout/<name>_0" string and builds the matching *BindingImpl. getLayoutId does the
 * reverse, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All tables are static and filled once in static initializers, so adding a
 * layout means updating the constant, both lookup tables and the switch together.
 */
package com.zenrirel.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrirel.camera.databinding.ActivityBackgroundShowBindingImpl;
import com.zenrirel.camera.databinding.ActivityChangeResultBindingImpl;
import com.zenrirel.camera.databinding.ActivityLoadAlbumBindingImpl;
import com.zenrirel.camera.databinding.ActivitySettingBindingImpl;
import com.zenrirel.camera.databinding.ActivityWebviewBindingImpl;
import com.zenrirel.camera.databinding.BackgroundCatItemBindingImpl;
import com.zenrirel.camera.databinding.CameraCategoryItemBindingImpl;
import com.zenrirel.camera.databinding.CatItemBindingImpl;
import com.zenrirel.camera.databinding.ChangeResultBottomCatItemBindingImpl;
import com.zenrirel.camera.databinding.ChangeResultBottomFragmentBindingImpl;
import com.zenrirel.camera.databinding.FragmentBackgroundBindingImpl;
import com.zenrirel.camera.databinding.FragmentCameraBindingImpl;
import com.zenrirel.camera.databinding.FragmentCatListBindingImpl;
import com.zenrirel.camera.databinding.FragmentChangeBgBindingImpl;
import com.zenrirel.camera.databinding.FragmentPhotoResultBackgroundBindingImpl;
import com.zenrirel.camera.databinding.FragmentPhotoResultFuseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats only values above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYBACKGROUNDSHOW = 1;

  private static final int LAYOUT_ACTIVITYCHANGERESULT = 2;

  private static final int LAYOUT_ACTIVITYLOADALBUM = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_BACKGROUNDCATITEM = 6;

  private static final int LAYOUT_CAMERACATEGORYITEM = 7;

  private static final int LAYOUT_CATITEM = 8;

  private static final int LAYOUT_CHANGERESULTBOTTOMCATITEM = 9;

  private static final int LAYOUT_CHANGERESULTBOTTOMFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTBACKGROUND = 11;

  private static final int LAYOUT_FRAGMENTCAMERA = 12;

  private static final int LAYOUT_FRAGMENTCATLIST = 13;

  private static final int LAYOUT_FRAGMENTCHANGEBG = 14;

  private static final int LAYOUT_FRAGMENTPHOTORESULTBACKGROUND = 15;

  private static final int LAYOUT_FRAGMENTPHOTORESULTFUSE = 16;

  /**
   * Key is the R.layout resource id and value is one of the sixteen local codes above; the
   * capacity of 16 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Runs once when the class is initialised. Each resource id gets a distinct code, and putting
    // the same id twice would silently overwrite the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_show, LAYOUT_ACTIVITYBACKGROUNDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_result, LAYOUT_ACTIVITYCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_album, LAYOUT_ACTIVITYLOADALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_cat_item, LAYOUT_BACKGROUNDCATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_category_item, LAYOUT_CAMERACATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cat_item, LAYOUT_CATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_result_bottom_cat_item, LAYOUT_CHANGERESULTBOTTOMCATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_result_bottom_fragment, LAYOUT_CHANGERESULTBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background, LAYOUT_FRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cat_list, LAYOUT_FRAGMENTCATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_bg, LAYOUT_FRAGMENTCHANGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_result_background, LAYOUT_FRAGMENTPHOTORESULTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_result_fuse, LAYOUT_FRAGMENTPHOTORESULTFUSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts not listed in the table read back as 0, which skips the whole block and returns null
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout requires a tag on the root view; without one the call throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws, naming the layout and the
      // tag it received. For example, R.layout.cat_item maps to code 8, so the tag must be
      // "layout/cat_item_0" and a CatItemBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKGROUNDSHOW: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // reaches the throw instead of failing with a cast error.
          if ("layout/activity_background_show_0".equals(tag)) {
            return new ActivityBackgroundShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_background_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGERESULT: {
          if ("layout/activity_change_result_0".equals(tag)) {
            return new ActivityChangeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADALBUM: {
          if ("layout/activity_load_album_0".equals(tag)) {
            return new ActivityLoadAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKGROUNDCATITEM: {
          if ("layout/background_cat_item_0".equals(tag)) {
            return new BackgroundCatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for background_cat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERACATEGORYITEM: {
          if ("layout/camera_category_item_0".equals(tag)) {
            return new CameraCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATITEM: {
          if ("layout/cat_item_0".equals(tag)) {
            return new CatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGERESULTBOTTOMCATITEM: {
          if ("layout/change_result_bottom_cat_item_0".equals(tag)) {
            return new ChangeResultBottomCatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_result_bottom_cat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGERESULTBOTTOMFRAGMENT: {
          if ("layout/change_result_bottom_fragment_0".equals(tag)) {
            return new ChangeResultBottomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_result_bottom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUND: {
          if ("layout/fragment_background_0".equals(tag)) {
            return new FragmentBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATLIST: {
          if ("layout/fragment_cat_list_0".equals(tag)) {
            return new FragmentCatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEBG: {
          if ("layout/fragment_change_bg_0".equals(tag)) {
            return new FragmentChangeBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTORESULTBACKGROUND: {
          if ("layout/fragment_photo_result_background_0".equals(tag)) {
            return new FragmentPhotoResultBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_result_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTORESULTFUSE: {
          if ("layout/fragment_photo_result_fuse_0".equals(tag)) {
            return new FragmentPhotoResultFuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_result_fuse is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unlisted layoutId, because every code stored in the table has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a listed layout, only the first view's tag is checked and a null tag throws. Any other
    // tag falls through to return null, so this overload builds no binding for any input.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown" result, the same value an unlisted tag produces below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. For example, "layout/cat_item_0" yields
    // R.layout.cat_item, while an unlisted tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 4 gives "catItem", while
    // 7 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and a new mapper instance on every call; the result holds exactly one
    // element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled on first access, when the class is initialised. Its keys
   * and names mirror the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids 0 through 6 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bgCatItem");
      sKeys.put(3, "cameraCategoryItem");
      sKeys.put(4, "catItem");
      sKeys.put(5, "fragment");
      sKeys.put(6, "item");
    }
  }

  /**
   * Tag-to-resource-id table whose keys are the same strings the switch in getDataBinder expects,
   * so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the sixteen layouts, one entry per tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_background_show_0", R.layout.activity_background_show);
      sKeys.put("layout/activity_change_result_0", R.layout.activity_change_result);
      sKeys.put("layout/activity_load_album_0", R.layout.activity_load_album);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/background_cat_item_0", R.layout.background_cat_item);
      sKeys.put("layout/camera_category_item_0", R.layout.camera_category_item);
      sKeys.put("layout/cat_item_0", R.layout.cat_item);
      sKeys.put("layout/change_result_bottom_cat_item_0", R.layout.change_result_bottom_cat_item);
      sKeys.put("layout/change_result_bottom_fragment_0", R.layout.change_result_bottom_fragment);
      sKeys.put("layout/fragment_background_0", R.layout.fragment_background);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_cat_list_0", R.layout.fragment_cat_list);
      sKeys.put("layout/fragment_change_bg_0", R.layout.fragment_change_bg);
      sKeys.put("layout/fragment_photo_result_background_0", R.layout.fragment_photo_result_background);
      sKeys.put("layout/fragment_photo_result_fuse_0", R.layout.fragment_photo_result_fuse);
    }
  }
}
