/*
 * Gathers the app's fixed strings and numbers into nested holders under OneDConstant, so code
 * elsewhere reads them as OneDConstant.Group.NAME. Groups declared as annotation classes or plain
 * classes reach their values through a companion object. Groups declared as objects hold them
 * directly, and the call site looks the same either way. Nothing here keeps state, runs logic or
 * needs calls in a set order. Many values are keys or codes compared as exact text, such as event
 * names, config keys and error codes, so the value's spelling and case matter, not the Kotlin
 * name.
 */
package com.elrevio.onehd.constant

/**
 * Nothing here needs an instance, because Kotlin nested classes are not inner and need no outer
 * object. Every member is a const val, which the compiler inlines at each use, so a changed value
 * only reaches callers once they are recompiled.
 */
class OneDConstant {
    class HeaderKey {
        companion object {
            const val ContentTypeValue = "application/json"
            const val Platform_OS = "android"
        }
    }

    /**
     * An annotation class with no parameters that acts as a namespace: its companion object
     * carries the constants.
     */
    annotation class DateSelection {
        companion object {
            /**
             * Month and day are stored as strings, so any comparison with them is textual: "2"
             * matches "2" but not "02", and "29" matches only that exact text.
             */
            const val FEB_MONTH = "2"
            const val LEAP_YEAR_DAYS = "29"
            /**
             * Unlike the two values above, this is an Int and can be used directly in arithmetic
             * on day numbers.
             */
            const val FIRST_DAY = 1
            /**
             * Each English label has a Thai counterpart beside it (วัน/Day, เดือน/Month, ปี/Year);
             * keep both forms in step when adding a field.
             */
            const val THDay = "วัน"
            const val Day = "Day"
            const val THMonth = "เดือน"
            const val Month = "Month"
            const val THYear = "ปี"
            const val Year = "Year"
            /**
             * A plain Int year, not a string like the month and day values above.
             */
            const val DEFAULT_DATE_PICKER_YEAR = 2000
        }
    }

    annotation class GenderSelection {
        companion object {
            /**
             * Gender labels use the same Thai/English pairing; LGBTQ has a single form with no
             * Thai counterpart in this group.
             */
            const val THFemale = "หญิง"
            const val Female = "Female"
            const val THMale = "ชาย"
            const val Male = "Male"
            const val THOthers = "อื่นๆ"
            const val Others = "Others"
            const val LGBTQ = "LGBTQ+"
        }
    }

    object MenuActivities {
        const val THAI_ACTIVITY = "กิจกรรม"
        const val ENG_ACTIVITY = "Activities"
    }

    object VideoConstants {
        const val GEO_RESTRICTION_ERROR_SUBCODE = "CLIENT_GEO"
        const val VIDEO_NOT_PLAYABLE = "VIDEO_NOT_PLAYABLE"
        /**
         * The braces are literal text, not Kotlin templates, since only a dollar sign starts a
         * template; the token keeps its braces and dots exactly as written.
         */
        const val MEDIA_DURATION = "{mediainfo.duration}"
        const val MEDIA_INFO_ID = "{mediainfo.id}"
        /**
         * The square brackets are part of the value, so a search for this token must include them.
         */
        const val PLACE_HOLDER = "[placeholder]"
        const val DISPLAY_NAME = "display_name"
    }

    object CompanionAdsSizeConstants {
        /**
         * The phone slot is 320 × 100, while the tablet pair is wider but shorter at 728 × 90. The
         * two sizes therefore differ in shape, not just scale: the aspect ratio is 3.2 against
         * about 8.1.
         */
        const val COMPANION_AD_WIDTH = 320
        const val COMPANION_AD_HEIGHT = 100
        const val COMPANION_AD_WIDTH_TABLET = 728
        const val COMPANION_AD_HEIGHT_TABLET = 90
    }

