/*
 * Holds the subject, share text and store address used by the share and rate-app menu actions in
 * SubCategory and TutsList.
 */
package com.mivetec.tutorials;

public class RefData {
	public static final String SHARE_SUBJECT="Photography Tutorials App";
	public static final String SHARE_TEXT="Check out this Photography Tutorials app: \n https://play.google.com/store/apps/details?id=com.mivetec.tutorials";
	public static final String APP_MARKET_LINK="market://details?id=com.mivetec.tutorials";	
}
