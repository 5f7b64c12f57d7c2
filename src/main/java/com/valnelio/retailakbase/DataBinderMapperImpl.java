/*
 * Turns a layout resource id plus an inflated view into the matching binding object, and answers
 * reverse lookups from tag strings to layout ids and from binding ids to names. getDataBinder
 * converts the resource id through layoutIds into a local id from 1 to 205, picks one of five
 * group methods by blocks of 50, and that method checks the view's tag against one exact string
 * before constructing the binding. getLayoutId reads InnerLayoutIdLookup, keyed by the same tag
 * strings, and convertBrIdToString reads InnerBrLookup. A new layout therefore needs a layoutIds
 * entry, a case in the group its local id falls in, and a tag entry.
 */
package com.valnelio.retailakbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.databinding.ActionButtonsBinding;
import com.valnelio.retailakbase.databinding.AddToBasketBinding;
import com.valnelio.retailakbase.databinding.AddressDeliveryItemLayoutBinding;
import com.valnelio.retailakbase.databinding.AddressDetailsBinding2;
import com.valnelio.retailakbase.databinding.AddressItemLayoutBinding;
import com.valnelio.retailakbase.databinding.AddressListLayoutBinding;
import com.valnelio.retailakbase.databinding.AddressLocationLayoutBinding;
import com.valnelio.retailakbase.databinding.AppIntroLayoutBinding;
import com.valnelio.retailakbase.databinding.AuthorizationFragmentBinding;
import com.valnelio.retailakbase.databinding.AutoshipAddressItemLayoutBinding;
import com.valnelio.retailakbase.databinding.AutoshipAddressesLayoutBinding;
import com.valnelio.retailakbase.databinding.AutoshipCreateLayoutBinding;
import com.valnelio.retailakbase.databinding.AutoshipDetailsLayoutBinding;
import com.valnelio.retailakbase.databinding.AutoshipItemLayoutBinding;
import com.valnelio.retailakbase.databinding.AutoshipItemsLayoutBinding;
import com.valnelio.retailakbase.databinding.AutoshipProductItemLayoutBinding;
import com.valnelio.retailakbase.databinding.AutoshipsDialogLayoutBinding;
import com.valnelio.retailakbase.databinding.AutoshipsLayoutBinding;
import com.valnelio.retailakbase.databinding.BannerBinding;
import com.valnelio.retailakbase.databinding.BannerBinding2;
import com.valnelio.retailakbase.databinding.BannerItemBinding;
import com.valnelio.retailakbase.databinding.BannerItemSelectorBinding;
import com.valnelio.retailakbase.databinding.BannerItemSwipeBinding;
import com.valnelio.retailakbase.databinding.BaseEmptyLayoutBinding;
import com.valnelio.retailakbase.databinding.BaseLayoutBinding;
import com.valnelio.retailakbase.databinding.BaseLayoutCollapsedBinding;
import com.valnelio.retailakbase.databinding.BaseLayoutCurvyBinding;
import com.valnelio.retailakbase.databinding.BaseLayoutFragmentBinding;
import com.valnelio.retailakbase.databinding.BaseLayoutFragmentCollapsedBinding;
import com.valnelio.retailakbase.databinding.BaseLayoutFragmentCurvyBinding;
import com.valnelio.retailakbase.databinding.BaseLoadingLayoutBinding;
import com.valnelio.retailakbase.databinding.BasketFragmentBindingImpl;
import com.valnelio.retailakbase.databinding.BasketItemType1LayoutBinding;
import com.valnelio.retailakbase.databinding.BasketItemType2LayoutBinding;
import com.valnelio.retailakbase.databinding.BasketItemType3LayoutBinding;
import com.valnelio.retailakbase.databinding.BasketItemType4LayoutBinding;
import com.valnelio.retailakbase.databinding.BasketOrderNotesLayoutBinding;
import com.valnelio.retailakbase.databinding.BasketPromoCodeLayoutBinding;
import com.valnelio.retailakbase.databinding.BottomIndicatorItemLayoutBinding;
import com.valnelio.retailakbase.databinding.BottomNavLayoutBinding;
import com.valnelio.retailakbase.databinding.BottomSheetSortBinding;
import com.valnelio.retailakbase.databinding.BranchItemLayoutBinding;
import com.valnelio.retailakbase.databinding.BranchesLayoutBinding;
import com.valnelio.retailakbase.databinding.BrandItemGridLayoutBinding;
import com.valnelio.retailakbase.databinding.BrandItemHomeLayoutBinding;
import com.valnelio.retailakbase.databinding.BrandItemHorizontalLayoutBinding;
import com.valnelio.retailakbase.databinding.BrandItemType1LayoutBinding;
import com.valnelio.retailakbase.databinding.BrandItemType2LayoutBinding;
import com.valnelio.retailakbase.databinding.BrandsLayoutBinding2;
import com.valnelio.retailakbase.databinding.CarouselBinding;
import com.valnelio.retailakbase.databinding.CatalogueLayoutBinding2;
import com.valnelio.retailakbase.databinding.CategoriesBrandsLayoutBinding;
import com.valnelio.retailakbase.databinding.CategoriesLayoutBinding;
import com.valnelio.retailakbase.databinding.CategoryDetailsLayoutBinding;
import com.valnelio.retailakbase.databinding.CategoryItemHorizontalLayoutBinding;
import com.valnelio.retailakbase.databinding.CategoryItemSelectionLayoutBinding;
import com.valnelio.retailakbase.databinding.CategoryItemSubLayoutBinding;
import com.valnelio.retailakbase.databinding.CategoryItemType1LayoutBinding;
import com.valnelio.retailakbase.databinding.CategoryItemType2LayoutBinding;
import com.valnelio.retailakbase.databinding.CategoryItemType3LayoutBinding;
import com.valnelio.retailakbase.databinding.ChangePasswordLayoutBinding;
import com.valnelio.retailakbase.databinding.CheckOutInfoBinding;
import com.valnelio.retailakbase.databinding.CheckOutLayoutBinding;
import com.valnelio.retailakbase.databinding.CheckOutPickupLayoutBinding;
import com.valnelio.retailakbase.databinding.CodeVerifyLayoutBinding;
import com.valnelio.retailakbase.databinding.CollectionLayoutBinding;
import com.valnelio.retailakbase.databinding.ConcernItemHomeLayoutBinding;
import com.valnelio.retailakbase.databinding.ConcernItemVerticalLayoutBinding;
import com.valnelio.retailakbase.databinding.ConcernsLayoutBinding;
import com.valnelio.retailakbase.databinding.ConfirmationDialogLayoutBinding;
import com.valnelio.retailakbase.databinding.ContactInfoLayoutBinding;
import com.valnelio.retailakbase.databinding.ContactUsLayoutBinding;
import com.valnelio.retailakbase.databinding.CustomAttributeInputLayoutBinding;
import com.valnelio.retailakbase.databinding.CustomItemCategoryItemLayoutBinding;
import com.valnelio.retailakbase.databinding.CustomItemCreateLayoutBinding;
import com.valnelio.retailakbase.databinding.CustomItemIngredientItemLayoutBinding;
import com.valnelio.retailakbase.databinding.DefaultDialogLayoutBinding;
import com.valnelio.retailakbase.databinding.DialogBundleLayoutBinding;
import com.valnelio.retailakbase.databinding.DrawerLayoutBinding;
import com.valnelio.retailakbase.databinding.DrawerMenuItemSocialLayoutBinding;
import com.valnelio.retailakbase.databinding.DrawerMenuTempLayoutBinding;
import com.valnelio.retailakbase.databinding.DummyDataBinding;
import com.valnelio.retailakbase.databinding.DynamicContentBinding;
import com.valnelio.retailakbase.databinding.DynamicContentDetailsLayoutBinding;
import com.valnelio.retailakbase.databinding.DynamicContentLayoutBinding;
import com.valnelio.retailakbase.databinding.DynamicContentRecentItemLayoutBinding;
import com.valnelio.retailakbase.databinding.DynamicContentTagItemLayoutBinding;
import com.valnelio.retailakbase.databinding.EditFieldBinding;
import com.valnelio.retailakbase.databinding.EditProfileLayoutBinding;
import com.valnelio.retailakbase.databinding.EditTextBindingImpl;
import com.valnelio.retailakbase.databinding.FavItemLayoutBinding;
import com.valnelio.retailakbase.databinding.FavouriteButtonBinding;
import com.valnelio.retailakbase.databinding.FavouritesLayoutBinding;
import com.valnelio.retailakbase.databinding.FilterOptionSelectionLayoutBinding;
import com.valnelio.retailakbase.databinding.ForgetPasswordConfirmationLayoutBinding;
import com.valnelio.retailakbase.databinding.ForgetPasswordLayoutBinding;
import com.valnelio.retailakbase.databinding.HomeAdsLayoutBinding;
import com.valnelio.retailakbase.databinding.HomeCategoriesLayoutBinding;
import com.valnelio.retailakbase.databinding.HomeCollectionsLayoutBinding;
import com.valnelio.retailakbase.databinding.HomeConcernsLayoutBinding;
import com.valnelio.retailakbase.databinding.HomeEmbeddedHtmlLayoutBinding;
import com.valnelio.retailakbase.databinding.HomeLayoutBinding;
import com.valnelio.retailakbase.databinding.HomeSliderLayoutBinding;
import com.valnelio.retailakbase.databinding.HorizontalListBinding;
import com.valnelio.retailakbase.databinding.ImageItemLayoutBinding;
import com.valnelio.retailakbase.databinding.ItemFilterLayoutBinding;
import com.valnelio.retailakbase.databinding.ItemTextBinding;
import com.valnelio.retailakbase.databinding.LargeBannerItemBinding;
import com.valnelio.retailakbase.databinding.LoadingButtonBinding2;
import com.valnelio.retailakbase.databinding.LocationSelectorActivityBinding2;
import com.valnelio.retailakbase.databinding.LocationSelectorLayoutBinding2;
import com.valnelio.retailakbase.databinding.LoyaltyHistoryItemLayoutBinding;
import com.valnelio.retailakbase.databinding.LoyaltyHistoryLayoutBinding;
import com.valnelio.retailakbase.databinding.LoyaltyProgramsLayoutBinding;
import com.valnelio.retailakbase.databinding.OnBoardStepOneLayoutBinding;
import com.valnelio.retailakbase.databinding.OnlinePaymentLayoutBinding;
import com.valnelio.retailakbase.databinding.OrderDetailsBindingImpl;
import com.valnelio.retailakbase.databinding.OrderItemBinding;
import com.valnelio.retailakbase.databinding.OrderItemType1LayoutBinding;
import com.valnelio.retailakbase.databinding.OrderReturnItemLayoutBinding;
import com.valnelio.retailakbase.databinding.OrderReturnLayoutBinding;
import com.valnelio.retailakbase.databinding.OrderSuccessLayoutBinding;
import com.valnelio.retailakbase.databinding.OrderSummaryBindingImpl;
import com.valnelio.retailakbase.databinding.OrdersLayoutBinding;
import com.valnelio.retailakbase.databinding.PaymentMethodItemLayoutBinding;
import com.valnelio.retailakbase.databinding.PopupDialogLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductBasketBindingImpl;
import com.valnelio.retailakbase.databinding.ProductCardBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsAdditionalInfoLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsInfoLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsInstructionsLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsQuantityLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsRelatedLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsReviewsOldBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsSimilarProductsLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsSliderLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsTabLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsTabViewsLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsVariantItemFashionLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsVariantsFoodLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductDetailsVariantsSelectorLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductFeatureTagItemLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductImageLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductItemBinding;
import com.valnelio.retailakbase.databinding.ProductItemBinding2;
import com.valnelio.retailakbase.databinding.ProductItemBinding3;
import com.valnelio.retailakbase.databinding.ProductItemBindingImpl;
import com.valnelio.retailakbase.databinding.ProductItemType1VerticalLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductItemType2GridLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductItemType3VerticalLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductListBindingImpl;
import com.valnelio.retailakbase.databinding.ProductRowBinding;
import com.valnelio.retailakbase.databinding.ProductsFilterBinding2;
import com.valnelio.retailakbase.databinding.ProductsFilterLayoutBinding;
import com.valnelio.retailakbase.databinding.ProductsSortFilterBinding;
import com.valnelio.retailakbase.databinding.ProfileInfoBinding2;
import com.valnelio.retailakbase.databinding.ProfileItemLayoutBinding;
import com.valnelio.retailakbase.databinding.ProfileLayoutBinding;
import com.valnelio.retailakbase.databinding.RecentlyViewedBinding2;
import com.valnelio.retailakbase.databinding.RatingButtonsBinding;
import com.valnelio.retailakbase.databinding.ReviewCommentItemListBinding;
import com.valnelio.retailakbase.databinding.ReviewItemListBinding;
import com.valnelio.retailakbase.databinding.ReviewSummaryBinding;
import com.valnelio.retailakbase.databinding.ReviewWriteNewLayoutBinding;
import com.valnelio.retailakbase.databinding.ReviewsLayoutBinding;
import com.valnelio.retailakbase.databinding.ScrollLoadingBinding;
import com.valnelio.retailakbase.databinding.SearchBarLayoutBinding;
import com.valnelio.retailakbase.databinding.SearchBinding2;
import com.valnelio.retailakbase.databinding.SearchBindingImpl;
import com.valnelio.retailakbase.databinding.SearchRecentItemLayoutBinding;
import com.valnelio.retailakbase.databinding.ServingAreaSelectorBinding;
import com.valnelio.retailakbase.databinding.SettingsLayoutBinding;
import com.valnelio.retailakbase.databinding.SignInActivityLayoutBinding;
import com.valnelio.retailakbase.databinding.SignInBinding2;
import com.valnelio.retailakbase.databinding.SignupBindingImpl;
import com.valnelio.retailakbase.databinding.SignupFormBinding;
import com.valnelio.retailakbase.databinding.SimpleExpandChildCheckLayoutBinding;
import com.valnelio.retailakbase.databinding.SimpleExpandableGroupLayoutBinding;
import com.valnelio.retailakbase.databinding.SliderBannerBinding;
import com.valnelio.retailakbase.databinding.SliderBinding;
import com.valnelio.retailakbase.databinding.SliderViewBottomIndicatorLayoutBinding;
import com.valnelio.retailakbase.databinding.SliderViewCenterIndicatorItemLayoutBinding;
import com.valnelio.retailakbase.databinding.SliderViewCenterIndicatorLayoutBinding;
import com.valnelio.retailakbase.databinding.SliderViewLayoutBinding2;
import com.valnelio.retailakbase.databinding.SliderViewNumberIndicatorLayoutBinding;
import com.valnelio.retailakbase.databinding.SliderViewSelectionImageLayoutBinding;
import com.valnelio.retailakbase.databinding.SliderViewStartIndicatorItemLayoutBinding;
import com.valnelio.retailakbase.databinding.SliderViewStartIndicatorLayoutBinding;
import com.valnelio.retailakbase.databinding.SplashLayoutBinding;
import com.valnelio.retailakbase.databinding.SpinnerBinding;
import com.valnelio.retailakbase.databinding.StepperCheckOutLayoutBinding;
import com.valnelio.retailakbase.databinding.StepperCheckOutShippingLayoutBinding;
import com.valnelio.retailakbase.databinding.StepperOrderSummaryLayoutBinding;
import com.valnelio.retailakbase.databinding.StoreItemBinding;
import com.valnelio.retailakbase.databinding.StoresLayoutBinding;
import com.valnelio.retailakbase.databinding.SubConcernsLayoutBinding;
import com.valnelio.retailakbase.databinding.SummaryItemLayoutBinding;
import com.valnelio.retailakbase.databinding.ToolbarCollapsedBinding;
import com.valnelio.retailakbase.databinding.ToolbarCurvyBinding;
import com.valnelio.retailakbase.databinding.ToolbarItemBinding;
import com.valnelio.retailakbase.databinding.ToppingListBinding;
import com.valnelio.retailakbase.databinding.VariantValueBinding;
import com.valnelio.retailakbase.databinding.WebViewLayoutBinding;
import com.valnelio.retailakbase.databinding.SeeAllBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every table is static and filled once by a static initializer, so
 * any two instances give identical answers. The tables in the two nested holder classes are filled
 * only when their class is first touched, which happens on the first call to getLayoutId or
 * convertBrIdToString rather than when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local id from 1 to 205. SparseIntArray.get yields 0 for a
   * key it lacks, and no entry stores 0, so a result of 0 is how getDataBinder recognises a layout
   * it does not handle. The capacity of 205 equals the number of entries put below, so the backing
   * arrays need not grow while the static block runs.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(205);

  static {
    // Local ids rise with the layout names in alphabetical order, and each id both picks a group
    // method through (id - 1) / 50 and is the case label inside that method. Slotting a new name
    // into the middle would shift every later id and move some cases across group boundaries, so
    // any renumbering here must be matched by the case labels and by the group each id falls in.
    layoutIds.put(R.layout.address_delivery_item_layout, 1);
    layoutIds.put(R.layout.address_details_layout, 2);
    layoutIds.put(R.layout.address_item_add_layout, 3);
    layoutIds.put(R.layout.address_item_layout, 4);
    layoutIds.put(R.layout.address_list_layout, 5);
    layoutIds.put(R.layout.address_location_layout, 6);
    layoutIds.put(R.layout.app_intro_layout, 7);
    layoutIds.put(R.layout.authorization_layout, 8);
    layoutIds.put(R.layout.autoship_address_item_layout, 9);
    layoutIds.put(R.layout.autoship_addresses_layout, 10);
    layoutIds.put(R.layout.autoship_create_layout, 11);
    layoutIds.put(R.layout.autoship_details_layout, 12);
    layoutIds.put(R.layout.autoship_item_layout, 13);
    layoutIds.put(R.layout.autoship_items_layout, 14);
    layoutIds.put(R.layout.autoship_product_item_layout, 15);
    layoutIds.put(R.layout.autoships_dialog_layout, 16);
    layoutIds.put(R.layout.autoships_layout, 17);
    layoutIds.put(R.layout.banner_item, 18);
    layoutIds.put(R.layout.banner_item_selector, 19);
    layoutIds.put(R.layout.banner_item_swipe, 20);
    layoutIds.put(R.layout.base_dialog, 21);
    layoutIds.put(R.layout.base_empty_layout, 22);
    layoutIds.put(R.layout.base_layout, 23);
    layoutIds.put(R.layout.base_layout_collapsed, 24);
    layoutIds.put(R.layout.base_layout_curvy, 25);
    layoutIds.put(R.layout.base_layout_fragment, 26);
    layoutIds.put(R.layout.base_layout_fragment_collapsed, 27);
    layoutIds.put(R.layout.base_layout_fragment_curvy, 28);
    layoutIds.put(R.layout.base_loading_layout, 29);
    layoutIds.put(R.layout.basket_item_type_1_layout, 30);
    layoutIds.put(R.layout.basket_item_type_2_layout, 31);
    layoutIds.put(R.layout.basket_item_type_3_layout, 32);
    layoutIds.put(R.layout.basket_item_type_4_layout, 33);
    layoutIds.put(R.layout.basket_layout, 34);
    layoutIds.put(R.layout.basket_order_notes_layout, 35);
    layoutIds.put(R.layout.basket_promo_code_layout, 36);
    layoutIds.put(R.layout.bottom_indicator_item_layout, 37);
    layoutIds.put(R.layout.bottom_nav_layout, 38);
    layoutIds.put(R.layout.bottom_sheet_sort, 39);
    layoutIds.put(R.layout.branch_item_layout, 40);
    layoutIds.put(R.layout.branches_layout, 41);
    layoutIds.put(R.layout.brand_item_grid_layout, 42);
    layoutIds.put(R.layout.brand_item_home_layout, 43);
    layoutIds.put(R.layout.brand_item_horizontal_layout, 44);
    layoutIds.put(R.layout.brand_item_type_1_layout, 45);
    layoutIds.put(R.layout.brand_item_type_2_layout, 46);
    layoutIds.put(R.layout.brands_layout, 47);
    layoutIds.put(R.layout.catalogue_layout, 48);
    layoutIds.put(R.layout.categories_brands_layout, 49);
    // Id 50 is the last one served by createFirstGroupBinding, since (50 - 1) / 50 = 0.
    layoutIds.put(R.layout.categories_layout, 50);
    // Id 51 opens the second block: (51 - 1) / 50 = 1, so category_details_layout is built in
    // createSecondGroupBinding.
    layoutIds.put(R.layout.category_details_layout, 51);
    layoutIds.put(R.layout.category_item_horizontal_layout, 52);
    layoutIds.put(R.layout.category_item_selection_layout, 53);
    layoutIds.put(R.layout.category_item_sub_layout, 54);
    layoutIds.put(R.layout.category_item_type_1_layout, 55);
    layoutIds.put(R.layout.category_item_type_2_layout, 56);
    layoutIds.put(R.layout.category_item_type_3_layout, 57);
    layoutIds.put(R.layout.change_password_layout, 58);
    layoutIds.put(R.layout.check_out_delivery_layout, 59);
    layoutIds.put(R.layout.check_out_layout, 60);
    layoutIds.put(R.layout.check_out_pickup_layout, 61);
    layoutIds.put(R.layout.code_verify_layout, 62);
    layoutIds.put(R.layout.collection_layout, 63);
    layoutIds.put(R.layout.concern_item_home_layout, 64);
    layoutIds.put(R.layout.concern_item_vertical_layout, 65);
    layoutIds.put(R.layout.concerns_layout, 66);
    layoutIds.put(R.layout.confirmation_dialog_layout, 67);
    layoutIds.put(R.layout.contact_info_layout, 68);
    layoutIds.put(R.layout.contact_us_layout, 69);
    layoutIds.put(R.layout.custom_attribute_drop_down_layout, 70);
    layoutIds.put(R.layout.custom_attribute_input_layout, 71);
    layoutIds.put(R.layout.custom_item_category_item_layout, 72);
    layoutIds.put(R.layout.custom_item_create_layout, 73);
    layoutIds.put(R.layout.custom_item_ingredient_item_layout, 74);
    layoutIds.put(R.layout.default_dialog_layout, 75);
    layoutIds.put(R.layout.dialog_bundle_layout, 76);
    layoutIds.put(R.layout.drawer_layout, 77);
    layoutIds.put(R.layout.drawer_menu_item_layout, 78);
    layoutIds.put(R.layout.drawer_menu_item_social_layout, 79);
    layoutIds.put(R.layout.drawer_menu_temp_layout, 80);
    layoutIds.put(R.layout.dummy_data, 81);
    layoutIds.put(R.layout.dynamic_content_details_layout, 82);
    layoutIds.put(R.layout.dynamic_content_item_layout, 83);
    layoutIds.put(R.layout.dynamic_content_layout, 84);
    layoutIds.put(R.layout.dynamic_content_recent_item_layout, 85);
    layoutIds.put(R.layout.dynamic_content_tag_item_layout, 86);
    layoutIds.put(R.layout.edit_profile_layout, 87);
    layoutIds.put(R.layout.edit_text_layout, 88);
    layoutIds.put(R.layout.fav_item_layout, 89);
    layoutIds.put(R.layout.favourites_layout, 90);
    layoutIds.put(R.layout.filter_option_range_layout, 91);
    layoutIds.put(R.layout.filter_option_selection_layout, 92);
    layoutIds.put(R.layout.forget_password_confirmation_layout, 93);
    layoutIds.put(R.layout.forget_password_layout, 94);
    layoutIds.put(R.layout.home_ads_layout, 95);
    layoutIds.put(R.layout.home_brands_layout, 96);
    layoutIds.put(R.layout.home_categories_layout, 97);
    layoutIds.put(R.layout.home_collections_layout, 98);
    layoutIds.put(R.layout.home_concerns_layout, 99);
    // Id 100 still belongs to the second block, since (100 - 1) / 50 = 1.
    layoutIds.put(R.layout.home_embedded_html_layout, 100);
    // Id 101 starts the third block, (101 - 1) / 50 = 2, handled by createThirdGroupBinding.
    layoutIds.put(R.layout.home_layout, 101);
    layoutIds.put(R.layout.home_slider_layout, 102);
    layoutIds.put(R.layout.image_item_layout, 103);
    layoutIds.put(R.layout.images_slider_layout, 104);
    layoutIds.put(R.layout.item_filter_layout, 105);
    layoutIds.put(R.layout.large_banner_item, 106);
    layoutIds.put(R.layout.loading_button, 107);
    layoutIds.put(R.layout.location_selector_activity, 108);
    layoutIds.put(R.layout.location_selector_layout, 109);
    layoutIds.put(R.layout.loyalty_history_item_layout, 110);
    layoutIds.put(R.layout.loyalty_history_layout, 111);
    layoutIds.put(R.layout.loyalty_programs_layout, 112);
    layoutIds.put(R.layout.on_board_step_one_layout, 113);
    layoutIds.put(R.layout.online_payment_layout, 114);
    layoutIds.put(R.layout.order_details_layout, 115);
    layoutIds.put(R.layout.order_item_type_1_layout, 116);
    layoutIds.put(R.layout.order_item_type_2_layout, 117);
    layoutIds.put(R.layout.order_return_item_layout, 118);
    layoutIds.put(R.layout.order_return_layout, 119);
    layoutIds.put(R.layout.order_success_layout, 120);
    layoutIds.put(R.layout.order_summary_layout, 121);
    layoutIds.put(R.layout.orders_layout, 122);
    layoutIds.put(R.layout.payment_method_item_layout, 123);
    layoutIds.put(R.layout.popup_dialog_layout, 124);
    layoutIds.put(R.layout.product_details_additional_info_layout, 125);
    layoutIds.put(R.layout.product_details_basket_layout, 126);
    layoutIds.put(R.layout.product_details_description_layout, 127);
    layoutIds.put(R.layout.product_details_info_layout, 128);
    layoutIds.put(R.layout.product_details_instructions_layout, 129);
    layoutIds.put(R.layout.product_details_layout, 130);
    layoutIds.put(R.layout.product_details_quantity_layout, 131);
    layoutIds.put(R.layout.product_details_related_layout, 132);
    layoutIds.put(R.layout.product_details_reviews, 133);
    layoutIds.put(R.layout.product_details_reviews_old, 134);
    layoutIds.put(R.layout.product_details_similar_products_layout, 135);
    layoutIds.put(R.layout.product_details_slider_layout, 136);
    layoutIds.put(R.layout.product_details_tab_layout, 137);
    layoutIds.put(R.layout.product_details_tab_views_layout, 138);
    layoutIds.put(R.layout.product_details_toolbar_layout, 139);
    layoutIds.put(R.layout.product_details_toppings_layout, 140);
    layoutIds.put(R.layout.product_details_variant_item_fashion_layout, 141);
    layoutIds.put(R.layout.product_details_variant_item_fashion_selector_layout, 142);
    layoutIds.put(R.layout.product_details_variants_fashion_layout, 143);
    layoutIds.put(R.layout.product_details_variants_food_layout, 144);
    layoutIds.put(R.layout.product_details_variants_selector_layout, 145);
    layoutIds.put(R.layout.product_details_variants_value_item_layout, 146);
    layoutIds.put(R.layout.product_feature_tag_item_layout, 147);
    layoutIds.put(R.layout.product_image_layout, 148);
    layoutIds.put(R.layout.product_item_type_1_grid_layout, 149);
    // Id 150 closes the third block: (150 - 1) / 50 = 2.
    layoutIds.put(R.layout.product_item_type_1_vertical_layout, 150);
    // Id 151 begins the fourth block, (151 - 1) / 50 = 3, so the layouts from here to id 200 go to
    // createFourthGroupBinding.
    layoutIds.put(R.layout.product_item_type_2_grid_layout, 151);
    layoutIds.put(R.layout.product_item_type_2_vertical_layout, 152);
    layoutIds.put(R.layout.product_item_type_3_grid_layout, 153);
    layoutIds.put(R.layout.product_item_type_3_vertical_layout, 154);
    layoutIds.put(R.layout.product_item_type_4_grid_layout, 155);
    layoutIds.put(R.layout.product_item_type_5_layout, 156);
    layoutIds.put(R.layout.products_filter_layout, 157);
    layoutIds.put(R.layout.products_layout, 158);
    layoutIds.put(R.layout.profile_info_layout, 159);
    layoutIds.put(R.layout.profile_item_layout, 160);
    layoutIds.put(R.layout.profile_layout, 161);
    layoutIds.put(R.layout.recently_viewed_layout, 162);
    layoutIds.put(R.layout.review_comment_item_list, 163);
    layoutIds.put(R.layout.review_item_list, 164);
    layoutIds.put(R.layout.review_write_new_layout, 165);
    layoutIds.put(R.layout.reviews_layout, 166);
    layoutIds.put(R.layout.search_bar_layout, 167);
    layoutIds.put(R.layout.search_layout, 168);
    layoutIds.put(R.layout.search_old_layout, 169);
    layoutIds.put(R.layout.search_recent_item_layout, 170);
    layoutIds.put(R.layout.selectable_item_layout, 171);
    layoutIds.put(R.layout.selector_layout, 172);
    layoutIds.put(R.layout.settings_layout, 173);
    layoutIds.put(R.layout.sign_in_activity_layout, 174);
    layoutIds.put(R.layout.sign_in_fragment_layout, 175);
    layoutIds.put(R.layout.sign_up_activity_layout, 176);
    layoutIds.put(R.layout.sign_up_fragment_layout, 177);
    layoutIds.put(R.layout.simple_expand_child_check_layout, 178);
    layoutIds.put(R.layout.simple_expandable_group_layout, 179);
    layoutIds.put(R.layout.slider_view_bottom_indicator_layout, 180);
    layoutIds.put(R.layout.slider_view_center_indicator_desc_layout, 181);
    layoutIds.put(R.layout.slider_view_center_indicator_item_layout, 182);
    layoutIds.put(R.layout.slider_view_center_indicator_layout, 183);
    layoutIds.put(R.layout.slider_view_curved_layout, 184);
    layoutIds.put(R.layout.slider_view_hard_swipe_icons_layout, 185);
    layoutIds.put(R.layout.slider_view_layout, 186);
    layoutIds.put(R.layout.slider_view_number_indicator_layout, 187);
    layoutIds.put(R.layout.slider_view_preview_icons_layout, 188);
    layoutIds.put(R.layout.slider_view_scale_page_layout, 189);
    layoutIds.put(R.layout.slider_view_selection_image_layout, 190);
    layoutIds.put(R.layout.slider_view_start_indicator_item_layout, 191);
    layoutIds.put(R.layout.slider_view_start_indicator_layout, 192);
    layoutIds.put(R.layout.splash_layout, 193);
    layoutIds.put(R.layout.stepper_check_out_layout, 194);
    layoutIds.put(R.layout.stepper_check_out_shipping_layout, 195);
    layoutIds.put(R.layout.stepper_order_summary_layout, 196);
    layoutIds.put(R.layout.stepper_payment_checkout_layout, 197);
    layoutIds.put(R.layout.store_item_layout, 198);
    layoutIds.put(R.layout.stores_layout, 199);
    // Id 200 is the last of the fourth block: (200 - 1) / 50 = 3.
    layoutIds.put(R.layout.sub_concerns_layout, 200);
    // Ids 201 to 205 form a short fifth block, (201 - 1) / 50 = 4; ids up to 250 could join it
    // without a new group method.
    layoutIds.put(R.layout.summary_item_layout, 201);
    layoutIds.put(R.layout.toolbar, 202);
    layoutIds.put(R.layout.toolbar_collapsed, 203);
    layoutIds.put(R.layout.toolbar_curvy, 204);
    // Id 205 is the highest local id and the 205th entry, matching the capacity given to
    // layoutIds. An id above 250 would give a quotient of 5, which no branch in getDataBinder
    // handles, so such a layout would fall through to null.
    layoutIds.put(R.layout.web_view_layout, 205);
  }

  /**
   * Returns the mappers this one depends on: a one-element list holding the base adapters mapper
   * from the data binding library, so ids and layouts known only to that library are looked up
   * alongside the ones in this class. A new list and a new mapper instance are built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency has the same simple name as this
    // class, which would otherwise shadow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. An unknown resource id gives null, a view without
   * a tag gives a RuntimeException, and a tag that does not match the layout gives an
   * IllegalArgumentException from the group method. The component is passed through untouched to
   * the binding constructor. For example, R.layout.home_layout with the tag "layout/home_layout_0"
   * resolves to local id 101, quotient 2, and a new HomeLayoutBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in layoutIds comes back as 0 rather than failing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored local id is at least 1, so this test separates known layouts from unknown ones
    // without a second lookup.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the group method, so the comparison and the error
      // message there see the same value.
      final Object tag = view.getTag();
      // Rejecting a null tag here means the group methods never have to handle a null tag
      // themselves.
      if(tag == null) {
        // A plain RuntimeException, not the IllegalArgumentException thrown by the group methods,
        // so a missing tag and a wrong tag can be told apart by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are handled in groups of 50
      switch((localizedLayoutId-1)/50) {
        // Worked numbers: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 /
        // 50 = 1, and id 205 gives 204 / 50 = 4. Subtracting 1 first keeps each multiple of 50 at
        // the end of its block instead of starting the next one.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers local ids 51 to 100.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers local ids 101 to 150.
        case 2: {
          return createThirdGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers local ids 151 to 200.
        case 3: {
          return createFourthGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers local ids 201 to 250, of which only 201 to 205 are in layoutIds.
        case 4: {
          return createFifthGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in layoutIds, or when a quotient has no branch; with
    // local ids capped at 205 the second case does not occur, so with the current tables null here
    // means the layout is not one of the 205.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only one exact tag string and returns a newly
   * constructed binding for it; any other tag ends in an IllegalArgumentException that names the
   * expected layout and prints the received tag. The tag is an Object, and a String literal's
   * equals returns false for anything that is not an equal String, so non-String tags fail the
   * same way. The caller has already ensured the tag is not null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Case labels are the local ids from layoutIds, not resource ids, so a label here must equal
    // the number put for the same layout in the static block.
    switch(localizedLayoutId) {
      // Worked example: the tag "layout/address_delivery_item_layout_0" returns a new
      // AddressDeliveryItemLayoutBinding, while a tag of "layout/address_item_layout_0" throws
      // with a message ending "Received: layout/address_item_layout_0". The match is exact and
      // case-sensitive, so extra characters or a different suffix number fail.
      case 1: {
        if ("layout/address_delivery_item_layout_0".equals(tag)) {
          return new AddressDeliveryItemLayoutBinding(component, view);
        }
        // Every case ends in either a return or a throw, so control never falls through into the
        // next case and each local id is tied to exactly one tag.
        throw new IllegalArgumentException("The tag for address_delivery_item_layout is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/address_details_layout_0".equals(tag)) {
          return new AddressDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for address_details_layout is invalid. Received: " + tag);
      }
      // The class built for a layout is fixed by each case body, not derived from the layout name:
      // this tag yields a RatingButtonsBinding. Replacing the binding class for a layout means
      // changing only the constructor call in its case.
      case 3: {
        if ("layout/address_item_add_layout_0".equals(tag)) {
          return new RatingButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item_add_layout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/address_item_layout_0".equals(tag)) {
          return new AddressItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item_layout is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/address_list_layout_0".equals(tag)) {
          return new AddressListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_list_layout is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/address_location_layout_0".equals(tag)) {
          return new AddressLocationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_location_layout is invalid. Received: " + tag);
      }
      // app_intro_layout at id 7 builds AppIntroLayoutBinding; as in every case here, the
      // constructor receives the component and view exactly as getDataBinder was given them.
      case 7: {
        if ("layout/app_intro_layout_0".equals(tag)) {
          return new AppIntroLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_intro_layout is invalid. Received: " + tag);
      }
      // authorization_layout at id 8 builds AuthorizationFragmentBinding; the tag and the
      // exception text follow the layout name, not the class name.
      case 8: {
        if ("layout/authorization_layout_0".equals(tag)) {
          return new AuthorizationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for authorization_layout is invalid. Received: " + tag);
      }
      // The nine autoship layouts, ids 9 to 17, sit next to each other because of the alphabetical
      // numbering and all fall inside this first block.
      case 9: {
        if ("layout/autoship_address_item_layout_0".equals(tag)) {
          return new AutoshipAddressItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoship_address_item_layout is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/autoship_addresses_layout_0".equals(tag)) {
          return new AutoshipAddressesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoship_addresses_layout is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/autoship_create_layout_0".equals(tag)) {
          return new AutoshipCreateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoship_create_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/autoship_details_layout_0".equals(tag)) {
          return new AutoshipDetailsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoship_details_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/autoship_item_layout_0".equals(tag)) {
          return new AutoshipItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoship_item_layout is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/autoship_items_layout_0".equals(tag)) {
          return new AutoshipItemsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoship_items_layout is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/autoship_product_item_layout_0".equals(tag)) {
          return new AutoshipProductItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoship_product_item_layout is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/autoships_dialog_layout_0".equals(tag)) {
          return new AutoshipsDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoships_dialog_layout is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/autoships_layout_0".equals(tag)) {
          return new AutoshipsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for autoships_layout is invalid. Received: " + tag);
      }
      // The three banner item layouts, ids 18 to 20, each accept only their own tag, so a view
      // tagged "layout/banner_item_0" reaching case 19 would throw rather than be bound as a
      // selector item.
      case 18: {
        if ("layout/banner_item_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/banner_item_selector_0".equals(tag)) {
          return new BannerItemSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_selector is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/banner_item_swipe_0".equals(tag)) {
          return new BannerItemSwipeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_swipe is invalid. Received: " + tag);
      }
      // The tag "layout/base_dialog_0" produces an ActionButtonsBinding; the tag keeps the
      // layout's name even though the class carries another.
      case 21: {
        if ("layout/base_dialog_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/base_empty_layout_0".equals(tag)) {
          return new BaseEmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_empty_layout is invalid. Received: " + tag);
      }
      // base_layout and its collapsed and curvy variants (ids 23 to 25) and the fragment versions
      // (ids 26 to 28) are six distinct layouts with six tags and six classes, so a view from one
      // cannot be bound through another's case.
      case 23: {
        if ("layout/base_layout_0".equals(tag)) {
          return new BaseLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/base_layout_collapsed_0".equals(tag)) {
          return new BaseLayoutCollapsedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_collapsed is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/base_layout_curvy_0".equals(tag)) {
          return new BaseLayoutCurvyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_curvy is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/base_layout_fragment_0".equals(tag)) {
          return new BaseLayoutFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_fragment is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/base_layout_fragment_collapsed_0".equals(tag)) {
          return new BaseLayoutFragmentCollapsedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_fragment_collapsed is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/base_layout_fragment_curvy_0".equals(tag)) {
          return new BaseLayoutFragmentCurvyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_fragment_curvy is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/base_loading_layout_0".equals(tag)) {
          return new BaseLoadingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_loading_layout is invalid. Received: " + tag);
      }
      // The four basket item variants, ids 30 to 33, have distinct tags differing only in the type
      // number, and exact matching keeps each variant bound to its own class.
      case 30: {
        if ("layout/basket_item_type_1_layout_0".equals(tag)) {
          return new BasketItemType1LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_item_type_1_layout is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/basket_item_type_2_layout_0".equals(tag)) {
          return new BasketItemType2LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_item_type_2_layout is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/basket_item_type_3_layout_0".equals(tag)) {
          return new BasketItemType3LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_item_type_3_layout is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/basket_item_type_4_layout_0".equals(tag)) {
          return new BasketItemType4LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_item_type_4_layout is invalid. Received: " + tag);
      }
      // Local id 34 is basket_layout; its binding is BasketFragmentBindingImpl, whose constructor
      // takes the same component and view pair as every other case.
      case 34: {
        if ("layout/basket_layout_0".equals(tag)) {
          return new BasketFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_layout is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/basket_order_notes_layout_0".equals(tag)) {
          return new BasketOrderNotesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_order_notes_layout is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/basket_promo_code_layout_0".equals(tag)) {
          return new BasketPromoCodeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_promo_code_layout is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/bottom_indicator_item_layout_0".equals(tag)) {
          return new BottomIndicatorItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_indicator_item_layout is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/bottom_nav_layout_0".equals(tag)) {
          return new BottomNavLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_layout is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/bottom_sheet_sort_0".equals(tag)) {
          return new BottomSheetSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sort is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/branch_item_layout_0".equals(tag)) {
          return new BranchItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for branch_item_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/branches_layout_0".equals(tag)) {
          return new BranchesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for branches_layout is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/brand_item_grid_layout_0".equals(tag)) {
          return new BrandItemGridLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item_grid_layout is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/brand_item_home_layout_0".equals(tag)) {
          return new BrandItemHomeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item_home_layout is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/brand_item_horizontal_layout_0".equals(tag)) {
          return new BrandItemHorizontalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item_horizontal_layout is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/brand_item_type_1_layout_0".equals(tag)) {
          return new BrandItemType1LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item_type_1_layout is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/brand_item_type_2_layout_0".equals(tag)) {
          return new BrandItemType2LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item_type_2_layout is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/brands_layout_0".equals(tag)) {
          return new BrandsLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for brands_layout is invalid. Received: " + tag);
      }
      // catalogue_layout builds CatalogueLayoutBinding2, and brands_layout at id 47 builds
      // BrandsLayoutBinding2.
      case 48: {
        if ("layout/catalogue_layout_0".equals(tag)) {
          return new CatalogueLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for catalogue_layout is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/categories_brands_layout_0".equals(tag)) {
          return new CategoriesBrandsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_brands_layout is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method; id 51 is routed to createSecondGroupBinding, so it
      // never reaches this switch.
      case 50: {
        if ("layout/categories_layout_0".equals(tag)) {
          return new CategoriesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_layout is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case and getDataBinder sends only those ids here, so this return
    // is reached only if an id in that range is added to layoutIds without a matching case.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same rule as the first group: one exact tag per id, a new
   * binding on a match, and an IllegalArgumentException naming the layout and the received tag
   * otherwise.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The labels continue the numbering from 51 to 100 without gaps.
    switch(localizedLayoutId) {
      // Example: R.layout.category_details_layout maps to local id 51, (51 - 1) / 50 = 1 lands on
      // this case, and the view's tag must be "layout/category_details_layout_0".
      case 51: {
        if ("layout/category_details_layout_0".equals(tag)) {
          return new CategoryDetailsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_details_layout is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/category_item_horizontal_layout_0".equals(tag)) {
          return new CategoryItemHorizontalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_horizontal_layout is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/category_item_selection_layout_0".equals(tag)) {
          return new CategoryItemSelectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_selection_layout is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/category_item_sub_layout_0".equals(tag)) {
          return new CategoryItemSubLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_sub_layout is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/category_item_type_1_layout_0".equals(tag)) {
          return new CategoryItemType1LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_type_1_layout is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/category_item_type_2_layout_0".equals(tag)) {
          return new CategoryItemType2LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_type_2_layout is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/category_item_type_3_layout_0".equals(tag)) {
          return new CategoryItemType3LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_type_3_layout is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/change_password_layout_0".equals(tag)) {
          return new ChangePasswordLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
      }
      // check_out_delivery_layout is served by CheckOutInfoBinding; the exception text still uses
      // the layout name, so a reported mismatch names the layout, not the class.
      case 59: {
        if ("layout/check_out_delivery_layout_0".equals(tag)) {
          return new CheckOutInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for check_out_delivery_layout is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/check_out_layout_0".equals(tag)) {
          return new CheckOutLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for check_out_layout is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/check_out_pickup_layout_0".equals(tag)) {
          return new CheckOutPickupLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for check_out_pickup_layout is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/code_verify_layout_0".equals(tag)) {
          return new CodeVerifyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for code_verify_layout is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/collection_layout_0".equals(tag)) {
          return new CollectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_layout is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/concern_item_home_layout_0".equals(tag)) {
          return new ConcernItemHomeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for concern_item_home_layout is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/concern_item_vertical_layout_0".equals(tag)) {
          return new ConcernItemVerticalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for concern_item_vertical_layout is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/concerns_layout_0".equals(tag)) {
          return new ConcernsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for concerns_layout is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/confirmation_dialog_layout_0".equals(tag)) {
          return new ConfirmationDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_dialog_layout is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/contact_info_layout_0".equals(tag)) {
          return new ContactInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_layout is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/contact_us_layout_0".equals(tag)) {
          return new ContactUsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_layout is invalid. Received: " + tag);
      }
      // Local id 70, custom_attribute_drop_down_layout, yields an EditFieldBinding, while the
      // neighbouring id 71 yields CustomAttributeInputLayoutBinding; the two attribute layouts get
      // separate classes.
      case 70: {
        if ("layout/custom_attribute_drop_down_layout_0".equals(tag)) {
          return new EditFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_attribute_drop_down_layout is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/custom_attribute_input_layout_0".equals(tag)) {
          return new CustomAttributeInputLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_attribute_input_layout is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/custom_item_category_item_layout_0".equals(tag)) {
          return new CustomItemCategoryItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_item_category_item_layout is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/custom_item_create_layout_0".equals(tag)) {
          return new CustomItemCreateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_item_create_layout is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/custom_item_ingredient_item_layout_0".equals(tag)) {
          return new CustomItemIngredientItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_item_ingredient_item_layout is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/default_dialog_layout_0".equals(tag)) {
          return new DefaultDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for default_dialog_layout is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_bundle_layout_0".equals(tag)) {
          return new DialogBundleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bundle_layout is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/drawer_layout_0".equals(tag)) {
          return new DrawerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
      }
      // drawer_menu_item_layout at id 78 builds a ProductRowBinding, while the social and temp
      // drawer menu layouts at 79 and 80 build classes named after their layouts.
      case 78: {
        if ("layout/drawer_menu_item_layout_0".equals(tag)) {
          return new ProductRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_item_layout is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/drawer_menu_item_social_layout_0".equals(tag)) {
          return new DrawerMenuItemSocialLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_item_social_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/drawer_menu_temp_layout_0".equals(tag)) {
          return new DrawerMenuTempLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_temp_layout is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dummy_data_0".equals(tag)) {
          return new DummyDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_data is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dynamic_content_details_layout_0".equals(tag)) {
          return new DynamicContentDetailsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_details_layout is invalid. Received: " + tag);
      }
      // Id 83 matches the tag for dynamic_content_item_layout and builds a DynamicContentBinding;
      // ids 82 to 86 each have their own tag, so the five dynamic content layouts never share a
      // case.
      case 83: {
        if ("layout/dynamic_content_item_layout_0".equals(tag)) {
          return new DynamicContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_item_layout is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dynamic_content_layout_0".equals(tag)) {
          return new DynamicContentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_layout is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dynamic_content_recent_item_layout_0".equals(tag)) {
          return new DynamicContentRecentItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_recent_item_layout is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dynamic_content_tag_item_layout_0".equals(tag)) {
          return new DynamicContentTagItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_tag_item_layout is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/edit_profile_layout_0".equals(tag)) {
          return new EditProfileLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_layout is invalid. Received: " + tag);
      }
      // Id 88, edit_text_layout, builds EditTextBindingImpl.
      case 88: {
        if ("layout/edit_text_layout_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_layout is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fav_item_layout_0".equals(tag)) {
          return new FavItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fav_item_layout is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/favourites_layout_0".equals(tag)) {
          return new FavouritesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favourites_layout is invalid. Received: " + tag);
      }
      // Id 91, filter_option_range_layout, builds ProductsFilterBinding2, whereas the selection
      // variant at id 92 builds FilterOptionSelectionLayoutBinding.
      case 91: {
        if ("layout/filter_option_range_layout_0".equals(tag)) {
          return new ProductsFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_option_range_layout is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/filter_option_selection_layout_0".equals(tag)) {
          return new FilterOptionSelectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_option_selection_layout is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/forget_password_confirmation_layout_0".equals(tag)) {
          return new ForgetPasswordConfirmationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forget_password_confirmation_layout is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/forget_password_layout_0".equals(tag)) {
          return new ForgetPasswordLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forget_password_layout is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/home_ads_layout_0".equals(tag)) {
          return new HomeAdsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ads_layout is invalid. Received: " + tag);
      }
      // home_brands_layout at id 96 builds a SeeAllBinding; the other home section layouts from 95
      // to 100 use classes named after their layouts.
      case 96: {
        if ("layout/home_brands_layout_0".equals(tag)) {
          return new SeeAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_brands_layout is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/home_categories_layout_0".equals(tag)) {
          return new HomeCategoriesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_categories_layout is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/home_collections_layout_0".equals(tag)) {
          return new HomeCollectionsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_collections_layout is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/home_concerns_layout_0".equals(tag)) {
          return new HomeConcernsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_concerns_layout is invalid. Received: " + tag);
      }
      // Id 100 is the top of this block: (100 - 1) / 50 = 1 keeps it here, and 101 goes to the
      // third group.
      case 100: {
        if ("layout/home_embedded_html_layout_0".equals(tag)) {
          return new HomeEmbeddedHtmlLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_embedded_html_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 51 and 100 that has no case; every id in that range currently
    // has one.
    return null;
  }

  /**
   * Handles local ids 101 to 150, which include the home, loyalty, order and product detail
   * layouts, with the same match-or-throw rule per tag.
   */
  private final ViewDataBinding createThirdGroupBinding(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Labels 101 to 150 are contiguous, so each local id in this block has exactly one case.
    switch(localizedLayoutId) {
      // Round trip example: getLayoutId("layout/home_layout_0") gives R.layout.home_layout,
      // layoutIds turns that into 101, (101 - 1) / 50 = 2 sends it here, and the same tag on the
      // view returns a HomeLayoutBinding.
      case 101: {
        if ("layout/home_layout_0".equals(tag)) {
          return new HomeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/home_slider_layout_0".equals(tag)) {
          return new HomeSliderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_slider_layout is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/image_item_layout_0".equals(tag)) {
          return new ImageItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_layout is invalid. Received: " + tag);
      }
      // images_slider_layout at id 104 builds a CarouselBinding.
      case 104: {
        if ("layout/images_slider_layout_0".equals(tag)) {
          return new CarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for images_slider_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_filter_layout_0".equals(tag)) {
          return new ItemFilterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_layout is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/large_banner_item_0".equals(tag)) {
          return new LargeBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for large_banner_item is invalid. Received: " + tag);
      }
      // Ids 107 to 109 build LoadingButtonBinding2, LocationSelectorActivityBinding2 and
      // LocationSelectorLayoutBinding2; the trailing 2 is part of each class name and must be kept
      // when editing these cases.
      case 107: {
        if ("layout/loading_button_0".equals(tag)) {
          return new LoadingButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_button is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/location_selector_activity_0".equals(tag)) {
          return new LocationSelectorActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for location_selector_activity is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/location_selector_layout_0".equals(tag)) {
          return new LocationSelectorLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for location_selector_layout is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/loyalty_history_item_layout_0".equals(tag)) {
          return new LoyaltyHistoryItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_history_item_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/loyalty_history_layout_0".equals(tag)) {
          return new LoyaltyHistoryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_history_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/loyalty_programs_layout_0".equals(tag)) {
          return new LoyaltyProgramsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_programs_layout is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/on_board_step_one_layout_0".equals(tag)) {
          return new OnBoardStepOneLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for on_board_step_one_layout is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/online_payment_layout_0".equals(tag)) {
          return new OnlinePaymentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_payment_layout is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/order_details_layout_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_layout is invalid. Received: " + tag);
      }
      // Id 116 builds OrderItemType1LayoutBinding, while id 117, order_item_type_2_layout, builds
      // OrderItemBinding.
      case 116: {
        if ("layout/order_item_type_1_layout_0".equals(tag)) {
          return new OrderItemType1LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_type_1_layout is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/order_item_type_2_layout_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_type_2_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/order_return_item_layout_0".equals(tag)) {
          return new OrderReturnItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_return_item_layout is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/order_return_layout_0".equals(tag)) {
          return new OrderReturnLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_return_layout is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/order_success_layout_0".equals(tag)) {
          return new OrderSuccessLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_success_layout is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/order_summary_layout_0".equals(tag)) {
          return new OrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_layout is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/orders_layout_0".equals(tag)) {
          return new OrdersLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_layout is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/payment_method_item_layout_0".equals(tag)) {
          return new PaymentMethodItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_item_layout is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/popup_dialog_layout_0".equals(tag)) {
          return new PopupDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/product_details_additional_info_layout_0".equals(tag)) {
          return new ProductDetailsAdditionalInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_additional_info_layout is invalid. Received: " + tag);
      }
      // The product details layouts run from 125 to 146, and several are bound by classes whose
      // names differ from the layout: product_details_basket_layout gives AddToBasketBinding here,
      // and the description layout at 127 gives ProductItemBinding.
      case 126: {
        if ("layout/product_details_basket_layout_0".equals(tag)) {
          return new AddToBasketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_basket_layout is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/product_details_description_layout_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_description_layout is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/product_details_info_layout_0".equals(tag)) {
          return new ProductDetailsInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_info_layout is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/product_details_instructions_layout_0".equals(tag)) {
          return new ProductDetailsInstructionsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_instructions_layout is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/product_details_layout_0".equals(tag)) {
          return new ProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_layout is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/product_details_quantity_layout_0".equals(tag)) {
          return new ProductDetailsQuantityLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_quantity_layout is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/product_details_related_layout_0".equals(tag)) {
          return new ProductDetailsRelatedLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_related_layout is invalid. Received: " + tag);
      }
      // product_details_reviews and product_details_reviews_old are separate layouts with separate
      // tags; because the match is exact, the shorter tag never accepts a view tagged with the
      // longer one.
      case 133: {
        if ("layout/product_details_reviews_0".equals(tag)) {
          return new ReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_reviews is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/product_details_reviews_old_0".equals(tag)) {
          return new ProductDetailsReviewsOldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_reviews_old is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/product_details_similar_products_layout_0".equals(tag)) {
          return new ProductDetailsSimilarProductsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_similar_products_layout is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/product_details_slider_layout_0".equals(tag)) {
          return new ProductDetailsSliderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_slider_layout is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/product_details_tab_layout_0".equals(tag)) {
          return new ProductDetailsTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_tab_layout is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/product_details_tab_views_layout_0".equals(tag)) {
          return new ProductDetailsTabViewsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_tab_views_layout is invalid. Received: " + tag);
      }
      // Id 139, product_details_toolbar_layout, builds FavouriteButtonBinding, and id 140 builds
      // ToppingListBinding for the toppings layout.
      case 139: {
        if ("layout/product_details_toolbar_layout_0".equals(tag)) {
          return new FavouriteButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_toolbar_layout is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/product_details_toppings_layout_0".equals(tag)) {
          return new ToppingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_toppings_layout is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/product_details_variant_item_fashion_layout_0".equals(tag)) {
          return new ProductDetailsVariantItemFashionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_variant_item_fashion_layout is invalid. Received: " + tag);
      }
      // Id 142 builds SpinnerBinding and id 143 builds ProductListBindingImpl for the two fashion
      // variant layouts.
      case 142: {
        if ("layout/product_details_variant_item_fashion_selector_layout_0".equals(tag)) {
          return new SpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_variant_item_fashion_selector_layout is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/product_details_variants_fashion_layout_0".equals(tag)) {
          return new ProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_variants_fashion_layout is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/product_details_variants_food_layout_0".equals(tag)) {
          return new ProductDetailsVariantsFoodLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_variants_food_layout is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/product_details_variants_selector_layout_0".equals(tag)) {
          return new ProductDetailsVariantsSelectorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_variants_selector_layout is invalid. Received: " + tag);
      }
      // Id 146 builds VariantValueBinding for the variant value item layout.
      case 146: {
        if ("layout/product_details_variants_value_item_layout_0".equals(tag)) {
          return new VariantValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_variants_value_item_layout is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/product_feature_tag_item_layout_0".equals(tag)) {
          return new ProductFeatureTagItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_feature_tag_item_layout is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/product_image_layout_0".equals(tag)) {
          return new ProductImageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_image_layout is invalid. Received: " + tag);
      }
      // Id 149, product_item_type_1_grid_layout, builds ProductBasketBindingImpl, while the
      // vertical type 1 layout at 150 builds a class named after its layout.
      case 149: {
        if ("layout/product_item_type_1_grid_layout_0".equals(tag)) {
          return new ProductBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_type_1_grid_layout is invalid. Received: " + tag);
      }
      // Id 150 closes this block: (150 - 1) / 50 = 2, and the type 2 grid layout at 151 moves to
      // the fourth group.
      case 150: {
        if ("layout/product_item_type_1_vertical_layout_0".equals(tag)) {
          return new ProductItemType1VerticalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_type_1_vertical_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 101 and 150 without a case; each id in that range currently
    // has one.
    return null;
  }

  /**
   * Handles local ids 151 to 200, covering the product item, profile, review, search, sign-in and
   * sign-up, slider, stepper and store layouts, each with one accepted tag.
   */
  private final ViewDataBinding createFourthGroupBinding(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Labels run from 151 to 200 without gaps.
    switch(localizedLayoutId) {
      // Example: R.layout.product_item_type_2_grid_layout maps to 151, (151 - 1) / 50 = 3, and the
      // tag "layout/product_item_type_2_grid_layout_0" yields a ProductItemType2GridLayoutBinding.
      case 151: {
        if ("layout/product_item_type_2_grid_layout_0".equals(tag)) {
          return new ProductItemType2GridLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_type_2_grid_layout is invalid. Received: " + tag);
      }
      // The product item layouts 151 to 156 use a mix of classes: ProductCardBinding,
      // ProductItemBinding2, ProductItemBinding3 and ProductItemBindingImpl appear alongside
      // classes named after their layouts.
      case 152: {
        if ("layout/product_item_type_2_vertical_layout_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_type_2_vertical_layout is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/product_item_type_3_grid_layout_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_type_3_grid_layout is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/product_item_type_3_vertical_layout_0".equals(tag)) {
          return new ProductItemType3VerticalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_type_3_vertical_layout is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/product_item_type_4_grid_layout_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_type_4_grid_layout is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/product_item_type_5_layout_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_type_5_layout is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/products_filter_layout_0".equals(tag)) {
          return new ProductsFilterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for products_filter_layout is invalid. Received: " + tag);
      }
      // products_layout at id 158 builds ProductsSortFilterBinding, and profile_info_layout at 159
      // builds ProfileInfoBinding2.
      case 158: {
        if ("layout/products_layout_0".equals(tag)) {
          return new ProductsSortFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for products_layout is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/profile_info_layout_0".equals(tag)) {
          return new ProfileInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_info_layout is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/profile_item_layout_0".equals(tag)) {
          return new ProfileItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item_layout is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/profile_layout_0".equals(tag)) {
          return new ProfileLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/recently_viewed_layout_0".equals(tag)) {
          return new RecentlyViewedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for recently_viewed_layout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/review_comment_item_list_0".equals(tag)) {
          return new ReviewCommentItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_comment_item_list is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/review_item_list_0".equals(tag)) {
          return new ReviewItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_item_list is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/review_write_new_layout_0".equals(tag)) {
          return new ReviewWriteNewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_write_new_layout is invalid. Received: " + tag);
      }
      // The review layouts 163 to 166 each build a class named after the layout, each behind its
      // own tag.
      case 166: {
        if ("layout/reviews_layout_0".equals(tag)) {
          return new ReviewsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reviews_layout is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/search_bar_layout_0".equals(tag)) {
          return new SearchBarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_layout is invalid. Received: " + tag);
      }
      // search_layout (168) builds SearchBinding2 and search_old_layout (169) builds
      // SearchBindingImpl; the two tags differ only by the word old, and exact matching keeps them
      // apart.
      case 168: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/search_old_layout_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_old_layout is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/search_recent_item_layout_0".equals(tag)) {
          return new SearchRecentItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recent_item_layout is invalid. Received: " + tag);
      }
      // Id 171, selectable_item_layout, builds ItemTextBinding; id 172, selector_layout, builds
      // ServingAreaSelectorBinding.
      case 171: {
        if ("layout/selectable_item_layout_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_item_layout is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/selector_layout_0".equals(tag)) {
          return new ServingAreaSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selector_layout is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/settings_layout_0".equals(tag)) {
          return new SettingsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_layout is invalid. Received: " + tag);
      }
      // Sign-in has two layouts: the activity layout at 174 builds SignInActivityLayoutBinding and
      // the fragment layout at 175 builds SignInBinding2.
      case 174: {
        if ("layout/sign_in_activity_layout_0".equals(tag)) {
          return new SignInActivityLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_activity_layout is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/sign_in_fragment_layout_0".equals(tag)) {
          return new SignInBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_fragment_layout is invalid. Received: " + tag);
      }
      // The activity and fragment sign-up layouts, ids 176 and 177, build SignupBindingImpl and
      // SignupFormBinding respectively.
      case 176: {
        if ("layout/sign_up_activity_layout_0".equals(tag)) {
          return new SignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_activity_layout is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/sign_up_fragment_layout_0".equals(tag)) {
          return new SignupFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_fragment_layout is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/simple_expand_child_check_layout_0".equals(tag)) {
          return new SimpleExpandChildCheckLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_expand_child_check_layout is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/simple_expandable_group_layout_0".equals(tag)) {
          return new SimpleExpandableGroupLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_expandable_group_layout is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/slider_view_bottom_indicator_layout_0".equals(tag)) {
          return new SliderViewBottomIndicatorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_bottom_indicator_layout is invalid. Received: " + tag);
      }
      // Slider layouts occupy ids 180 to 192, and several build classes with other names: the
      // center indicator desc layout gives SliderBinding, the curved layout HorizontalListBinding,
      // the hard swipe icons layout BannerBinding, the preview icons layout BannerBinding2 and the
      // scale page layout SliderBannerBinding.
      case 181: {
        if ("layout/slider_view_center_indicator_desc_layout_0".equals(tag)) {
          return new SliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_center_indicator_desc_layout is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/slider_view_center_indicator_item_layout_0".equals(tag)) {
          return new SliderViewCenterIndicatorItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_center_indicator_item_layout is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/slider_view_center_indicator_layout_0".equals(tag)) {
          return new SliderViewCenterIndicatorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_center_indicator_layout is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/slider_view_curved_layout_0".equals(tag)) {
          return new HorizontalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_curved_layout is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/slider_view_hard_swipe_icons_layout_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_hard_swipe_icons_layout is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/slider_view_layout_0".equals(tag)) {
          return new SliderViewLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_layout is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/slider_view_number_indicator_layout_0".equals(tag)) {
          return new SliderViewNumberIndicatorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_number_indicator_layout is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/slider_view_preview_icons_layout_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_preview_icons_layout is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/slider_view_scale_page_layout_0".equals(tag)) {
          return new SliderBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_scale_page_layout is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/slider_view_selection_image_layout_0".equals(tag)) {
          return new SliderViewSelectionImageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_selection_image_layout is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/slider_view_start_indicator_item_layout_0".equals(tag)) {
          return new SliderViewStartIndicatorItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_start_indicator_item_layout is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/slider_view_start_indicator_layout_0".equals(tag)) {
          return new SliderViewStartIndicatorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_start_indicator_layout is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/splash_layout_0".equals(tag)) {
          return new SplashLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_layout is invalid. Received: " + tag);
      }
      // The stepper layouts 194 to 197 all fall in this block; the first three build classes named
      // after their layouts.
      case 194: {
        if ("layout/stepper_check_out_layout_0".equals(tag)) {
          return new StepperCheckOutLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_check_out_layout is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/stepper_check_out_shipping_layout_0".equals(tag)) {
          return new StepperCheckOutShippingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_check_out_shipping_layout is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/stepper_order_summary_layout_0".equals(tag)) {
          return new StepperOrderSummaryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_order_summary_layout is invalid. Received: " + tag);
      }
      // Id 197, stepper_payment_checkout_layout, builds ScrollLoadingBinding.
      case 197: {
        if ("layout/stepper_payment_checkout_layout_0".equals(tag)) {
          return new ScrollLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_payment_checkout_layout is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/store_item_layout_0".equals(tag)) {
          return new StoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_item_layout is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/stores_layout_0".equals(tag)) {
          return new StoresLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stores_layout is invalid. Received: " + tag);
      }
      // Id 200 is the last of this block; (200 - 1) / 50 = 3 keeps it here, and 201 moves on to
      // the fifth group.
      case 200: {
        if ("layout/sub_concerns_layout_0".equals(tag)) {
          return new SubConcernsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_concerns_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 151 and 200 that has no case; none is missing with the
    // current tables.
    return null;
  }

  /**
   * Handles the five highest local ids, 201 to 205. The block can take ids up to 250 before
   * getDataBinder would need another branch.
   */
  private final ViewDataBinding createFifthGroupBinding(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only five labels, 201 to 205; any other id arriving here reaches the trailing return null.
    switch(localizedLayoutId) {
      case 201: {
        if ("layout/summary_item_layout_0".equals(tag)) {
          return new SummaryItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_layout is invalid. Received: " + tag);
      }
      // The bare layout name toolbar gives the tag "layout/toolbar_0", built as
      // ToolbarItemBinding; toolbar_collapsed and toolbar_curvy have their own tags and classes in
      // the next cases.
      case 202: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/toolbar_collapsed_0".equals(tag)) {
          return new ToolbarCollapsedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_collapsed is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/toolbar_curvy_0".equals(tag)) {
          return new ToolbarCurvyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_curvy is invalid. Received: " + tag);
      }
      // Id 205 is the highest local id and the last case in any group.
      case 205: {
        if ("layout/web_view_layout_0".equals(tag)) {
          return new WebViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids 206 to 250, none of which exist in layoutIds.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array and for an unknown layout, and throws a RuntimeException when a known layout's first
   * view has no tag; with a tag present it also returns null, so this overload yields no binding
   * for any of the 205 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array gives null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view method: 0 for a resource id outside layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      // Same message as the single-view path, so both overloads report a missing tag identically.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string back to its layout resource id, returning 0 for null or unknown tags.
   * Example: "layout/toolbar_0" gives R.layout.toolbar, while "layout/toolbar" without the suffix
   * gives 0 because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before InnerLayoutIdLookup is touched means a null tag never triggers loading of
    // that class and its 205-entry table.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, filling the map
    // once; later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a null Integer would throw a
    // NullPointerException; 0 then stands for not found, the same value layoutIds gives for an
    // unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id from 0 to 97, such as 96 giving "viewModel", and
   * null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key; unlike getLayoutId, no default is
    // substituted, so callers receive null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 98 equals the entries put below, ids 0 through 97 with none skipped and none
     * repeated.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(98);

    static {
      // Id 0 holds "_all"; the named properties start at 1.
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
      // viewModel sits at id 96, the example traced under convertBrIdToString.
      sKeys.put(96, "viewModel");
      // Id 97 is the highest binding id; any larger id returns null from convertBrIdToString.
      sKeys.put(97, "visibleIf");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId; like InnerBrLookup it is
   * initialised only on first use. Its keys are the exact tag strings the group methods compare
   * against, one for each layout in layoutIds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 205 covers the 205 entries; in the standard HashMap that request rounds up to 256
     * buckets with a resize threshold of 192 at the default 0.75 load factor, so the table doubles
     * once while this block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(205);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same text the matching case in
      // getDataBinder accepts; the fully qualified R here names the same class as the unqualified
      // R used in layoutIds, since this class sits in that package.
      sKeys.put("layout/address_delivery_item_layout_0", com.valnelio.retailakbase.R.layout.address_delivery_item_layout);
      sKeys.put("layout/address_details_layout_0", com.valnelio.retailakbase.R.layout.address_details_layout);
      sKeys.put("layout/address_item_add_layout_0", com.valnelio.retailakbase.R.layout.address_item_add_layout);
      sKeys.put("layout/address_item_layout_0", com.valnelio.retailakbase.R.layout.address_item_layout);
      sKeys.put("layout/address_list_layout_0", com.valnelio.retailakbase.R.layout.address_list_layout);
      sKeys.put("layout/address_location_layout_0", com.valnelio.retailakbase.R.layout.address_location_layout);
      sKeys.put("layout/app_intro_layout_0", com.valnelio.retailakbase.R.layout.app_intro_layout);
      sKeys.put("layout/authorization_layout_0", com.valnelio.retailakbase.R.layout.authorization_layout);
      sKeys.put("layout/autoship_address_item_layout_0", com.valnelio.retailakbase.R.layout.autoship_address_item_layout);
      sKeys.put("layout/autoship_addresses_layout_0", com.valnelio.retailakbase.R.layout.autoship_addresses_layout);
      sKeys.put("layout/autoship_create_layout_0", com.valnelio.retailakbase.R.layout.autoship_create_layout);
      sKeys.put("layout/autoship_details_layout_0", com.valnelio.retailakbase.R.layout.autoship_details_layout);
      sKeys.put("layout/autoship_item_layout_0", com.valnelio.retailakbase.R.layout.autoship_item_layout);
      sKeys.put("layout/autoship_items_layout_0", com.valnelio.retailakbase.R.layout.autoship_items_layout);
      sKeys.put("layout/autoship_product_item_layout_0", com.valnelio.retailakbase.R.layout.autoship_product_item_layout);
      sKeys.put("layout/autoships_dialog_layout_0", com.valnelio.retailakbase.R.layout.autoships_dialog_layout);
      sKeys.put("layout/autoships_layout_0", com.valnelio.retailakbase.R.layout.autoships_layout);
      sKeys.put("layout/banner_item_0", com.valnelio.retailakbase.R.layout.banner_item);
      sKeys.put("layout/banner_item_selector_0", com.valnelio.retailakbase.R.layout.banner_item_selector);
      sKeys.put("layout/banner_item_swipe_0", com.valnelio.retailakbase.R.layout.banner_item_swipe);
      // The base_dialog key stays under the layout name, as in the case that builds
      // ActionButtonsBinding; this map stores layout resource ids, never binding classes.
      sKeys.put("layout/base_dialog_0", com.valnelio.retailakbase.R.layout.base_dialog);
      sKeys.put("layout/base_empty_layout_0", com.valnelio.retailakbase.R.layout.base_empty_layout);
      sKeys.put("layout/base_layout_0", com.valnelio.retailakbase.R.layout.base_layout);
      sKeys.put("layout/base_layout_collapsed_0", com.valnelio.retailakbase.R.layout.base_layout_collapsed);
      sKeys.put("layout/base_layout_curvy_0", com.valnelio.retailakbase.R.layout.base_layout_curvy);
      sKeys.put("layout/base_layout_fragment_0", com.valnelio.retailakbase.R.layout.base_layout_fragment);
      sKeys.put("layout/base_layout_fragment_collapsed_0", com.valnelio.retailakbase.R.layout.base_layout_fragment_collapsed);
      sKeys.put("layout/base_layout_fragment_curvy_0", com.valnelio.retailakbase.R.layout.base_layout_fragment_curvy);
      sKeys.put("layout/base_loading_layout_0", com.valnelio.retailakbase.R.layout.base_loading_layout);
      sKeys.put("layout/basket_item_type_1_layout_0", com.valnelio.retailakbase.R.layout.basket_item_type_1_layout);
      sKeys.put("layout/basket_item_type_2_layout_0", com.valnelio.retailakbase.R.layout.basket_item_type_2_layout);
      sKeys.put("layout/basket_item_type_3_layout_0", com.valnelio.retailakbase.R.layout.basket_item_type_3_layout);
      sKeys.put("layout/basket_item_type_4_layout_0", com.valnelio.retailakbase.R.layout.basket_item_type_4_layout);
      sKeys.put("layout/basket_layout_0", com.valnelio.retailakbase.R.layout.basket_layout);
      sKeys.put("layout/basket_order_notes_layout_0", com.valnelio.retailakbase.R.layout.basket_order_notes_layout);
      sKeys.put("layout/basket_promo_code_layout_0", com.valnelio.retailakbase.R.layout.basket_promo_code_layout);
      sKeys.put("layout/bottom_indicator_item_layout_0", com.valnelio.retailakbase.R.layout.bottom_indicator_item_layout);
      sKeys.put("layout/bottom_nav_layout_0", com.valnelio.retailakbase.R.layout.bottom_nav_layout);
      sKeys.put("layout/bottom_sheet_sort_0", com.valnelio.retailakbase.R.layout.bottom_sheet_sort);
      sKeys.put("layout/branch_item_layout_0", com.valnelio.retailakbase.R.layout.branch_item_layout);
      sKeys.put("layout/branches_layout_0", com.valnelio.retailakbase.R.layout.branches_layout);
      sKeys.put("layout/brand_item_grid_layout_0", com.valnelio.retailakbase.R.layout.brand_item_grid_layout);
      sKeys.put("layout/brand_item_home_layout_0", com.valnelio.retailakbase.R.layout.brand_item_home_layout);
      sKeys.put("layout/brand_item_horizontal_layout_0", com.valnelio.retailakbase.R.layout.brand_item_horizontal_layout);
      sKeys.put("layout/brand_item_type_1_layout_0", com.valnelio.retailakbase.R.layout.brand_item_type_1_layout);
      sKeys.put("layout/brand_item_type_2_layout_0", com.valnelio.retailakbase.R.layout.brand_item_type_2_layout);
      sKeys.put("layout/brands_layout_0", com.valnelio.retailakbase.R.layout.brands_layout);
      sKeys.put("layout/catalogue_layout_0", com.valnelio.retailakbase.R.layout.catalogue_layout);
      sKeys.put("layout/categories_brands_layout_0", com.valnelio.retailakbase.R.layout.categories_brands_layout);
      sKeys.put("layout/categories_layout_0", com.valnelio.retailakbase.R.layout.categories_layout);
      sKeys.put("layout/category_details_layout_0", com.valnelio.retailakbase.R.layout.category_details_layout);
      sKeys.put("layout/category_item_horizontal_layout_0", com.valnelio.retailakbase.R.layout.category_item_horizontal_layout);
      sKeys.put("layout/category_item_selection_layout_0", com.valnelio.retailakbase.R.layout.category_item_selection_layout);
      sKeys.put("layout/category_item_sub_layout_0", com.valnelio.retailakbase.R.layout.category_item_sub_layout);
      sKeys.put("layout/category_item_type_1_layout_0", com.valnelio.retailakbase.R.layout.category_item_type_1_layout);
      sKeys.put("layout/category_item_type_2_layout_0", com.valnelio.retailakbase.R.layout.category_item_type_2_layout);
      sKeys.put("layout/category_item_type_3_layout_0", com.valnelio.retailakbase.R.layout.category_item_type_3_layout);
      sKeys.put("layout/change_password_layout_0", com.valnelio.retailakbase.R.layout.change_password_layout);
      sKeys.put("layout/check_out_delivery_layout_0", com.valnelio.retailakbase.R.layout.check_out_delivery_layout);
      sKeys.put("layout/check_out_layout_0", com.valnelio.retailakbase.R.layout.check_out_layout);
      sKeys.put("layout/check_out_pickup_layout_0", com.valnelio.retailakbase.R.layout.check_out_pickup_layout);
      sKeys.put("layout/code_verify_layout_0", com.valnelio.retailakbase.R.layout.code_verify_layout);
      sKeys.put("layout/collection_layout_0", com.valnelio.retailakbase.R.layout.collection_layout);
      sKeys.put("layout/concern_item_home_layout_0", com.valnelio.retailakbase.R.layout.concern_item_home_layout);
      sKeys.put("layout/concern_item_vertical_layout_0", com.valnelio.retailakbase.R.layout.concern_item_vertical_layout);
      sKeys.put("layout/concerns_layout_0", com.valnelio.retailakbase.R.layout.concerns_layout);
      sKeys.put("layout/confirmation_dialog_layout_0", com.valnelio.retailakbase.R.layout.confirmation_dialog_layout);
      sKeys.put("layout/contact_info_layout_0", com.valnelio.retailakbase.R.layout.contact_info_layout);
      sKeys.put("layout/contact_us_layout_0", com.valnelio.retailakbase.R.layout.contact_us_layout);
      sKeys.put("layout/custom_attribute_drop_down_layout_0", com.valnelio.retailakbase.R.layout.custom_attribute_drop_down_layout);
      sKeys.put("layout/custom_attribute_input_layout_0", com.valnelio.retailakbase.R.layout.custom_attribute_input_layout);
      sKeys.put("layout/custom_item_category_item_layout_0", com.valnelio.retailakbase.R.layout.custom_item_category_item_layout);
      sKeys.put("layout/custom_item_create_layout_0", com.valnelio.retailakbase.R.layout.custom_item_create_layout);
      sKeys.put("layout/custom_item_ingredient_item_layout_0", com.valnelio.retailakbase.R.layout.custom_item_ingredient_item_layout);
      sKeys.put("layout/default_dialog_layout_0", com.valnelio.retailakbase.R.layout.default_dialog_layout);
      sKeys.put("layout/dialog_bundle_layout_0", com.valnelio.retailakbase.R.layout.dialog_bundle_layout);
      sKeys.put("layout/drawer_layout_0", com.valnelio.retailakbase.R.layout.drawer_layout);
      sKeys.put("layout/drawer_menu_item_layout_0", com.valnelio.retailakbase.R.layout.drawer_menu_item_layout);
      sKeys.put("layout/drawer_menu_item_social_layout_0", com.valnelio.retailakbase.R.layout.drawer_menu_item_social_layout);
      sKeys.put("layout/drawer_menu_temp_layout_0", com.valnelio.retailakbase.R.layout.drawer_menu_temp_layout);
      sKeys.put("layout/dummy_data_0", com.valnelio.retailakbase.R.layout.dummy_data);
      sKeys.put("layout/dynamic_content_details_layout_0", com.valnelio.retailakbase.R.layout.dynamic_content_details_layout);
      sKeys.put("layout/dynamic_content_item_layout_0", com.valnelio.retailakbase.R.layout.dynamic_content_item_layout);
      sKeys.put("layout/dynamic_content_layout_0", com.valnelio.retailakbase.R.layout.dynamic_content_layout);
      sKeys.put("layout/dynamic_content_recent_item_layout_0", com.valnelio.retailakbase.R.layout.dynamic_content_recent_item_layout);
      sKeys.put("layout/dynamic_content_tag_item_layout_0", com.valnelio.retailakbase.R.layout.dynamic_content_tag_item_layout);
      sKeys.put("layout/edit_profile_layout_0", com.valnelio.retailakbase.R.layout.edit_profile_layout);
      sKeys.put("layout/edit_text_layout_0", com.valnelio.retailakbase.R.layout.edit_text_layout);
      sKeys.put("layout/fav_item_layout_0", com.valnelio.retailakbase.R.layout.fav_item_layout);
      sKeys.put("layout/favourites_layout_0", com.valnelio.retailakbase.R.layout.favourites_layout);
      sKeys.put("layout/filter_option_range_layout_0", com.valnelio.retailakbase.R.layout.filter_option_range_layout);
      sKeys.put("layout/filter_option_selection_layout_0", com.valnelio.retailakbase.R.layout.filter_option_selection_layout);
      sKeys.put("layout/forget_password_confirmation_layout_0", com.valnelio.retailakbase.R.layout.forget_password_confirmation_layout);
      sKeys.put("layout/forget_password_layout_0", com.valnelio.retailakbase.R.layout.forget_password_layout);
      sKeys.put("layout/home_ads_layout_0", com.valnelio.retailakbase.R.layout.home_ads_layout);
      sKeys.put("layout/home_brands_layout_0", com.valnelio.retailakbase.R.layout.home_brands_layout);
      sKeys.put("layout/home_categories_layout_0", com.valnelio.retailakbase.R.layout.home_categories_layout);
      sKeys.put("layout/home_collections_layout_0", com.valnelio.retailakbase.R.layout.home_collections_layout);
      sKeys.put("layout/home_concerns_layout_0", com.valnelio.retailakbase.R.layout.home_concerns_layout);
      sKeys.put("layout/home_embedded_html_layout_0", com.valnelio.retailakbase.R.layout.home_embedded_html_layout);
      sKeys.put("layout/home_layout_0", com.valnelio.retailakbase.R.layout.home_layout);
      sKeys.put("layout/home_slider_layout_0", com.valnelio.retailakbase.R.layout.home_slider_layout);
      sKeys.put("layout/image_item_layout_0", com.valnelio.retailakbase.R.layout.image_item_layout);
      sKeys.put("layout/images_slider_layout_0", com.valnelio.retailakbase.R.layout.images_slider_layout);
      sKeys.put("layout/item_filter_layout_0", com.valnelio.retailakbase.R.layout.item_filter_layout);
      sKeys.put("layout/large_banner_item_0", com.valnelio.retailakbase.R.layout.large_banner_item);
      sKeys.put("layout/loading_button_0", com.valnelio.retailakbase.R.layout.loading_button);
      sKeys.put("layout/location_selector_activity_0", com.valnelio.retailakbase.R.layout.location_selector_activity);
      sKeys.put("layout/location_selector_layout_0", com.valnelio.retailakbase.R.layout.location_selector_layout);
      sKeys.put("layout/loyalty_history_item_layout_0", com.valnelio.retailakbase.R.layout.loyalty_history_item_layout);
      sKeys.put("layout/loyalty_history_layout_0", com.valnelio.retailakbase.R.layout.loyalty_history_layout);
      sKeys.put("layout/loyalty_programs_layout_0", com.valnelio.retailakbase.R.layout.loyalty_programs_layout);
      sKeys.put("layout/on_board_step_one_layout_0", com.valnelio.retailakbase.R.layout.on_board_step_one_layout);
      sKeys.put("layout/online_payment_layout_0", com.valnelio.retailakbase.R.layout.online_payment_layout);
      sKeys.put("layout/order_details_layout_0", com.valnelio.retailakbase.R.layout.order_details_layout);
      sKeys.put("layout/order_item_type_1_layout_0", com.valnelio.retailakbase.R.layout.order_item_type_1_layout);
      sKeys.put("layout/order_item_type_2_layout_0", com.valnelio.retailakbase.R.layout.order_item_type_2_layout);
      sKeys.put("layout/order_return_item_layout_0", com.valnelio.retailakbase.R.layout.order_return_item_layout);
      sKeys.put("layout/order_return_layout_0", com.valnelio.retailakbase.R.layout.order_return_layout);
      sKeys.put("layout/order_success_layout_0", com.valnelio.retailakbase.R.layout.order_success_layout);
      sKeys.put("layout/order_summary_layout_0", com.valnelio.retailakbase.R.layout.order_summary_layout);
      sKeys.put("layout/orders_layout_0", com.valnelio.retailakbase.R.layout.orders_layout);
      sKeys.put("layout/payment_method_item_layout_0", com.valnelio.retailakbase.R.layout.payment_method_item_layout);
      sKeys.put("layout/popup_dialog_layout_0", com.valnelio.retailakbase.R.layout.popup_dialog_layout);
      sKeys.put("layout/product_details_additional_info_layout_0", com.valnelio.retailakbase.R.layout.product_details_additional_info_layout);
      sKeys.put("layout/product_details_basket_layout_0", com.valnelio.retailakbase.R.layout.product_details_basket_layout);
      sKeys.put("layout/product_details_description_layout_0", com.valnelio.retailakbase.R.layout.product_details_description_layout);
      sKeys.put("layout/product_details_info_layout_0", com.valnelio.retailakbase.R.layout.product_details_info_layout);
      sKeys.put("layout/product_details_instructions_layout_0", com.valnelio.retailakbase.R.layout.product_details_instructions_layout);
      sKeys.put("layout/product_details_layout_0", com.valnelio.retailakbase.R.layout.product_details_layout);
      sKeys.put("layout/product_details_quantity_layout_0", com.valnelio.retailakbase.R.layout.product_details_quantity_layout);
      sKeys.put("layout/product_details_related_layout_0", com.valnelio.retailakbase.R.layout.product_details_related_layout);
      // The reviews and reviews_old keys are separate entries; a HashMap lookup with one never
      // returns the other's layout id.
      sKeys.put("layout/product_details_reviews_0", com.valnelio.retailakbase.R.layout.product_details_reviews);
      sKeys.put("layout/product_details_reviews_old_0", com.valnelio.retailakbase.R.layout.product_details_reviews_old);
      sKeys.put("layout/product_details_similar_products_layout_0", com.valnelio.retailakbase.R.layout.product_details_similar_products_layout);
      sKeys.put("layout/product_details_slider_layout_0", com.valnelio.retailakbase.R.layout.product_details_slider_layout);
      sKeys.put("layout/product_details_tab_layout_0", com.valnelio.retailakbase.R.layout.product_details_tab_layout);
      sKeys.put("layout/product_details_tab_views_layout_0", com.valnelio.retailakbase.R.layout.product_details_tab_views_layout);
      sKeys.put("layout/product_details_toolbar_layout_0", com.valnelio.retailakbase.R.layout.product_details_toolbar_layout);
      sKeys.put("layout/product_details_toppings_layout_0", com.valnelio.retailakbase.R.layout.product_details_toppings_layout);
      sKeys.put("layout/product_details_variant_item_fashion_layout_0", com.valnelio.retailakbase.R.layout.product_details_variant_item_fashion_layout);
      sKeys.put("layout/product_details_variant_item_fashion_selector_layout_0", com.valnelio.retailakbase.R.layout.product_details_variant_item_fashion_selector_layout);
      sKeys.put("layout/product_details_variants_fashion_layout_0", com.valnelio.retailakbase.R.layout.product_details_variants_fashion_layout);
      sKeys.put("layout/product_details_variants_food_layout_0", com.valnelio.retailakbase.R.layout.product_details_variants_food_layout);
      sKeys.put("layout/product_details_variants_selector_layout_0", com.valnelio.retailakbase.R.layout.product_details_variants_selector_layout);
      sKeys.put("layout/product_details_variants_value_item_layout_0", com.valnelio.retailakbase.R.layout.product_details_variants_value_item_layout);
      sKeys.put("layout/product_feature_tag_item_layout_0", com.valnelio.retailakbase.R.layout.product_feature_tag_item_layout);
      sKeys.put("layout/product_image_layout_0", com.valnelio.retailakbase.R.layout.product_image_layout);
      sKeys.put("layout/product_item_type_1_grid_layout_0", com.valnelio.retailakbase.R.layout.product_item_type_1_grid_layout);
      sKeys.put("layout/product_item_type_1_vertical_layout_0", com.valnelio.retailakbase.R.layout.product_item_type_1_vertical_layout);
      sKeys.put("layout/product_item_type_2_grid_layout_0", com.valnelio.retailakbase.R.layout.product_item_type_2_grid_layout);
      sKeys.put("layout/product_item_type_2_vertical_layout_0", com.valnelio.retailakbase.R.layout.product_item_type_2_vertical_layout);
      sKeys.put("layout/product_item_type_3_grid_layout_0", com.valnelio.retailakbase.R.layout.product_item_type_3_grid_layout);
      sKeys.put("layout/product_item_type_3_vertical_layout_0", com.valnelio.retailakbase.R.layout.product_item_type_3_vertical_layout);
      sKeys.put("layout/product_item_type_4_grid_layout_0", com.valnelio.retailakbase.R.layout.product_item_type_4_grid_layout);
      sKeys.put("layout/product_item_type_5_layout_0", com.valnelio.retailakbase.R.layout.product_item_type_5_layout);
      sKeys.put("layout/products_filter_layout_0", com.valnelio.retailakbase.R.layout.products_filter_layout);
      sKeys.put("layout/products_layout_0", com.valnelio.retailakbase.R.layout.products_layout);
      sKeys.put("layout/profile_info_layout_0", com.valnelio.retailakbase.R.layout.profile_info_layout);
      sKeys.put("layout/profile_item_layout_0", com.valnelio.retailakbase.R.layout.profile_item_layout);
      sKeys.put("layout/profile_layout_0", com.valnelio.retailakbase.R.layout.profile_layout);
      sKeys.put("layout/recently_viewed_layout_0", com.valnelio.retailakbase.R.layout.recently_viewed_layout);
      sKeys.put("layout/review_comment_item_list_0", com.valnelio.retailakbase.R.layout.review_comment_item_list);
      sKeys.put("layout/review_item_list_0", com.valnelio.retailakbase.R.layout.review_item_list);
      sKeys.put("layout/review_write_new_layout_0", com.valnelio.retailakbase.R.layout.review_write_new_layout);
      sKeys.put("layout/reviews_layout_0", com.valnelio.retailakbase.R.layout.reviews_layout);
      sKeys.put("layout/search_bar_layout_0", com.valnelio.retailakbase.R.layout.search_bar_layout);
      sKeys.put("layout/search_layout_0", com.valnelio.retailakbase.R.layout.search_layout);
      sKeys.put("layout/search_old_layout_0", com.valnelio.retailakbase.R.layout.search_old_layout);
      sKeys.put("layout/search_recent_item_layout_0", com.valnelio.retailakbase.R.layout.search_recent_item_layout);
      sKeys.put("layout/selectable_item_layout_0", com.valnelio.retailakbase.R.layout.selectable_item_layout);
      sKeys.put("layout/selector_layout_0", com.valnelio.retailakbase.R.layout.selector_layout);
      sKeys.put("layout/settings_layout_0", com.valnelio.retailakbase.R.layout.settings_layout);
      sKeys.put("layout/sign_in_activity_layout_0", com.valnelio.retailakbase.R.layout.sign_in_activity_layout);
      sKeys.put("layout/sign_in_fragment_layout_0", com.valnelio.retailakbase.R.layout.sign_in_fragment_layout);
      sKeys.put("layout/sign_up_activity_layout_0", com.valnelio.retailakbase.R.layout.sign_up_activity_layout);
      sKeys.put("layout/sign_up_fragment_layout_0", com.valnelio.retailakbase.R.layout.sign_up_fragment_layout);
      sKeys.put("layout/simple_expand_child_check_layout_0", com.valnelio.retailakbase.R.layout.simple_expand_child_check_layout);
      sKeys.put("layout/simple_expandable_group_layout_0", com.valnelio.retailakbase.R.layout.simple_expandable_group_layout);
      sKeys.put("layout/slider_view_bottom_indicator_layout_0", com.valnelio.retailakbase.R.layout.slider_view_bottom_indicator_layout);
      sKeys.put("layout/slider_view_center_indicator_desc_layout_0", com.valnelio.retailakbase.R.layout.slider_view_center_indicator_desc_layout);
      sKeys.put("layout/slider_view_center_indicator_item_layout_0", com.valnelio.retailakbase.R.layout.slider_view_center_indicator_item_layout);
      sKeys.put("layout/slider_view_center_indicator_layout_0", com.valnelio.retailakbase.R.layout.slider_view_center_indicator_layout);
      sKeys.put("layout/slider_view_curved_layout_0", com.valnelio.retailakbase.R.layout.slider_view_curved_layout);
      sKeys.put("layout/slider_view_hard_swipe_icons_layout_0", com.valnelio.retailakbase.R.layout.slider_view_hard_swipe_icons_layout);
      sKeys.put("layout/slider_view_layout_0", com.valnelio.retailakbase.R.layout.slider_view_layout);
      sKeys.put("layout/slider_view_number_indicator_layout_0", com.valnelio.retailakbase.R.layout.slider_view_number_indicator_layout);
      sKeys.put("layout/slider_view_preview_icons_layout_0", com.valnelio.retailakbase.R.layout.slider_view_preview_icons_layout);
      sKeys.put("layout/slider_view_scale_page_layout_0", com.valnelio.retailakbase.R.layout.slider_view_scale_page_layout);
      sKeys.put("layout/slider_view_selection_image_layout_0", com.valnelio.retailakbase.R.layout.slider_view_selection_image_layout);
      sKeys.put("layout/slider_view_start_indicator_item_layout_0", com.valnelio.retailakbase.R.layout.slider_view_start_indicator_item_layout);
      sKeys.put("layout/slider_view_start_indicator_layout_0", com.valnelio.retailakbase.R.layout.slider_view_start_indicator_layout);
      sKeys.put("layout/splash_layout_0", com.valnelio.retailakbase.R.layout.splash_layout);
      sKeys.put("layout/stepper_check_out_layout_0", com.valnelio.retailakbase.R.layout.stepper_check_out_layout);
      sKeys.put("layout/stepper_check_out_shipping_layout_0", com.valnelio.retailakbase.R.layout.stepper_check_out_shipping_layout);
      sKeys.put("layout/stepper_order_summary_layout_0", com.valnelio.retailakbase.R.layout.stepper_order_summary_layout);
      sKeys.put("layout/stepper_payment_checkout_layout_0", com.valnelio.retailakbase.R.layout.stepper_payment_checkout_layout);
      sKeys.put("layout/store_item_layout_0", com.valnelio.retailakbase.R.layout.store_item_layout);
      sKeys.put("layout/stores_layout_0", com.valnelio.retailakbase.R.layout.stores_layout);
      sKeys.put("layout/sub_concerns_layout_0", com.valnelio.retailakbase.R.layout.sub_concerns_layout);
      sKeys.put("layout/summary_item_layout_0", com.valnelio.retailakbase.R.layout.summary_item_layout);
      // "layout/toolbar_0" maps to R.layout.toolbar, the example traced under getLayoutId.
      sKeys.put("layout/toolbar_0", com.valnelio.retailakbase.R.layout.toolbar);
      sKeys.put("layout/toolbar_collapsed_0", com.valnelio.retailakbase.R.layout.toolbar_collapsed);
      sKeys.put("layout/toolbar_curvy_0", com.valnelio.retailakbase.R.layout.toolbar_curvy);
      // The last of the 205 entries; its layout is local id 205 in layoutIds, so each layout in
      // one table has its counterpart in the other.
      sKeys.put("layout/web_view_layout_0", com.valnelio.retailakbase.R.layout.web_view_layout);
    }
  }
}
