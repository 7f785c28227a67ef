/*
 * Gson wrapper for an app list reply; only the response list is readable, and getResponse returns
 * null when the key is absent.
 */
package api;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppListResponse implements Serializable{

  @SerializedName("status")
  private Integer status;

  @SerializedName("message")
  private String message;

  @SerializedName("data")
  private Object data;

  @SerializedName("response")
  private List<AppInfo> response = null;

  public List<AppInfo> getResponse() {
    return response;
  }
}
