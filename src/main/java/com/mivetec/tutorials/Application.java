package com.mivetec.tutorials;

import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the banner request and the analytics instance that every screen reads.
 */
public class Application extends android.app.Application {

	public static AdRequest adRequest;
	public static FirebaseAnalytics mFirebaseAnalytics;

	@Override
	public void onCreate() {
		super.onCreate();
		adRequest = new AdRequest.Builder().build();
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
	}
}
