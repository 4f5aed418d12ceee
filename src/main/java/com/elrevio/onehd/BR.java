/*
 * Holds the integer ids that data binding uses for layout variables and bindable properties. A
 * generated binding's setVariable compares its argument with these ids. An Observable model passes
 * one to notifyPropertyChanged, so only the bindings that read that property refresh. Ids run from
 * 1 upward with no gaps in the names' sorted order, and 0 is kept for _all. Every field is a
 * static final int, so javac inlines the numbers into calling classes, and the ids and their
 * callers must come from the same build.
 */
package com.elrevio.onehd;

public class BR {
  /**
   * Id 0 stands for every property at once: notifyPropertyChanged(BR._all) or notifyChange() makes
   * each binding on the model re-read all its expressions rather than one.
   */
  public static final int _all = 0;

  public static final int accountInformationFilledState = 1;

  public static final int accountStatus = 2;

  public static final int addToMyList = 3;

  public static final int authEmail = 4;

  public static final int authPassword = 5;

  public static final int authShowPassword = 6;

  /**
   * The sort is by character code and is case-sensitive, so the capital E puts bEmailEditable
   * before backClickListener. A new name slots in by this rule and shifts every later id by one.
   */
  public static final int bEmailEditable = 7;

  public static final int bTelephoneEditable = 8;

  public static final int backClickListener = 9;

  public static final int carouselItems = 10;

  public static final int cast = 11;

  public static final int castName = 12;

  public static final int channelImageUrl = 13;

  public static final int channelOneBackgroundColor = 14;

  public static final int channelSelectedVisibility = 15;

  public static final int channelsVisibility = 16;

  public static final int clickListener = 17;

  public static final int data = 18;

  public static final int defaultErrorUrl = 19;

  public static final int descriptionText = 20;

  public static final int dialogViewModel = 21;

  public static final int director = 22;

  public static final int directorVisibility = 23;

  public static final int emailEditTextBackgroundDrawableId = 24;

  public static final int emailOrTel = 25;

  public static final int enabledConfirmButton = 26;

  public static final int expiryMessageForOTPOverlay = 27;

  public static final int featuredCarouselItems = 28;

  public static final int firstName = 29;

  public static final int forgotPwdEmailBackgroundDrawableId = 30;

  public static final int formFilled = 31;

  public static final int genre = 32;

  public static final int imageSource = 33;

  public static final int imageUrl = 34;

  public static final int invalidOTP = 35;

  /**
   * item is one id shared by every layout that declares a variable called item;
   * setVariable(BR.item, x) only takes effect in layouts that declare it and returns false
   * elsewhere.
   */
  public static final int item = 36;

  public static final int language = 37;

  public static final int languageChangeListener = 38;

  public static final int lastName = 39;

  public static final int listener = 40;

  public static final int longDescription = 41;

  public static final int myListIconResource = 42;

  public static final int myListTextColor = 43;

  public static final int nextProgramVisibility = 44;

  public static final int notificationsDotVisibility = 45;

  /**
   * The six otpCode flags get consecutive ids 46 to 51 only because their names sort together, so
   * code should use the names and never compute one id from another.
   */
  public static final int otpCode1Enabled = 46;

  public static final int otpCode2Enabled = 47;

  public static final int otpCode3Enabled = 48;

  public static final int otpCode4Enabled = 49;

  public static final int otpCode5Enabled = 50;

  public static final int otpCode6Enabled = 51;

  public static final int otpWaitSecondsTextColor = 52;

  public static final int pageItems = 53;

  public static final int password = 54;

  public static final int passwordEditTextBackgroundDrawableId = 55;

  public static final int relatedContentItem = 56;

  public static final int searchResultItems = 57;

  public static final int searchViewModel = 58;

  public static final int selectedLanguage = 59;

  public static final int selectedVideo = 60;

  public static final int showAgainChecked = 61;

  public static final int showHideDoNotShowAgainContainer = 62;

  public static final int showPassword = 63;

  public static final int showTrailerUi = 64;

  public static final int showWebView = 65;

  public static final int showWebViewForSignUp = 66;

  public static final int signUpOTPBoxBackgroundDrawableId = 67;

  public static final int signUpOtpWaitSecondsTextColor = 68;

  public static final int signUpTermsChecked = 69;

  public static final int studio = 70;

  public static final int studioVisibility = 71;

  public static final int subscribeNowButtonVisibility = 72;

  public static final int subscriptionMenuVisibility = 73;

  public static final int subscriptionPlan = 74;

  public static final int subscriptionRenewDate = 75;

  public static final int subscriptionViewModel = 76;

  public static final int telephoneNumber = 77;

  public static final int titleText = 78;

  public static final int toolbarBackButtonVisibility = 79;

  public static final int toolbarHamburgerMenuIconVisibility = 80;

  public static final int toolbarHeaderVisibility = 81;

  public static final int toolbarLogo = 82;

  public static final int toolbarLogoVisibility = 83;

  public static final int typeOfPackage = 84;

  public static final int updateProfileFormFilledState = 85;

  public static final int upgradeButtonVisibility = 86;

  /**
   * userDob and its Date, Month and Year parts are separate ids, so notifying userDob does not
   * refresh expressions that read only userDobYear.
   */
  public static final int userDob = 87;

  public static final int userDobDate = 88;

  public static final int userDobMonth = 89;

  public static final int userDobYear = 90;

  public static final int userEmail = 91;

  public static final int userFirstName = 92;

  public static final int userGender = 93;

  public static final int userInformationFilledState = 94;

  public static final int userLastName = 95;

  public static final int userProfileFemaleBackgroundDrawableId = 96;

  public static final int userProfileMaleBackgroundDrawableId = 97;

  public static final int userProfileOthersBackgroundDrawableId = 98;

  public static final int userTelephoneNumber = 99;

  public static final int validatorErrorEmailCreateText = 100;

  public static final int validatorErrorEmailText = 101;

  public static final int validatorErrorPasswordText = 102;

  public static final int validatorErrorPhoneCreateText = 103;

  /**
   * The id is matched by this exact spelling, so a layout or model must use videYear as written
   * for its changes to reach bindings.
   */
  public static final int videYear = 104;

  public static final int videoDuration = 105;

  public static final int videoItems = 106;

  public static final int videoQualityInfo = 107;

  public static final int videoRating = 108;

  public static final int videoRatingVisibility = 109;

  public static final int videoTitle = 110;

  public static final int viewModel = 111;

  public static final int webURLForTermsAndPrivacyPolicy = 112;

  /**
   * Holds the highest id, 113; together with _all the table covers 0 to 113 with no gaps.
   */
  public static final int webURLForTermsAndPrivacyPolicyForSignUp = 113;
}
