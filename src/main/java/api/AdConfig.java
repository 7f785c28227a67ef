package api;

import java.io.Serializable;

import json.JsonField;

/**
 * Read-only: there are no setters, so values come only from whatever fills the annotated fields.
 * Keys mix styles ("GLobalstatus", "Acc_key", "vpnswipe", "am_inter_dis_time"). Each must match
 * the payload character for character, or that field stays null.
 */
public class AdConfig implements Serializable {

  /**
   * Statuses, counts and ids are all Strings here, so callers must parse them. For example,
   * "back_count" has to be converted to a number before any arithmetic.
   */
  @JsonField("ad_sequence")
  private String adSequence;

  @JsonField("GLobalstatus")
  private String globalStatus;

  @JsonField("Qdata")
  private String qData;

  @JsonField("Acc_key")
  private String accKey;

  @JsonField("Nativeone")
  private String nativeOne;

  @JsonField("Appversion")
  private String appVersion;

  @JsonField("is_count_native")
  private String isCountNative;

  @JsonField("Guidescreen")
  private String guideScreen;

  @JsonField("vpnswipe")
  private String vpnSwipe;

  @JsonField("vpn_url")
  private String vpnUrl;

  @JsonField("vpn_cid")
  private String vpnCid;

  @JsonField("vpn_keyid")
  private String vpnKeyId;

  @JsonField("back_status")
  private String backStatus;

  @JsonField("back_count")
  private String backCount;

  /**
   * This is the only primitive field. If nothing sets it, it reads 0 rather than null, so an
   * absent key cannot be told apart from an explicit 0.
   */
  @JsonField("am_inter_dis_time")
  private int amInterDisTime;

  @JsonField("unity_id")
  private String unityId;

  @JsonField("App_Name")
  private String appName;

  @JsonField("url")
  private String url;

  /**
   * Getters keep these field names as spelled (for example getFbInterstitialAdd), so renaming a
   * field changes the public API.
   */
  @JsonField("fb_interstial_add")
  private String fbInterstitialAdd;

  @JsonField("fb_native_add")
  private String fbNativeAdd;

  @JsonField("fb_native_banner")
  private String fbNativeBanner;

  @JsonField("am_app_id")
  private String amAppId;

  @JsonField("am_native_add")
  private String amNativeAdd;

  @JsonField("am_interstial_add")
  private String amInterstitialAdd;

  @JsonField("mo_interstial_id")
  private String moInterstitialId;

  @JsonField("mo_native_id")
  private String moNativeId;

  @JsonField("mo_banner_id")
  private String moBannerId;

  @JsonField("qstatus")
  private String qStatus;

  @JsonField("screen_status")
  private String screenStatus;

  @JsonField("live_button")
  private String liveButton;

  @JsonField("server_two")
  private String serverTwo;

  @JsonField("server_three")
  private String serverThree;

  @JsonField("server_four")
  private String serverFour;

  @JsonField("av_status")
  private String avStatus;

  @JsonField("extra_id")
  private String extraId;

  @JsonField("extra_2")
  private String extra2;

  public String getServerFour() {
    return serverFour;
  }

  public String getServerThree() {
    return serverThree;
  }

  public String getServerTwo() {
    return serverTwo;
  }

  public String getUnityId() {
    return unityId;
  }

  public String getUrl() {
    return url;
  }

  public String getVpnCid() {
    return vpnCid;
  }

  public String getVpnKeyId() {
    return vpnKeyId;
  }

  public String getVpnUrl() {
    return vpnUrl;
  }

  public String getVpnSwipe() {
    return vpnSwipe;
  }

  public String getGlobalStatus() {
    return globalStatus;
  }

  public String getAccKey() {
    return accKey;
  }

  public String getAdSequence() {
    return adSequence;
  }

  public String getAmAppId() {
    return amAppId;
  }

  public int getAmInterDisTime() {
    return amInterDisTime;
  }

  public String getAmInterstitialAdd() {
    return amInterstitialAdd;
  }

  public String getAmNativeAdd() {
    return amNativeAdd;
  }

  public String getAppName() {
    return appName;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public String getAvStatus() {
    return avStatus;
  }

  public String getBackCount() {
    return backCount;
  }

  public String getBackStatus() {
    return backStatus;
  }

  public String getExtra2() {
    return extra2;
  }

  public String getExtraId() {
    return extraId;
  }

  public String getFbInterstitialAdd() {
    return fbInterstitialAdd;
  }

  public String getFbNativeAdd() {
    return fbNativeAdd;
  }

  public String getFbNativeBanner() {
    return fbNativeBanner;
  }

  public String getGuideScreen() {
    return guideScreen;
  }

  public String getIsCountNative() {
    return isCountNative;
  }

  public String getLiveButton() {
    return liveButton;
  }

  public String getMoBannerId() {
    return moBannerId;
  }

  public String getMoInterstitialId() {
    return moInterstitialId;
  }

  public String getMoNativeId() {
    return moNativeId;
  }

  public String getNativeOne() {
    return nativeOne;
  }

  public String getQData() {
    return qData;
  }

  public String getQStatus() {
    return qStatus;
  }

  public String getScreenStatus() {
    return screenStatus;
  }
}
