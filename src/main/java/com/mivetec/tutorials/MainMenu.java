/*
 * Builds the launcher screen: a fixed list of six category names, a quick-search box and a banner.
 * Tapping a row starts SubCategory with the row index as the "pos2" extra. Typed text goes through
 * the adapter's filter to DbAdapter.getMatchingTutorials. Picking a suggestion opens its "url" in
 * WebViewActivity, or shows a toast when no network is connected.
 */
package com.mivetec.tutorials;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.SimpleCursorAdapter.CursorToStringConverter;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

/**
 * The launcher: lists the categories and opens SubCategory with the tapped row as pos2.
 */
public class MainMenu extends Activity {

	/**
	 * Opened in onCreate and queried again each time the search filter runs.
	 */
	DbAdapter mDbHelper;

	// Same order as the rows of SubCategory.subcategory.
	String[] categories = { "Basics", "Equipment", "Photography Types", "Subjects", "Techniques", "Post Processing" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);

		mDbHelper = new DbAdapter(this);
		mDbHelper.open();
		AutoCompleteTextView quickSearch = (AutoCompleteTextView) findViewById(R.id.quick_search);
		setup_tutorials_search(quickSearch);

		ListView lv = (ListView) findViewById(R.id.categories_list);
		// The adapter holds the array itself, so a row's position is its index in categories:
		// tapping "Subjects" gives position 3.
		lv.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item_blue, categories));
		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainMenu.this, SubCategory.class);
				intent.putExtra("pos2", position);
				startActivity(intent);
			}
		});

		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(Application.adRequest);
	}

	private void setup_tutorials_search(AutoCompleteTextView quickSearch) {
		// Starts with no cursor; each filter result swaps one in, and its "title" column fills
		// text1. As a CursorAdapter it needs an "_id" column in every cursor.
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, android.R.layout.simple_dropdown_item_1line, null,
				new String[] { "title" }, new int[] { android.R.id.text1 });
		quickSearch.setAdapter(adapter);

		quickSearch.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
				Cursor cursor = (Cursor) listView.getItemAtPosition(position);
				// Throws IllegalArgumentException if the query result has no "url" column.
				String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
				if (Utility.isNetworkAvailable(MainMenu.this)) {
					Intent intent = new Intent(MainMenu.this, WebViewActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else {
					Toast t = Toast.makeText(MainMenu.this, "Not Connected To Internet. Please Try Again.", Toast.LENGTH_LONG);
					t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
					t.show();
				}
			}
		});

		// Sets the text written into the box when a suggestion is picked: the title, not the
		// cursor's toString.
		adapter.setCursorToStringConverter(new CursorToStringConverter() {
			@Override
			public String convertToString(Cursor cursor) {
				return cursor.getString(cursor.getColumnIndexOrThrow("title"));
			}
		});

		adapter.setFilterQueryProvider(new FilterQueryProvider() {
			@Override
			public Cursor runQuery(CharSequence constraint) {
				// Runs off the main thread for each change of the text; a null constraint is
				// passed on as null.
				return mDbHelper.getMatchingTutorials(constraint != null ? constraint.toString() : null, MainMenu.this);
			}
		});
	}
}
