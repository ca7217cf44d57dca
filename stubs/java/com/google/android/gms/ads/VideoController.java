/*
 * Stand-in for Google Mobile Ads (not served here): the apps only declare a field of this type.
 */
package com.google.android.gms.ads;

/**
 * No playback methods, unlike the library's controller.
 */
public final class VideoController {
}
