/*
 * Holds the app's fixed values as compile-time constants, grouped into nested classes, objects and
 * annotation classes, so callers reach them by qualified name such as
 * OneDConstant.InputMinLength.UserPassword. The groups cover request headers, input limits, error
 * codes, timing, English and Thai labels, date patterns, deep-link and share keys,
 * media-measurement and analytics keys, page layout type names and remotely configured string
 * keys. Nothing here holds state or runs logic. Every value is a const val, so it is inlined into
 * each call site at compile time, and changing one means rebuilding the code that uses it.
 */
package com.elrevio.onehd.common

/**
 * Serves only as an outer namespace; its members are nested types, so it never needs an instance.
 */
class OneDConstant {

    class HeaderKey {
        companion object {
            const val X_API_KEY = "YOUR_API_KEY"
            /**
             * Holds only the header value, unlike NetworkTypeUtil.CONTENT_TYPE, which carries the
             * whole "name: value" line.
             */
            const val ContentTypeValue = "application/json"
            const val Platform_OS = "ATV"
        }
    }

    /**
     * This annotation class acts only as a namespace; its constants live in the companion object,
     * reached as InputMinLength.UserPassword.
     */
    annotation class InputMinLength {
        companion object {
            const val UserPassword = 8
            /**
             * A count of grid columns rather than a character length: with 3, a list of 7 items
             * fills rows of 3, 3 and 1.
             */
            const val Default_Watching_Grid_Span_Count = 3

        }
    }

    annotation class InputMaxLength {
        companion object {
            /**
             * Character limits to check against String.length; an 81-character email is over
             * UserEmail and a 16-digit number is over UserTelephone.
             */
            const val UserEmail = 80
            const val UserTelephone = 15

        }
    }

    annotation class AuthConstants {
        companion object {
            /**
             * Permission and profile field names for a social-login profile request; the picture
             * field keeps its parenthesised size selector verbatim.
             */
            const val PublicProfile = "public_profile"
            const val Email = "email"
            const val FIELDS = "fields"
            const val Picture_Large = "picture.type(large)"
            const val ID = "id"
            const val Name = "name"
            /**
             * Holds a bare provider domain, not a full URL with a scheme.
             */
            const val AppleLoginURL = "apple.com"
        }
    }

    annotation class ErrorMessage {
        companion object {
            /**
             * Each value is an error-code string compared against codes returned by sign-in calls,
             * not text shown to the user; match them by value, because several constant names
             * differ from their code strings.
             */
            const val UserEmailNotValidErrorMessage = "ERROR_USER_NOT_FOUND"
            const val UserPasswordNotValidErrorMessage =
                    "ERROR_WRONG_PASSWORD"
            const val UserEmailBadlyFormatted = "ERROR_INVALID_EMAIL"
            const val UserExistsWithDifferentCredentials =
                    "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL"
            const val UserIsDisabled =
                    "ERROR_USER_DISABLED"
            const val UserInvalidCredentials =
                    "ERROR_INVALID_CREDENTIAL"
            const val UserNotMatched = "ERROR_USER_MISMATCH"
            const val ErrorSessionExpired = "ERROR_SESSION_EXPIRED"
            const val InvalidVerificationCode = "ERROR_INVALID_VERIFICATION_ID"
            const val MissingVerificationCode = "ERROR_MISSING_VERIFICATION_CODE"
            const val InvalidOTPErrorCode = "ERROR_INVALID_VERIFICATION_CODE"
            const val InvalidPhoneNumber = "ERROR_INVALID_PHONE_NUMBER"
            const val InvalidEmailOrTel = "ERROR_MISSING_PHONE_NUMBER"
        }
    }