    object DeepLinkConstants {
        const val DEEPLINK_URL = "deeplink_url"
        /**
         * Includes its trailing slash, so appending an id gives "video/" + id with no extra
         * separator.
         */
        const val VIDEO_ID = "video/"
        /**
         * ORIGINAL_ID and ONED_ORIGINAL hold the same text "original", so code that matches on the
         * value cannot tell which constant produced it.
         */
        const val ORIGINAL_ID = "original"
        const val PREMIUM_ID = "premium"
        const val LIVE_ID = "live"
        const val ONED_ORIGINAL = "original"
        /**
         * Differs from LIVE_ID, yet a startsWith check for "live" would accept this value too.
         */
        const val LIVE_TV = "live-tv"
        const val SHARE_MIME_TYPE = "text/plain"
        const val URL = "url"
        const val APPLE_PACKAGE_NAME = "YOUR_IOS_BUNDLE_ID"
        const val APPLE_ID = "YOUR_APPLE_APP_ID"
    }

    object DynamicStrings {
        const val KEY_LIMITED_VIEWING_DURATION = "mobile_android_limited_view_time"

        /**
         * Key values do not mirror the constant names: this one is "mobile_share_app_host", and
         * the next is "mobile_share_host", differing only by "_app".
         */
        const val KEY_DYNAMIC_LINK_BASE_URL = "mobile_share_app_host"
        const val KEY_DYNAMIC_LINK_DOMAIN_PREFIX = "mobile_share_host"

        //Privacy and Policy webview
        const val PRIVACY_POLICY_URL = "mobile_privacy_policy_url"
        const val TERMS_OF_SERVICE_URL = "mobile_terms_of_service_url"

        const val SPLASH_SCREEN_AD = "mobile_ad_appopen"
        const val BANNER_SCREEN_AD = "mobile_banner_ad"
        const val BANNER_SCREEN_DISPLAY_1_AD = "mobile_banner_display_01"

        //FAQ
        const val FAQ_URL = "mobile_faq_url"

        /**
         * The VOD and live keys differ only in their last segment, "_vod" versus "_live".
         */
        const val VID_CUE_POINT = "mobile_android_ad_vod"
        const val VID_CUE_POINT_LIVE = "mobile_android_ad_live"

        /**
         * Every other key in this object except DYNAMIC_ANDROID_SUBSCRIPTION_BANNER_PREFIX begins
         * with this prefix and an underscore; for example, "mobile" + "_faq_url" gives FAQ_URL.
         */
        const val DYNAMIC_STRING_PREFIX = "mobile"
        /**
         * Lacks the "mobile" start, so it is not built from DYNAMIC_STRING_PREFIX.
         */
        const val DYNAMIC_ANDROID_SUBSCRIPTION_BANNER_PREFIX = "android_subscription_banner_link"

        /**
         * Twelve keys follow one shape, mobile_android_<plan>_<promo|desc>_<en|th>, across three
         * plans, two kinds and two languages. Adding a plan means adding four keys in that shape.
         */
        const val MONTHLY_PROMO_EN = "mobile_android_monthly_promo_en"
        const val MONTHLY_PROMO_TH = "mobile_android_monthly_promo_th"
        const val MONTHLY_DESC_EN = "mobile_android_monthly_desc_en"
        const val MONTHLY_DESC_TH = "mobile_android_monthly_desc_th"

        const val QUARTERLY_PROMO_EN = "mobile_android_quarterly_promo_en"
        const val QUARTERLY_PROMO_TH = "mobile_android_quarterly_promo_th"
        const val QUARTERLY_DESC_EN = "mobile_android_quarterly_desc_en"
        const val QUARTERLY_DESC_TH = "mobile_android_quarterly_desc_th"

        const val YEARLY_PROMO_EN = "mobile_android_yearly_promo_en"
        const val YEARLY_PROMO_TH = "mobile_android_yearly_promo_th"
        const val YEARLY_DESC_EN = "mobile_android_yearly_desc_en"
        const val YEARLY_DESC_TH = "mobile_android_yearly_desc_th"
    }

    /**
     * Another parameterless annotation class acting as a namespace through its companion.
     */
    annotation class AuthConstants {
        companion object {
            const val AppleLoginURL = "apple.com"
            const val PublicProfile = "public_profile"
            const val Email = "email"
            /**
             * A single string that includes its dot and parentheses.
             */
            const val Picture_Large = "picture.type(large)"
            const val Name = "name"
            const val FIELDS = "fields"
            const val ID = "id"
            const val Phone = "phone"
        }
    }

    object FavouriteTypes {
        /**
         * Lowercase operation names; == is case-sensitive, so "Insert" would not match.
         */
        const val INSERT_TYPE = "insert"
        const val DELETE_TYPE = "delete"
    }

