/*
 * Dagger-generated factory for RtMetadataTypeRegistry: create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new registry through the
 * package-private constructor on every call.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RtMetadataTypeRegistryFactory implements Factory<RtMetadataTypeRegistry> {
  @Override
  public RtMetadataTypeRegistry get() {
    return newInstance();
  }

  public static RtMetadataTypeRegistryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static RtMetadataTypeRegistry newInstance() {
    return new RtMetadataTypeRegistry();
  }

  private static final class SingletonHolder {
    private static final RtMetadataTypeRegistryFactory INSTANCE = new RtMetadataTypeRegistryFactory();
  }
}