    object ErrorValues {
        /**
         * Plain HTTP status codes as Int, for comparing with a response code.
         */
        const val ERROR_401 = 401
        const val ERROR_403 = 403
        /**
         * This is a Double, so it never equals the Int 403. A response whose code is 403.01 must
         * be compared as a Double to tell maintenance mode apart from ERROR_403.
         */
        const val MAINTENANCE_MODE_ERROR_CODE = 403.01
        /**
         * The literal four-letter text "null", which is what Kotlin produces when a null value is
         * put into a string, for example "${x}" with x == null.
         */
        const val NULL_STRING = "null"
    }

    annotation class TimeoutSeconds {
        companion object {
            /**
             * The multiplication runs in Int and the result is widened to Long afterwards: 60 *
             * 1000 = 60000 here, and 10 * 1000 = 10000 below.
             */
            const val UpdateInterval = (60 * 1000).toLong()
            const val VideoCarouselLoopDelay = (10 * 1000).toLong()
            /**
             * PhoneAuthenticationTimeout is 60 while CountDownInterval is 1000, so code that
             * combines the two must bring them to one unit first.
             */
            const val PhoneAuthenticationTimeout: Long = 60
            const val CountDownInterval: Long = 1000
        }
    }

    object LanguageCode {
        /**
         * Upper-case codes; a plain equals check does not match "en" or "th".
         */
        const val ENGLISH = "EN"
        const val THAI = "TH"
    }

    annotation class GenderSelection {
        companion object {
            /**
             * Each English label has a Thai counterpart in the TH-prefixed constant, paired by
             * name, for the Male, Female and Others choices.
             */
            const val Male = "Male"
            const val Female = "Female"
            const val Others = "Others"
            const val THMale = "ชาย"
            const val THFemale = "หญิง"
            const val THOthers = "อื่นๆ"
        }
    }

    annotation class DateSelection {
        companion object {
            /**
             * Placeholder labels for the day, month and year pickers, in English and in Thai.
             */
            const val Day = "Day"
            const val Month = "Month"
            const val Year = "Year"
            const val THDay = "วัน"
            const val THMonth = "เดือน"
            const val THYear = "ปี"
            /**
             * Both are strings, so they compare with picker text rather than numbers. "2" matches
             * an unpadded month; a zero-padded "02" would not equal it.
             */
            const val FEB_MONTH = "2"
            const val LEAP_YEAR_DAYS = "29"
        }
    }

    object CompanionAdsSizeConstants {
        /**
         * The companion ad slot size, 320 by 100.
         */
        const val COMPANION_AD_WIDTH = 320
        const val COMPANION_AD_HEIGHT = 100
    }

    object DateTimeUtils {
        /**
         * The same dd/MM/yyyy pattern appears under two names, so the end date and a date of birth
         * format identically, for example 05/03/1990.
         */
        const val SUBSCRIPTION_END_TIME = "dd/MM/yyyy"
        const val USER_DOB_DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
        /**
         * The single-letter fields accept and print unpadded numbers: 5/3/1990 in this pattern is
         * 05/03/1990 in the one above.
         */
        const val USER_DOB_DATE_FORMAT_D_M_YYYY = "d/M/yyyy"
        const val USER_DOB_DATE_FORMAT_YYYY_MM_DD = "yyyy/MM/dd"
        const val USER_DOB_DATE_FORMAT_YYYY_M_D = "yyyy/M/d"
        /**
         * 'T' and 'Z' are quoted, so the parser matches them as literal letters. The pattern
         * carries no time zone itself; the zone comes from the formatter that uses it.
         */
        const val VIDEO_CONTENT_START_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val LIVE_TV_CHANNEL_TIME_FORMAT = "HH:mm"
        const val LIVE_TV_CHANNEL_TIME_FORMAT_MILLI_SECOND = "hh:mm:ss"
    }

    object DeepLinkConstants {
        /**
         * Two different path segments, "live" and "live-tv", so a link matches only the one it was
         * built with.
         */
        const val LIVE_ID = "live"
        const val LIVE_TV = "live-tv"
        /**
         * The trailing slash makes this a path prefix, so a video id is appended directly, as in
         * "video/" + id.
         */
        const val VIDEO_ID = "video/"