    annotation class ItemClickConstants {
        companion object {
            /**
             * All six values are distinct lowercase snake_case strings, so a when over them has no
             * overlapping branches.
             */
            const val PlayContent = "play_content"
            const val ShowVideoDetail = "show_video_detail"
            const val SeasonContent = "season_content"
            const val MY_LIST = "my_list"
            const val REMOVE_FROM_MY_LIST = "remove_from_my_list"
            const val SHARE = "share"
        }
    }

    /**
     * A plain class whose companion holds the values, reached the same way as the annotation-class
     * groups.
     */
    class MW_PAGE_CAROUSEL_TYPE {
        companion object {
            const val HERO = "Hero"
            const val FEATURED = "Featured"
            const val CAROUSEL = "Carousel"
            /**
             * Unlike its neighbours, this value starts in lowercase; a case-sensitive match
             * against "Collection" fails.
             */
            const val COLLECTIONS = "collection"
            const val VIDEO_DETAIL = "VideoDetail"
            const val SERIES = "Series"
            const val SEASON = "Season"
        }
    }

    /**
     * Holds the three-letter ISO 4217 alphabetic code as text.
     */
    object CurrencyCode {
        //Thai Currency code
        const val THB = "THB"
    }

    object ErrorValues {
        /**
         * The four characters n-u-l-l, which is also what a Kotlin string template prints for a
         * null reference, so "$x" with x null equals this value.
         */
        const val NULL_STRING = "null"
    }

    object IntentDataKeyConstant {
        /**
         * An extra is found only under the exact key it was stored with, so the writer and the
         * reader must both use this string.
         */
        const val EXTRAS_INTENT_START_CONTENT_DETAILS_EVENT_DATA = "start_content_details_event_data"
    }

    object AnalyticsConstants {
        /**
         * Names and parameter keys are snake_case, apart from display values such as "No", "App
         * Player" and the milestone labels, whose exact text is part of the value.
         */
        const val SCREEN_VIEW = "screen_view"
        const val SESSION = "session"

        const val PAGE_NAME = "page_name"
        const val POPUP_NAME = "popup_name"
        const val CLICK_BUTTON = "click_button"

        const val USER_AGE = "user_age"
        const val SVOD_STATUS = "svod_status"
        const val SVOD_STATUS_NO = "No"
        const val SUBSCRIPTION_TYPE = "subscription_type"
        const val SUBSCRIPTION_PLAN = "subscription_plan"

        const val VIDEO_VIEW = "video_view"
        const val VIDEO_COMPLETE = "video_complete"
        const val AD_START = "ad_start"
        const val AD_END = "ad_end"

        const val ACCOUNT = "account"
        const val USER_ID = "user_id"
        const val DURATION = "duration"
        const val SECONDS_VIEWED = "seconds_viewed"
        const val PLAYHEAD = "playhead"
        const val PERCENT_VIEWED = "percent_viewed"
        /**
         * The labels are strings ending in "%". Each one pairs by number with a Double threshold
         * below, for example "75%" with 75.0, and "0%" has no Double partner.
         */
        const val MILESTONE_0 = "0%"
        const val MILESTONE_25 = "25%"
        const val MILESTONE_50 = "50%"
        const val MILESTONE_75 = "75%"
        const val MILESTONE_100 = "100%"
        /**
         * These are on a 0–100 scale, not 0–1 fractions: a quarter is 25.0, so a ratio such as
         * 0.25 must be multiplied by 100 before it is compared with them.
         */
        const val PROGRESS_PERCENT_25 = 25.0
        const val PROGRESS_PERCENT_50 = 50.0
        const val PROGRESS_PERCENT_75 = 75.0
        const val PROGRESS_PERCENT_100 = 100.0
        const val MILESTONE = "milestone"
        const val VIDEO_ID = "video_id"
        const val VIDEO_NAME = "video_name"
        const val CONTENT_NAME = "content_name"
        const val CURRENT_FLOW = "current_flow"
        const val PACKAGE_NAME = "package_name"
        const val PLAYER_NAME = "player_name"
        const val APP_PLAYER = "App Player"
        const val ERROR_MESSAGE = "error_message"

