/*
 * Turns layout resource ids and view tags into binding objects for eight layouts, and turns tags
 * back into layout ids. getDataBinder converts a layout id to a local number 1–8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal "layout/<name>_0" for
 * that layout and constructs the matching binding. getLayoutId maps such a tag back to the layout
 * id through InnerLayoutIdLookup, convertBrIdToString turns a numeric variable id into its name
 * through InnerBrLookup, and collectDependencies returns two further mappers. The tables and the
 * switch must list the same layouts and tag strings, or a lookup will succeed in one direction and
 * fail in the other.
 */
package com.cyrevan.khaleejizone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 to mean "not one of these layouts". The values must stay distinct and must match the switch
   * cases in getDataBinder.
   */
  private static final int LAYOUT_ADDRESSDETAILSTARGETLAYOUT = 1;

  private static final int LAYOUT_BRANDITEMHOMELAYOUT = 2;

  private static final int LAYOUT_BRANDITEMVERTICALLAYOUT = 3;

  private static final int LAYOUT_CATEGORYITEMTYPE1LAYOUT = 4;

  private static final int LAYOUT_CATEGORYITEMVERTICALLAYOUT = 5;

  private static final int LAYOUT_PRODUCTITEMTYPE1GRIDLAYOUT = 6;

  private static final int LAYOUT_SIGNINTARGETLAYOUT = 7;

  private static final int LAYOUT_SIGNUPTARGETLAYOUT = 8;

  /**
   * Initial capacity 8, one entry per layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_details_target_layout, LAYOUT_ADDRESSDETAILSTARGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_item_home_layout, LAYOUT_BRANDITEMHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_item_vertical_layout, LAYOUT_BRANDITEMVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_type_1_layout, LAYOUT_CATEGORYITEMTYPE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_vertical_layout, LAYOUT_CATEGORYITEMVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_type_1_grid_layout, LAYOUT_PRODUCTITEMTYPE1GRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_target_layout, LAYOUT_SIGNINTARGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_target_layout, LAYOUT_SIGNUPTARGETLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, so the test below fails and the method returns null
    // without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag and a wrong tag fail differently: a null tag throws RuntimeException here,
      // while a non-null tag that does not match the expected string throws
      // IllegalArgumentException in its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSDETAILSTARGETLAYOUT: {
          // Example: layoutId R.layout.address_details_target_layout gives local number 1, so the
          // root tag must be exactly "layout/address_details_target_layout_0". Because equals is
          // called on the literal, a tag of any other type simply fails the match.
          if ("layout/address_details_target_layout_0".equals(tag)) {
            return new com.cyrevan.khaleejizone.databinding.AddressDetailsTargetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_details_target_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDITEMHOMELAYOUT: {
          if ("layout/brand_item_home_layout_0".equals(tag)) {
            return new com.cyrevan.khaleejizone.databinding.BrandItemHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_item_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDITEMVERTICALLAYOUT: {
          if ("layout/brand_item_vertical_layout_0".equals(tag)) {
            return new com.cyrevan.khaleejizone.databinding.BrandItemVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_item_vertical_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMTYPE1LAYOUT: {
          if ("layout/category_item_type_1_layout_0".equals(tag)) {
            return new com.cyrevan.khaleejizone.databinding.CategoryItemType1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_type_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMVERTICALLAYOUT: {
          if ("layout/category_item_vertical_layout_0".equals(tag)) {
            return new com.cyrevan.khaleejizone.databinding.CategoryItemVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_vertical_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMTYPE1GRIDLAYOUT: {
          if ("layout/product_item_type_1_grid_layout_0".equals(tag)) {
            return new com.cyrevan.khaleejizone.databinding.ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_type_1_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINTARGETLAYOUT: {
          if ("layout/sign_in_target_layout_0".equals(tag)) {
            return new com.cyrevan.khaleejizone.databinding.SignInTargetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_target_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPTARGETLAYOUT: {
          if ("layout/sign_up_target_layout_0".equals(tag)) {
            return new com.cyrevan.khaleejizone.databinding.SignupFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_target_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every local number 1–8 has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/sign_in_target_layout_0" gives
   * R.layout.sign_in_target_layout, while null or any unlisted string gives 0, the same "not
   * found" value used above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the next line checks for null before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, such as any value outside 0–97, and
    // that null goes straight to the caller. Example: 96 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added below; each call builds a new list with new mapper
    // objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valnelio.retailakbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when sKeys is first read, during the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 98 matches the ids 0 to 97 filled below, with one name per id and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(98);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "BtnStartDrawableIcon");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addInstructionClick");
      sKeys.put(4, "addToBasketBtnClick");
      sKeys.put(5, "altBackgroundDrawable");
      sKeys.put(6, "autoshipPrice");
      sKeys.put(7, "autoshipPurchase");
      sKeys.put(8, "backgroundDrawable");
      sKeys.put(9, "boldFont");
      sKeys.put(10, "btnText");
      sKeys.put(11, "btnTextColor");
      sKeys.put(12, "btnTxt");
      sKeys.put(13, "changePage");
      sKeys.put(14, "checkedChangeListener");
      sKeys.put(15, "clickListener");
      sKeys.put(16, "currentPage");
      sKeys.put(17, "decreaseBtnClick");
      sKeys.put(18, "desc");
      sKeys.put(19, "dimBg");
      sKeys.put(20, "disableEditing");
      sKeys.put(21, "discountPrice");
      sKeys.put(22, "discountTag");
      sKeys.put(23, "editText");
      sKeys.put(24, "editingListener");
      sKeys.put(25, "emptyView");
      sKeys.put(26, "enableAutoship");
      sKeys.put(27, "enableCount");
      sKeys.put(28, "enableHint");
      sKeys.put(29, "enableInputTextHint");
      sKeys.put(30, "enableLabel");
      sKeys.put(31, "featureTagAdapter");
      sKeys.put(32, "firstReviewComment");
      sKeys.put(33, "firstReviewName");
      sKeys.put(34, "firstReviewdate");
      sKeys.put(35, "font");
      sKeys.put(36, "hintTxt");
      sKeys.put(37, "imagUrl");
      sKeys.put(38, "imageClickListener");
      sKeys.put(39, "imageListener");
      sKeys.put(40, "imgAdapter");
      sKeys.put(41, "increaseBtnClick");
      sKeys.put(42, "instructionToggle");
      sKeys.put(43, "instructionTxt");
      sKeys.put(44, "isAutoshipPurchase");
      sKeys.put(45, "isEnabled");
      sKeys.put(46, "isFavourite");
      sKeys.put(47, "isLoading");
      sKeys.put(48, "isOutOfStock");
      sKeys.put(49, "isOutlined");
      sKeys.put(50, "isPasswordToggleEnabled");
      sKeys.put(51, "isSuccess");
      sKeys.put(52, "isVisible");
      sKeys.put(53, "itemClickListener");
      sKeys.put(54, "itemColor");
      sKeys.put(55, "itemsCount");
      sKeys.put(56, "labelTxt");
      sKeys.put(57, "list");
      sKeys.put(58, "listener");
      sKeys.put(59, "loading");
      sKeys.put(60, "mediumFont");
      sKeys.put(61, "message");
      sKeys.put(62, "notAvailable");
      sKeys.put(63, "numberOfComments");
      sKeys.put(64, "onCloseClick");
      sKeys.put(65, "onFavouriteClick");
      sKeys.put(66, "onNextClick");
      sKeys.put(67, "onPrevClick");
      sKeys.put(68, "onPreviewClick");
      sKeys.put(69, "orientation");
      sKeys.put(70, "pageChangeListener");
      sKeys.put(71, "pageCount");
      sKeys.put(72, "pageMargin");
      sKeys.put(73, "product");
      sKeys.put(74, "productDesc");
      sKeys.put(75, "productPrice");
      sKeys.put(76, "productQty");
      sKeys.put(77, "productTitle");
      sKeys.put(78, "productsRouteListener");
      sKeys.put(79, "searchCount");
      sKeys.put(80, "searchTxt");
      sKeys.put(81, "seeAllListener");
      sKeys.put(82, "selectedIndex");
      sKeys.put(83, "shimmerCount");
      sKeys.put(84, "shimmerLayout");
      sKeys.put(85, "showErrorMsg");
      sKeys.put(86, "smoothScrollPosition");
      sKeys.put(87, "suggestListener");
      sKeys.put(88, "textColor");
      sKeys.put(89, "textDescColor");
      sKeys.put(90, "textFont");
      sKeys.put(91, "textSecondaryColor");
      sKeys.put(92, "title");
      sKeys.put(93, "totalPrice");
      sKeys.put(94, "totalRate");
      sKeys.put(95, "totalRateCount");
      sKeys.put(96, "viewModel");
      sKeys.put(97, "visibleIf");
    }
  }

  /**
   * Keys are the same tag strings tested in getDataBinder, and values are the layout resource ids.
   * Like InnerBrLookup, it is filled on first use, here the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/address_details_target_layout_0", com.cyrevan.khaleejizone.R.layout.address_details_target_layout);
      sKeys.put("layout/brand_item_home_layout_0", com.cyrevan.khaleejizone.R.layout.brand_item_home_layout);
      sKeys.put("layout/brand_item_vertical_layout_0", com.cyrevan.khaleejizone.R.layout.brand_item_vertical_layout);
      sKeys.put("layout/category_item_type_1_layout_0", com.cyrevan.khaleejizone.R.layout.category_item_type_1_layout);
      sKeys.put("layout/category_item_vertical_layout_0", com.cyrevan.khaleejizone.R.layout.category_item_vertical_layout);
      sKeys.put("layout/product_item_type_1_grid_layout_0", com.cyrevan.khaleejizone.R.layout.product_item_type_1_grid_layout);
      sKeys.put("layout/sign_in_target_layout_0", com.cyrevan.khaleejizone.R.layout.sign_in_target_layout);
      sKeys.put("layout/sign_up_target_layout_0", com.cyrevan.khaleejizone.R.layout.sign_up_target_layout);
    }
  }
}