        const val APPLE_PACKAGE_NAME = "com.elrevio.one"
        const val APPLE_ID = "YOUR_APPLE_APP_ID"
        const val URL = "url"
        /**
         * Key names for a link value, not links themselves.
         */
        const val DEEPLINK_URL = "deeplink_url"

        /**
         * Plain-text MIME type, so shared content goes out as text.
         */
        const val SHARE_MIME_TYPE = "text/plain"
    }

    class UserProfileConstants {
        companion object {
            /**
             * A wildcard MIME type that matches any video subtype, such as video/mp4.
             */
            const val FIELD_VIDEO = "video/*"
            const val HIDE_CROSS_BUTTON = "backButton"
            /**
             * Splitting "05/03/1990" on DELIMITER gives ["05", "03", "1990"]; DATE_INDEX,
             * MONTH_INDEX and YEAR_INDEX pick out those parts in dd/MM/yyyy order.
             */
            const val DELIMITER = "/"
            const val SPACE_DELIMITER = " "
            const val DATE_INDEX = 0
            const val MONTH_INDEX = 1
            const val YEAR_INDEX = 2
            /**
             * The part count a split date must have before the three index constants can be read
             * without going out of range.
             */
            const val FIELD_DOB_SIZE = 3
        }
    }

    object MenuActivities{
        /**
         * The same menu title in Thai and in English, so a lookup has to check the string for the
         * current language.
         */
        const val THAI_ACTIVITY = "กิจกรรม"
        const val ENG_ACTIVITY = "Activities"
    }


    object NetworkTypeUtil {
        /**
         * The complete header line in "Name: value" form, not just the value.
         */
        const val CONTENT_TYPE = "Content-Type: application/json"
    }

    object FavouriteTypes {
        /**
         * Operation names that tell a favourites update whether to remove or add an item.
         */
        const val DELETE_TYPE = "delete"
        const val INSERT_TYPE = "insert"
    }

    /**
     * Metadata key names and fixed values for a media-measurement SDK. Most values are strings,
     * but NIELSEN_AD_LOAD_TYPE_VALUE and NIELSEN_PROGRESS_INTERVAL_SECONDS are Int, so keep their
     * types when they go into a string map.
     */
    object NielsenConstants {
        const val NIELSEN_APP_ID_ANDROID = "YOUR_NIELSEN_APP_ID"

        const val NIELSEN_TYPE_AD = "ad"

        const val NIELSEN_TYPE_CONTENT = "content"

        /**
         * The full-episode flag takes one of two single-letter values, "y" here or
         * NIELSEN_IS_FULL_EPISODE_NO.
         */
        const val NIELSEN_IS_FULL_EPISODE_YES = "y"

        const val NIELSEN_DEBUG_VALUE = "DEBUG"

        const val NIELSEN_KEY_DEBUG = "nol_devDebug"

        const val NIELSEN_KEY_AD_LOAD_TYPE = "adloadtype"
        const val NIELSEN_KEY_ASSET_ID = "assetid"
        const val NIELSEN_KEY_TYPE = "type"
        const val NIELSEN_KEY_TITLE = "title"
        const val NIELSEN_KEY_AIRDATE = "airdate"
        const val NIELSEN_KEY_IS_FULL_EPISODE = "isfullepisode"
        const val NIELSEN_KEY_PROGRAM = "program"
        const val NIELSEN_KEY_APP_ID = "appid"
        const val NIELSEN_KEY_LENGTH = "length"

        const val NIELSEN_AD_LOAD_TYPE_VALUE = 2

        const val NIELSEN_IS_FULL_EPISODE_NO = "n"

        const val NIELSEN_PROGRESS_INTERVAL_SECONDS = 1

    }