        const val DESTINATION = "destination"

        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
        const val EVENT_LABEL = "event_label"

        /**
         * The literal text "undefined", a non-empty value distinct from both null and "".
         */
        const val UNDEFINED = "undefined"

        const val CATEGORY_VIDEO = "video"

        const val USER_GENDER = "user_gender"
        const val USER_PHONE = "user_phone"
        const val USER_EMAIL = "user_email"
        const val USER_DOB = "user_dob"

        /**
         * Many values here repeat EventName exactly; CATEGORY_SUBSCRIPTION_JOIN and
         * SUBSCRIPTION_JOIN are both "subscription_join". They are separate constants, so editing
         * one leaves the other unchanged.
         */
        object EventCategory {
            const val CATEGORY_SUBSCRIPTION_BACK_BUTTON = "subscription_back_button"
            const val CATEGORY_SUBSCRIPTION_ALL_PLAN = "subscription_allplan"
            const val CATEGORY_SUBSCRIPTION_JOIN = "subscription_join"
            const val CATEGORY_SUBSCRIPTION_PAYMENT_FAILED = "subscription_payment_fail"
            const val CATEGORY_SUBSCRIPTION_PAYMENT_SUCCESSFUL = "subscription_payment_successful"
            const val CATEGORY_SUBSCRIPTION_UPGRADE_SUCCESSFUL = "subscription_upgrade_successful"
            const val CATEGORY_SUBSCRIPTION_REDEEM = "subscription_redeem"
            const val CATEGORY_SUBSCRIPTION_POPUP = "popup"
            const val CATEGORY_PROFILE_SUBSCRIPTION_MY_ACCOUNT = "myaccount"
            const val CATEGORY_PROFILE_SUBSCRIPTION_CLICK = "subscription_click"
            const val CATEGORY_PROFILE_SUBSCRIPTION_CANCEL_PLAN = "subscription_cancel_plan"
            const val CATEGORY_PROFILE_SUBSCRIPTION_UPGRADE_PLAN = "subscription_upgrade_plan"
            const val CATEGORY_FOOTER_MENU = "footer_menu"

            const val CATEGORY_ORIGINAL_CARD_CLICK = "original_card_click"
            const val CATEGORY_ORIGINAL_BANNER_IMPRESSION = "original_banner_impression"
            const val CATEGORY_ORIGINAL_MENU = "original_menu"
            const val CATEGORY_ORIGINAL_CONTENT_SHARE = "original_content_share"
        }

        object EventAction {
            /**
             * Same text as AnalyticsConstants.CLICK_BUTTON, declared separately.
             */
            const val ACTION_CLICK_BUTTON = "click_button"
            const val ACTION_SELECT_SUBSCRIPTION = "select_subscription"

            const val ACTION_PAYMENT_SUCCESSFUL = "payment_successful"
            const val ACTION_UPGRADE_PLAN_SUCCESSFUL = "upgrade_plan_successful"

            const val ACTION_CARD_CLICK = "card_click"
            /**
             * BANNER_IMPRESSION and IMPRESSION differ, yet an endsWith("impression") check would
             * accept both.
             */
            const val ACTION_BANNER_IMPRESSION = "banner_impression"
            const val ACTION_IMPRESSION = "impression"
            const val ACTION_CLICK_MENU = "click_menu"
            const val ACTION_CONTENT_SHARE = "content_share"
        }

        object EventLabel {
            const val LABEL_SHARE_BUTTON = "share_button"
            const val LABEL_BACK_TO_HOME_PAGE = "back_to_homepage"
            const val LABEL_REDEEM_CODE = "redeem_code"
            const val LABEL_SUBSCRIPTION = "subscription"
            const val LABEL_SEE_ALL_PLAN = "see_all_plan"
            const val LABEL_SUBSCRIBE_NOW = "subscribe_now"
            const val LABEL_RESTORE_PURCHASE = "restore_purchase"
            const val LABEL_CANCEL_PLAN = "cancel_plan"
            const val LABEL_TERMS_AND_CONDITION = "terms_and_condition"
            const val LABEL_UPGRADE_PLAN = "upgrade_plan"
            const val LABEL_ONED_ORIGINAL = "oned_original"

        }

