// Stand-in for com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle (SensorsData
// analytics SDK): the title a fragment's page views are reported under.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SensorsDataFragmentTitle {
    String title();
}
