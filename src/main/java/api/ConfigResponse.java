package api;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public class ConfigResponse implements Serializable {

  @JsonField("status")
  private Integer status;

  @JsonField("message")
  private String message;

  @JsonField("data")
  private Object data;

  /**
   * Starts null. Message and data have no getters.
   */
  @JsonField("response")
  private List<AdConfig> response = null;

  public List<AdConfig> getResponse() {
    return response;
  }

  /**
   * Boxed, so it may be null. Comparing it with == to an int, or unboxing it, throws
   * NullPointerException.
   */
  public Integer getStatus() {
    return status;
  }
}
