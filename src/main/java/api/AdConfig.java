/*
 * Serializable holder for an app's remote settings that Gson fills from JSON. Keys are matched
 * only through the @SerializedName values, so the exact spelling and case of each key matter more
 * than the field names. Every value is a String except amInterDisTime, which is an int. Fields
 * whose keys are missing stay null, or 0 for the int, and the getters return them unchanged with
 * no parsing or defaults.
 */
package api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AdConfig implements Serializable {

  @SerializedName("ad_sequence")
  private String adSequence;

  /**
   * The key is GLobalstatus with two capitals; Gson matches it case-sensitively, so Globalstatus
   * in the JSON would leave this field null.
   */
  @SerializedName("GLobalstatus")
  private String globalStatus;

  @SerializedName("Qdata")
  private String qData;

  /**
   * Mixed-case key Acc_key; the Java name uses a different casing, and only the annotated key is
   * matched.
   */
  @SerializedName("Acc_key")
  private String accKey;

  @SerializedName("Nativeone")
  private String nativeOne;

  @SerializedName("Appversion")
  private String appVersion;

  @SerializedName("is_count_native")
  private String isCountNative;

  @SerializedName("Guidescreen")
  private String guideScreen;

  @SerializedName("vpnswipe")
  private String vpnSwipe;

  @SerializedName("vpn_url")
  private String vpnUrl;

  @SerializedName("vpn_cid")
  private String vpnCid;

  @SerializedName("vpn_keyid")
  private String vpnKeyId;

  @SerializedName("back_status")
  private String backStatus;

  @SerializedName("back_count")
  private String backCount;

  /**
   * Read as a JSON number; Gson also accepts a numeric string such as "30", but a non-numeric
   * value makes parsing throw rather than default to 0.
   */
  @SerializedName("am_inter_dis_time")
  private int amInterDisTime;

  @SerializedName("unity_id")
  private String unityId;

  @SerializedName("App_Name")
  private String appName;

  @SerializedName("url")
  private String url;

  /**
   * The key is spelled fb_interstial_add and the field name differs; sending the field name as the
   * key would not fill it.
   */
  @SerializedName("fb_interstial_add")
  private String fbInterstitialAdd;

  @SerializedName("fb_native_add")
  private String fbNativeAdd;

  @SerializedName("fb_native_banner")
  private String fbNativeBanner;

  @SerializedName("am_app_id")
  private String amAppId;

  @SerializedName("am_native_add")
  private String amNativeAdd;

  /**
   * Key spelled am_interstial_add, unlike the field name.
   */
  @SerializedName("am_interstial_add")
  private String amInterstitialAdd;

  /**
   * Key spelled mo_interstial_id, unlike the field name.
   */
  @SerializedName("mo_interstial_id")
  private String moInterstitialId;

  @SerializedName("mo_native_id")
  private String moNativeId;

  @SerializedName("mo_banner_id")
  private String moBannerId;

  @SerializedName("qstatus")
  private String qStatus;

  @SerializedName("screen_status")
  private String screenStatus;

  @SerializedName("live_button")
  private String liveButton;

  @SerializedName("server_two")
  private String serverTwo;

  @SerializedName("server_three")
  private String serverThree;

  @SerializedName("server_four")
  private String serverFour;

  @SerializedName("av_status")
  private String avStatus;

  @SerializedName("extra_id")
  private String extraId;

  @SerializedName("extra_2")
  private String extra2;

  /**
   * Returns the raw string; callers parse any number or flag it holds, and get null when the key
   * was absent.
   */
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

  /**
   * Returns 0 both when the JSON value is 0 and when the key is absent; the two cases cannot be
   * told apart here.
   */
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
