/*
 * Immutable serializable value of a command interface group, holding presentation, image, enabled,
 * importance, visible, items and a set of command types. Jackson writes each Object field through
 * G5Module.SerializeTypedValue, limited to the type domains named in AllowedTypeDomains. Only
 * items has a getter, which CommandInterfaceGroupValueConverter reads to collect type specs.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

public final class CommandInterfaceGroupValue {

  @JsonProperty("presentation")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({ "G5", "value" })
  private final Object presentation;

  @JsonProperty("image")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({ "G5", "value" })
  private final Object image;

  @JsonProperty("enabled")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({ "G5", "value" })
  private final Object enabled;

  @JsonProperty("importance")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({ "G5", "value" })
  private final Object importance;

  @JsonProperty("visible")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({ "G5", "value" })
  private final Object visible;

  /**
   * Unlike the other Object fields, items allows only the "value" domain, not "G5".
   */
  @JsonProperty("items")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains({ "value" })
  private final Object items;

  /**
   * contentUsing applies the typed-value serializer to each element rather than to the set itself;
   * the JSON name stays singular "commandType" while the field holds a set.
   */
  @JsonProperty("commandType")
  @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
  private final Set<IG5Type> commandTypes;

  /**
   * Stores every argument as given, with no null checks; the caller's set is kept by reference,
   * not copied.
   */
  public CommandInterfaceGroupValue(Object presentation, Object image, Object enabled, Object importance,
      Object visible, Object items, Set<IG5Type> commandTypes) {
    super();
    this.presentation = presentation;
    this.image = image;
    this.enabled = enabled;
    this.importance = importance;
    this.visible = visible;
    this.items = items;
    this.commandTypes = commandTypes;
  }

  public Object getItems() {
    return items;
  }
}
