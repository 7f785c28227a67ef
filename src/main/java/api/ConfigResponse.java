/*
 * Gson wrapper for a config reply that exposes the status code and the list of AdConfig entries;
 * each getter returns null when its key is missing.
 */
package api;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse implements Serializable {

  @SerializedName("status")
  private Integer status;

  @SerializedName("message")
  private String message;

  @SerializedName("data")
  private Object data;

  @SerializedName("response")
  private List<AdConfig> response = null;

  public List<AdConfig> getResponse() {
    return response;
  }

  public Integer getStatus() {
    return status;
  }
}
