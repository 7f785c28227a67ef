package api;

import java.io.Serializable;

import json.JsonField;

/**
 * Each JSON key is the annotation value, not the field name. Keys such as "ShortDiscription" must
 * stay spelled exactly as the payload has them. Every value is a String. The active, delete and
 * time fields have no getters.
 */
public class AppInfo implements Serializable {

  @JsonField("aid")
  private String aid;

  @JsonField("AppName")
  private String appName;

  @JsonField("PackageName")
  private String packageName;

  @JsonField("ShortDiscription")
  private String shortDescription;

  @JsonField("Logo")
  private String logo;

  @JsonField("PromoBanner")
  private String promoBanner;

  @JsonField("app_status")
  private String appStatus;

  @JsonField("json_data")
  private String jsonData;

  @JsonField("is_active")
  private String isActive;

  @JsonField("is_delete")
  private String isDelete;

  @JsonField("created_time")
  private String createdTime;

  @JsonField("updated_time")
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
