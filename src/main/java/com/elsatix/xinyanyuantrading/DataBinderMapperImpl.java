/*
 * Resolves Android data-binding requests for this app's layouts. Given a layout resource id and an
 * inflated root view, it picks the matching binding class and constructs it. It also answers two
 * reverse lookups: from a root-view tag string to a layout id, and from a small binding-variable
 * number to its name. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a local number from 1
 * to 85, and a switch on that number checks the root view's tag against an expected string before
 * building the binding. InnerLayoutIdLookup holds the same 85 tag strings in the opposite
 * direction. Every table is filled once in a static initializer and only read afterwards, and
 * collectDependencies adds the library's base-adapters mapper alongside this one.
 */
package com.elsatix.xinyanyuantrading;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.databinding.AccountFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.AddrFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.AllFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.AppointmentFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.AppointmentNextFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.AuditFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.AuthCompanyFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.AuthPersonFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.BrandFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.BrandSearchFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.BuyFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ChatListFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.ConfirmAddrFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.DetailFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.DispatchedFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.EstimateFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.FavFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.FavStroeFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.HomeFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.InfoFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemAddrFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemAllMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemBuyMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemCollectFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemDetailFavFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemDetailInfoFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemDetailServiceFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemDetailStoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemDetailTopFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemDetialPicFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemFavMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemFavStoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemFavStoreMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemHomeAuthFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemHomeFavFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemHomeMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemHomeTopFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemInfoFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemMineGoodsFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemNotificationSettingFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemOrderFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemOrderMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemOwnStoreMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemPushRuleFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemPutOffMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemRvInfoFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemSearchInStoreMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemSellingMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemShareFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemShareMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemStoreCommentFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemStoreMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemStoreRemovedFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemStoreSearchMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemStoreSellingFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemStoreSoldFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemStoreUnderReviewFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemSubordinateFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemSubordinateMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemVisitListFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemVisitListMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemVisitProdFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ItemVisitProdMoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.LoginFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.MineFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.NotificationSettingFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.OrderAllFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.OrderDetailFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.OwnStoreFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.PutOffFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.RegisterFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ResetFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.SearchInStoreFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.SellFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.SellOldFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.SellingFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ShareDetailFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.ShippedFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.StoreFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.StoreSearchFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.SubordinateFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.TitleBarBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.ToPayFragBindingImpl;
import com.elsatix.xinyanyuantrading.databinding.VisiterListFragBindingingImpl;
import com.elsatix.xinyanyuantrading.databinding.VisitersFragBindingingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding library calls into this mapper when a layout of this app is inflated or bound.
 * Every table it uses is static and is never written after initialization, so instances carry no
 * state of their own and any two instances answer every call identically.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 85 with no gaps or repeats, in alphabetical order of the
   * layout resource names. Each number is both a value in INTERNAL_LAYOUT_ID_LOOKUP and a switch
   * label in getDataBinder. Zero is never used and must stay unused, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_BRANDFRAGMENT = 1;

  private static final int LAYOUT_CHATLISTFRAGMENT = 2;

  private static final int LAYOUT_FAVSTROEFRAGMENT = 3;

  private static final int LAYOUT_FRAGMENTACCOUNT = 4;

  /**
   * Number 5 belongs to the layout fragment_add_addr, whose case builds
   * ConfirmAddrFragBindingImpl. Constant names here follow the layout file name, not the binding
   * class.
   */
  private static final int LAYOUT_FRAGMENTADDADDR = 5;

  private static final int LAYOUT_FRAGMENTADDRLIST = 6;

  private static final int LAYOUT_FRAGMENTALL = 7;

  private static final int LAYOUT_FRAGMENTALLORDER = 8;

  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 9;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTNEXT = 10;

  private static final int LAYOUT_FRAGMENTAUDIT = 11;

  private static final int LAYOUT_FRAGMENTBUY = 12;

  /**
   * Number 13 belongs to fragment_company, which is bound by AuthCompanyFragBindingImpl. In the
   * same way, number 24 (fragment_person) is bound by AuthPersonFragBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCOMPANY = 13;

  private static final int LAYOUT_FRAGMENTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTDISPATCHED = 15;

  private static final int LAYOUT_FRAGMENTESTIMATE = 16;

  private static final int LAYOUT_FRAGMENTFAV = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTINFO = 19;

  private static final int LAYOUT_FRAGMENTLOGIN = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 22;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 23;

  private static final int LAYOUT_FRAGMENTPERSON = 24;

  private static final int LAYOUT_FRAGMENTPUTOFF = 25;

  private static final int LAYOUT_FRAGMENTREGISTER = 26;

  private static final int LAYOUT_FRAGMENTRESET = 27;

  /**
   * Number 28 belongs to fragment_search, which is bound by BrandSearchFragBindingingImpl. It is a
   * different layout from store_search_fragment (81) and search_in_store_fragment (79).
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 28;

  private static final int LAYOUT_FRAGMENTSELL = 29;

  private static final int LAYOUT_FRAGMENTSELLOLD = 30;

  private static final int LAYOUT_FRAGMENTSELLING = 31;

  private static final int LAYOUT_FRAGMENTSHIPPED = 32;

  private static final int LAYOUT_FRAGMENTSTORE = 33;

  private static final int LAYOUT_FRAGMENTTOPAY = 34;

  private static final int LAYOUT_ITEMADDR = 35;

  private static final int LAYOUT_ITEMALLMORE = 36;

  private static final int LAYOUT_ITEMBUYMORE = 37;

  private static final int LAYOUT_ITEMCOLLECT = 38;

  private static final int LAYOUT_ITEMDETAILFAV = 39;

  private static final int LAYOUT_ITEMDETAILINFO = 40;

  private static final int LAYOUT_ITEMDETAILPIC = 41;

  private static final int LAYOUT_ITEMDETAILRVINFO = 42;

  private static final int LAYOUT_ITEMDETAILSERVICE = 43;

  private static final int LAYOUT_ITEMDETAILSTORE = 44;

  private static final int LAYOUT_ITEMDETAILTOP = 45;

  private static final int LAYOUT_ITEMFAVMORE = 46;

  private static final int LAYOUT_ITEMFAVSTORE = 47;

  private static final int LAYOUT_ITEMFAVSTOREMORE = 48;

  private static final int LAYOUT_ITEMHOMEAUTH = 49;

  private static final int LAYOUT_ITEMHOMEFAVORITE = 50;

  private static final int LAYOUT_ITEMHOMEMORE = 51;

  private static final int LAYOUT_ITEMHOMETOP = 52;

  private static final int LAYOUT_ITEMINFO = 53;

  /**
   * Numbers 35 to 77 cover the item_ layouts, which are used as single rows or cells; each still
   * has its own tag string and binding class.
   */
  private static final int LAYOUT_ITEMMINEGOODS = 54;

  private static final int LAYOUT_ITEMNOTIFICATION = 55;

  private static final int LAYOUT_ITEMORDER = 56;

  private static final int LAYOUT_ITEMORDERMORE = 57;

  private static final int LAYOUT_ITEMOWNSTOREMORE = 58;

  private static final int LAYOUT_ITEMPUSHRULE = 59;

  private static final int LAYOUT_ITEMPUTOFFMORE = 60;

  private static final int LAYOUT_ITEMSEARCHINSTOREMORE = 61;

  private static final int LAYOUT_ITEMSELLINGMORE = 62;

  private static final int LAYOUT_ITEMSHARE = 63;

  private static final int LAYOUT_ITEMSHAREMORE = 64;

  private static final int LAYOUT_ITEMSTORECOMMENT = 65;

  private static final int LAYOUT_ITEMSTOREMORE = 66;

  private static final int LAYOUT_ITEMSTOREREMOVED = 67;

  private static final int LAYOUT_ITEMSTORESEARCHMORE = 68;

  private static final int LAYOUT_ITEMSTORESELLING = 69;

  private static final int LAYOUT_ITEMSTORESOLD = 70;

  private static final int LAYOUT_ITEMSTOREUNDERREVIEW = 71;

  private static final int LAYOUT_ITEMSUBORDINATE = 72;

  private static final int LAYOUT_ITEMSUBORDINATEMORE = 73;

  private static final int LAYOUT_ITEMVISITLIST = 74;

  private static final int LAYOUT_ITEMVISITLISTMORE = 75;

  private static final int LAYOUT_ITEMVISITPROD = 76;

  private static final int LAYOUT_ITEMVISITPRODMORE = 77;

  private static final int LAYOUT_OWNSTOREFRAGMENT = 78;

  private static final int LAYOUT_SEARCHINSTOREFRAGMENT = 79;

  private static final int LAYOUT_SHAREDETAILFRAGMENT = 80;

  private static final int LAYOUT_STORESEARCHFRAGMENT = 81;

  private static final int LAYOUT_SUBORDINATEFRAGMENT = 82;

  /**
   * title_bar is the only layout here whose name carries neither the fragment nor the item word;
   * its binding class is TitleBarBindingImpl.
   */
  private static final int LAYOUT_TITLEBAR = 83;

  private static final int LAYOUT_VISITERLISTFRAGMENT = 84;

  /**
   * The highest number, 85, equals the count of layouts, which is also the initial capacity of
   * both lookup tables; adding a layout means taking 86 and raising those capacities if growth is
   * to be avoided.
   */
  private static final int LAYOUT_VISITERSFRAGMENT = 85;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The initial capacity of 85
   * equals the number of puts in the static block, so the backing arrays do not grow while the
   * table is filled. SparseIntArray keeps its keys sorted and finds them by binary search, so a
   * lookup among 85 keys takes at most about seven comparisons, since 2 to the 7th power is 128.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each put pairs one layout resource with its local number. Every number
    // stored here needs a case in the single-view getDataBinder switch; without one, a view of
    // that layout would fall out of the switch and get null. A repeated resource id would silently
    // overwrite the earlier pair.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.brand_fragment, LAYOUT_BRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.chat_list_fragment, LAYOUT_CHATLISTFRAGMENT);
    // The name fav_stroe_fragment appears with this exact spelling in R.layout, in the tag
    // compared at case 3, in InnerLayoutIdLookup and in the binding class name. Renaming the
    // layout means changing all four together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fav_stroe_fragment, LAYOUT_FAVSTROEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    // fragment_add_addr and fragment_addr_list are separate resources with separate numbers, 5 and
    // 6, and separate binding classes, even though their names are close.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_add_addr, LAYOUT_FRAGMENTADDADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_addr_list, LAYOUT_FRAGMENTADDRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_all_order, LAYOUT_FRAGMENTALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_appointment_next, LAYOUT_FRAGMENTAPPOINTMENTNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_audit, LAYOUT_FRAGMENTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_company, LAYOUT_FRAGMENTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_dispatched, LAYOUT_FRAGMENTDISPATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_estimate, LAYOUT_FRAGMENTESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_fav, LAYOUT_FRAGMENTFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_put_off, LAYOUT_FRAGMENTPUTOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_reset, LAYOUT_FRAGMENTRESET);
    // fragment_search maps to 28, and its case builds BrandSearchFragBindingingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_sell, LAYOUT_FRAGMENTSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_sell_old, LAYOUT_FRAGMENTSELLOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_selling, LAYOUT_FRAGMENTSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_shipped, LAYOUT_FRAGMENTSHIPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.fragment_to_pay, LAYOUT_FRAGMENTTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_addr, LAYOUT_ITEMADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_all_more, LAYOUT_ITEMALLMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_buy_more, LAYOUT_ITEMBUYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_detail_fav, LAYOUT_ITEMDETAILFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_detail_info, LAYOUT_ITEMDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_detail_pic, LAYOUT_ITEMDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_detail_rv_info, LAYOUT_ITEMDETAILRVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_detail_service, LAYOUT_ITEMDETAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_detail_store, LAYOUT_ITEMDETAILSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_detail_top, LAYOUT_ITEMDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_fav_more, LAYOUT_ITEMFAVMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_fav_store, LAYOUT_ITEMFAVSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_fav_store_more, LAYOUT_ITEMFAVSTOREMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_home_auth, LAYOUT_ITEMHOMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_home_favorite, LAYOUT_ITEMHOMEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_home_more, LAYOUT_ITEMHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_mine_goods, LAYOUT_ITEMMINEGOODS);
    // item_notification maps to 55, and its case builds ItemNotificationSettingFragBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_order_more, LAYOUT_ITEMORDERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_own_store_more, LAYOUT_ITEMOWNSTOREMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_pushrule, LAYOUT_ITEMPUSHRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_putoff_more, LAYOUT_ITEMPUTOFFMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_search_in_store_more, LAYOUT_ITEMSEARCHINSTOREMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_selling_more, LAYOUT_ITEMSELLINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_share_more, LAYOUT_ITEMSHAREMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_store_comment, LAYOUT_ITEMSTORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_store_more, LAYOUT_ITEMSTOREMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_store_removed, LAYOUT_ITEMSTOREREMOVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_store_search_more, LAYOUT_ITEMSTORESEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_store_selling, LAYOUT_ITEMSTORESELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_store_sold, LAYOUT_ITEMSTORESOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_store_under_review, LAYOUT_ITEMSTOREUNDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_subordinate, LAYOUT_ITEMSUBORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_subordinate_more, LAYOUT_ITEMSUBORDINATEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_visit_list, LAYOUT_ITEMVISITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_visit_list_more, LAYOUT_ITEMVISITLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_visit_prod, LAYOUT_ITEMVISITPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.item_visit_prod_more, LAYOUT_ITEMVISITPRODMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.own_store_fragment, LAYOUT_OWNSTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.search_in_store_fragment, LAYOUT_SEARCHINSTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.share_detail_fragment, LAYOUT_SHAREDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.store_search_fragment, LAYOUT_STORESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.subordinate_fragment, LAYOUT_SUBORDINATEFRAGMENT);
    // title_bar is registered like every fragment layout; the mapper makes no distinction between
    // full screens and smaller reusable layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.visiter_list_fragment, LAYOUT_VISITERLISTFRAGMENT);
    // Last of the 85 entries. A new layout needs four changes: a put here, a constant above with
    // the next free number, a case in the switch, and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsatix.xinyanyuantrading.R.layout.visiters_fragment, LAYOUT_VISITERSFRAGMENT);
  }

  /**
   * Builds the binding for a single root view, and has three possible outcomes. It returns a new
   * binding when layoutId is one of the 85 known layouts and the view's tag matches. It returns
   * null when layoutId is unknown, and throws when the layout is known but the tag is missing or
   * different. Example: R.layout.fragment_home maps to 18. A tag of "layout/fragment_home_0" then
   * yields a new HomeFragBindingImpl, while a tag of "layout/fragment_login_0" throws
   * IllegalArgumentException naming fragment_home.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table comes back as 0 from SparseIntArray.get; this is why no local
    // number is ever 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the method goes straight to return null without reading the tag. A
    // tagless view of a layout this mapper does not own therefore gives null, not an exception,
    // and null is how this mapper reports that it has no binding for the layout.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view really came from the requested layout.
      // It is read once here and then compared against a literal string in the chosen case.
      final Object tag = view.getTag();
      // Reached only for known layouts. A missing tag raises a plain RuntimeException, which is
      // kept apart from the IllegalArgumentException thrown later for a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 85 local numbers stored in the table has its own case, and each case either
      // returns or throws. So the switch never completes normally, and the final return null is
      // reached only through an unknown layoutId.
      switch(localizedLayoutId) {
        // Every case follows this pattern. Because the expected literal sits on the left of
        // equals, a tag that is not a String simply compares unequal instead of causing a
        // ClassCastException. The error message reports the tag through string concatenation,
        // which calls the tag's toString.
        case  LAYOUT_BRANDFRAGMENT: {
          if ("layout/brand_fragment_0".equals(tag)) {
            // The caller's component and the same root view go straight to the binding's
            // constructor. A new instance is created on every call, and nothing is cached here.
            return new BrandFragBindingingImpl(component, view);
          }
          // Any tag other than the exact "layout/brand_fragment_0" ends here, including a string
          // with a different suffix such as "layout/brand_fragment_1". The message names the
          // expected layout and echoes the received tag.
          throw new IllegalArgumentException("The tag for brand_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTFRAGMENT: {
          if ("layout/chat_list_fragment_0".equals(tag)) {
            return new ChatListFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_fragment is invalid. Received: " + tag);
        }
        // The tag literal keeps the fav_stroe spelling of the resource name; a tag built from any
        // other spelling fails the equals test and throws.
        case  LAYOUT_FAVSTROEFRAGMENT: {
          if ("layout/fav_stroe_fragment_0".equals(tag)) {
            return new FavStroeFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fav_stroe_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // The layout fragment_add_addr is bound by ConfirmAddrFragBindingImpl, not by a class
        // named after the layout. Renaming either the layout or the class means editing this case.
        case  LAYOUT_FRAGMENTADDADDR: {
          if ("layout/fragment_add_addr_0".equals(tag)) {
            return new ConfirmAddrFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_addr is invalid. Received: " + tag);
        }
        // fragment_addr_list is bound by AddrFragBindingImpl. Its tag differs from
        // "layout/fragment_add_addr_0", so a view from one address layout can never produce the
        // other's binding.
        case  LAYOUT_FRAGMENTADDRLIST: {
          if ("layout/fragment_addr_list_0".equals(tag)) {
            return new AddrFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addr_list is invalid. Received: " + tag);
        }
        // Matching uses whole-string equality. A view tagged "layout/fragment_all_order_0" is
        // therefore rejected here, not accepted because of the shared fragment_all prefix, and an
        // extra layout sharing a prefix cannot steal another's case.
        case  LAYOUT_FRAGMENTALL: {
          if ("layout/fragment_all_0".equals(tag)) {
            return new AllFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
        }
        // fragment_all_order is bound by OrderAllFragBindingImpl; the word order in the class name
        // is reversed relative to the layout name.
        case  LAYOUT_FRAGMENTALLORDER: {
          if ("layout/fragment_all_order_0".equals(tag)) {
            return new OrderAllFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENT: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new AppointmentFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTNEXT: {
          if ("layout/fragment_appointment_next_0".equals(tag)) {
            return new AppointmentNextFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_next is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIT: {
          if ("layout/fragment_audit_0".equals(tag)) {
            return new AuditFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUY: {
          if ("layout/fragment_buy_0".equals(tag)) {
            return new BuyFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
        }
        // fragment_company is bound by AuthCompanyFragBindingImpl, and fragment_person at case 24
        // by AuthPersonFragBindingImpl. Neither class name contains the layout's own name.
        case  LAYOUT_FRAGMENTCOMPANY: {
          if ("layout/fragment_company_0".equals(tag)) {
            return new AuthCompanyFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new DetailFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHED: {
          if ("layout/fragment_dispatched_0".equals(tag)) {
            return new DispatchedFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispatched is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTIMATE: {
          if ("layout/fragment_estimate_0".equals(tag)) {
            return new EstimateFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estimate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAV: {
          if ("layout/fragment_fav_0".equals(tag)) {
            return new FavFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new InfoFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new MineFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // fragment_notification_setting builds NotificationSettingFragBindingImpl. The row layout
        // item_notification at case 55 builds ItemNotificationSettingFragBindingImpl, even though
        // the row layout's own name has no setting part.
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new NotificationSettingFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new OrderDetailFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSON: {
          if ("layout/fragment_person_0".equals(tag)) {
            return new AuthPersonFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
        }
        // The tag here contains put_off with an underscore, while the item layout at case 60 uses
        // putoff without one. Each literal must match its own resource name exactly.
        case  LAYOUT_FRAGMENTPUTOFF: {
          if ("layout/fragment_put_off_0".equals(tag)) {
            return new PutOffFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_put_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESET: {
          if ("layout/fragment_reset_0".equals(tag)) {
            return new ResetFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset is invalid. Received: " + tag);
        }
        // fragment_search builds BrandSearchFragBindingingImpl; the two other search layouts each
        // have their own cases near the end of the switch.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new BrandSearchFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // fragment_sell, fragment_sell_old and fragment_selling are three separate layouts. Exact
        // equality keeps each tag from matching the others.
        case  LAYOUT_FRAGMENTSELL: {
          if ("layout/fragment_sell_0".equals(tag)) {
            return new SellFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLOLD: {
          if ("layout/fragment_sell_old_0".equals(tag)) {
            return new SellOldFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLING: {
          if ("layout/fragment_selling_0".equals(tag)) {
            return new SellingFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPED: {
          if ("layout/fragment_shipped_0".equals(tag)) {
            return new ShippedFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipped is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new StoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPAY: {
          if ("layout/fragment_to_pay_0".equals(tag)) {
            return new ToPayFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to_pay is invalid. Received: " + tag);
        }
        // item_addr is bound by ItemAddrFragBindingImpl. Like every item_ layout, its binding
        // class name ends in FragBindingImpl.
        case  LAYOUT_ITEMADDR: {
          if ("layout/item_addr_0".equals(tag)) {
            return new ItemAddrFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLMORE: {
          if ("layout/item_all_more_0".equals(tag)) {
            return new ItemAllMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYMORE: {
          if ("layout/item_buy_more_0".equals(tag)) {
            return new ItemBuyMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECT: {
          if ("layout/item_collect_0".equals(tag)) {
            return new ItemCollectFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILFAV: {
          if ("layout/item_detail_fav_0".equals(tag)) {
            return new ItemDetailFavFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILINFO: {
          if ("layout/item_detail_info_0".equals(tag)) {
            return new ItemDetailInfoFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_info is invalid. Received: " + tag);
        }
        // The layout item_detail_pic is bound by a class spelled ItemDetialPicFragBindingImpl. A
        // search for the layout name will not find the class, so the pairing has to be read from
        // this case.
        case  LAYOUT_ITEMDETAILPIC: {
          if ("layout/item_detail_pic_0".equals(tag)) {
            return new ItemDetialPicFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_pic is invalid. Received: " + tag);
        }
        // item_detail_rv_info is bound by ItemRvInfoFragBindingImpl, while item_detail_info at
        // case 40 is bound by ItemDetailInfoFragBindingImpl. The detail part is dropped from this
        // class name only.
        case  LAYOUT_ITEMDETAILRVINFO: {
          if ("layout/item_detail_rv_info_0".equals(tag)) {
            return new ItemRvInfoFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_rv_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSERVICE: {
          if ("layout/item_detail_service_0".equals(tag)) {
            return new ItemDetailServiceFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSTORE: {
          if ("layout/item_detail_store_0".equals(tag)) {
            return new ItemDetailStoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILTOP: {
          if ("layout/item_detail_top_0".equals(tag)) {
            return new ItemDetailTopFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVMORE: {
          if ("layout/item_fav_more_0".equals(tag)) {
            return new ItemFavMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVSTORE: {
          if ("layout/item_fav_store_0".equals(tag)) {
            return new ItemFavStoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVSTOREMORE: {
          if ("layout/item_fav_store_more_0".equals(tag)) {
            return new ItemFavStoreMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_store_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEAUTH: {
          if ("layout/item_home_auth_0".equals(tag)) {
            return new ItemHomeAuthFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_auth is invalid. Received: " + tag);
        }
        // item_home_favorite is bound by ItemHomeFavFragBindingImpl, which uses a shortened form
        // of the layout name.
        case  LAYOUT_ITEMHOMEFAVORITE: {
          if ("layout/item_home_favorite_0".equals(tag)) {
            return new ItemHomeFavFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMORE: {
          if ("layout/item_home_more_0".equals(tag)) {
            return new ItemHomeMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOP: {
          if ("layout/item_home_top_0".equals(tag)) {
            return new ItemHomeTopFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEGOODS: {
          if ("layout/item_mine_goods_0".equals(tag)) {
            return new ItemMineGoodsFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_goods is invalid. Received: " + tag);
        }
        // item_notification is bound by ItemNotificationSettingFragBindingImpl. The tag checked is
        // still the one derived from the layout name, not from the class.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationSettingFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERMORE: {
          if ("layout/item_order_more_0".equals(tag)) {
            return new ItemOrderMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOWNSTOREMORE: {
          if ("layout/item_own_store_more_0".equals(tag)) {
            return new ItemOwnStoreMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_own_store_more is invalid. Received: " + tag);
        }
        // item_pushrule is bound by ItemPushRuleFragBindingImpl. The tag keeps the lower-case,
        // joined pushrule form of the resource name.
        case  LAYOUT_ITEMPUSHRULE: {
          if ("layout/item_pushrule_0".equals(tag)) {
            return new ItemPushRuleFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pushrule is invalid. Received: " + tag);
        }
        // item_putoff_more is bound by ItemPutOffMoreFragBindingImpl. The tag uses putoff without
        // an underscore, unlike fragment_put_off.
        case  LAYOUT_ITEMPUTOFFMORE: {
          if ("layout/item_putoff_more_0".equals(tag)) {
            return new ItemPutOffMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_putoff_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINSTOREMORE: {
          if ("layout/item_search_in_store_more_0".equals(tag)) {
            return new ItemSearchInStoreMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_in_store_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLINGMORE: {
          if ("layout/item_selling_more_0".equals(tag)) {
            return new ItemSellingMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selling_more is invalid. Received: " + tag);
        }
        // item_share and item_share_more, at cases 63 and 64, are distinct layouts. Each accepts
        // only its own tag, so a share_more row cannot be bound as a plain share row.
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREMORE: {
          if ("layout/item_share_more_0".equals(tag)) {
            return new ItemShareMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORECOMMENT: {
          if ("layout/item_store_comment_0".equals(tag)) {
            return new ItemStoreCommentFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_comment is invalid. Received: " + tag);
        }
        // The item_store_ family spans cases 65 to 71, each with its own binding class. The switch
        // treats them as unrelated layouts, with no shared handling.
        case  LAYOUT_ITEMSTOREMORE: {
          if ("layout/item_store_more_0".equals(tag)) {
            return new ItemStoreMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREREMOVED: {
          if ("layout/item_store_removed_0".equals(tag)) {
            return new ItemStoreRemovedFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_removed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESEARCHMORE: {
          if ("layout/item_store_search_more_0".equals(tag)) {
            return new ItemStoreSearchMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_search_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESELLING: {
          if ("layout/item_store_selling_0".equals(tag)) {
            return new ItemStoreSellingFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_selling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESOLD: {
          if ("layout/item_store_sold_0".equals(tag)) {
            return new ItemStoreSoldFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_sold is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREUNDERREVIEW: {
          if ("layout/item_store_under_review_0".equals(tag)) {
            return new ItemStoreUnderReviewFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_under_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBORDINATE: {
          if ("layout/item_subordinate_0".equals(tag)) {
            return new ItemSubordinateFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBORDINATEMORE: {
          if ("layout/item_subordinate_more_0".equals(tag)) {
            return new ItemSubordinateMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subordinate_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITLIST: {
          if ("layout/item_visit_list_0".equals(tag)) {
            return new ItemVisitListFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITLISTMORE: {
          if ("layout/item_visit_list_more_0".equals(tag)) {
            return new ItemVisitListMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_list_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITPROD: {
          if ("layout/item_visit_prod_0".equals(tag)) {
            return new ItemVisitProdFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_prod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITPRODMORE: {
          if ("layout/item_visit_prod_more_0".equals(tag)) {
            return new ItemVisitProdMoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_prod_more is invalid. Received: " + tag);
        }
        // own_store_fragment builds OwnStoreFragBindingingImpl. The row layout item_own_store_more
        // at case 58 builds ItemOwnStoreMoreFragBindingImpl, which has a different suffix.
        case  LAYOUT_OWNSTOREFRAGMENT: {
          if ("layout/own_store_fragment_0".equals(tag)) {
            return new OwnStoreFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for own_store_fragment is invalid. Received: " + tag);
        }
        // Two layouts mention both search and store. search_in_store_fragment is matched here, and
        // store_search_fragment two cases later; the word order in the tag decides which binding
        // is built.
        case  LAYOUT_SEARCHINSTOREFRAGMENT: {
          if ("layout/search_in_store_fragment_0".equals(tag)) {
            return new SearchInStoreFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_in_store_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDETAILFRAGMENT: {
          if ("layout/share_detail_fragment_0".equals(tag)) {
            return new ShareDetailFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STORESEARCHFRAGMENT: {
          if ("layout/store_search_fragment_0".equals(tag)) {
            return new StoreSearchFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBORDINATEFRAGMENT: {
          if ("layout/subordinate_fragment_0".equals(tag)) {
            return new SubordinateFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subordinate_fragment is invalid. Received: " + tag);
        }
        // title_bar builds TitleBarBindingImpl, the only binding class here without Frag in its
        // name.
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        // visiter_list_fragment and visiters_fragment are separate layouts with separate bindings.
        // Their tags differ after the common visiter prefix, so exact equality keeps them apart.
        case  LAYOUT_VISITERLISTFRAGMENT: {
          if ("layout/visiter_list_fragment_0".equals(tag)) {
            return new VisiterListFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visiter_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VISITERSFRAGMENT: {
          if ("layout/visiters_fragment_0".equals(tag)) {
            return new VisitersFragBindingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visiters_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only an unknown layoutId gets here, because every known number is handled by a case that
    // returns or throws.
    return null;
  }

  /**
   * Variant for a binding whose root is made of several views. It returns null at once for a null
   * or empty array. Otherwise it looks up the local number in the same table, and only views[0] is
   * required to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; an unknown layout again yields 0 and skips to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 85 layouts has a case for several root views. So for a known layout with a
      // tagged first view, control leaves this switch and the method returns null. The only
      // possible outcomes are null or the missing-tag RuntimeException.
      switch(localizedLayoutId) {
      }
    }
    // Reached for a null or empty array, an unknown layout, or any known layout whose first view
    // carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into the R.layout id it belongs to,
   * using InnerLayoutIdLookup. Example: "layout/item_order_0" gives R.layout.item_order. A null
   * tag, an unknown tag, or a variant such as "layout/item_order_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null tag never causes InnerLayoutIdLookup to be
    // initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block. The
    // 85-entry map is therefore built on the first call with a non-null tag and reused on every
    // later call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly. Android never assigns 0 as a resource id, so callers can test the result against
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup. Example: 2 gives
   * "viewModel" and 4 gives "ViewModel". Any number outside 0 to 4, negatives included, gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static block; after that the call is only a binary
    // search over five keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is handed back unchanged, null included, and no fallback name is substituted for
    // an unknown number.
    return tmpVal;
  }

  /**
   * Lists the mappers whose bindings also belong to this app's data-binding setup; the library
   * consults them alongside this one when resolving a layout. A new list is built on every call
   * and holds exactly one mapper, matching its initial capacity of 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from androidx.databinding.library.baseAdapters. A fresh instance is
    // created each time this method runs.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Number-to-name table for binding variables, used only by convertBrIdToString. As a nested
   * class it is initialized on first use, so the table costs nothing until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 6 holds the five entries below without growth; keys are kept sorted for
     * binary-search lookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entry 0 holds the name "_all"; the numbers 1 to 4 hold the variable and property names
      // used in this app's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "MachineInfo");
      // "viewModel" at 2 and "ViewModel" at 4 are separate entries because the names differ in
      // case. A layout that uses one spelling is tied to its own number and never to the other's.
      sKeys.put(2, "viewModel");
      sKeys.put(3, "msgRule");
      sKeys.put(4, "ViewModel");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. It is the inverse of the tag checks in the
   * switch and must hold the same 85 strings. The single-view getDataBinder never reads it, so a
   * layout added to the switch but not here is bound correctly yet gets 0 from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 85 rounds up to a table of 128
     * buckets with a resize threshold of 96. So the 85 puts finish without any rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Every key is "layout/" plus the resource name plus "_0", exactly the literal that the
      // matching switch case compares against. The two copies must be changed together whenever a
      // layout is renamed.
      sKeys.put("layout/brand_fragment_0", com.elsatix.xinyanyuantrading.R.layout.brand_fragment);
      sKeys.put("layout/chat_list_fragment_0", com.elsatix.xinyanyuantrading.R.layout.chat_list_fragment);
      // Key and value both keep the fav_stroe spelling of the resource name, so getLayoutId
      // recognizes the tag only in that exact form.
      sKeys.put("layout/fav_stroe_fragment_0", com.elsatix.xinyanyuantrading.R.layout.fav_stroe_fragment);
      sKeys.put("layout/fragment_account_0", com.elsatix.xinyanyuantrading.R.layout.fragment_account);
      sKeys.put("layout/fragment_add_addr_0", com.elsatix.xinyanyuantrading.R.layout.fragment_add_addr);
      sKeys.put("layout/fragment_addr_list_0", com.elsatix.xinyanyuantrading.R.layout.fragment_addr_list);
      sKeys.put("layout/fragment_all_0", com.elsatix.xinyanyuantrading.R.layout.fragment_all);
      sKeys.put("layout/fragment_all_order_0", com.elsatix.xinyanyuantrading.R.layout.fragment_all_order);
      sKeys.put("layout/fragment_appointment_0", com.elsatix.xinyanyuantrading.R.layout.fragment_appointment);
      sKeys.put("layout/fragment_appointment_next_0", com.elsatix.xinyanyuantrading.R.layout.fragment_appointment_next);
      sKeys.put("layout/fragment_audit_0", com.elsatix.xinyanyuantrading.R.layout.fragment_audit);
      sKeys.put("layout/fragment_buy_0", com.elsatix.xinyanyuantrading.R.layout.fragment_buy);
      sKeys.put("layout/fragment_company_0", com.elsatix.xinyanyuantrading.R.layout.fragment_company);
      sKeys.put("layout/fragment_detail_0", com.elsatix.xinyanyuantrading.R.layout.fragment_detail);
      sKeys.put("layout/fragment_dispatched_0", com.elsatix.xinyanyuantrading.R.layout.fragment_dispatched);
      sKeys.put("layout/fragment_estimate_0", com.elsatix.xinyanyuantrading.R.layout.fragment_estimate);
      sKeys.put("layout/fragment_fav_0", com.elsatix.xinyanyuantrading.R.layout.fragment_fav);
      sKeys.put("layout/fragment_home_0", com.elsatix.xinyanyuantrading.R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", com.elsatix.xinyanyuantrading.R.layout.fragment_info);
      sKeys.put("layout/fragment_login_0", com.elsatix.xinyanyuantrading.R.layout.fragment_login);
      sKeys.put("layout/fragment_mine_0", com.elsatix.xinyanyuantrading.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notification_setting_0", com.elsatix.xinyanyuantrading.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_order_detail_0", com.elsatix.xinyanyuantrading.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_person_0", com.elsatix.xinyanyuantrading.R.layout.fragment_person);
      sKeys.put("layout/fragment_put_off_0", com.elsatix.xinyanyuantrading.R.layout.fragment_put_off);
      sKeys.put("layout/fragment_register_0", com.elsatix.xinyanyuantrading.R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_0", com.elsatix.xinyanyuantrading.R.layout.fragment_reset);
      // The key follows the layout name fragment_search. getLayoutId knows nothing about
      // BrandSearchFragBindingingImpl; it only turns the tag into the resource id.
      sKeys.put("layout/fragment_search_0", com.elsatix.xinyanyuantrading.R.layout.fragment_search);
      sKeys.put("layout/fragment_sell_0", com.elsatix.xinyanyuantrading.R.layout.fragment_sell);
      sKeys.put("layout/fragment_sell_old_0", com.elsatix.xinyanyuantrading.R.layout.fragment_sell_old);
      sKeys.put("layout/fragment_selling_0", com.elsatix.xinyanyuantrading.R.layout.fragment_selling);
      sKeys.put("layout/fragment_shipped_0", com.elsatix.xinyanyuantrading.R.layout.fragment_shipped);
      sKeys.put("layout/fragment_store_0", com.elsatix.xinyanyuantrading.R.layout.fragment_store);
      sKeys.put("layout/fragment_to_pay_0", com.elsatix.xinyanyuantrading.R.layout.fragment_to_pay);
      sKeys.put("layout/item_addr_0", com.elsatix.xinyanyuantrading.R.layout.item_addr);
      sKeys.put("layout/item_all_more_0", com.elsatix.xinyanyuantrading.R.layout.item_all_more);
      sKeys.put("layout/item_buy_more_0", com.elsatix.xinyanyuantrading.R.layout.item_buy_more);
      sKeys.put("layout/item_collect_0", com.elsatix.xinyanyuantrading.R.layout.item_collect);
      sKeys.put("layout/item_detail_fav_0", com.elsatix.xinyanyuantrading.R.layout.item_detail_fav);
      sKeys.put("layout/item_detail_info_0", com.elsatix.xinyanyuantrading.R.layout.item_detail_info);
      sKeys.put("layout/item_detail_pic_0", com.elsatix.xinyanyuantrading.R.layout.item_detail_pic);
      sKeys.put("layout/item_detail_rv_info_0", com.elsatix.xinyanyuantrading.R.layout.item_detail_rv_info);
      sKeys.put("layout/item_detail_service_0", com.elsatix.xinyanyuantrading.R.layout.item_detail_service);
      sKeys.put("layout/item_detail_store_0", com.elsatix.xinyanyuantrading.R.layout.item_detail_store);
      sKeys.put("layout/item_detail_top_0", com.elsatix.xinyanyuantrading.R.layout.item_detail_top);
      sKeys.put("layout/item_fav_more_0", com.elsatix.xinyanyuantrading.R.layout.item_fav_more);
      sKeys.put("layout/item_fav_store_0", com.elsatix.xinyanyuantrading.R.layout.item_fav_store);
      sKeys.put("layout/item_fav_store_more_0", com.elsatix.xinyanyuantrading.R.layout.item_fav_store_more);
      sKeys.put("layout/item_home_auth_0", com.elsatix.xinyanyuantrading.R.layout.item_home_auth);
      sKeys.put("layout/item_home_favorite_0", com.elsatix.xinyanyuantrading.R.layout.item_home_favorite);
      sKeys.put("layout/item_home_more_0", com.elsatix.xinyanyuantrading.R.layout.item_home_more);
      sKeys.put("layout/item_home_top_0", com.elsatix.xinyanyuantrading.R.layout.item_home_top);
      sKeys.put("layout/item_info_0", com.elsatix.xinyanyuantrading.R.layout.item_info);
      sKeys.put("layout/item_mine_goods_0", com.elsatix.xinyanyuantrading.R.layout.item_mine_goods);
      // Maps to R.layout.item_notification, even though the binding built for that layout is
      // ItemNotificationSettingFragBindingImpl. This table deals only in layout resources, never
      // in binding classes.
      sKeys.put("layout/item_notification_0", com.elsatix.xinyanyuantrading.R.layout.item_notification);
      sKeys.put("layout/item_order_0", com.elsatix.xinyanyuantrading.R.layout.item_order);
      sKeys.put("layout/item_order_more_0", com.elsatix.xinyanyuantrading.R.layout.item_order_more);
      sKeys.put("layout/item_own_store_more_0", com.elsatix.xinyanyuantrading.R.layout.item_own_store_more);
      // The key keeps the joined pushrule form; a tag written as item_push_rule would not be found
      // and would yield 0.
      sKeys.put("layout/item_pushrule_0", com.elsatix.xinyanyuantrading.R.layout.item_pushrule);
      sKeys.put("layout/item_putoff_more_0", com.elsatix.xinyanyuantrading.R.layout.item_putoff_more);
      sKeys.put("layout/item_search_in_store_more_0", com.elsatix.xinyanyuantrading.R.layout.item_search_in_store_more);
      sKeys.put("layout/item_selling_more_0", com.elsatix.xinyanyuantrading.R.layout.item_selling_more);
      sKeys.put("layout/item_share_0", com.elsatix.xinyanyuantrading.R.layout.item_share);
      sKeys.put("layout/item_share_more_0", com.elsatix.xinyanyuantrading.R.layout.item_share_more);
      sKeys.put("layout/item_store_comment_0", com.elsatix.xinyanyuantrading.R.layout.item_store_comment);
      sKeys.put("layout/item_store_more_0", com.elsatix.xinyanyuantrading.R.layout.item_store_more);
      sKeys.put("layout/item_store_removed_0", com.elsatix.xinyanyuantrading.R.layout.item_store_removed);
      sKeys.put("layout/item_store_search_more_0", com.elsatix.xinyanyuantrading.R.layout.item_store_search_more);
      sKeys.put("layout/item_store_selling_0", com.elsatix.xinyanyuantrading.R.layout.item_store_selling);
      sKeys.put("layout/item_store_sold_0", com.elsatix.xinyanyuantrading.R.layout.item_store_sold);
      sKeys.put("layout/item_store_under_review_0", com.elsatix.xinyanyuantrading.R.layout.item_store_under_review);
      sKeys.put("layout/item_subordinate_0", com.elsatix.xinyanyuantrading.R.layout.item_subordinate);
      sKeys.put("layout/item_subordinate_more_0", com.elsatix.xinyanyuantrading.R.layout.item_subordinate_more);
      sKeys.put("layout/item_visit_list_0", com.elsatix.xinyanyuantrading.R.layout.item_visit_list);
      sKeys.put("layout/item_visit_list_more_0", com.elsatix.xinyanyuantrading.R.layout.item_visit_list_more);
      sKeys.put("layout/item_visit_prod_0", com.elsatix.xinyanyuantrading.R.layout.item_visit_prod);
      sKeys.put("layout/item_visit_prod_more_0", com.elsatix.xinyanyuantrading.R.layout.item_visit_prod_more);
      sKeys.put("layout/own_store_fragment_0", com.elsatix.xinyanyuantrading.R.layout.own_store_fragment);
      sKeys.put("layout/search_in_store_fragment_0", com.elsatix.xinyanyuantrading.R.layout.search_in_store_fragment);
      sKeys.put("layout/share_detail_fragment_0", com.elsatix.xinyanyuantrading.R.layout.share_detail_fragment);
      sKeys.put("layout/store_search_fragment_0", com.elsatix.xinyanyuantrading.R.layout.store_search_fragment);
      sKeys.put("layout/subordinate_fragment_0", com.elsatix.xinyanyuantrading.R.layout.subordinate_fragment);
      // title_bar is looked up exactly like the fragment and item layouts; its key is
      // "layout/title_bar_0".
      sKeys.put("layout/title_bar_0", com.elsatix.xinyanyuantrading.R.layout.title_bar);
      sKeys.put("layout/visiter_list_fragment_0", com.elsatix.xinyanyuantrading.R.layout.visiter_list_fragment);
      // Last of the 85 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP and the switch cases. Any
      // layout added elsewhere needs its key added here as well.
      sKeys.put("layout/visiters_fragment_0", com.elsatix.xinyanyuantrading.R.layout.visiters_fragment);
    }
  }
}
