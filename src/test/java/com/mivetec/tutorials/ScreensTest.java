/*
 * Drives the screens under Robolectric the way a user would: the launcher from the manifest, then
 * SubCategory, TutsList and WebViewActivity. Each is started by hand from the intent the previous
 * screen recorded, since Robolectric only records startActivity calls. The checks cover the extras
 * handed along ("pos2", "subcat", "url"), search suggestions, the no-network toast, the options
 * menu, the shared banner request and the analytics log. start, rows and search are the helpers
 * the tests share.
 */
package com.mivetec.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * setup runs create, start, postCreate, resume and visible, so layouts and listeners exist
	 * before the test touches them.
	 */
	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The rows of a list or of the search suggestions: the strings, or a column of the cursor. */
	private static List<String> rows(Adapter adapter, String column) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			// Cursor items arrive positioned at row i, so only the named column is read; plain
			// items use toString and the column is ignored, which lets list checks pass null.
			rows.add(item instanceof Cursor ? ((Cursor) item).getString(((Cursor) item).getColumnIndexOrThrow(column)) : item.toString());
		}
		return rows;
	}

	/** Types into the quick search box and lets its filter thread and the main looper run. */
	private static AutoCompleteTextView search(Activity activity, String text) {
		AutoCompleteTextView box = activity.findViewById(R.id.quick_search);
		box.requestFocus();
		box.setText(text);
		// Filtering hops threads: runQuery runs on a background looper and results are published
		// on the main one, which may post more work, so three rounds of idling both sides let the
		// suggestions settle.
		for (int round = 0; round < 3; round++) {
			for (Looper looper : ShadowLooper.getAllLoopers()) {
				if (looper != Looper.getMainLooper()) {
					shadowOf(looper).idle();
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		return box;
	}

	@Test
	public void launcherListsTheSixCategoriesAndSearchesTitles() throws Exception {
		// Launching through the manifest makes this also check that MainMenu is the declared
		// launcher.
		Activity main = Start.launch();
		assertTrue(main instanceof MainMenu);
		assertEquals(List.of("Basics", "Equipment", "Photography Types", "Subjects", "Techniques", "Post Processing"),
				rows(((ListView) main.findViewById(R.id.categories_list)).getAdapter(), null));

		List<String> titles = rows(search(main, "iso").getAdapter(), "title");
		assertEquals(List.of("A Beginner's Guide to ISO Settings", "When to Raise the ISO"), titles);
	}

	@Test
	public void tappingACategoryOpensItsSubcategories() throws Exception {
		Activity main = Start.launch();
		ListView list = main.findViewById(R.id.categories_list);
		// Row 3 is "Subjects", so the extra must be 3 and the next screen's first row "Animals".
		list.performItemClick(null, 3, 3);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(SubCategory.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("pos2", -1));

		// Robolectric only records the started intent; the test starts SubCategory from it to
		// check what that screen does with pos2.
		Activity sub = start(SubCategory.class, next);
		assertEquals("Animals", rows(((ListView) sub.findViewById(R.id.categories_list)).getAdapter(), null).get(0));
	}

	@Test
	public void tappingASubcategoryListsItsTutorials() {
		SubCategory sub = start(SubCategory.class, new Intent().putExtra("pos2", 2));
		ListView list = sub.findViewById(R.id.categories_list);
		// Looking the row up by name keeps the test independent of the row order within category
		// 2.
		int portraits = rows(list.getAdapter(), null).indexOf("Portraits");
		list.performItemClick(null, portraits, portraits);
		Intent next = shadowOf(sub).getNextStartedActivity();
		assertEquals("Portraits", next.getStringExtra("subcat"));

		TutsList tuts = start(TutsList.class, next);
		ListView tutorials = tuts.findViewById(R.id.tutorials_list);
		assertEquals(List.of("A Beginner's Guide to Portraits", "Window Light Portraits",
				"A Beginner's Guide to Group Portraits", "Posing Large Groups"), rows(tutorials.getAdapter(), "title"));
		// Builds a fresh row view to check the title and website fields of the first tutorial.
		View row = tutorials.getAdapter().getView(0, null, tutorials);
		assertEquals("A Beginner's Guide to Portraits", ((TextView) row.findViewById(R.id.tuts_list_item_title)).getText().toString());
		assertEquals("Camera Notes", ((TextView) row.findViewById(R.id.tuts_list_item_website)).getText().toString());

		// An unknown subcategory gives an empty list rather than an error.
		TutsList none = start(TutsList.class, new Intent().putExtra("subcat", "No such subcategory"));
		assertEquals(0, ((ListView) none.findViewById(R.id.tutorials_list)).getCount());
	}

	@Test
	public void tappingATutorialOpensItsPageOrTellsThatThereIsNoNetwork() {
		TutsList tuts = start(TutsList.class, new Intent().putExtra("subcat", "Aperture"));
		ListView list = tuts.findViewById(R.id.tutorials_list);
		list.performItemClick(null, 0, 0);
		Intent next = shadowOf(tuts).getNextStartedActivity();
		String url = "https://cameranotes.example.com/a-beginner-s-guide-to-aperture";
		assertEquals(url, next.getStringExtra("url"));

		WebViewActivity web = start(WebViewActivity.class, next);
		WebView webView = web.findViewById(R.id.webView1);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
		View progress = web.findViewById(R.id.progressBar);
		// The WebView loads nothing here, so the client's callbacks are called by hand to see the
		// bar shown, then hidden.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
		assertEquals(View.GONE, progress.getVisibility());

		ConnectivityManager cm = (ConnectivityManager) tuts.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network Utility.isNetworkAvailable is false, so the same tap starts
		// nothing and shows the toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		list.performItemClick(null, 0, 0);
		assertNull(shadowOf(tuts).getNextStartedActivity());
		assertEquals("Not Connected To Internet. Please Try Again.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pickingASearchSuggestionFillsTheBoxAndOpensThePage() {
		TutsList tuts = start(TutsList.class, new Intent().putExtra("subcat", "Aperture"));
		AutoCompleteTextView box = search(tuts, "shutter");
		assertEquals(List.of("A Beginner's Guide to Shutter Speed"), rows(box.getAdapter(), "title"));
		// The box has no window focus here, so the drop-down is shown as a tap on the box would.
		box.showDropDown();
		shadowOf(Looper.getMainLooper()).idle();
		box.setListSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		// Selecting row 0 and completing runs what a tap on the suggestion does: the converter
		// writes the title into the box and the item listener starts WebViewActivity.
		box.performCompletion();
		assertEquals("A Beginner's Guide to Shutter Speed", box.getText().toString());
		Intent next = shadowOf(tuts).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getStringExtra("url").endsWith("/a-beginner-s-guide-to-shutter-speed"));
	}

	@Test
	public void menuSharesAndRatesTheApp() {
		// SubCategory and TutsList share this check; the PopupMenu only supplies an empty Menu for
		// onCreateOptionsMenu to fill.
		for (Activity screen : new Activity[] { start(SubCategory.class, new Intent().putExtra("pos2", 0)), start(TutsList.class, new Intent().putExtra("subcat", "Aperture")) }) {
			Menu menu = new PopupMenu(screen, screen.findViewById(R.id.quick_search)).getMenu();
			assertTrue(screen.onCreateOptionsMenu(menu));

			screen.onOptionsItemSelected(menu.findItem(R.id.menu_share));
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
			// The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(RefData.SHARE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
			assertEquals(RefData.SHARE_SUBJECT, send.getStringExtra(Intent.EXTRA_SUBJECT));

			screen.onOptionsItemSelected(menu.findItem(R.id.menu_rateapp));
			Intent rate = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, rate.getAction());
			assertEquals(RefData.APP_MARKET_LINK, rate.getDataString());
			int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
			// Masking with both flags checks that each is set while allowing any others.
			assertEquals(flags, rate.getFlags() & flags);
		}
	}

	@Test
	public void everyScreenHandsTheBannerTheAppsAdRequest() throws Exception {
		// Application.onCreate runs before any activity, so the request exists; assertSame then
		// proves every banner got that one object rather than a new request.
		assertNotNull(Application.adRequest);
		for (Activity screen : new Activity[] { Start.launch(), start(SubCategory.class, new Intent().putExtra("pos2", 0)), start(TutsList.class, new Intent().putExtra("subcat", "Aperture")) }) {
			assertSame(Application.adRequest, ((AdView) screen.findViewById(R.id.adView)).getAdRequest());
		}
	}

	@Test
	public void subcategoryLogsItsStartAndStop() {
		// Clearing the log keeps events from earlier tests out of the count.
		ShadowLog.clear();
		ActivityController<SubCategory> controller = Robolectric.buildActivity(SubCategory.class,
				new Intent().putExtra("pos2", 0)).setup();
		controller.stop();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
		// setup gives the Start event and stop the Stop event, in that order, with nothing else
		// logged under the tag.
		assertEquals(2, logs.size());
		for (int i = 0; i < 2; i++) {
			String event = logs.get(i).msg;
			assertTrue(event, event.startsWith("select_content ") && event.contains("item_id=SubCategory"));
			assertTrue(event, event.contains("item_name=" + (i == 0 ? "Start" : "Stop")));
		}
	}
}
