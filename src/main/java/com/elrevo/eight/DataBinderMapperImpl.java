/*
 * Turns inflated layout roots into generated binding objects for sixteen layouts in this package,
 * and answers the name lookups the data binding library asks of a mapper. A resource layout id is
 * first converted to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * string must then match the expected "layout/<name>_0" before the matching *BindingImpl is built.
 * getLayoutId runs the reverse direction, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into property names through
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.elrevo.eight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevo.eight.databinding.ActivityCompressVideoBindingImpl;
import com.elrevo.eight.databinding.ActivityLauncherBindingImpl;
import com.elrevo.eight.databinding.ActivityMainBindingImpl;
import com.elrevo.eight.databinding.ActivityMediaListBindingImpl;
import com.elrevo.eight.databinding.ActivityUpendBindingImpl;
import com.elrevo.eight.databinding.ActivityViedoMoveBindingImpl;
import com.elrevo.eight.databinding.ActivityViedoMoveBodyBindingImpl;
import com.elrevo.eight.databinding.ActivityVipBindingImpl;
import com.elrevo.eight.databinding.ActivityVipPayBindingImpl;
import com.elrevo.eight.databinding.ActivityWebVideoBindingImpl;
import com.elrevo.eight.databinding.FraMainMyBindingImpl;
import com.elrevo.eight.databinding.FraMainOneBindingImpl;
import com.elrevo.eight.databinding.FraMainThreeBindingImpl;
import com.elrevo.eight.databinding.FraMainTwoBindingImpl;
import com.elrevo.eight.databinding.FraMoveOneATwoBindingImpl;
import com.elrevo.eight.databinding.ItemMedialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract; collectDependencies names three further mappers that
 * the library can consult alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0: SparseIntArray.get returns 0 for an absent key, so
   * getDataBinder's check localizedLayoutId > 0 is what tells a known layout from an unknown one.
   * A new layout needs the next free number here, an entry in the static block below, a case in
   * the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCOMPRESSVIDEO = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMEDIALIST = 4;

  private static final int LAYOUT_ACTIVITYUPEND = 5;

  private static final int LAYOUT_ACTIVITYVIEDOMOVE = 6;

  private static final int LAYOUT_ACTIVITYVIEDOMOVEBODY = 7;

  private static final int LAYOUT_ACTIVITYVIP = 8;

  private static final int LAYOUT_ACTIVITYVIPPAY = 9;

  private static final int LAYOUT_ACTIVITYWEBVIDEO = 10;

  private static final int LAYOUT_FRAMAINMY = 11;

  private static final int LAYOUT_FRAMAINONE = 12;

  private static final int LAYOUT_FRAMAINTHREE = 13;

  private static final int LAYOUT_FRAMAINTWO = 14;

  private static final int LAYOUT_FRAMOVEONEATWO = 15;

  private static final int LAYOUT_ITEMMEDIAL = 16;

  /**
   * Maps R.layout resource ids to the local ids above; the initial capacity of 16 equals the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_video, LAYOUT_ACTIVITYCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_list, LAYOUT_ACTIVITYMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upend, LAYOUT_ACTIVITYUPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viedo_move, LAYOUT_ACTIVITYVIEDOMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viedo_move_body, LAYOUT_ACTIVITYVIEDOMOVEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_video, LAYOUT_ACTIVITYWEBVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_move_one_a_two, LAYOUT_FRAMOVEONEATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medial, LAYOUT_ITEMMEDIAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.fra_main_two gives 14 and reaches the LAYOUT_FRAMAINTWO case;
    // an id not in the table gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case decides by comparing it against that
      // layout's expected tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPRESSVIDEO: {
          // equals is called on the literal, so a tag that is not a String, or a String with
          // another layout name or suffix, fails the match and falls through to the
          // IllegalArgumentException, which reports the tag received.
          if ("layout/activity_compress_video_0".equals(tag)) {
            return new ActivityCompressVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIALIST: {
          if ("layout/activity_media_list_0".equals(tag)) {
            return new ActivityMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPEND: {
          if ("layout/activity_upend_0".equals(tag)) {
            return new ActivityUpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEDOMOVE: {
          if ("layout/activity_viedo_move_0".equals(tag)) {
            return new ActivityViedoMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viedo_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEDOMOVEBODY: {
          if ("layout/activity_viedo_move_body_0".equals(tag)) {
            return new ActivityViedoMoveBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viedo_move_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIDEO: {
          if ("layout/activity_web_video_0".equals(tag)) {
            return new ActivityWebVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMOVEONEATWO: {
          if ("layout/fra_move_one_a_two_0".equals(tag)) {
            return new FraMoveOneATwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_move_one_a_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAL: {
          if ("layout/item_medial_0".equals(tag)) {
            return new ItemMedialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // produced no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag on a known layout throws the same
      // RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so 0 is the only not-found result
    // callers see.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_medial_0" yields R.layout.item_medial; "layout/item_medial_1" is
    // absent, get returns null, and the method returns 0 instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so localId 2 gives "fileEntity" while 4 or
    // any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; fresh instances are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table; as a nested static class it is initialized on first use of
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys and names mirror the constants in BR; a new BR field needs a matching entry here for
      // convertBrIdToString to name it.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "fileEntity");
      sKeys.put(3, "onClickListener");
    }
  }

  /**
   * Reverse table from tag string to R.layout id for getLayoutId; its keys are the same literals
   * getDataBinder compares tags against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // The _0 suffix is part of the key; getLayoutId does no trimming or parsing, so only the
      // exact string matches.
      sKeys.put("layout/activity_compress_video_0", com.elrevo.eight.R.layout.activity_compress_video);
      sKeys.put("layout/activity_launcher_0", com.elrevo.eight.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.elrevo.eight.R.layout.activity_main);
      sKeys.put("layout/activity_media_list_0", com.elrevo.eight.R.layout.activity_media_list);
      sKeys.put("layout/activity_upend_0", com.elrevo.eight.R.layout.activity_upend);
      sKeys.put("layout/activity_viedo_move_0", com.elrevo.eight.R.layout.activity_viedo_move);
      sKeys.put("layout/activity_viedo_move_body_0", com.elrevo.eight.R.layout.activity_viedo_move_body);
      sKeys.put("layout/activity_vip_0", com.elrevo.eight.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.elrevo.eight.R.layout.activity_vip_pay);
      sKeys.put("layout/activity_web_video_0", com.elrevo.eight.R.layout.activity_web_video);
      sKeys.put("layout/fra_main_my_0", com.elrevo.eight.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.elrevo.eight.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.elrevo.eight.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.elrevo.eight.R.layout.fra_main_two);
      sKeys.put("layout/fra_move_one_a_two_0", com.elrevo.eight.R.layout.fra_move_one_a_two);
      sKeys.put("layout/item_medial_0", com.elrevo.eight.R.layout.item_medial);
    }
  }
}
