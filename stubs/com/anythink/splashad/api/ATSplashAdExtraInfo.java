// Stand-in for the TopOn (AnyThink) SDK class of the same name: how a splash ended (named as a type
// only).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