    object VideoConstants {
        /**
         * Metadata field names for a video item.
         */
        const val DISPLAY_NAME = "display_name"
        const val CONTENT_TYPE = "content_type"
        const val STUDIO = "studio"
        const val TRACK = "track"
        const val RATING = "rating"
        const val CAST = "cast"
        const val GENRE = "genre"
        /**
         * Brace-wrapped tokens kept verbatim, braces included, so any text replacement must match
         * them exactly.
         */
        const val MEDIA_INFO_ID = "{mediainfo.id}"
        const val MEDIA_DURATION = "{mediainfo.duration}"
        /**
         * Error code and subcode strings compared against playback errors to detect a video that
         * cannot play or is geo-restricted.
         */
        const val VIDEO_NOT_PLAYABLE = "VIDEO_NOT_PLAYABLE"
        const val GEO_RESTRICTION_ERROR_SUBCODE = "CLIENT_GEO"
    }

    object SectionPositions {

        const val SECTION_DETAILS_POSITION = 1
    }

    annotation class ItemClickConstants {
        companion object {
            /**
             * Action tags that tell an item-click handler which action to take.
             */
            const val PlayContent = "play_content"
            const val ShowVideoDetail = "show_video_detail"
            const val SeasonContent = "season_content"
            const val SHARE = "share"
            const val MY_LIST = "my_list"
        }
    }

    annotation class SocialLoginPlatform {
        companion object {
            /**
             * Capitalised platform names; they are compared case-sensitively unless the caller
             * ignores case.
             */
            const val Apple = "Apple"
            const val Facebook = "Facebook"
            const val Google = "Google"
        }
    }

    /**
     * Several values here repeat in the nested groups below: CLICK_BUTTON and
     * EventAction.ACTION_CLICK_BUTTON are both "click_button", and CARD_CLICK equals
     * ACTION_CARD_CLICK. Events sent with either name carry the same string.
     */
    object AnalyticsConstants {
        const val KEYWORD = "keyword"
        const val SEARCH_RESULT = "search_result"
        const val CONTENT_SEARCH = "content_search"

        /**
         * CLICK_CARD and CARD_CLICK, like CLICK_BANNER and BANNER_CLICK, are distinct strings
         * despite using the same words.
         */
        const val CLICK_CARD = "click_card"

        const val EVENT_LABEL = "event_label"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"

        const val PAGE_NAME = "page_name"
        const val CONTENT_NAME = "content_name"
        const val PLAYER_LOAD = "player_load"
        const val PLAY_BUTTON = "play_button"
        const val CARD_CLICK = "card_click"

        const val LIVE_TV = "livetv"
        const val HOME_PAGE = "homepage"
        const val ACCOUNT = "account"

        const val ERROR_MESSAGE = "error_message"
        const val CATEGORY_LABEL = "category"
        const val COLLECTION_TITLE = "collection_title"
        const val COLLECTION_ID = "collection_id"
        const val COLLECTION_POSITION = "collection_position"
        const val CONTENT_POSITION = "content_position"

        const val BANNER_CLICK = "banner_click"
        const val CLICK_BANNER = "click_banner"
        const val STUDIO = "studio"

        const val CONTENT_ID = "content_id"
        const val CONTENT_GENRE = "content_genre"
        const val CONTENT_TYPE = "content_type"
        const val MAIN_ACTOR = "main_actor"
        const val MATURITY_RATING = "maturity_rating"
        const val SCREEN_VIEW = "screen_view"

        const val AD_START = "ad_start"
        const val AD_END = "ad_end"
        const val ONED_ORIGINAL = "oned_original"

        const val VIDEO_VIEW = "video_view"
        const val SEARCH_ACTION = "search_keyword"

        const val SEARCH_LABEL = "search"

        const val CLICK_BUTTON = "click_button"

        const val POPUP_NAME = "popup_name"

        const val CATEGORY_VIDEO = "video"

        const val VIDEO_COMPLETE = "video_complete"
        const val VIDEO_ID = "video_id"
        const val VIDEO_NAME = "video_name"