        object EventName {
            /**
             * These values write "signin" and "signup" as single words, as in
             * "signin_click_button", unlike the SIGN_IN constant names.
             */
            const val SIGN_IN_BUTTON_CLICKED = "signin_click_button"
            const val SIGN_IN_SELECT_APPLE = "signin_select_apple"
            const val SIGN_IN_SELECT_FACEBOOK = "signin_select_facebook"
            const val SIGN_IN_SELECT_GOOGLE = "signin_select_google"
            const val SIGN_IN_RESEND_OTP = "signin_resend_otp"
            const val SIGN_IN_CONFIRM_OTP = "signin_confirm_otp"
            const val SIGN_IN_SUCCESSFUL = "signin_successful"
            const val SIGN_IN_FAIL = "signin_fail"
            const val FORGOT_PASSWORD_CLICK_BUTTON = "forgot_password_click_button"
            const val FORGOT_PASSWORD_FAIL = "forgot_password_fail"

            const val UPDATE_ACCOUNT_INFO = "update_account_info"
            const val SIGN_UP_SUCCESSFUL = "signup_successful"
            const val CREATE_ACCOUNT_BUTTON = "create_account_button"

            const val SIGNUP_CONFIRM_INFO = "signup_confirm_info"
            const val SIGNUP_CONFIRM_INFO_FAIL = "signup_confirm_info_fail"

            const val SUBSCRIPTION_BACK_BUTTON = "subscription_back_button"
            const val SUBSCRIPTION_ALL_PLAN = "subscription_allplan"
            const val SUBSCRIPTION_JOIN = "subscription_join"
            const val SUBSCRIPTION_PAYMENT_FAILED = "subscription_payment_fail"
            const val SUBSCRIPTION_PAYMENT_SUCCESSFUL = "subscription_payment_successful"
            const val SUBSCRIPTION_UPGRADE_SUCCESSFUL = "subscription_upgrade_successful"
            const val SUBSCRIPTION_REDEEM = "subscription_redeem"
            /**
             * The popup values start with "popup_" rather than "subscription_", despite the
             * SUBSCRIPTION_ prefix on the constant names.
             */
            const val SUBSCRIPTION_POPUP_IMPRESSION = "popup_impression"
            const val SUBSCRIPTION_POPUP_SUBSCRIBE_NOW = "popup_subscribe_now"
            const val SUBSCRIPTION_POPUP_UPGRADE_PREMIUM = "popup_upgrade_premium"
            const val SUBSCRIPTION_POPUP_CANCEL = "popup_cancel"
            const val SUBSCRIPTION_POPUP_EXIT = "popup_exit"
            const val SUBSCRIPTION_FOOTER_MENU = "footer_menu"
            const val PROFILE_SUBSCRIPTION_SUBSCRIBE_NOW = "profile_subscribe_now"
            const val PROFILE_SUBSCRIPTION_RESTORE_PURCHASE = "profile_restore_purchase"
            /**
             * This value and the next two drop "profile", so they equal the matching EventCategory
             * strings.
             */
            const val PROFILE_SUBSCRIPTION_CLICK = "subscription_click"
            const val PROFILE_SUBSCRIPTION_CANCEL_PLAN = "subscription_cancel_plan"
            const val PROFILE_SUBSCRIPTION_UPGRADE_PLAN = "subscription_upgrade_plan"
            const val PROFILE_SUBSCRIPTION_POPUP_ALERT_IMPRESSION = "popup_alert_impression"
            const val PROFILE_SUBSCRIPTION_POPUP_ALERT_CLICK = "popup_alert_click"

            const val ORIGINAL_CARD_CLICK = "original_card_click"
            const val ORIGINAL_BANNER_IMPRESSION = "original_banner_impression"
            const val ORIGINAL_MENU = "original_menu"
            const val ORIGINAL_CONTENT_SHARE = "original_content_share"
        }

