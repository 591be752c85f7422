/*
 * Turns the app's layout resource ids and root-view tags into the binding objects that wrap
 * inflated views, following the androidx DataBinderMapper contract. A layout id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which gives a dense local number from 1 to 72. That number
 * picks a switch case, and the case checks the root view's tag string before it builds the
 * matching binding class. The reverse lookup, from a tag string back to a layout id, goes through
 * InnerLayoutIdLookup, whose keys must equal the strings the switch tests. Every table is static
 * and is filled once in a static initializer, and no method writes to a table after that, so all
 * instances share the same read-only state.
 */
package com.belrivio.house;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.databinding.ActivityAlterLoginPasswordBindingImpl;
import com.belrivio.house.databinding.ActivityAlterMobileOneBindingImpl;
import com.belrivio.house.databinding.ActivityAlterMobileThreeBindingImpl;
import com.belrivio.house.databinding.ActivityAlterMobileTwoBindingImpl;
import com.belrivio.house.databinding.ActivityAlterNameBindingImpl;
import com.belrivio.house.databinding.ActivityAlterPayPasswordBindingImpl;
import com.belrivio.house.databinding.ActivityBindInviteCodeBindingImpl;
import com.belrivio.house.databinding.ActivityCategoryBindingImpl;
import com.belrivio.house.databinding.ActivityCommodityDetailsBindingImpl;
import com.belrivio.house.databinding.ActivityFirstBindingImpl;
import com.belrivio.house.databinding.ActivityHomeMainBindingImpl;
import com.belrivio.house.databinding.ActivityImageDetailsBindingImpl;
import com.belrivio.house.databinding.ActivityLocationSearchBindingImpl;
import com.belrivio.house.databinding.ActivityLoginMainBindingImpl;
import com.belrivio.house.databinding.ActivityLoginPasswordCheckCodeBindingImpl;
import com.belrivio.house.databinding.ActivityLoginPasswordOperateBindingImpl;
import com.belrivio.house.databinding.ActivityMyReferBindingImpl;
import com.belrivio.house.databinding.ActivityMyinfoBindingImpl;
import com.belrivio.house.databinding.ActivityPasswordLoginBindingImpl;
import com.belrivio.house.databinding.ActivityPayPasswordCheckCodeBindingImpl;
import com.belrivio.house.databinding.ActivityPayPasswordOperateBindingImpl;
import com.belrivio.house.databinding.ActivityPhoneLoginBindingImpl;
import com.belrivio.house.databinding.ActivitySearchProductBindingImpl;
import com.belrivio.house.databinding.ActivitySelectAccountBindingImpl;
import com.belrivio.house.databinding.ActivitySettingBindingImpl;
import com.belrivio.house.databinding.ActivityUpdataAppBindingImpl;
import com.belrivio.house.databinding.ActivityWebviewBindingImpl;
import com.belrivio.house.databinding.ActivityWelcomeBindingImpl;
import com.belrivio.house.databinding.ActivityWxCodeBindingImpl;
import com.belrivio.house.databinding.ActivityWxNumberBindingImpl;
import com.belrivio.house.databinding.DialogAgreementBindingImpl;
import com.belrivio.house.databinding.DialogGuigeBindingImpl;
import com.belrivio.house.databinding.DialogProductServeBindingImpl;
import com.belrivio.house.databinding.DialogShareBindingImpl;
import com.belrivio.house.databinding.DialogShareImgBindingImpl;
import com.belrivio.house.databinding.DialogShareSquareBindingImpl;
import com.belrivio.house.databinding.FragmentCategoryBindingImpl;
import com.belrivio.house.databinding.FragmentImageDetailsBindingImpl;
import com.belrivio.house.databinding.FragmentMainBindingImpl;
import com.belrivio.house.databinding.FragmentMyBindingImpl;
import com.belrivio.house.databinding.FragmentShopBindingImpl;
import com.belrivio.house.databinding.FragmentSquareBindingImpl;
import com.belrivio.house.databinding.FragmentSquareDetailBindingImpl;
import com.belrivio.house.databinding.ItemAccountBindingImpl;
import com.belrivio.house.databinding.ItemCategoryBannerBindingImpl;
import com.belrivio.house.databinding.ItemCategoryThreeBindingImpl;
import com.belrivio.house.databinding.ItemCategoryTwoBindingImpl;
import com.belrivio.house.databinding.ItemDateBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelBannerBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelBannerTwoBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelFivePicBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelOneBigTwoSmallBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelOneBigTwoSmallRightBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelOnePicBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelOnePicSmallBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelProductChildBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelProductListBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelThreeNormalBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelThreePicBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelTwoNormalBindingImpl;
import com.belrivio.house.databinding.ItemHomeModelTwoScrollBindingImpl;
import com.belrivio.house.databinding.ItemLocationHotBindingImpl;
import com.belrivio.house.databinding.ItemProductBindingImpl;
import com.belrivio.house.databinding.ItemProductImageBindingImpl;
import com.belrivio.house.databinding.ItemProductStoryBindingImpl;
import com.belrivio.house.databinding.ItemProductTwoBindingImpl;
import com.belrivio.house.databinding.ItemSquareBindingImpl;
import com.belrivio.house.databinding.ItemSquareTabBindingImpl;
import com.belrivio.house.databinding.ViewImageDetailBindingImpl;
import com.belrivio.house.databinding.ViewMyBannerBindingImpl;
import com.belrivio.house.databinding.ViewMyTitleViewBindingImpl;
import com.belrivio.house.databinding.ViewPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every method reads only the static tables and any two instances
 * behave the same. The outcome depends on the input: an id this class does not know gives null,
 * while a known id whose view has a wrong or absent tag throws. A maintainer adding a layout must
 * touch four places so they stay in step: a new constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case in the single-view getDataBinder, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts". Giving any constant the value 0 would
   * make that layout unreachable. Each constant must also be unique, since it is both a lookup
   * value and a switch case label, and Java refuses to compile duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYALTERLOGINPASSWORD = 1;

  /**
   * Only uniqueness and positivity matter to the lookups. The order of the numbers has no effect
   * on how a layout is found, because SparseIntArray sorts by resource id, not by value.
   */
  private static final int LAYOUT_ACTIVITYALTERMOBILEONE = 2;

  private static final int LAYOUT_ACTIVITYALTERMOBILETHREE = 3;

  private static final int LAYOUT_ACTIVITYALTERMOBILETWO = 4;

  private static final int LAYOUT_ACTIVITYALTERNAME = 5;

  private static final int LAYOUT_ACTIVITYALTERPAYPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYBINDINVITECODE = 7;

  private static final int LAYOUT_ACTIVITYCATEGORY = 8;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILS = 9;

  private static final int LAYOUT_ACTIVITYFIRST = 10;

  private static final int LAYOUT_ACTIVITYHOMEMAIN = 11;

  private static final int LAYOUT_ACTIVITYIMAGEDETAILS = 12;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 13;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 14;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE = 15;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORDOPERATE = 16;

  private static final int LAYOUT_ACTIVITYMYREFER = 17;

  private static final int LAYOUT_ACTIVITYMYINFO = 18;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 19;

  private static final int LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE = 20;

  private static final int LAYOUT_ACTIVITYPAYPASSWORDOPERATE = 21;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 22;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 23;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYUPDATAAPP = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYWELCOME = 28;

  private static final int LAYOUT_ACTIVITYWXCODE = 29;

  private static final int LAYOUT_ACTIVITYWXNUMBER = 30;

  /**
   * Dialog layouts continue the same number space at 31 rather than starting their own. A number
   * already used by an activity layout cannot be reused here without colliding in the switch.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 31;

  private static final int LAYOUT_DIALOGGUIGE = 32;

  private static final int LAYOUT_DIALOGPRODUCTSERVE = 33;

  private static final int LAYOUT_DIALOGSHARE = 34;

  private static final int LAYOUT_DIALOGSHAREIMG = 35;

  private static final int LAYOUT_DIALOGSHARESQUARE = 36;

  /**
   * Fragment layouts take 37 through 43 in the shared sequence. Inserting a layout in the middle
   * would mean renumbering every later constant, so appending the next free number is the least
   * disruptive choice.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 37;

  private static final int LAYOUT_FRAGMENTIMAGEDETAILS = 38;

  private static final int LAYOUT_FRAGMENTMAIN = 39;

  private static final int LAYOUT_FRAGMENTMY = 40;

  private static final int LAYOUT_FRAGMENTSHOP = 41;

  private static final int LAYOUT_FRAGMENTSQUARE = 42;

  private static final int LAYOUT_FRAGMENTSQUAREDETAIL = 43;

  /**
   * Item layouts run from 44 to 68. They reach their bindings through the same single-view path as
   * activities and dialogs; this class treats all groups alike.
   */
  private static final int LAYOUT_ITEMACCOUNT = 44;

  private static final int LAYOUT_ITEMCATEGORYBANNER = 45;

  private static final int LAYOUT_ITEMCATEGORYTHREE = 46;

  private static final int LAYOUT_ITEMCATEGORYTWO = 47;

  private static final int LAYOUT_ITEMDATE = 48;

  private static final int LAYOUT_ITEMHOMEMODELBANNER = 49;

  private static final int LAYOUT_ITEMHOMEMODELBANNERTWO = 50;

  private static final int LAYOUT_ITEMHOMEMODELFIVEPIC = 51;

  private static final int LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL = 52;

  private static final int LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT = 53;

  private static final int LAYOUT_ITEMHOMEMODELONEPIC = 54;

  private static final int LAYOUT_ITEMHOMEMODELONEPICSMALL = 55;

  private static final int LAYOUT_ITEMHOMEMODELPRODUCTCHILD = 56;

  private static final int LAYOUT_ITEMHOMEMODELPRODUCTLIST = 57;

  private static final int LAYOUT_ITEMHOMEMODELTHREENORMAL = 58;

  private static final int LAYOUT_ITEMHOMEMODELTHREEPIC = 59;

  private static final int LAYOUT_ITEMHOMEMODELTWONORMAL = 60;

  private static final int LAYOUT_ITEMHOMEMODELTWOSCROLL = 61;

  private static final int LAYOUT_ITEMLOCATIONHOT = 62;

  /**
   * Worked trace: a view inflated from R.layout.item_product gives local number 63, case
   * LAYOUT_ITEMPRODUCT checks for the tag "layout/item_product_0", and on a match the method
   * returns a new ItemProductBindingImpl.
   */
  private static final int LAYOUT_ITEMPRODUCT = 63;

  private static final int LAYOUT_ITEMPRODUCTIMAGE = 64;

  private static final int LAYOUT_ITEMPRODUCTSTORY = 65;

  private static final int LAYOUT_ITEMPRODUCTTWO = 66;

  private static final int LAYOUT_ITEMSQUARE = 67;

  private static final int LAYOUT_ITEMSQUARETAB = 68;

  /**
   * View layouts fill the last four numbers, 69 to 72.
   */
  private static final int LAYOUT_VIEWIMAGEDETAIL = 69;

  private static final int LAYOUT_VIEWMYBANNER = 70;

  private static final int LAYOUT_VIEWMYTITLEVIEW = 71;

  /**
   * The highest number, 72, equals the capacity given to both lookup tables below, so a new layout
   * would take 73 and both capacities would need raising to keep the tables from growing.
   */
  private static final int LAYOUT_VIEWPAY = 72;

  /**
   * Converts a large, sparse R.layout id into the small local number the switch understands.
   * SparseIntArray stores primitive int keys and values with no boxing, and finds a key by binary
   * search over its sorted keys. A capacity of 72 leaves room for every pair below without growing
   * the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each put links one R.layout id to its constant. Insertion order does not matter, because
    // SparseIntArray keeps its keys sorted. If a layout is left out of this block, getDataBinder
    // returns null for it even when a switch case exists, since the lookup yields 0 and the switch
    // is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_login_password, LAYOUT_ACTIVITYALTERLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_one, LAYOUT_ACTIVITYALTERMOBILEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_three, LAYOUT_ACTIVITYALTERMOBILETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_two, LAYOUT_ACTIVITYALTERMOBILETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_name, LAYOUT_ACTIVITYALTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_pay_password, LAYOUT_ACTIVITYALTERPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code, LAYOUT_ACTIVITYBINDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_details, LAYOUT_ACTIVITYCOMMODITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_main, LAYOUT_ACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_details, LAYOUT_ACTIVITYIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password_check_code, LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password_operate, LAYOUT_ACTIVITYLOGINPASSWORDOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_refer, LAYOUT_ACTIVITYMYREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinfo, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password_check_code, LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password_operate, LAYOUT_ACTIVITYPAYPASSWORDOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, LAYOUT_ACTIVITYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updata_app, LAYOUT_ACTIVITYUPDATAAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_code, LAYOUT_ACTIVITYWXCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_number, LAYOUT_ACTIVITYWXNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guige, LAYOUT_DIALOGGUIGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_serve, LAYOUT_DIALOGPRODUCTSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_square, LAYOUT_DIALOGSHARESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_details, LAYOUT_FRAGMENTIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square_detail, LAYOUT_FRAGMENTSQUAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner, LAYOUT_ITEMCATEGORYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_three, LAYOUT_ITEMCATEGORYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_two, LAYOUT_ITEMCATEGORYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_banner, LAYOUT_ITEMHOMEMODELBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_banner_two, LAYOUT_ITEMHOMEMODELBANNERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_five_pic, LAYOUT_ITEMHOMEMODELFIVEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_big_two_small, LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_big_two_small_right, LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_pic, LAYOUT_ITEMHOMEMODELONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_pic_small, LAYOUT_ITEMHOMEMODELONEPICSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_product_child, LAYOUT_ITEMHOMEMODELPRODUCTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_product_list, LAYOUT_ITEMHOMEMODELPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_three_normal, LAYOUT_ITEMHOMEMODELTHREENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_three_pic, LAYOUT_ITEMHOMEMODELTHREEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_two_normal, LAYOUT_ITEMHOMEMODELTWONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_two_scroll, LAYOUT_ITEMHOMEMODELTWOSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_hot, LAYOUT_ITEMLOCATIONHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image, LAYOUT_ITEMPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_story, LAYOUT_ITEMPRODUCTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_two, LAYOUT_ITEMPRODUCTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square, LAYOUT_ITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_tab, LAYOUT_ITEMSQUARETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_detail, LAYOUT_VIEWIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_banner, LAYOUT_VIEWMYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_title_view, LAYOUT_VIEWMYTITLEVIEW);
    // Once this block finishes, the array holds 72 pairs, one for each constant. A put on a key
    // already present replaces its value, so two puts sharing one R.layout id would leave only the
    // later constant reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay, LAYOUT_VIEWPAY);
  }

  /**
   * Builds the binding for a layout that has a single root view, using a view that is already
   * inflated. There are three outcomes: null for a layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP, an exception when the tag is absent or wrong, and otherwise a new
   * binding object built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, the default value SparseIntArray.get returns
    // for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.item_product gives 63, so the tag checks run. An id from another module
    // gives 0, and control drops straight to the final return null, so this mapper declines that
    // layout without looking at the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found, so views from layouts this class does not
      // handle need not carry any tag.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error, not as a miss. Returning null here
      // would let the caller go on without a binding and hide that the view does not belong to the
      // expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each constant from 1 to 72 has a case, and each case either returns or throws. No case
      // falls through into the next one, and control leaves this switch only when no case matches,
      // which cannot happen for a value that came from the table.
      switch(localizedLayoutId) {
        // Each case compares the tag with one exact string of the form "layout/<name>_0". The
        // literal is the receiver of equals, so a tag that is not a String fails the comparison
        // instead of raising a ClassCastException.
        case  LAYOUT_ACTIVITYALTERLOGINPASSWORD: {
          if ("layout/activity_alter_login_password_0".equals(tag)) {
            // component is handed to the binding constructor as it is; this method neither reads
            // it nor checks it.
            return new ActivityAlterLoginPasswordBindingImpl(component, view);
          }
          // The message includes the tag it received, so a mismatch is easy to diagnose. For
          // example, passing R.layout.activity_alter_login_password with a view tagged
          // "layout/activity_alter_name_0" reaches this case and throws here, showing that the
          // layout id and the view do not match.
          throw new IllegalArgumentException("The tag for activity_alter_login_password is invalid. Received: " + tag);
        }
        // The three mobile layouts, one, two and three, have separate constants, cases and tags. A
        // view from one of them never satisfies another's case, because the full tag strings
        // differ.
        case  LAYOUT_ACTIVITYALTERMOBILEONE: {
          if ("layout/activity_alter_mobile_one_0".equals(tag)) {
            return new ActivityAlterMobileOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_mobile_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERMOBILETHREE: {
          if ("layout/activity_alter_mobile_three_0".equals(tag)) {
            return new ActivityAlterMobileThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_mobile_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERMOBILETWO: {
          if ("layout/activity_alter_mobile_two_0".equals(tag)) {
            return new ActivityAlterMobileTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_mobile_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERNAME: {
          if ("layout/activity_alter_name_0".equals(tag)) {
            return new ActivityAlterNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERPAYPASSWORD: {
          if ("layout/activity_alter_pay_password_0".equals(tag)) {
            return new ActivityAlterPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINVITECODE: {
          if ("layout/activity_bind_invite_code_0".equals(tag)) {
            return new ActivityBindInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAILS: {
          if ("layout/activity_commodity_details_0".equals(tag)) {
            return new ActivityCommodityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new ActivityFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMAIN: {
          if ("layout/activity_home_main_0".equals(tag)) {
            return new ActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAILS: {
          if ("layout/activity_image_details_0".equals(tag)) {
            return new ActivityImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
          if ("layout/activity_location_search_0".equals(tag)) {
            return new ActivityLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        // The login-password and pay-password check-code layouts have similar names but distinct
        // tags. Because equals compares whole strings, neither case accepts the other's view.
        case  LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE: {
          if ("layout/activity_login_password_check_code_0".equals(tag)) {
            return new ActivityLoginPasswordCheckCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password_check_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORDOPERATE: {
          if ("layout/activity_login_password_operate_0".equals(tag)) {
            return new ActivityLoginPasswordOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREFER: {
          if ("layout/activity_my_refer_0".equals(tag)) {
            return new ActivityMyReferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_myinfo_0".equals(tag)) {
            return new ActivityMyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE: {
          if ("layout/activity_pay_password_check_code_0".equals(tag)) {
            return new ActivityPayPasswordCheckCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password_check_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPASSWORDOPERATE: {
          if ("layout/activity_pay_password_operate_0".equals(tag)) {
            return new ActivityPayPasswordOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
          if ("layout/activity_search_product_0".equals(tag)) {
            return new ActivitySearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTACCOUNT: {
          if ("layout/activity_select_account_0".equals(tag)) {
            return new ActivitySelectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATAAPP: {
          if ("layout/activity_updata_app_0".equals(tag)) {
            return new ActivityUpdataAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updata_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXCODE: {
          if ("layout/activity_wx_code_0".equals(tag)) {
            return new ActivityWxCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXNUMBER: {
          if ("layout/activity_wx_number_0".equals(tag)) {
            return new ActivityWxNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_number is invalid. Received: " + tag);
        }
        // Dialog layouts take the same path as activity layouts; nothing here treats them
        // differently, and only the tag string and the binding class change.
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIGE: {
          if ("layout/dialog_guige_0".equals(tag)) {
            return new DialogGuigeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guige is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTSERVE: {
          if ("layout/dialog_product_serve_0".equals(tag)) {
            return new DialogProductServeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_serve is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMG: {
          if ("layout/dialog_share_img_0".equals(tag)) {
            return new DialogShareImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARESQUARE: {
          if ("layout/dialog_share_square_0".equals(tag)) {
            return new DialogShareSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_square is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule: a known id plus an exact tag gives a new binding
        // object on every call. No instance is cached or reused between calls.
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEDETAILS: {
          if ("layout/fragment_image_details_0".equals(tag)) {
            return new FragmentImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUAREDETAIL: {
          if ("layout/fragment_square_detail_0".equals(tag)) {
            return new FragmentSquareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYBANNER: {
          if ("layout/item_category_banner_0".equals(tag)) {
            return new ItemCategoryBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTHREE: {
          if ("layout/item_category_three_0".equals(tag)) {
            return new ItemCategoryThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTWO: {
          if ("layout/item_category_two_0".equals(tag)) {
            return new ItemCategoryTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATE: {
          if ("layout/item_date_0".equals(tag)) {
            return new ItemDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
        }
        // The banner and banner_two layouts are separate entries. The tag
        // "layout/item_home_model_banner_0" does not equal "layout/item_home_model_banner_two_0",
        // so each case accepts only its own view.
        case  LAYOUT_ITEMHOMEMODELBANNER: {
          if ("layout/item_home_model_banner_0".equals(tag)) {
            return new ItemHomeModelBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELBANNERTWO: {
          if ("layout/item_home_model_banner_two_0".equals(tag)) {
            return new ItemHomeModelBannerTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_banner_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELFIVEPIC: {
          if ("layout/item_home_model_five_pic_0".equals(tag)) {
            return new ItemHomeModelFivePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_five_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL: {
          if ("layout/item_home_model_one_big_two_small_0".equals(tag)) {
            return new ItemHomeModelOneBigTwoSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_one_big_two_small is invalid. Received: " + tag);
        }
        // Although "item_home_model_one_big_two_small" is a prefix of this layout's name, the
        // check is exact equality, not a prefix match. A view tagged for the shorter name fails
        // here, and a view tagged for this one fails the shorter name's case.
        case  LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT: {
          if ("layout/item_home_model_one_big_two_small_right_0".equals(tag)) {
            return new ItemHomeModelOneBigTwoSmallRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_one_big_two_small_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELONEPIC: {
          if ("layout/item_home_model_one_pic_0".equals(tag)) {
            return new ItemHomeModelOnePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_one_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELONEPICSMALL: {
          if ("layout/item_home_model_one_pic_small_0".equals(tag)) {
            return new ItemHomeModelOnePicSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_one_pic_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELPRODUCTCHILD: {
          if ("layout/item_home_model_product_child_0".equals(tag)) {
            return new ItemHomeModelProductChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_product_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELPRODUCTLIST: {
          if ("layout/item_home_model_product_list_0".equals(tag)) {
            return new ItemHomeModelProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELTHREENORMAL: {
          if ("layout/item_home_model_three_normal_0".equals(tag)) {
            return new ItemHomeModelThreeNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_three_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELTHREEPIC: {
          if ("layout/item_home_model_three_pic_0".equals(tag)) {
            return new ItemHomeModelThreePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_three_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELTWONORMAL: {
          if ("layout/item_home_model_two_normal_0".equals(tag)) {
            return new ItemHomeModelTwoNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_two_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODELTWOSCROLL: {
          if ("layout/item_home_model_two_scroll_0".equals(tag)) {
            return new ItemHomeModelTwoScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_model_two_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONHOT: {
          if ("layout/item_location_hot_0".equals(tag)) {
            return new ItemLocationHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_hot is invalid. Received: " + tag);
        }
        // Likewise, item_product and item_product_image share a prefix but not a tag. The "_0"
        // suffix is part of each compared string, so a tag without it, such as
        // "layout/item_product", fails the check.
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMAGE: {
          if ("layout/item_product_image_0".equals(tag)) {
            return new ItemProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSTORY: {
          if ("layout/item_product_story_0".equals(tag)) {
            return new ItemProductStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTWO: {
          if ("layout/item_product_two_0".equals(tag)) {
            return new ItemProductTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARE: {
          if ("layout/item_square_0".equals(tag)) {
            return new ItemSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARETAB: {
          if ("layout/item_square_tab_0".equals(tag)) {
            return new ItemSquareTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEDETAIL: {
          if ("layout/view_image_detail_0".equals(tag)) {
            return new ViewImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYBANNER: {
          if ("layout/view_my_banner_0".equals(tag)) {
            return new ViewMyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYTITLEVIEW: {
          if ("layout/view_my_title_view_0".equals(tag)) {
            return new ViewMyTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_title_view is invalid. Received: " + tag);
        }
        // This is the last case, local number 72. If a new constant is added without a case, a
        // matching id would skip the whole switch and return null below.
        case  LAYOUT_VIEWPAY: {
          if ("layout/view_pay_0".equals(tag)) {
            return new ViewPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pay is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the local number is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Known ids never get here, because every case above returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views, which are passed as an array. It reads
   * the tag of the first view to decide whether the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. This guard also ensures views[0] below
    // is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, with 0 meaning the id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the method does not examine any other element of the
      // array.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag is an error
      // rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for every local number control leaves it and the method
      // returns null. In this class the 72 layouts reach a binding only through the single-view
      // method, after their tag check passes here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. For example, "layout/view_pay_0" gives
   * R.layout.view_pay. Null and unknown tags both give 0, which serves as "no layout", matching
   * how getDataBinder reads 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply miss, so this early return does not change the
    // result. What it does is skip touching InnerLayoutIdLookup, so that nested class is not
    // initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // which fills all 72 entries once under the JVM's class-initialization lock. The match is on
    // the whole string, so "layout/view_pay" without "_0" misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; assigning a missing entry straight to int would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. Only id 0 is stored, giving
   * "_all". Any other id returns null, because SparseArray.get returns null for a key it does not
   * hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, here a single mapper from the androidx databinding base
   * adapters library. Each call builds a new list and a new mapper instance, so a caller may keep
   * or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built on the first call to convertBrIdToString rather
   * than when the outer class loads. Java initializes a class on its first active use, and that
   * initialization runs only once.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry. Every other variable id is absent, so convertBrIdToString returns
      // null for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId, built on first use like InnerBrLookup. Each
   * key must match, character for character, the string tested in the switch for the same layout.
   * If the two drift apart, getLayoutId either misses or returns an id whose view then fails its
   * tag check in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 72 rounds up to a table of 128 buckets. At the default load factor of
     * 0.75 that gives a resize threshold of 96, so inserting these 72 entries causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      sKeys.put("layout/activity_alter_login_password_0", R.layout.activity_alter_login_password);
      sKeys.put("layout/activity_alter_mobile_one_0", R.layout.activity_alter_mobile_one);
      sKeys.put("layout/activity_alter_mobile_three_0", R.layout.activity_alter_mobile_three);
      sKeys.put("layout/activity_alter_mobile_two_0", R.layout.activity_alter_mobile_two);
      sKeys.put("layout/activity_alter_name_0", R.layout.activity_alter_name);
      sKeys.put("layout/activity_alter_pay_password_0", R.layout.activity_alter_pay_password);
      sKeys.put("layout/activity_bind_invite_code_0", R.layout.activity_bind_invite_code);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_commodity_details_0", R.layout.activity_commodity_details);
      sKeys.put("layout/activity_first_0", R.layout.activity_first);
      sKeys.put("layout/activity_home_main_0", R.layout.activity_home_main);
      sKeys.put("layout/activity_image_details_0", R.layout.activity_image_details);
      sKeys.put("layout/activity_location_search_0", R.layout.activity_location_search);
      sKeys.put("layout/activity_login_main_0", R.layout.activity_login_main);
      sKeys.put("layout/activity_login_password_check_code_0", R.layout.activity_login_password_check_code);
      sKeys.put("layout/activity_login_password_operate_0", R.layout.activity_login_password_operate);
      sKeys.put("layout/activity_my_refer_0", R.layout.activity_my_refer);
      sKeys.put("layout/activity_myinfo_0", R.layout.activity_myinfo);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_pay_password_check_code_0", R.layout.activity_pay_password_check_code);
      sKeys.put("layout/activity_pay_password_operate_0", R.layout.activity_pay_password_operate);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_select_account_0", R.layout.activity_select_account);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_updata_app_0", R.layout.activity_updata_app);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wx_code_0", R.layout.activity_wx_code);
      sKeys.put("layout/activity_wx_number_0", R.layout.activity_wx_number);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_guige_0", R.layout.dialog_guige);
      sKeys.put("layout/dialog_product_serve_0", R.layout.dialog_product_serve);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_img_0", R.layout.dialog_share_img);
      sKeys.put("layout/dialog_share_square_0", R.layout.dialog_share_square);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_image_details_0", R.layout.fragment_image_details);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_square_detail_0", R.layout.fragment_square_detail);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_category_banner_0", R.layout.item_category_banner);
      sKeys.put("layout/item_category_three_0", R.layout.item_category_three);
      sKeys.put("layout/item_category_two_0", R.layout.item_category_two);
      sKeys.put("layout/item_date_0", R.layout.item_date);
      sKeys.put("layout/item_home_model_banner_0", R.layout.item_home_model_banner);
      sKeys.put("layout/item_home_model_banner_two_0", R.layout.item_home_model_banner_two);
      sKeys.put("layout/item_home_model_five_pic_0", R.layout.item_home_model_five_pic);
      sKeys.put("layout/item_home_model_one_big_two_small_0", R.layout.item_home_model_one_big_two_small);
      sKeys.put("layout/item_home_model_one_big_two_small_right_0", R.layout.item_home_model_one_big_two_small_right);
      sKeys.put("layout/item_home_model_one_pic_0", R.layout.item_home_model_one_pic);
      sKeys.put("layout/item_home_model_one_pic_small_0", R.layout.item_home_model_one_pic_small);
      sKeys.put("layout/item_home_model_product_child_0", R.layout.item_home_model_product_child);
      sKeys.put("layout/item_home_model_product_list_0", R.layout.item_home_model_product_list);
      sKeys.put("layout/item_home_model_three_normal_0", R.layout.item_home_model_three_normal);
      sKeys.put("layout/item_home_model_three_pic_0", R.layout.item_home_model_three_pic);
      sKeys.put("layout/item_home_model_two_normal_0", R.layout.item_home_model_two_normal);
      sKeys.put("layout/item_home_model_two_scroll_0", R.layout.item_home_model_two_scroll);
      sKeys.put("layout/item_location_hot_0", R.layout.item_location_hot);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_image_0", R.layout.item_product_image);
      sKeys.put("layout/item_product_story_0", R.layout.item_product_story);
      sKeys.put("layout/item_product_two_0", R.layout.item_product_two);
      sKeys.put("layout/item_square_0", R.layout.item_square);
      sKeys.put("layout/item_square_tab_0", R.layout.item_square_tab);
      sKeys.put("layout/view_image_detail_0", R.layout.view_image_detail);
      sKeys.put("layout/view_my_banner_0", R.layout.view_my_banner);
      sKeys.put("layout/view_my_title_view_0", R.layout.view_my_title_view);
      // Last of 72 entries, the same count as the layout constants, so each layout that has a
      // switch case can also be found from its tag.
      sKeys.put("layout/view_pay_0", R.layout.view_pay);
    }
  }
}
