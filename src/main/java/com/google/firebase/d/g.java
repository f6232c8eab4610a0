package com.google.firebase.d;

/**
 * Publishes the user agent made of the registered library versions.
 */
public interface g {

  String a();
}