        const val USER_ID = "user_id"
        const val PLAY_REQUEST = "play_request"

        const val VIDEO_IMPRESSION = "video_impression"

        const val DURATION = "duration"

        const val MILESTONE = "milestone"
        /**
         * Each label pairs by number with a PROGRESS_PERCENT value below. For example, 45 of 180
         * seconds times PERCENTAGE_BASE gives 25.0, which matches PROGRESS_PERCENT_25 and the
         * label "25%".
         */
        const val MILESTONE_0 = "0%"
        const val MILESTONE_25 = "25%"
        const val MILESTONE_50 = "50%"
        const val MILESTONE_75 = "75%"
        const val MILESTONE_100 = "100%"
        /**
         * An Int, while the thresholds are Double; multiply before comparing so 0.5 becomes 50.0,
         * not 0.
         */
        const val PERCENTAGE_BASE = 100
        const val PROGRESS_PERCENT_100 = 100.0
        const val PROGRESS_PERCENT_75 = 75.0
        const val PROGRESS_PERCENT_50 = 50.0
        const val PROGRESS_PERCENT_25 = 25.0
        const val ONED_ORIGINAL_CARD_CLICK = "original_card_click"

        const val PLAYHEAD = "playhead"
        const val SECONDS_VIEWED = "seconds_viewed"
        const val PERCENT_VIEWED = "percent_viewed"

        const val VOD_PLAYER = "vod_player"
        const val APP_PLAYER = "App Player"
        const val PLAYER_NAME = "player_name"

        // For Login
        object Login {
            //parameter
            const val SIGN_IN_TYPE = "signin_type"
            /**
             * SIGN_IN_NAME and EventCategory.CATEGORY_SIGN_IN hold the same "signin" value.
             */
            const val SIGN_IN_NAME = "signin"

            const val SIGN_IN_UN_SUCCESSFUL = "signin_unsuccessful"
            const val SIGN_IN_SUCCESSFUL = "signin_successful"
            const val SIGN_IN_SELECT_TYPE = "signin_select_signintype"
            const val USER_EMAIL = "user_email"
            const val USER_AGE = "user_age"
            const val USER_GENDER = "user_gender"
            const val USER_PHONE = "user_phone"

        }

        // Parameter For Register
        object Register {
            //parameter
            const val CONFIRM_INFORMATION = "confirm_infomation"

            /**
             * Names for registration events and their success and failure outcomes.
             */
            const val REGISTER_NAME = "register"
            const val SIGN_UP_UN_SUCCESSFUL = "signup_unsuccessful"
            const val SIGN_UP_SUCCESSFUL = "signup_successful"

        }

        // Parameter For Profile
        object Profile {
            //parameter
            const val MY_ACCOUNT = "myaccount"

        }

        // Parameter For Popup
        object Popup {
            //parameter
            const val SUBSCRIPTION_QR_POPUP = "subscription_qr_popup"

        }

        // Parameter For EventAction
        object EventAction {
            /**
             * ACTION_SIDE_CLICK_MENU sends "click_menu"; the constant name and the value differ.
             */
            const val ACTION_SIDE_CLICK_MENU = "click_menu"

            const val ACTION_CLICK_BUTTON = "click_button"
            const val ACTION_CARD_CLICK = "card_click"
            const val ACTION_SIGN_IN_SUCCESSFUL = "signin_successful"
            const val ACTION_IMPRESSION = "impression"
            const val ACTION_CHANGE_LANGUAGE = "change_language"
        }

