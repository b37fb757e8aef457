// Stand-in for the Audience Network SDK (not served here): an ad that can be loaded and destroyed.
package com.facebook.ads;

/**
 * Declares only destroy; Audience Network's Ad also declares loadAd, isAdInvalidated and
 * getPlacementId.
 */
public interface Ad {
    void destroy();
}
