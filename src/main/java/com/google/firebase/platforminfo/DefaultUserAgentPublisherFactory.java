/*
 * A single shared factory whose create hands the container to DefaultUserAgentPublisher.create,
 * which reads the container's LibraryVersion set and the global registrar.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * The factory that the component from {@link DefaultUserAgentPublisher#component()} hands to the
 * component runtime.
 */
final class DefaultUserAgentPublisherFactory implements ComponentFactory<UserAgentPublisher> {
  private static final DefaultUserAgentPublisherFactory INSTANCE =
      new DefaultUserAgentPublisherFactory();

  static ComponentFactory<UserAgentPublisher> getInstance() {
    return INSTANCE;
  }

  @Override
  public UserAgentPublisher create(ComponentContainer container) {
    // Each call builds a new publisher, so the container's versions are joined once, when the
    // runtime creates it.
    return DefaultUserAgentPublisher.create(container);
  }
}
