/*
 * Turns a layout resource id and an inflated root view into the matching data binding object, and
 * translates between layout tags, layout ids and bindable property ids. getDataBinder maps the
 * R.layout id to a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag,
 * and passes both to one of two switch helpers, picked by the internal id in blocks of 50. Each
 * helper compares the tag with the exact strings for that layout's variants, such as a landscape
 * or sw600dp copy, and either builds that variant's binding class or throws. getLayoutId and
 * convertBrIdToString answer from two nested static tables that are filled on their first use.
 * Every table is static, so all instances share them and no instance holds state of its own.
 */
package com.elrevio.onehd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.databinding.ActivityAisLoginBindingImpl;
import com.elrevio.onehd.databinding.ActivityContentDetailsBindingImpl;
import com.elrevio.onehd.databinding.ActivityContentDetailsBindingLandImpl;
import com.elrevio.onehd.databinding.ActivityLoginScannerBindingImpl;
import com.elrevio.onehd.databinding.ActivityMainBindingImpl;
import com.elrevio.onehd.databinding.ActivityMaintenanceBindingImpl;
import com.elrevio.onehd.databinding.ActivityOtpLoginTvBindingImpl;
import com.elrevio.onehd.databinding.ActivitySearchBindingImpl;
import com.elrevio.onehd.databinding.ActivitySubscriptionBindingImpl;
import com.elrevio.onehd.databinding.ActivitySubscriptionBindingSw600dpImpl;
import com.elrevio.onehd.databinding.ActivityWebviewBindingImpl;
import com.elrevio.onehd.databinding.AuthToolbarBindingImpl;
import com.elrevio.onehd.databinding.BottomSheetViewBindingImpl;
import com.elrevio.onehd.databinding.CarouselViewBindingImpl;
import com.elrevio.onehd.databinding.ChannelItemBindingImpl;
import com.elrevio.onehd.databinding.CommonErrorDialogBindingImpl;
import com.elrevio.onehd.databinding.ContentMainBindingImpl;
import com.elrevio.onehd.databinding.ContinueWatchingDetailsBindingImpl;
import com.elrevio.onehd.databinding.ContinueWatchingTitleBindingImpl;
import com.elrevio.onehd.databinding.ContinueWatchingViewBindingImpl;
import com.elrevio.onehd.databinding.CustomErrorDialogBindingImpl;
import com.elrevio.onehd.databinding.EditProfileLayoutBindingImpl;
import com.elrevio.onehd.databinding.FeaturedCarouselViewBindingImpl;
import com.elrevio.onehd.databinding.FragmentContentPageBindingImpl;
import com.elrevio.onehd.databinding.FragmentContinueWatchingBindingImpl;
import com.elrevio.onehd.databinding.FragmentForgotPasswordBindingImpl;
import com.elrevio.onehd.databinding.FragmentForgotPasswordBindingSw600dpImpl;
import com.elrevio.onehd.databinding.FragmentHomeBindingImpl;
import com.elrevio.onehd.databinding.FragmentHomeMediaBindingImpl;
import com.elrevio.onehd.databinding.FragmentMicroDramaPlayerBindingImpl;
import com.elrevio.onehd.databinding.FragmentMyListBindingImpl;
import com.elrevio.onehd.databinding.FragmentNewLoginBindingImpl;
import com.elrevio.onehd.databinding.FragmentNewLoginBindingSw600dpImpl;
import com.elrevio.onehd.databinding.FragmentNoInternetBindingImpl;
import com.elrevio.onehd.databinding.FragmentOnedOriginalBindingImpl;
import com.elrevio.onehd.databinding.FragmentPlayerAudioDubbingBindingImpl;
import com.elrevio.onehd.databinding.FragmentPlayerClosedCaptionBindingImpl;
import com.elrevio.onehd.databinding.FragmentPlayerSettingsBindingImpl;
import com.elrevio.onehd.databinding.FragmentPlayerSpeedControlPanelBindingImpl;
import com.elrevio.onehd.databinding.FragmentPlayerVideoQualityBindingImpl;
import com.elrevio.onehd.databinding.FragmentProfileBindingImpl;
import com.elrevio.onehd.databinding.FragmentPromotionLoginBindingImpl;
import com.elrevio.onehd.databinding.FragmentPromotionLoginBindingSw600dpImpl;
import com.elrevio.onehd.databinding.FragmentSearchBindingImpl;
import com.elrevio.onehd.databinding.FragmentSearchBindingSw600dpImpl;
import com.elrevio.onehd.databinding.FragmentSignUpBindingImpl;
import com.elrevio.onehd.databinding.FragmentSubscriptionDetailsBindingImpl;
import com.elrevio.onehd.databinding.FragmentUpdateProfileBindingImpl;
import com.elrevio.onehd.databinding.HeroCarouselLayoutBindingImpl;
import com.elrevio.onehd.databinding.ItemBannerAdViewBindingImpl;
import com.elrevio.onehd.databinding.ItemCarouselBindingImpl;
import com.elrevio.onehd.databinding.ItemCastListBindingImpl;
import com.elrevio.onehd.databinding.ItemCastWithImageBindingImpl;
import com.elrevio.onehd.databinding.ItemContentPageViewBindingImpl;
import com.elrevio.onehd.databinding.ItemContinueWatchingBindingImpl;
import com.elrevio.onehd.databinding.ItemDirectorBindingImpl;
import com.elrevio.onehd.databinding.ItemFeaturedCarouselBindingImpl;
import com.elrevio.onehd.databinding.ItemGenreListBindingImpl;
import com.elrevio.onehd.databinding.ItemHeroCarouselBindingImpl;
import com.elrevio.onehd.databinding.ItemMoreLikeThisViewBindingImpl;
import com.elrevio.onehd.databinding.ItemMoreVideosViewBindingImpl;
import com.elrevio.onehd.databinding.ItemMoreVideosViewBindingLandImpl;
import com.elrevio.onehd.databinding.ItemMyListBindingImpl;
import com.elrevio.onehd.databinding.ItemPlayerSettingBindingImpl;
import com.elrevio.onehd.databinding.ItemProgramListBindingImpl;
import com.elrevio.onehd.databinding.ItemSeasonEpisodesBindingImpl;
import com.elrevio.onehd.databinding.ItemSeasonListBindingImpl;
import com.elrevio.onehd.databinding.ItemTop10CarouselBindingImpl;
import com.elrevio.onehd.databinding.ItemUserSearchBindingImpl;
import com.elrevio.onehd.databinding.LanguageToggleViewBindingImpl;
import com.elrevio.onehd.databinding.LiveTvBindingImpl;
import com.elrevio.onehd.databinding.MainToolbarBindingImpl;
import com.elrevio.onehd.databinding.MicroDramaShelfViewBindingImpl;
import com.elrevio.onehd.databinding.NotificationsItemBindingImpl;
import com.elrevio.onehd.databinding.NotificationsPageBindingImpl;
import com.elrevio.onehd.databinding.OtpOverlayDialogBindingImpl;
import com.elrevio.onehd.databinding.PhoneLoginDisabledDialogBindingImpl;
import com.elrevio.onehd.databinding.PremiumRequiredBottomSheetBindingImpl;
import com.elrevio.onehd.databinding.RestoreDialogBindingImpl;
import com.elrevio.onehd.databinding.RowLinearSearchBindingImpl;
import com.elrevio.onehd.databinding.ShortsShelfViewBindingImpl;
import com.elrevio.onehd.databinding.SignupOtpOverlayBindingImpl;
import com.elrevio.onehd.databinding.SplashPopupBoxBindingImpl;
import com.elrevio.onehd.databinding.SplashPopupDismissLayoutBindingImpl;
import com.elrevio.onehd.databinding.SubscriptionDetailsLayoutBindingImpl;
import com.elrevio.onehd.databinding.SubscriptionDialogBindingImpl;
import com.elrevio.onehd.databinding.SubscriptionErrorDialogBindingImpl;
import com.elrevio.onehd.databinding.SubscriptionPlanListItemBindingImpl;
import com.elrevio.onehd.databinding.SubscriptionPromotionItemBindingImpl;
import com.elrevio.onehd.databinding.SubscriptionSeeAllPlanBindingImpl;
import com.elrevio.onehd.databinding.SubscriptionSuccessBindingImpl;
import com.elrevio.onehd.databinding.VideoAudioDubbingItemBindingImpl;
import com.elrevio.onehd.databinding.VideoClosedCaptionItemBindingImpl;
import com.elrevio.onehd.databinding.VideoDetailOverlayBindingImpl;
import com.elrevio.onehd.databinding.VideoQualityScreenBindingImpl;
import com.elrevio.onehd.databinding.VideoQualityScreenItemBindingImpl;
import com.elrevio.onehd.databinding.VideoQualitySettingItemBindingImpl;
import com.elrevio.onehd.databinding.ActivityProfileBindingImpl;
import com.elrevio.onehd.databinding.FragmentCommonSuccessBindingImpl;
import com.elrevio.onehd.databinding.FragmentCommonSuccessBindingSw600dpImpl;
import com.elrevio.onehd.databinding.FragmentLoginBindingImpl;
import com.elrevio.onehd.databinding.ProfileToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Root class to connect to all sub modules containing DataBinders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sets nothing up. The tables are filled by static initializers of this class and its nested
   * classes, so creating an instance does no work, and any number of instances behave the same.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Reports the mappers this one depends on. Here that is just the mapper of the androidx data
   * binding base adapters module, so bindings and property ids that belong to that module can be
   * served by its own mapper rather than by this class. A new list is built on each call, so a
   * caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
       ) {
    // The initial capacity of one matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name is the same as this class's own,
    // so an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Internal ids are contiguous and start at 1, so 0 can serve as the "not registered" value from
   * SparseIntArray. Each id also decides which helper handles the layout: ids 1 to 50 go to the
   * first helper, and 51 to 94 to the second.
   */
  private static final int LAYOUT_ACTIVITYAISLOGIN = 1;

  /**
   * One internal id serves both the default and the landscape copy of activity_content_details.
   * The helper tells the two apart only by the view's tag. Adding another qualified copy of an
   * existing layout therefore needs a new tag branch in its case, not a new internal id.
   */
  private static final int LAYOUT_ACTIVITYCONTENTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYLOGINSCANNER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 5;

  private static final int LAYOUT_ACTIVITYOTPLOGINTV = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  /**
   * Covers both copies of activity_subscription. A tag of "layout-sw600dp/activity_subscription_0"
   * leads to ActivitySubscriptionBindingSw600dpImpl, and "layout/activity_subscription_0" leads to
   * ActivitySubscriptionBindingImpl, both through this one id.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_AUTHTOOLBAR = 10;

  private static final int LAYOUT_BOTTOMSHEETVIEW = 11;

  private static final int LAYOUT_CAROUSELVIEW = 12;

  private static final int LAYOUT_CHANNELITEM = 13;

  private static final int LAYOUT_COMMONERRORDIALOG = 14;

  private static final int LAYOUT_CONTENTMAIN = 15;

  private static final int LAYOUT_CONTINUEWATCHINGDETAILS = 16;

  private static final int LAYOUT_CONTINUEWATCHINGTITLE = 17;

  private static final int LAYOUT_CONTINUEWATCHINGVIEW = 18;

  private static final int LAYOUT_CUSTOMERRORDIALOG = 19;

  private static final int LAYOUT_EDITPROFILELAYOUT = 20;

  private static final int LAYOUT_FEATUREDCAROUSELVIEW = 21;

  private static final int LAYOUT_FRAGMENTCONTENTPAGE = 22;

  private static final int LAYOUT_FRAGMENTCONTINUEWATCHING = 23;

  /**
   * Also shared by a default copy and an sw600dp copy. Its case tests the sw600dp tag first, which
   * does not change the result, because one tag can never equal both strings.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTHOMEMEDIA = 26;

  private static final int LAYOUT_FRAGMENTMICRODRAMAPLAYER = 27;

  private static final int LAYOUT_FRAGMENTMYLIST = 28;

  /**
   * Shared by the default and the sw600dp copy of fragment_new_login. Both copies resolve through
   * this one id and the same helper branch.
   */
  private static final int LAYOUT_FRAGMENTNEWLOGIN = 29;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 30;

  private static final int LAYOUT_FRAGMENTONEDORIGINAL = 31;

  private static final int LAYOUT_FRAGMENTPLAYERAUDIODUBBING = 32;

  private static final int LAYOUT_FRAGMENTPLAYERCLOSEDCAPTION = 33;

  private static final int LAYOUT_FRAGMENTPLAYERSETTINGS = 34;

  private static final int LAYOUT_FRAGMENTPLAYERSPEEDCONTROLPANEL = 35;

  private static final int LAYOUT_FRAGMENTPLAYERVIDEOQUALITY = 36;

  private static final int LAYOUT_FRAGMENTPROFILE = 37;

  /**
   * Same two-variant pattern as LAYOUT_FRAGMENTNEWLOGIN, here for the default and sw600dp copies
   * of fragment_promotion_login.
   */
  private static final int LAYOUT_FRAGMENTPROMOTIONLOGIN = 38;

  /**
   * Shared by the default and sw600dp copies of fragment_search. As with the forgot-password
   * layout, its case tests the sw600dp tag before the default tag.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 39;

  private static final int LAYOUT_FRAGMENTSIGNUP = 40;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS = 41;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILE = 42;

  private static final int LAYOUT_HEROCAROUSELLAYOUT = 43;

  private static final int LAYOUT_ITEMBANNERADVIEW = 44;

  private static final int LAYOUT_ITEMCAROUSEL = 45;

  private static final int LAYOUT_ITEMCASTLIST = 46;

  private static final int LAYOUT_ITEMCASTWITHIMAGE = 47;

  private static final int LAYOUT_ITEMCONTENTPAGEVIEW = 48;

  private static final int LAYOUT_ITEMCONTINUEWATCHING = 49;

  /**
   * The last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 still
   * handles it. Its case is the final one in that helper.
   */
  private static final int LAYOUT_ITEMDIRECTOR = 50;

  /**
   * The first id of the second block: (51 - 1) / 50 = 1, so this id and every id up to 100 go to
   * internalGetViewDataBinding1. If ids are renumbered across this boundary, their cases must move
   * to the other helper as well, or getDataBinder will reach a switch with no case for them and
   * return null.
   */
  private static final int LAYOUT_ITEMFEATUREDCAROUSEL = 51;

  private static final int LAYOUT_ITEMGENRELIST = 52;

  private static final int LAYOUT_ITEMHEROCAROUSEL = 53;

  private static final int LAYOUT_ITEMMORELIKETHISVIEW = 54;

  /**
   * The only id in the second block with a landscape variant. Its case checks
   * "layout-land/item_more_videos_view_0" before the default tag and returns a different binding
   * class for each.
   */
  private static final int LAYOUT_ITEMMOREVIDEOSVIEW = 55;

  private static final int LAYOUT_ITEMMYLIST = 56;

  private static final int LAYOUT_ITEMPLAYERSETTING = 57;

  private static final int LAYOUT_ITEMPROGRAMLIST = 58;

  private static final int LAYOUT_ITEMSEASONEPISODES = 59;

  private static final int LAYOUT_ITEMSEASONLIST = 60;

  private static final int LAYOUT_ITEMTOP10CAROUSEL = 61;

  private static final int LAYOUT_ITEMUSERSEARCH = 62;

  private static final int LAYOUT_LANGUAGETOGGLEVIEW = 63;

  private static final int LAYOUT_LIVETV = 64;

  private static final int LAYOUT_MAINTOOLBAR = 65;

  private static final int LAYOUT_MICRODRAMASHELFVIEW = 66;

  private static final int LAYOUT_NOTIFICATIONSITEM = 67;

  private static final int LAYOUT_NOTIFICATIONSPAGE = 68;

  private static final int LAYOUT_OTPOVERLAYDIALOG = 69;

  private static final int LAYOUT_PHONELOGINDISABLEDDIALOG = 70;

  private static final int LAYOUT_PREMIUMREQUIREDBOTTOMSHEET = 71;

  private static final int LAYOUT_RESTOREDIALOG = 72;

  private static final int LAYOUT_ROWLINEARSEARCH = 73;

  private static final int LAYOUT_SHORTSSHELFVIEW = 74;

  private static final int LAYOUT_SIGNUPOTPOVERLAY = 75;

  private static final int LAYOUT_SPLASHPOPUPBOX = 76;

  private static final int LAYOUT_SPLASHPOPUPDISMISSLAYOUT = 77;

  private static final int LAYOUT_SUBSCRIPTIONDETAILSLAYOUT = 78;

  private static final int LAYOUT_SUBSCRIPTIONDIALOG = 79;

  private static final int LAYOUT_SUBSCRIPTIONERRORDIALOG = 80;

  private static final int LAYOUT_SUBSCRIPTIONPLANLISTITEM = 81;

  private static final int LAYOUT_SUBSCRIPTIONPROMOTIONITEM = 82;

  private static final int LAYOUT_SUBSCRIPTIONSEEALLPLAN = 83;

  private static final int LAYOUT_SUBSCRIPTIONSUCCESS = 84;

  private static final int LAYOUT_VIDEOAUDIODUBBINGITEM = 85;

  private static final int LAYOUT_VIDEOCLOSEDCAPTIONITEM = 86;

  private static final int LAYOUT_VIDEODETAILOVERLAY = 87;

  private static final int LAYOUT_VIDEOQUALITYSCREEN = 88;

  private static final int LAYOUT_VIDEOQUALITYSCREENITEM = 89;

  /**
   * Ids up to this one follow the alphabetical order of the layout names, from activity_ais_login
   * to video_quality_setting_item. The four ids after it do not, so you cannot infer an id from
   * where its name would sort.
   */
  private static final int LAYOUT_VIDEOQUALITYSETTINGITEM = 90;

  // The layouts of the older ProfileActivity, CommonSuccessFragment and LoginFragment, numbered on from 90.
  private static final int LAYOUT_ACTIVITYPROFILE = 91;

  /**
   * Shared by the default and sw600dp copies of fragment_common_success. In the tag table its
   * sw600dp entry is put last, after profile_toolbar, which has no effect because HashMap keys are
   * unordered.
   */
  private static final int LAYOUT_FRAGMENTCOMMONSUCCESS = 92;

  private static final int LAYOUT_FRAGMENTLOGIN = 93;

  /**
   * The highest internal id. Ids must stay contiguous from 1 with no repeats. A repeated value
   * would make two case labels in one helper equal, which Java rejects at compile time. A gap
   * would leave an id that no layout can reach.
   */
  private static final int LAYOUT_PROFILETOOLBAR = 94;

  /**
   * Holds one entry for each of the 94 layouts registered below. Its keys are R.layout ids and its
   * values are the dense internal ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. Each put uses a different R.layout key, so no later put overwrites an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ais_login, LAYOUT_ACTIVITYAISLOGIN);
    // Only the base layout name is registered. The landscape copy of a layout has the same
    // R.layout id as its default copy, so a second entry is neither needed nor possible here. The
    // tag is what separates the two copies later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_details, LAYOUT_ACTIVITYCONTENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_scanner, LAYOUT_ACTIVITYLOGINSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_login_tv, LAYOUT_ACTIVITYOTPLOGINTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_toolbar, LAYOUT_AUTHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_view, LAYOUT_BOTTOMSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_view, LAYOUT_CAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_item, LAYOUT_CHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_error_dialog, LAYOUT_COMMONERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continue_watching_details, LAYOUT_CONTINUEWATCHINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continue_watching_title, LAYOUT_CONTINUEWATCHINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continue_watching_view, LAYOUT_CONTINUEWATCHINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_error_dialog, LAYOUT_CUSTOMERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_layout, LAYOUT_EDITPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_carousel_view, LAYOUT_FEATUREDCAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_page, LAYOUT_FRAGMENTCONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_watching, LAYOUT_FRAGMENTCONTINUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_media, LAYOUT_FRAGMENTHOMEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_drama_player, LAYOUT_FRAGMENTMICRODRAMAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_list, LAYOUT_FRAGMENTMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_login, LAYOUT_FRAGMENTNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oned_original, LAYOUT_FRAGMENTONEDORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_audio_dubbing, LAYOUT_FRAGMENTPLAYERAUDIODUBBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_closed_caption, LAYOUT_FRAGMENTPLAYERCLOSEDCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_settings, LAYOUT_FRAGMENTPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_speed_control_panel, LAYOUT_FRAGMENTPLAYERSPEEDCONTROLPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_video_quality, LAYOUT_FRAGMENTPLAYERVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_login, LAYOUT_FRAGMENTPROMOTIONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_details, LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile, LAYOUT_FRAGMENTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hero_carousel_layout, LAYOUT_HEROCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ad_view, LAYOUT_ITEMBANNERADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast_list, LAYOUT_ITEMCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast_with_image, LAYOUT_ITEMCASTWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_page_view, LAYOUT_ITEMCONTENTPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_watching, LAYOUT_ITEMCONTINUEWATCHING);
    // Registers id 50, the last id served by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_director, LAYOUT_ITEMDIRECTOR);
    // The first entry routed to the second helper, because LAYOUT_ITEMFEATUREDCAROUSEL is 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_carousel, LAYOUT_ITEMFEATUREDCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre_list, LAYOUT_ITEMGENRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hero_carousel, LAYOUT_ITEMHEROCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_like_this_view, LAYOUT_ITEMMORELIKETHISVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_videos_view, LAYOUT_ITEMMOREVIDEOSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_list, LAYOUT_ITEMMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_setting, LAYOUT_ITEMPLAYERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_list, LAYOUT_ITEMPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season_episodes, LAYOUT_ITEMSEASONEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season_list, LAYOUT_ITEMSEASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top10_carousel, LAYOUT_ITEMTOP10CAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_toggle_view, LAYOUT_LANGUAGETOGGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv, LAYOUT_LIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toolbar, LAYOUT_MAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.micro_drama_shelf_view, LAYOUT_MICRODRAMASHELFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_item, LAYOUT_NOTIFICATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_page, LAYOUT_NOTIFICATIONSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_overlay_dialog, LAYOUT_OTPOVERLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_login_disabled_dialog, LAYOUT_PHONELOGINDISABLEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_required_bottom_sheet, LAYOUT_PREMIUMREQUIREDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_dialog, LAYOUT_RESTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_linear_search, LAYOUT_ROWLINEARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shorts_shelf_view, LAYOUT_SHORTSSHELFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_otp_overlay, LAYOUT_SIGNUPOTPOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_popup_box, LAYOUT_SPLASHPOPUPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_popup_dismiss_layout, LAYOUT_SPLASHPOPUPDISMISSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_details_layout, LAYOUT_SUBSCRIPTIONDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_dialog, LAYOUT_SUBSCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_error_dialog, LAYOUT_SUBSCRIPTIONERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_plan_list_item, LAYOUT_SUBSCRIPTIONPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_promotion_item, LAYOUT_SUBSCRIPTIONPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_see_all_plan, LAYOUT_SUBSCRIPTIONSEEALLPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_success, LAYOUT_SUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_audio_dubbing_item, LAYOUT_VIDEOAUDIODUBBINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_closed_caption_item, LAYOUT_VIDEOCLOSEDCAPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_overlay, LAYOUT_VIDEODETAILOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_quality_screen, LAYOUT_VIDEOQUALITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_quality_screen_item, LAYOUT_VIDEOQUALITYSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_quality_setting_item, LAYOUT_VIDEOQUALITYSETTINGITEM);
    // The last four entries, ids 91 to 94, are registered after the alphabetical run. Their place
    // in this block does not matter, because every key is distinct and SparseIntArray keeps its
    // keys sorted whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_success, LAYOUT_FRAGMENTCOMMONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // The final registration. If a layout is left out of this block, getDataBinder returns null
    // for it even when a helper has a case for it, because the lookup then yields 0 and the
    // helpers are never called.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_toolbar, LAYOUT_PROFILETOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag strings of
   * that layout's variants and constructs the matching binding class from the given component and
   * view. Any other tag throws an IllegalArgumentException that names the layout. For example, id
   * 2 with tag "layout-land/activity_content_details_0" returns
   * ActivityContentDetailsBindingLandImpl. Because equals is called on the literal, a null tag
   * would also end in that exception rather than a NullPointerException, though getDataBinder
   * rejects null first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag){
    // Every case either returns or throws, so no case falls through into the next, and the braces
    // keep each case's scope separate.
    switch(internalId) {
      // The single-variant pattern most layouts use: one accepted tag, one binding class, and an
      // exception otherwise.
      case  LAYOUT_ACTIVITYAISLOGIN: {
        if ("layout/activity_ais_login_0".equals(tag)) {
          return new ActivityAisLoginBindingImpl(component, view);
        }
        // The message includes the received tag. When the layout id passed in does not match the
        // layout the view was actually inflated from, the error shows both.
        throw new IllegalArgumentException("The tag for activity_ais_login is invalid. Received: " + tag);
      }
      // Two accepted tags for the same internal id 2. The default tag gives
      // ActivityContentDetailsBindingImpl and the landscape tag gives
      // ActivityContentDetailsBindingLandImpl.
      case  LAYOUT_ACTIVITYCONTENTDETAILS: {
        if ("layout/activity_content_details_0".equals(tag)) {
          return new ActivityContentDetailsBindingImpl(component, view);
        }
        // Reached only when the default tag did not match. A view inflated from the landscape
        // folder carries this tag instead.
        if ("layout-land/activity_content_details_0".equals(tag)) {
          return new ActivityContentDetailsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSCANNER: {
        if ("layout/activity_login_scanner_0".equals(tag)) {
          return new ActivityLoginScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPLOGINTV: {
        if ("layout/activity_otp_login_tv_0".equals(tag)) {
          return new ActivityOtpLoginTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_login_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // The same two-branch shape as the content-details case, with an sw600dp variant in place of
      // a landscape one.
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        // Chosen when the view was inflated from the sw600dp copy of activity_subscription.
        if ("layout-sw600dp/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHTOOLBAR: {
        if ("layout/auth_toolbar_0".equals(tag)) {
          return new AuthToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVIEW: {
        if ("layout/bottom_sheet_view_0".equals(tag)) {
          return new BottomSheetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELVIEW: {
        if ("layout/carousel_view_0".equals(tag)) {
          return new CarouselViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELITEM: {
        if ("layout/channel_item_0".equals(tag)) {
          return new ChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONERRORDIALOG: {
        if ("layout/common_error_dialog_0".equals(tag)) {
          return new CommonErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTINUEWATCHINGDETAILS: {
        if ("layout/continue_watching_details_0".equals(tag)) {
          return new ContinueWatchingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_watching_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTINUEWATCHINGTITLE: {
        if ("layout/continue_watching_title_0".equals(tag)) {
          return new ContinueWatchingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_watching_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTINUEWATCHINGVIEW: {
        if ("layout/continue_watching_view_0".equals(tag)) {
          return new ContinueWatchingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_watching_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERRORDIALOG: {
        if ("layout/custom_error_dialog_0".equals(tag)) {
          return new CustomErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILELAYOUT: {
        if ("layout/edit_profile_layout_0".equals(tag)) {
          return new EditProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATUREDCAROUSELVIEW: {
        if ("layout/featured_carousel_view_0".equals(tag)) {
          return new FeaturedCarouselViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_carousel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTPAGE: {
        if ("layout/fragment_content_page_0".equals(tag)) {
          return new FragmentContentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTINUEWATCHING: {
        if ("layout/fragment_continue_watching_0".equals(tag)) {
          return new FragmentContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_continue_watching is invalid. Received: " + tag);
      }
      // Tests the sw600dp tag first. The two tags differ, so the order of the branches has no
      // effect on which binding is returned.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout-sw600dp/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMEDIA: {
        if ("layout/fragment_home_media_0".equals(tag)) {
          return new FragmentHomeMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMICRODRAMAPLAYER: {
        if ("layout/fragment_micro_drama_player_0".equals(tag)) {
          return new FragmentMicroDramaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_micro_drama_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLIST: {
        if ("layout/fragment_my_list_0".equals(tag)) {
          return new FragmentMyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
      }
      // The default tag is checked before the sw600dp one here, the reverse of
      // fragment_forgot_password, with the same outcome for any given tag.
      case  LAYOUT_FRAGMENTNEWLOGIN: {
        if ("layout/fragment_new_login_0".equals(tag)) {
          return new FragmentNewLoginBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_new_login_0".equals(tag)) {
          return new FragmentNewLoginBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOINTERNET: {
        if ("layout/fragment_no_internet_0".equals(tag)) {
          return new FragmentNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEDORIGINAL: {
        if ("layout/fragment_oned_original_0".equals(tag)) {
          return new FragmentOnedOriginalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oned_original is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERAUDIODUBBING: {
        if ("layout/fragment_player_audio_dubbing_0".equals(tag)) {
          return new FragmentPlayerAudioDubbingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_audio_dubbing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERCLOSEDCAPTION: {
        if ("layout/fragment_player_closed_caption_0".equals(tag)) {
          return new FragmentPlayerClosedCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_closed_caption is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERSETTINGS: {
        if ("layout/fragment_player_settings_0".equals(tag)) {
          return new FragmentPlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERSPEEDCONTROLPANEL: {
        if ("layout/fragment_player_speed_control_panel_0".equals(tag)) {
          return new FragmentPlayerSpeedControlPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_speed_control_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERVIDEOQUALITY: {
        if ("layout/fragment_player_video_quality_0".equals(tag)) {
          return new FragmentPlayerVideoQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_video_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Two variants: the default tag yields FragmentPromotionLoginBindingImpl and the sw600dp tag
      // yields FragmentPromotionLoginBindingSw600dpImpl.
      case  LAYOUT_FRAGMENTPROMOTIONLOGIN: {
        if ("layout/fragment_promotion_login_0".equals(tag)) {
          return new FragmentPromotionLoginBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_promotion_login_0".equals(tag)) {
          return new FragmentPromotionLoginBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_login is invalid. Received: " + tag);
      }
      // sw600dp is tested first. A plain "layout/fragment_search_0" tag falls to the second branch
      // and returns FragmentSearchBindingImpl.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout-sw600dp/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS: {
        if ("layout/fragment_subscription_details_0".equals(tag)) {
          return new FragmentSubscriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPROFILE: {
        if ("layout/fragment_update_profile_0".equals(tag)) {
          return new FragmentUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_HEROCAROUSELLAYOUT: {
        if ("layout/hero_carousel_layout_0".equals(tag)) {
          return new HeroCarouselLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hero_carousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERADVIEW: {
        if ("layout/item_banner_ad_view_0".equals(tag)) {
          return new ItemBannerAdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_ad_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSEL: {
        if ("layout/item_carousel_0".equals(tag)) {
          return new ItemCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASTLIST: {
        if ("layout/item_cast_list_0".equals(tag)) {
          return new ItemCastListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cast_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASTWITHIMAGE: {
        if ("layout/item_cast_with_image_0".equals(tag)) {
          return new ItemCastWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cast_with_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTPAGEVIEW: {
        if ("layout/item_content_page_view_0".equals(tag)) {
          return new ItemContentPageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINUEWATCHING: {
        if ("layout/item_continue_watching_0".equals(tag)) {
          return new ItemContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_watching is invalid. Received: " + tag);
      }
      // The last case of this helper. Id 50 is the top of the block, since (50 - 1) / 50 = 0.
      case  LAYOUT_ITEMDIRECTOR: {
        if ("layout/item_director_0".equals(tag)) {
          return new ItemDirectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_director is invalid. Received: " + tag);
      }
    }
    // Returned only for an id with no case above. getDataBinder passes only 1 to 50 here, and each
    // of those ids has a case, so this line is reached only if a registered id in that range loses
    // its case.
    return null;
  }

  /**
   * Handles internal ids 51 to 94, LAYOUT_ITEMFEATUREDCAROUSEL through
   * LAYOUT_PROFILETOOLBAR. Any new id above 94 must go here while it stays at or below
   * 100, because that is the range the (id - 1) / 50 routing sends to this helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag){
    // Like the first helper, each case returns a newly constructed binding or throws. Nothing is
    // cached, so two calls with a valid tag produce two separate binding objects for the same
    // view.
    switch(internalId) {
      // The first case of this block. Id 51 gives (51 - 1) / 50 = 1, which is why it lives here
      // and not in the first helper.
      case  LAYOUT_ITEMFEATUREDCAROUSEL: {
        if ("layout/item_featured_carousel_0".equals(tag)) {
          return new ItemFeaturedCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENRELIST: {
        if ("layout/item_genre_list_0".equals(tag)) {
          return new ItemGenreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genre_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEROCAROUSEL: {
        if ("layout/item_hero_carousel_0".equals(tag)) {
          return new ItemHeroCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hero_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORELIKETHISVIEW: {
        if ("layout/item_more_like_this_view_0".equals(tag)) {
          return new ItemMoreLikeThisViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_like_this_view is invalid. Received: " + tag);
      }
      // The landscape tag is tested first. A tag of "layout/item_more_videos_view_0" skips that
      // branch and returns ItemMoreVideosViewBindingImpl.
      case  LAYOUT_ITEMMOREVIDEOSVIEW: {
        if ("layout-land/item_more_videos_view_0".equals(tag)) {
          return new ItemMoreVideosViewBindingLandImpl(component, view);
        }
        if ("layout/item_more_videos_view_0".equals(tag)) {
          return new ItemMoreVideosViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_videos_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLIST: {
        if ("layout/item_my_list_0".equals(tag)) {
          return new ItemMyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSETTING: {
        if ("layout/item_player_setting_0".equals(tag)) {
          return new ItemPlayerSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRAMLIST: {
        if ("layout/item_program_list_0".equals(tag)) {
          return new ItemProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEASONEPISODES: {
        if ("layout/item_season_episodes_0".equals(tag)) {
          return new ItemSeasonEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_season_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEASONLIST: {
        if ("layout/item_season_list_0".equals(tag)) {
          return new ItemSeasonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_season_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOP10CAROUSEL: {
        if ("layout/item_top10_carousel_0".equals(tag)) {
          return new ItemTop10CarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top10_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSEARCH: {
        if ("layout/item_user_search_0".equals(tag)) {
          return new ItemUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGETOGGLEVIEW: {
        if ("layout/language_toggle_view_0".equals(tag)) {
          return new LanguageToggleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_toggle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETV: {
        if ("layout/live_tv_0".equals(tag)) {
          return new LiveTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOOLBAR: {
        if ("layout/main_toolbar_0".equals(tag)) {
          return new MainToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MICRODRAMASHELFVIEW: {
        if ("layout/micro_drama_shelf_view_0".equals(tag)) {
          return new MicroDramaShelfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for micro_drama_shelf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSITEM: {
        if ("layout/notifications_item_0".equals(tag)) {
          return new NotificationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSPAGE: {
        if ("layout/notifications_page_0".equals(tag)) {
          return new NotificationsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_page is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPOVERLAYDIALOG: {
        if ("layout/otp_overlay_dialog_0".equals(tag)) {
          return new OtpOverlayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_overlay_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONELOGINDISABLEDDIALOG: {
        if ("layout/phone_login_disabled_dialog_0".equals(tag)) {
          return new PhoneLoginDisabledDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_login_disabled_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMREQUIREDBOTTOMSHEET: {
        if ("layout/premium_required_bottom_sheet_0".equals(tag)) {
          return new PremiumRequiredBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_required_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTOREDIALOG: {
        if ("layout/restore_dialog_0".equals(tag)) {
          return new RestoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restore_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLINEARSEARCH: {
        if ("layout/row_linear_search_0".equals(tag)) {
          return new RowLinearSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_linear_search is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSSHELFVIEW: {
        if ("layout/shorts_shelf_view_0".equals(tag)) {
          return new ShortsShelfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shorts_shelf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPOTPOVERLAY: {
        if ("layout/signup_otp_overlay_0".equals(tag)) {
          return new SignupOtpOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_otp_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHPOPUPBOX: {
        if ("layout/splash_popup_box_0".equals(tag)) {
          return new SplashPopupBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_popup_box is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHPOPUPDISMISSLAYOUT: {
        if ("layout/splash_popup_dismiss_layout_0".equals(tag)) {
          return new SplashPopupDismissLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_popup_dismiss_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONDETAILSLAYOUT: {
        if ("layout/subscription_details_layout_0".equals(tag)) {
          return new SubscriptionDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONDIALOG: {
        if ("layout/subscription_dialog_0".equals(tag)) {
          return new SubscriptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONERRORDIALOG: {
        if ("layout/subscription_error_dialog_0".equals(tag)) {
          return new SubscriptionErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONPLANLISTITEM: {
        if ("layout/subscription_plan_list_item_0".equals(tag)) {
          return new SubscriptionPlanListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_plan_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONPROMOTIONITEM: {
        if ("layout/subscription_promotion_item_0".equals(tag)) {
          return new SubscriptionPromotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_promotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSEEALLPLAN: {
        if ("layout/subscription_see_all_plan_0".equals(tag)) {
          return new SubscriptionSeeAllPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_see_all_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSUCCESS: {
        if ("layout/subscription_success_0".equals(tag)) {
          return new SubscriptionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOAUDIODUBBINGITEM: {
        if ("layout/video_audio_dubbing_item_0".equals(tag)) {
          return new VideoAudioDubbingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_audio_dubbing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCLOSEDCAPTIONITEM: {
        if ("layout/video_closed_caption_item_0".equals(tag)) {
          return new VideoClosedCaptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_closed_caption_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODETAILOVERLAY: {
        if ("layout/video_detail_overlay_0".equals(tag)) {
          return new VideoDetailOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_detail_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOQUALITYSCREEN: {
        if ("layout/video_quality_screen_0".equals(tag)) {
          return new VideoQualityScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_quality_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOQUALITYSCREENITEM: {
        if ("layout/video_quality_screen_item_0".equals(tag)) {
          return new VideoQualityScreenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_quality_screen_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOQUALITYSETTINGITEM: {
        if ("layout/video_quality_setting_item_0".equals(tag)) {
          return new VideoQualitySettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_quality_setting_item is invalid. Received: " + tag);
      }
      // Ids 91 to 94 continue in this helper. They still fall within the 51 to 100 range that
      // routes here, so they need no third helper.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // Two variants, default first and then sw600dp, each with its own binding class under the
      // one internal id 92.
      case  LAYOUT_FRAGMENTCOMMONSUCCESS: {
        if ("layout/fragment_common_success_0".equals(tag)) {
          return new FragmentCommonSuccessBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_common_success_0".equals(tag)) {
          return new FragmentCommonSuccessBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // The last case. Any new id from 95 to 100 would also route here and would need its case
      // added in this switch.
      case  LAYOUT_PROFILETOOLBAR: {
        if ("layout/profile_toolbar_0".equals(tag)) {
          return new ProfileToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_toolbar is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 51 to 94. getDataBinder only passes 51 to 100 here,
    // so this line is hit just for ids 95 to 100, and none are defined.
    return null;
  }

  /**
   * Entry point for a single root view. A layout id unknown to this mapper returns null. A known
   * id whose view has no tag throws RuntimeException. A known id with a tag that matches none of
   * its variants throws IllegalArgumentException from the helper. For example,
   * R.layout.fragment_search with tag "layout/fragment_search_0" gives internal id 39 and method
   * index (39 - 1) / 50 = 0, and returns a FragmentSearchBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any id not put in the static block, comes back as 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to read the tag. An unregistered layout returns null without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The tag is a string on the inflated layout's root view, naming its layout folder and
      // layout, such as "layout-land/activity_content_details_0". It is what decides which
      // variant's binding class the helper builds.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be matched to any variant. It
        // fails here, before either helper runs.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are 1-based and split into blocks of 50 per helper method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Routes ids 1 to 50 to the first helper and 51 to 94 to the second. For example,
      // LAYOUT_ITEMDIRECTOR = 50 gives (50 - 1) / 50 = 0, and LAYOUT_ITEMFEATUREDCAROUSEL = 51
      // gives (51 - 1) / 50 = 1. There is no case 2, so an internal id above 100 would fall
      // through to the final return null. Such an id would need a third helper and a matching case
      // here.
      switch(methodIndex) {
        // Ids 1 to 50. The tag already read is passed along, so the helper does not read it from
        // the view again.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, of which 51 to 94 have cases in the second helper.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown to this mapper. Because both helpers cover every id from
    // 1 to 94, a known layout never falls through to this line.
    return null;
  }

  /**
   * The array form, for a layout whose content is given as several root views. It validates the
   * input and the first view's tag, but returns null for every input that does not throw, so no
   * binding is built through this path. A registered layout whose first view has no tag throws
   * RuntimeException instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the table is read, which keeps the views[0] access
    // below within range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view form. A result of 0 means the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered ones whose first view has a tag.
    return null;
  }

  /**
   * The reverse direction of the tag check: turns a tag string into the R.layout id of its layout.
   * Each variant tag maps to the same id as its default tag, so "layout-sw600dp/fragment_search_0"
   * and "layout/fragment_search_0" both return R.layout.fragment_search. A null or unknown tag
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers that nested class's initialization.
    // The tag map is therefore built on the first call to this method, not when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integer values. The null check keeps an unknown tag from unboxing null
    // into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name. Ids 0 to 113 are registered, so 111 gives
   * "viewModel", 0 gives "_all", and any id outside that range gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first access to InnerBrLookup here is
    // what builds its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, null included. No fallback name is substituted.
    return tmpVal;
  }

  /**
   * Table of bindable property names keyed by id. Its static initializer runs on the first call to
   * convertBrIdToString, so the outer class can load without building it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 114 equals the number of entries, keys 0 to 113 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(114);

    static {
      // Id 0 is "_all", the id the data binding library uses to signal a change to every property
      // at once.
      sKeys.put(0, "_all");
      // From id 1 on, the names appear in character-code order, which puts "bEmailEditable" before
      // "backClickListener", and each name's id is one above the previous one.
      sKeys.put(1, "accountInformationFilledState");
      sKeys.put(2, "accountStatus");
      sKeys.put(3, "addToMyList");
      sKeys.put(4, "authEmail");
      sKeys.put(5, "authPassword");
      sKeys.put(6, "authShowPassword");
      sKeys.put(7, "bEmailEditable");
      sKeys.put(8, "bTelephoneEditable");
      sKeys.put(9, "backClickListener");
      sKeys.put(10, "carouselItems");
      sKeys.put(11, "cast");
      sKeys.put(12, "castName");
      sKeys.put(13, "channelImageUrl");
      sKeys.put(14, "channelOneBackgroundColor");
      sKeys.put(15, "channelSelectedVisibility");
      sKeys.put(16, "channelsVisibility");
      sKeys.put(17, "clickListener");
      sKeys.put(18, "data");
      sKeys.put(19, "defaultErrorUrl");
      sKeys.put(20, "descriptionText");
      sKeys.put(21, "dialogViewModel");
      sKeys.put(22, "director");
      sKeys.put(23, "directorVisibility");
      sKeys.put(24, "emailEditTextBackgroundDrawableId");
      sKeys.put(25, "emailOrTel");
      sKeys.put(26, "enabledConfirmButton");
      sKeys.put(27, "expiryMessageForOTPOverlay");
      sKeys.put(28, "featuredCarouselItems");
      sKeys.put(29, "firstName");
      sKeys.put(30, "forgotPwdEmailBackgroundDrawableId");
      sKeys.put(31, "formFilled");
      sKeys.put(32, "genre");
      sKeys.put(33, "imageSource");
      sKeys.put(34, "imageUrl");
      sKeys.put(35, "invalidOTP");
      sKeys.put(36, "item");
      sKeys.put(37, "language");
      sKeys.put(38, "languageChangeListener");
      sKeys.put(39, "lastName");
      sKeys.put(40, "listener");
      sKeys.put(41, "longDescription");
      sKeys.put(42, "myListIconResource");
      sKeys.put(43, "myListTextColor");
      sKeys.put(44, "nextProgramVisibility");
      sKeys.put(45, "notificationsDotVisibility");
      sKeys.put(46, "otpCode1Enabled");
      sKeys.put(47, "otpCode2Enabled");
      sKeys.put(48, "otpCode3Enabled");
      sKeys.put(49, "otpCode4Enabled");
      sKeys.put(50, "otpCode5Enabled");
      sKeys.put(51, "otpCode6Enabled");
      sKeys.put(52, "otpWaitSecondsTextColor");
      sKeys.put(53, "pageItems");
      sKeys.put(54, "password");
      sKeys.put(55, "passwordEditTextBackgroundDrawableId");
      sKeys.put(56, "relatedContentItem");
      sKeys.put(57, "searchResultItems");
      sKeys.put(58, "searchViewModel");
      sKeys.put(59, "selectedLanguage");
      sKeys.put(60, "selectedVideo");
      sKeys.put(61, "showAgainChecked");
      sKeys.put(62, "showHideDoNotShowAgainContainer");
      sKeys.put(63, "showPassword");
      sKeys.put(64, "showTrailerUi");
      sKeys.put(65, "showWebView");
      sKeys.put(66, "showWebViewForSignUp");
      sKeys.put(67, "signUpOTPBoxBackgroundDrawableId");
      sKeys.put(68, "signUpOtpWaitSecondsTextColor");
      sKeys.put(69, "signUpTermsChecked");
      sKeys.put(70, "studio");
      sKeys.put(71, "studioVisibility");
      sKeys.put(72, "subscribeNowButtonVisibility");
      sKeys.put(73, "subscriptionMenuVisibility");
      sKeys.put(74, "subscriptionPlan");
      sKeys.put(75, "subscriptionRenewDate");
      sKeys.put(76, "subscriptionViewModel");
      sKeys.put(77, "telephoneNumber");
      sKeys.put(78, "titleText");
      sKeys.put(79, "toolbarBackButtonVisibility");
      sKeys.put(80, "toolbarHamburgerMenuIconVisibility");
      sKeys.put(81, "toolbarHeaderVisibility");
      sKeys.put(82, "toolbarLogo");
      sKeys.put(83, "toolbarLogoVisibility");
      sKeys.put(84, "typeOfPackage");
      sKeys.put(85, "updateProfileFormFilledState");
      sKeys.put(86, "upgradeButtonVisibility");
      sKeys.put(87, "userDob");
      sKeys.put(88, "userDobDate");
      sKeys.put(89, "userDobMonth");
      sKeys.put(90, "userDobYear");
      sKeys.put(91, "userEmail");
      sKeys.put(92, "userFirstName");
      sKeys.put(93, "userGender");
      sKeys.put(94, "userInformationFilledState");
      sKeys.put(95, "userLastName");
      sKeys.put(96, "userProfileFemaleBackgroundDrawableId");
      sKeys.put(97, "userProfileMaleBackgroundDrawableId");
      sKeys.put(98, "userProfileOthersBackgroundDrawableId");
      sKeys.put(99, "userTelephoneNumber");
      sKeys.put(100, "validatorErrorEmailCreateText");
      sKeys.put(101, "validatorErrorEmailText");
      sKeys.put(102, "validatorErrorPasswordText");
      sKeys.put(103, "validatorErrorPhoneCreateText");
      sKeys.put(104, "videYear");
      sKeys.put(105, "videoDuration");
      sKeys.put(106, "videoItems");
      sKeys.put(107, "videoQualityInfo");
      sKeys.put(108, "videoRating");
      sKeys.put(109, "videoRatingVisibility");
      sKeys.put(110, "videoTitle");
      sKeys.put(111, "viewModel");
      sKeys.put(112, "webURLForTermsAndPrivacyPolicy");
      // The highest id, 113. SparseArray grows on its own, so an entry above 113 would still be
      // stored even though the initial capacity was set to 114.
      sKeys.put(113, "webURLForTermsAndPrivacyPolicyForSignUp");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. Several tags can map to one layout id, whereas
   * INTERNAL_LAYOUT_ID_LOOKUP holds one entry per layout and maps to internal ids instead.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 102 entries: one default tag for each of the 94 layouts, plus eight variant tags. The
     * variants are one landscape tag each for activity_content_details and item_more_videos_view,
     * and one sw600dp tag each for activity_subscription, fragment_common_success, fragment_forgot_password,
     * fragment_new_login, fragment_promotion_login and fragment_search.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Keys use the same literal strings that the helper cases compare against, so a tag accepted
      // there resolves here to that layout's R.layout id.
      sKeys.put("layout/activity_ais_login_0", com.elrevio.onehd.R.layout.activity_ais_login);
      sKeys.put("layout/activity_content_details_0", com.elrevio.onehd.R.layout.activity_content_details);
      // This landscape key and the default key on the line above both yield
      // R.layout.activity_content_details.
      sKeys.put("layout-land/activity_content_details_0", com.elrevio.onehd.R.layout.activity_content_details);
      sKeys.put("layout/activity_login_scanner_0", com.elrevio.onehd.R.layout.activity_login_scanner);
      sKeys.put("layout/activity_main_0", com.elrevio.onehd.R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", com.elrevio.onehd.R.layout.activity_maintenance);
      sKeys.put("layout/activity_otp_login_tv_0", com.elrevio.onehd.R.layout.activity_otp_login_tv);
      sKeys.put("layout/activity_search_0", com.elrevio.onehd.R.layout.activity_search);
      sKeys.put("layout/activity_subscription_0", com.elrevio.onehd.R.layout.activity_subscription);
      // The sw600dp tag of activity_subscription maps to the same id as its default tag.
      sKeys.put("layout-sw600dp/activity_subscription_0", com.elrevio.onehd.R.layout.activity_subscription);
      sKeys.put("layout/activity_webview_0", com.elrevio.onehd.R.layout.activity_webview);
      sKeys.put("layout/auth_toolbar_0", com.elrevio.onehd.R.layout.auth_toolbar);
      sKeys.put("layout/bottom_sheet_view_0", com.elrevio.onehd.R.layout.bottom_sheet_view);
      sKeys.put("layout/carousel_view_0", com.elrevio.onehd.R.layout.carousel_view);
      sKeys.put("layout/channel_item_0", com.elrevio.onehd.R.layout.channel_item);
      sKeys.put("layout/common_error_dialog_0", com.elrevio.onehd.R.layout.common_error_dialog);
      sKeys.put("layout/content_main_0", com.elrevio.onehd.R.layout.content_main);
      sKeys.put("layout/continue_watching_details_0", com.elrevio.onehd.R.layout.continue_watching_details);
      sKeys.put("layout/continue_watching_title_0", com.elrevio.onehd.R.layout.continue_watching_title);
      sKeys.put("layout/continue_watching_view_0", com.elrevio.onehd.R.layout.continue_watching_view);
      sKeys.put("layout/custom_error_dialog_0", com.elrevio.onehd.R.layout.custom_error_dialog);
      sKeys.put("layout/edit_profile_layout_0", com.elrevio.onehd.R.layout.edit_profile_layout);
      sKeys.put("layout/featured_carousel_view_0", com.elrevio.onehd.R.layout.featured_carousel_view);
      sKeys.put("layout/fragment_content_page_0", com.elrevio.onehd.R.layout.fragment_content_page);
      sKeys.put("layout/fragment_continue_watching_0", com.elrevio.onehd.R.layout.fragment_continue_watching);
      // The sw600dp key is put before the default one. HashMap keys are unordered and distinct, so
      // the order of the puts has no effect.
      sKeys.put("layout-sw600dp/fragment_forgot_password_0", com.elrevio.onehd.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_0", com.elrevio.onehd.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", com.elrevio.onehd.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_media_0", com.elrevio.onehd.R.layout.fragment_home_media);
      sKeys.put("layout/fragment_micro_drama_player_0", com.elrevio.onehd.R.layout.fragment_micro_drama_player);
      sKeys.put("layout/fragment_my_list_0", com.elrevio.onehd.R.layout.fragment_my_list);
      sKeys.put("layout/fragment_new_login_0", com.elrevio.onehd.R.layout.fragment_new_login);
      sKeys.put("layout-sw600dp/fragment_new_login_0", com.elrevio.onehd.R.layout.fragment_new_login);
      sKeys.put("layout/fragment_no_internet_0", com.elrevio.onehd.R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_oned_original_0", com.elrevio.onehd.R.layout.fragment_oned_original);
      sKeys.put("layout/fragment_player_audio_dubbing_0", com.elrevio.onehd.R.layout.fragment_player_audio_dubbing);
      sKeys.put("layout/fragment_player_closed_caption_0", com.elrevio.onehd.R.layout.fragment_player_closed_caption);
      sKeys.put("layout/fragment_player_settings_0", com.elrevio.onehd.R.layout.fragment_player_settings);
      sKeys.put("layout/fragment_player_speed_control_panel_0", com.elrevio.onehd.R.layout.fragment_player_speed_control_panel);
      sKeys.put("layout/fragment_player_video_quality_0", com.elrevio.onehd.R.layout.fragment_player_video_quality);
      sKeys.put("layout/fragment_profile_0", com.elrevio.onehd.R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_login_0", com.elrevio.onehd.R.layout.fragment_promotion_login);
      sKeys.put("layout-sw600dp/fragment_promotion_login_0", com.elrevio.onehd.R.layout.fragment_promotion_login);
      sKeys.put("layout-sw600dp/fragment_search_0", com.elrevio.onehd.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_0", com.elrevio.onehd.R.layout.fragment_search);
      sKeys.put("layout/fragment_sign_up_0", com.elrevio.onehd.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_subscription_details_0", com.elrevio.onehd.R.layout.fragment_subscription_details);
      sKeys.put("layout/fragment_update_profile_0", com.elrevio.onehd.R.layout.fragment_update_profile);
      sKeys.put("layout/hero_carousel_layout_0", com.elrevio.onehd.R.layout.hero_carousel_layout);
      sKeys.put("layout/item_banner_ad_view_0", com.elrevio.onehd.R.layout.item_banner_ad_view);
      sKeys.put("layout/item_carousel_0", com.elrevio.onehd.R.layout.item_carousel);
      sKeys.put("layout/item_cast_list_0", com.elrevio.onehd.R.layout.item_cast_list);
      sKeys.put("layout/item_cast_with_image_0", com.elrevio.onehd.R.layout.item_cast_with_image);
      sKeys.put("layout/item_content_page_view_0", com.elrevio.onehd.R.layout.item_content_page_view);
      sKeys.put("layout/item_continue_watching_0", com.elrevio.onehd.R.layout.item_continue_watching);
      sKeys.put("layout/item_director_0", com.elrevio.onehd.R.layout.item_director);
      sKeys.put("layout/item_featured_carousel_0", com.elrevio.onehd.R.layout.item_featured_carousel);
      sKeys.put("layout/item_genre_list_0", com.elrevio.onehd.R.layout.item_genre_list);
      sKeys.put("layout/item_hero_carousel_0", com.elrevio.onehd.R.layout.item_hero_carousel);
      sKeys.put("layout/item_more_like_this_view_0", com.elrevio.onehd.R.layout.item_more_like_this_view);
      // The landscape and default tags of item_more_videos_view share one value,
      // R.layout.item_more_videos_view.
      sKeys.put("layout-land/item_more_videos_view_0", com.elrevio.onehd.R.layout.item_more_videos_view);
      sKeys.put("layout/item_more_videos_view_0", com.elrevio.onehd.R.layout.item_more_videos_view);
      sKeys.put("layout/item_my_list_0", com.elrevio.onehd.R.layout.item_my_list);
      sKeys.put("layout/item_player_setting_0", com.elrevio.onehd.R.layout.item_player_setting);
      sKeys.put("layout/item_program_list_0", com.elrevio.onehd.R.layout.item_program_list);
      sKeys.put("layout/item_season_episodes_0", com.elrevio.onehd.R.layout.item_season_episodes);
      sKeys.put("layout/item_season_list_0", com.elrevio.onehd.R.layout.item_season_list);
      sKeys.put("layout/item_top10_carousel_0", com.elrevio.onehd.R.layout.item_top10_carousel);
      sKeys.put("layout/item_user_search_0", com.elrevio.onehd.R.layout.item_user_search);
      sKeys.put("layout/language_toggle_view_0", com.elrevio.onehd.R.layout.language_toggle_view);
      sKeys.put("layout/live_tv_0", com.elrevio.onehd.R.layout.live_tv);
      sKeys.put("layout/main_toolbar_0", com.elrevio.onehd.R.layout.main_toolbar);
      sKeys.put("layout/micro_drama_shelf_view_0", com.elrevio.onehd.R.layout.micro_drama_shelf_view);
      sKeys.put("layout/notifications_item_0", com.elrevio.onehd.R.layout.notifications_item);
      sKeys.put("layout/notifications_page_0", com.elrevio.onehd.R.layout.notifications_page);
      sKeys.put("layout/otp_overlay_dialog_0", com.elrevio.onehd.R.layout.otp_overlay_dialog);
      sKeys.put("layout/phone_login_disabled_dialog_0", com.elrevio.onehd.R.layout.phone_login_disabled_dialog);
      sKeys.put("layout/premium_required_bottom_sheet_0", com.elrevio.onehd.R.layout.premium_required_bottom_sheet);
      sKeys.put("layout/restore_dialog_0", com.elrevio.onehd.R.layout.restore_dialog);
      sKeys.put("layout/row_linear_search_0", com.elrevio.onehd.R.layout.row_linear_search);
      sKeys.put("layout/shorts_shelf_view_0", com.elrevio.onehd.R.layout.shorts_shelf_view);
      sKeys.put("layout/signup_otp_overlay_0", com.elrevio.onehd.R.layout.signup_otp_overlay);
      sKeys.put("layout/splash_popup_box_0", com.elrevio.onehd.R.layout.splash_popup_box);
      sKeys.put("layout/splash_popup_dismiss_layout_0", com.elrevio.onehd.R.layout.splash_popup_dismiss_layout);
      sKeys.put("layout/subscription_details_layout_0", com.elrevio.onehd.R.layout.subscription_details_layout);
      sKeys.put("layout/subscription_dialog_0", com.elrevio.onehd.R.layout.subscription_dialog);
      sKeys.put("layout/subscription_error_dialog_0", com.elrevio.onehd.R.layout.subscription_error_dialog);
      sKeys.put("layout/subscription_plan_list_item_0", com.elrevio.onehd.R.layout.subscription_plan_list_item);
      sKeys.put("layout/subscription_promotion_item_0", com.elrevio.onehd.R.layout.subscription_promotion_item);
      sKeys.put("layout/subscription_see_all_plan_0", com.elrevio.onehd.R.layout.subscription_see_all_plan);
      sKeys.put("layout/subscription_success_0", com.elrevio.onehd.R.layout.subscription_success);
      sKeys.put("layout/video_audio_dubbing_item_0", com.elrevio.onehd.R.layout.video_audio_dubbing_item);
      sKeys.put("layout/video_closed_caption_item_0", com.elrevio.onehd.R.layout.video_closed_caption_item);
      sKeys.put("layout/video_detail_overlay_0", com.elrevio.onehd.R.layout.video_detail_overlay);
      sKeys.put("layout/video_quality_screen_0", com.elrevio.onehd.R.layout.video_quality_screen);
      sKeys.put("layout/video_quality_screen_item_0", com.elrevio.onehd.R.layout.video_quality_screen_item);
      sKeys.put("layout/video_quality_setting_item_0", com.elrevio.onehd.R.layout.video_quality_setting_item);
      // Entries for ids 91 to 94 follow the alphabetical run here, just as they do in the internal
      // id table.
      sKeys.put("layout/activity_profile_0", com.elrevio.onehd.R.layout.activity_profile);
      sKeys.put("layout/fragment_common_success_0", com.elrevio.onehd.R.layout.fragment_common_success);
      sKeys.put("layout/fragment_login_0", com.elrevio.onehd.R.layout.fragment_login);
      sKeys.put("layout/profile_toolbar_0", com.elrevio.onehd.R.layout.profile_toolbar);
      // Put after every other entry instead of next to its default tag. The map gives the same
      // result either way, R.layout.fragment_common_success.
      sKeys.put("layout-sw600dp/fragment_common_success_0", com.elrevio.onehd.R.layout.fragment_common_success);
    }
  }
}
