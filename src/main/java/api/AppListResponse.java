package api;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

/**
 * Only the app list is reachable. Status, message and data have no getters.
 */
public class AppListResponse implements Serializable{

  @JsonField("status")
  private Integer status;

  @JsonField("message")
  private String message;

  @JsonField("data")
  private Object data;

  /**
   * Starts null, so callers must check it before iterating.
   */
  @JsonField("response")
  private List<AppInfo> response = null;

  public List<AppInfo> getResponse() {
    return response;
  }
}