        object Register {
            /**
             * The confirm steps appear both with and without the "signup_" lead, so
             * "signup_confirm_step2" and "confirm_step2" are different strings.
             */
            const val SIGN_UP = "signup"
            const val REGISTER_NAME = "register"
            const val SIGN_UP_SUCCESSFUL = "signup_successful"
            const val SIGN_UP_UN_SUCCESSFUL = "signup_unsuccessful"
            const val SIGN_UP_STEP_1_OTP = "signup_confirm_step1_otp"
            const val SIGN_UP_STEP_1_FAIL = "signup_confirm_step1_fail"
            const val SIGN_UP_STEP_1_OTP_FAIL = "signup_confirm_step1_otp_fail"
            const val SIGN_UP_STEP_2 = "signup_confirm_step2"
            const val CONFIRM_INFORMATION = "confirm_infomation"
            const val CONFIRM_STEP_1_OTP = "confirm_step1_otp"
            const val CONFIRM_STEP_1_FAIL = "confirm_step1_fail"
            const val CONFIRM_STEP_1_OTP_FAIL = "confirm_step1_otp_fail"
            const val CONFIRM_STEP_2 = "confirm_step2"
        }

        object Login {
            const val SIGN_IN_TYPE = "signin_type"
            const val SIGN_IN_NAME = "signin"
            const val SIGN_IN_SELECT_TYPE = "signin_select_signintype"
            const val SIGN_IN_SUCCESSFUL = "signin_successful"
            const val SIGN_IN_UN_SUCCESSFUL = "signin_unsuccessful"
            const val FORGOT_PASSWORD = "forgot_password"
            const val SIGN_IN_FORGOT_PASSWORD = "signin_forgot_password"
            const val SIGN_UP_BUTTON = "signup_button"
        }

        object Home {
            const val HOME_PAGE = "homepage"
            /**
             * CLICK_CARD and CARD_CLICK hold the same words in opposite order, as do CLICK_BANNER
             * and BANNER_CLICK, so neither pair is interchangeable.
             */
            const val CLICK_CARD = "click_card"
            const val CARD_CLICK = "card_click"
            const val STUDIO = "studio"
            const val MATURITY_RATING = "maturity_rating"
            const val MAIN_ACTOR = "main_actor"
            const val CLICK = "click"
            const val ADD_TO_LIST = "add_to_list"
            const val CLICK_BANNER = "click_banner"
            const val BANNER_CLICK = "banner_click"
            const val CONTENT_ID = "content_id"
            const val CONTENT_POSITION = "content_position"
            const val CONTENT_TYPE = "content_type"
            const val CONTENT_GENRE = "content_genre"
            const val COLLECTION_TITLE = "collection_title"
            const val COLLECTION_POSITION = "collection_position"
            const val COLLECTION_ID = "collection_id"

            /**
             * Same value as AnalyticsConstants.CONTENT_NAME, declared again here.
             */
            const val CONTENT_NAME = "content_name"
            const val ADD_TO_LIST_BUTTON = "add_to_list_button"
            const val PLAY_BUTTON = "play_button"
            const val SIGN_IN_CLICK = "signin_click"
            const val SIGN_IN_BUTTON = "signin_button"
        }

        object ScreenName {
            const val HOME_PAGE = "homepage"
            const val SUBSCRIPTION_PACKAGE = "subscription_package"
            const val ONED_ORIGINAL = "oned_original"
            const val NEW_SIGN_UP = "signup"
            /**
             * NEW_SIGN_IN and SIGN_IN both hold "signin", so the screen name alone cannot tell
             * them apart.
             */
            const val NEW_SIGN_IN = "signin"
            const val SIGN_IN = "signin"
            const val FORGOT_PASSWORD = "forgot_password"
            /**
             * Starts in uppercase, unlike the other screen names.
             */
            const val SEARCH = "Search"
            const val MY_LIST = "mylist"
            const val MY_ACCOUNT = "myaccount"
        }
    }

    class SubscriptionConstants {
        companion object {
            /**
             * The purchase results are all caps, while the status is "Active"; case-sensitive
             * matches must use these exact forms.
             */
            const val PAYMENT_METHOD_GOOGLE_WALLET = "Google Wallet"
            const val SUBSCRIPTION_PURCHASE_SUCCESS = "SUCCESS"
            const val SUBSCRIPTION_PURCHASE_FAIL = "FAIL"
            const val SUBSCRIPTION_STATUS_ACTIVE = "Active"
        }
    }

    object PreferenceKeys {
        /**
         * A storage key: changing its text leaves any value saved under the old key unread.
         */
        const val LAST_SELECTED_MENU = "last_selected_menu"
    }

