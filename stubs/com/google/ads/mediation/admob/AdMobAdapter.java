/*
 * Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK): the AdMob
 * mediation adapter. The app's code uses only its class (as the key of its network extras).
 */
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
