// Stand-in for the Huawei ads (openalliance) SDK class of the same name: a native ad's video facts
// (named as a type only).
package com.huawei.openalliance.ad.inter.data;

public class VideoInfo {
}