    object NielsenConstants {
        const val NIELSEN_APP_ID_ANDROID = "YOUR_NIELSEN_APP_ID"
        const val NIELSEN_KEY_APP_ID = "appid"

        const val NIELSEN_KEY_TYPE = "type"

        const val NIELSEN_TYPE_AD = "ad"
        const val NIELSEN_TYPE_CONTENT = "content"
        const val NIELSEN_TYPE_PRE_ROLL = "preroll"
        const val NIELSEN_TYPE_MID_ROLL = "midroll"
        const val NIELSEN_TYPE_POST_ROLL = "postroll"

        const val NIELSEN_KEY_AD_LOAD_TYPE = "adloadtype"
        /**
         * An Int, unlike the string values around it.
         */
        const val NIELSEN_AD_LOAD_TYPE_VALUE = 2

        const val NIELSEN_KEY_SEG_B = "segB"
        const val NIELSEN_KEY_SEG_C = "segC"

        const val NIELSEN_KEY_PROGRAM = "program"
        const val NIELSEN_KEY_TITLE = "title"
        const val NIELSEN_KEY_LENGTH = "length"

        const val NIELSEN_KEY_ASSET_ID = "assetid"

        const val NIELSEN_KEY_VCID = "vcid"
        const val NIELSEN_CHANNEL_NAME = "channelName"
        const val NIELSEN_KEY_IS_FULL_EPISODE = "isfullepisode"
        const val NIELSEN_IS_FULL_EPISODE_YES = "y"

        const val NIELSEN_KEY_DEBUG = "nol_devDebug"
        const val NIELSEN_DEBUG_VALUE = "DEBUG"

        /**
         * The ad interval is the Int 1 and the content interval is the Double 0.5, half as long.
         * Holding both in one variable needs a conversion.
         */
        const val NIELSEN_ADS_PROGRESS_INTERVAL_SECONDS = 1
        const val NIELSEN_PROGRESS_INTERVAL_SECONDS = 0.5
    }

    class PalAndOMConstants {
        companion object {
            const val PARTNER_NAME = "Google"
            const val PARTNER_VERSION = "1.3.8"

            const val NONCE_DESCRIPTION_URL = "https://video.example"

            const val NONCE_PLAYER_TYPE = "brightcovePlayer"
            /**
             * These flags are compile-time constants, so switching one needs a rebuild, not a
             * runtime change.
             */
            const val NONCE_AD_AUTO_PLAY = false
            const val NONCE_AD_PLAY_MUTED = false
            /**
             * Player size 640 × 480, a 4:3 shape.
             */
            const val NONCE_VIDEO_PLAYER_WIDTH = 640
            const val NONCE_VIDEO_PLAYER_HEIGHT = 480
            const val NONCE_CONTINUOUS_PLAYBACK = true
            const val NONCE_ICON_SUPPORTED = true
        }
    }

    annotation class InputMinLength {
        companion object {
            /**
             * A password of 7 characters falls below this minimum of 8.
             * Default_Watching_Grid_Span_Count is also reached through this group.
             */
            const val UserPassword = 8
            const val Default_Watching_Grid_Span_Count = 3
        }
    }

    annotation class TimeoutSeconds {
        companion object {
            /**
             * All four values are Longs. UpdateInterval is folded at compile time to 60 * 1000L =
             * 60000, and the L keeps the product a Long.
             */
            const val VideoCarouselLoopDelay = 10000L
            const val CountDownInterval = 1000L
            const val PhoneAuthenticationTimeout = 60L
            const val UpdateInterval = 60 * 1000L
        }
    }

    annotation class InputMaxLength {
        companion object {
            /**
             * Maximum lengths in characters: 15 for a telephone and 80 for an email.
             */
            const val UserTelephone = 15
            const val UserEmail = 80
        }
    }

