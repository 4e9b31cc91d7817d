/*
 * Stand-in for Google Mobile Ads' AdView: the ad service is not rebuilt here. It is an empty
 * view usable from layout XML; loadAd keeps the request and fetches nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	/** The request last handed to loadAd. */
	public AdRequest getAdRequest() {
		return request;
	}
}
