/*
 * Serializable app entry that Gson fills from JSON by the annotated keys. It is read through
 * getters for its id, name, package, description, logo, promo banner, status and raw JSON data.
 */
package api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AppInfo implements Serializable {

  @SerializedName("aid")
  private String aid;

  /**
   * Capitalised key AppName, unlike the App_Name key in the config model.
   */
  @SerializedName("AppName")
  private String appName;

  @SerializedName("PackageName")
  private String packageName;

  /**
   * The key is spelled ShortDiscription and must match exactly; the field name differs.
   */
  @SerializedName("ShortDiscription")
  private String shortDescription;

  @SerializedName("Logo")
  private String logo;

  @SerializedName("PromoBanner")
  private String promoBanner;

  @SerializedName("app_status")
  private String appStatus;

  /**
   * Holds JSON text as a plain string; nothing here parses it.
   */
  @SerializedName("json_data")
  private String jsonData;

  @SerializedName("is_active")
  private String isActive;

  @SerializedName("is_delete")
  private String isDelete;

  @SerializedName("created_time")
  private String createdTime;

  @SerializedName("updated_time")
  private String updatedTime;

  public String getAid() {
    return aid;
  }

  public String getAppName() {
    return appName;
  }

  public String getAppStatus() {
    return appStatus;
  }

  public String getJsonData() {
    return jsonData;
  }

  public String getLogo() {
    return logo;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getPromoBanner() {
    return promoBanner;
  }

  public String getShortDescription() {
    return shortDescription;
  }
}
