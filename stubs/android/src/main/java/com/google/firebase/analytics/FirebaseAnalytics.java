// Stand-in for Firebase Analytics, which no registry serves here: an instance that records nothing.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
  public static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
}
