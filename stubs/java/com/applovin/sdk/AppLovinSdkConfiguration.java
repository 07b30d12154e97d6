// Stand-in for the AppLovin SDK, which no registry here serves.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
