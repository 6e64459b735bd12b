/*
 * Fixed targets for the about-us links: each service has an app-scheme link and a web page, and
 * the screen chooses between them by what the device can open.
 */
package com.lordario.bhagwatgita.util;

/**
 * Addresses of the maker's pages that the about-us screen opens.
 */
public class Constants {
    public static final String facebook_page = "https://www.facebook.com/lordario";
    public static final String facebook_app_page = "fb://facewebmodal/f?href=" + facebook_page;
    public static final String linkedin_profile = "linkedin://in/lordario";
    public static final String linkedin_profile_page = "https://www.linkedin.com/in/lordario";
    public static final String twitter_page = "twitter://user?screen_name=lordario";
    public static final String twitter_error_page = "https://twitter.com/lordario";
}