    annotation class ErrorMessage {
        companion object {
            /**
             * The Kotlin name and the code can differ; InvalidEmailOrTel, for example, holds
             * "ERROR_MISSING_PHONE_NUMBER", so matches must go by the value.
             */
            const val UserExistsWithDifferentCredentials =
                "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL"
            const val InvalidEmailOrTel = "ERROR_MISSING_PHONE_NUMBER"
            const val InvalidPhoneNumber = "ERROR_INVALID_PHONE_NUMBER"
            const val InvalidPasswordLength = "ERROR_INVALID_PASSWORD_LENGTH"
            const val UserEmailBadlyFormatted = "ERROR_INVALID_EMAIL"
            const val UserEmailEmpty = "ERROR_USER_IS_EMPTY"
            const val UserPasswordEmpty = "ERROR_PASSWORD_IS_EMPTY"
            const val UserInvalidCredentials = "ERROR_INVALID_CREDENTIAL"
            const val UserPasswordNotValidErrorMessage = "ERROR_WRONG_PASSWORD"
            const val UserEmailNotValidErrorMessage = "ERROR_USER_NOT_FOUND"
            const val UserNotMatched = "ERROR_USER_MISMATCH"
            const val UserIsDisabled = "ERROR_USER_DISABLED"
        }
    }

    annotation class SocialLoginPlatform {
        companion object {
            /**
             * Capitalised names; a case-sensitive match needs this exact form.
             */
            const val Facebook = "Facebook"
            const val Google = "Google"
            const val Apple = "Apple"
            const val Phone = "Phone"
            const val Email = "Email"
        }
    }

    class UserProfileConstants {
        companion object {
            /**
             * Splitting text shaped like "dd/MM/yyyy" on DELIMITER gives three parts, matching
             * FIELD_DOB_SIZE = 3, with day at DATE_INDEX 0, month at 1 and year at 2.
             */
            const val DELIMITER = "/"
            const val SPACE_DELIMITER = " "
            const val DATE_INDEX = 0
            const val MONTH_INDEX = 1
            const val YEAR_INDEX = 2
            const val FIELD_DOB_SIZE = 3
            /**
             * The value is "backButton", which differs from the constant's name, so match on the
             * value.
             */
            const val HIDE_CROSS_BUTTON = "backButton"
        }
    }

    object FirebaseRemoteConfigConstants {
        /**
         * KEY_FORCE_UPDATE holds "force_upgrade" and KEY_IAP_PACKAGES ends in "_v2", so lookups
         * must use these exact texts.
         */
        const val KEY_LOCALIZATION = "localization"
        const val KEY_FORCE_UPDATE = "force_upgrade"
        const val KEY_FORCE_REGISTRATION = "force_registration"
        const val KEY_IAP_PACKAGES = "iap_packages_v2"
        const val KEY_LOGIN_QR_STRINGS = "login_qr_strings"
        const val SHORTS_MENU = "short_menu"
        const val TOP10_SHELF = "top10_shelf"
        const val DD_REMOTE_CONFIG = "dd_remote_config"
        const val AD_REMOTE_CONFIG = "ad_config"
    }

    object TimeDuration {
        /**
         * Millisecond Longs: THREE_SECOND_MILLIS is 3 × 1000 = 3000.
         */
        const val ONE_SECOND_MILLIS: Long = 1000
        const val THREE_SECOND_MILLIS: Long = 3000
        /**
         * An Int with no millisecond meaning, unlike the two values above.
         */
        const val MINIMUM_AGE_OFFSET = 18

    }

    object DateTimeUtils {
        /**
         * In the java.text pattern syntax, HH is the 24-hour clock, while hh with a gives 12-hour
         * time plus an AM/PM marker. So 14:05 prints as 14:05 here and as 02:05 PM in the English
         * episode format.
         */
        const val LIVE_TV_CHANNEL_TIME_FORMAT = "HH:mm"
        /**
         * The quoted 'T' and 'Z' are literal characters, so Z is not read as a zone; a parser
         * built from this pattern uses its own zone unless one is set.
         * SUBSCRIPTION_START_EXPIRE_TIME_FORMAT holds identical text.
         */
        const val VIDEO_CONTENT_START_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val SUBSCRIPTION_START_EXPIRE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val SUBSCRIPTION_RENEW_TIME_FORMAT = "dd/MM/yyyy"
        const val EPISODE_NOT_AVAILABLE_EN_FORMAT = "d MMM, hh:mm a"
        /**
         * The quoted '%s' passes through date formatting as literal text, leaving %s in the
         * output.
         */
        const val EPISODE_NOT_AVAILABLE_TH_FORMAT = "d MMM '%s' HH:mm"
    }
}
