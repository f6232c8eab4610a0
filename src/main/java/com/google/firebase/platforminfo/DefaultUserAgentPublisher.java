/*
 * Builds a user agent string of name/version pairs. The versions from the component container are
 * joined once, at construction. On each getUserAgent call, the global registrar's versions are
 * joined and appended after a space.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
  private final String userAgent;
  private final GlobalLibraryVersionRegistrar registrar;

  DefaultUserAgentPublisher(
      Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
    // The container's set is read only here, so this part of the result is fixed for the
    // publisher's lifetime.
    this.userAgent = toUserAgent(libraryVersions);
    this.registrar = registrar;
  }

  // Factory body used by the component registration in component()
  static UserAgentPublisher create(ComponentContainer container) {
    return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class),
        GlobalLibraryVersionRegistrar.getInstance());
  }

  /**
   * Joins the pairs in the set's iteration order, for example a 1.0 and b 2.0 give "a/1.0 b/2.0";
   * an empty set gives an empty string.
   */
  private static String toUserAgent(Set<LibraryVersion> libraryVersions) {
    StringBuilder userAgent = new StringBuilder();
    Iterator<LibraryVersion> iterator = libraryVersions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion info = iterator.next();
      userAgent.append(info.getLibraryName()).append('/').append(info.getVersion());
      // The separator goes only between entries, so there is never a trailing space.
      if (iterator.hasNext()) {
        userAgent.append(' ');
      }
    }
    return userAgent.toString();
  }

  public static Component<UserAgentPublisher> component() {
    return Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(DefaultUserAgentPublisherFactory.getInstance())
        .build();
  }

  @Override
  public String getUserAgent() {
    // With nothing registered, the cached string is returned alone rather than with a dangling
    // space.
    if (registrar.getRegisteredVersions().isEmpty()) {
      return userAgent;
    }
    return userAgent + " " + toUserAgent(registrar.getRegisteredVersions());
  }
}
