// Stand-in for the TopOn (AnyThink) SDK class of the same name: the details of a download
// confirmation (named as a type only).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
