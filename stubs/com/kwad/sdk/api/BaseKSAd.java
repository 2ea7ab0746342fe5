// Stand-in for the Kuaishou ad SDK interface of the same name: any loaded Kuaishou ad.
package com.kwad.sdk.api;

public interface BaseKSAd {
}
