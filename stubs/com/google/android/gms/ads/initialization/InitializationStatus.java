/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
 * calls. No ad service is reached and no ad is fetched.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