        // Parameter For EventLabel
        object EventLabel {
            /**
             * LABEL_LIVE_TV is "live_tv", while AnalyticsConstants.LIVE_TV is "livetv"; the two
             * are different strings.
             */
            const val LABEL_HOME_PAGE = "homepage"
            const val LABEL_LIVE_TV = "live_tv"
            const val LABEL_ONE_D_ORIGINAL = "oned_original"
            const val LABEL_MY_LIST = "my_list"
            const val LABEL_MY_ACCOUNT = "my_account"
            const val LABEL_SEARCH = "search"
            const val LABEL_CATEGORY = "category"
            const val LABEL_SIGN_IN_SUCCESSFUL = "signin_successful"
            const val LABEL_POLICY = "policy"
            const val LABEL_TERMS_AND_CONDITION = "terms_and_condition"
            const val LABEL_FAQ = "faq"
            const val LABEL_SIGN_OUT_BUTTON = "signout_button"
        }

        // Parameter For EventCategory
        object EventCategory {
            /**
             * CATEGORY_MY_ACCOUNT equals Profile.MY_ACCOUNT, while EventLabel.LABEL_MY_ACCOUNT
             * uses "my_account" with an underscore.
             */
            const val CATEGORY_SIGN_IN = "signin"
            const val CATEGORY_HEADER_MENU = "header_menu"
            const val CATEGORY_MY_ACCOUNT = "myaccount"
            const val CATEGORY_POPUP = "popup"
            const val CATEGORY_ONED_ORIGINAL_CARD_CLICK = "original_card_click"
        }

        // Parameter For EventName
        object EventName {
            /**
             * Event names for menu clicks, popup impressions, sign-out and the home page.
             */
            const val EVENT_NAME_HEADER_MENU = "header_menu"
            const val EVENT_NAME_FOOTER_MENU = "footer_menu"
            const val EVENT_NAME_POPUP_IMPRESSION = "popup_impression"
            const val EVENT_NAME_SIGN_OUT_CLICK = "signout_click"

            const val EVENT_NAME_HOME_PAGE = "homepage"

        }

    }

    object PageDataIdConstants {
        /**
         * A fixed page identifier, compared or sent exactly as written.
         */
        const val PAGE_ID = "b0bef5e8-6628-4dac-a689-f8acea3e5fc3"
    }

    /**
     * Page section type names, compared case-sensitively against the type strings in page data.
     */
    class MW_PAGE_CAROUSEL_TYPE {
        companion object {
            const val FEATURED = "Featured"
            const val CAROUSEL = "Carousel"
            const val EVENT_HERO = "EventHero"
            /**
             * The only lower-case value in this group, so "Collection" does not match it.
             */
            const val COLLECTIONS = "collection"
            const val CUSTOM = "Custom"
            const val GRID = "Grid"
            const val SERIES = "Series"
            const val HERO = "Hero"
            const val VIDEO_DETAIL = "VideoDetail"
            const val SEASON = "Season"
            const val SEARCH_BAR = "SearchBar"
            const val PLAYER = "Player"
            const val SEARCH = "Search"
        }
    }

    object DynamicStrings {
        /**
         * Most keys below begin with this prefix; AD_LIVE_ANDROID does not.
         */
        const val DYNAMIC_STRING_PREFIX = "mobile"
        const val PRIVACY_POLICY_URL = "mobile_privacy_policy_url"
        const val TERMS_OF_SERVICE_URL = "mobile_terms_of_service_url"
        const val FAQ_URL = "mobile_faq_url"
        const val KEY_DYNAMIC_LINK_DOMAIN_PREFIX = "mobile_share_host"
        const val KEY_DYNAMIC_LINK_BASE_URL = "mobile_share_app_host"

        const val BANNER_SCREEN_AD = "mobile_banner_display_01"
        /**
         * Uses capitals and hyphens, unlike the other keys in this group.
         */
        const val AD_LIVE_ANDROID = "AD-Live-Android"
        const val SPLASH_SCREEN_AD = "mobile_ad_appopen"
        const val VID_CUE_POINT = "mobile_android_ad_vod"
        /**
         * A full address rather than a key name for a remotely configured string.
         */
        const val ACTIVITIES_URL = "https://activities.streaming.example/"

    }

}
