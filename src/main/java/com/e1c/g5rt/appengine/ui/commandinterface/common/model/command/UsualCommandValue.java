/*
 * Immutable carrier for a converted command value, written to JSON by Jackson. The six Object
 * fields go through the G5Module typed-value serializer and are limited to the listed type
 * domains, while the handler name is written as a plain string. UsualCommandValueModelFactory
 * builds instances from runtime metadata. The class exposes no getters, so its fields reach
 * callers through serialization.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class UsualCommandValue {

  @JsonProperty("presentation")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({"G5", "value"})
  private final Object presentation;

  @JsonProperty("image")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({"G5", "value"})
  private final Object image;

  @JsonProperty("enabled")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({"G5", "value"})
  private final Object enabled;

  @JsonProperty("importance")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({"G5", "value"})
  private final Object importance;

  @JsonProperty("visible")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({"G5", "value"})
  private final Object visible;

  @JsonProperty("connotation")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({"G5", "value"})
  private final Object connotation;

  @JsonProperty("handler")
  private final String handler;

  /**
   * The arguments put visible before importance, which is the reverse of the field declaration
   * order, so callers must pass those two values in this order.
   */
  public UsualCommandValue(Object presentation, Object image, Object enabled, Object visible, Object importance,
      Object connotation, String handler) {
    this.presentation = presentation;
    this.image = image;
    this.enabled = enabled;
    this.visible = visible;
    this.importance = importance;
    this.connotation = connotation;
    this.handler = handler;
  }
}
