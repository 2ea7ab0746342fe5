// Stand-in for the Noah ad SDK interface of the same name (the code imports the SDK as com.elravo):
// any loaded Noah ad.
package com.elravo.api;

public interface NoahAd {
    /** Tells the network that this ad won the bidding at the given price. */
    void sendWinNotification(int price);
}
