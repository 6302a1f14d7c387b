// Stand-in for the TopOn (AnyThink) SDK class com.anythink.nativead.api.ATNativePrepareExInfo, which is not
// served.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo {
}
