/*
 * Stand-in for Google Mobile Ads' AdRequest: the ad service is not rebuilt here. It carries
 * nothing; only the members that the app calls exist.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
