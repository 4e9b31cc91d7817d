/*
 * Lists every tutorial whose subcategory column contains the name passed as "subcat", showing
 * title and website from a cursor the list adapter holds for the activity's lifetime. Tapping a
 * row opens its url in WebViewActivity when the network is up, and otherwise shows a toast. The
 * quick-search box above the list works the same way, filtering tutorial titles through DbAdapter
 * as the user types. onCreate opens DbAdapter before both queries, and onDestroy closes the list
 * cursor. Start and stop are logged to analytics, and the options menu offers share and rate-app.
 */
package com.mivetec.tutorials;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v4.widget.SimpleCursorAdapter.CursorToStringConverter;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TutsList extends Activity {

	/**
	 * It is matched as a LIKE substring. For example, "Portraits" gives '%Portraits%', which also
	 * matches rows stored as "Group Portraits".
	 */
	String subcategory;
	DbAdapter mDbHelper;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tuts_list);
		
		mDbHelper=new DbAdapter(this);
		   // open() must run before getEntriesForSubCategory and any search, because both read
		   // DbAdapter's static connection.
		   mDbHelper.open();
		   AutoCompleteTextView quickSearch=(AutoCompleteTextView) findViewById(R.id.quick_search);
		   setup_tutorials_search(quickSearch);
		   
		// The launching intent must carry extras with a "subcat" string.
		subcategory=getIntent().getExtras().getString("subcat");
		ListView lv;
		lv = (ListView) findViewById(R.id.tutorials_list);     
		
		
		// Parallel arrays: title goes into the title view and website into the website view. The
		// query selects every column, which includes the _id that a cursor adapter requires.
		String[] from = new String[] { "title", "website" };
	    int[] to = new int[] { R.id.tuts_list_item_title, R.id.tuts_list_item_website };
	    Cursor c = mDbHelper.getEntriesForSubCategory(subcategory);
	    // Flags 0 register no requery or content observer, so the list keeps this cursor unchanged
	    // until onDestroy closes it.
	    SimpleCursorAdapter adapter =
	      new SimpleCursorAdapter(this, R.layout.tuts_list_item, c, from, to, 0);

		
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// getItem returns the adapter's cursor moved to the tapped row, so url is read
				// from that same row.
				Cursor cursor = (Cursor) parent.getAdapter().getItem(position);
				
				 if(Utility.isNetworkAvailable(TutsList.this))
				 {
					Intent intent;
					intent = new Intent(TutsList.this,WebViewActivity.class);
					intent.putExtra("url", cursor.getString(cursor.getColumnIndex("url")));
					startActivity(intent);
				 }
				 else
				 {
					 Toast t;
					 t= Toast.makeText(TutsList.this, "Not Connected To Internet. Please Try Again.",Toast.LENGTH_LONG);
					 t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
					 t.show();
					 
				 }

				
				
			}
		});
	
	    mAdView = (AdView) findViewById(R.id.adView);
	    mAdView.loadAd(Application.adRequest);
	}
	
	
	
	/**
	 * Builds the quick-search dropdown. Its cursor starts null and is replaced on each filter
	 * result from runQuery.
	 */
	private void setup_tutorials_search( AutoCompleteTextView quickSearch) {
		  String[] from = new String[]{"title"};
		  int[] to = new int[]{android.R.id.text1};
		 SimpleCursorAdapter adapter = new SimpleCursorAdapter(TutsList.this,android.R.layout.simple_dropdown_item_1line,null,from,to );  
		 quickSearch.setAdapter(adapter);
		 
		 // A suggestion tap reads url from the matched row and applies the same network check as
		 // the list rows.
		 quickSearch.setOnItemClickListener(new OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
				Cursor cursor = (Cursor) listView.getItemAtPosition(position);
			    String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
			    
			    
			    
			    if(Utility.isNetworkAvailable(TutsList.this))
				 {
			    Intent intent;
				intent = new Intent(TutsList.this,WebViewActivity.class);
				intent.putExtra("url", url);
				startActivity(intent);
				 }
				 else
				 {
					 Toast t;
					 t= Toast.makeText(TutsList.this, "Not Connected To Internet. Please Try Again.",Toast.LENGTH_LONG);
					 t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
					 t.show();
					 
				 }
			    
			   
				}
			 
		 });
		  
		  // Puts the chosen title into the text box when a suggestion is picked.
		  adapter.setCursorToStringConverter(new CursorToStringConverter(){
		   @Override
		   public String convertToString(android.database.Cursor cursor) {
		    return cursor.getString(cursor.getColumnIndexOrThrow("title"));
		   }});

		 
		 
		  // Trimmed typed text becomes a title LIKE '%text%' query, and a null constraint returns
		  // all tutorials.
		  adapter.setFilterQueryProvider(new FilterQueryProvider(){

		   @Override
		   public Cursor runQuery(CharSequence constraint) {
		    // Search for tutorials whose title contains the typed text
		    return mDbHelper.getMatchingTutorials((constraint != null ? constraint.toString() : null),TutsList.this );
		   }});
		 
		 }


	@Override
	protected void onStart() {
		super.onStart();
		Bundle bundle = new Bundle();
		// The item id names this screen, and the item name marks start versus stop.
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "TutsList");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Start");
		Application.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}

	/**
	 * The lookup finds the cursor through the list's adapter, so it closes the same cursor that
	 * onCreate queried.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The list's cursor is closed. The connection stays open, as other screens query through it.
		((SimpleCursorAdapter) ((ListView) findViewById(R.id.tutorials_list)).getAdapter()).getCursor().close();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "TutsList");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Stop");
		Application.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.options_menu, menu);
        return true;
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After either case breaks, the superclass result is returned.
        switch (item.getItemId())
              {
            
              case R.id.menu_share: {
              Intent sharingIntent = new Intent(Intent.ACTION_SEND);
              sharingIntent.setType("text/plain");
              sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, RefData.SHARE_TEXT);
              sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, RefData.SHARE_SUBJECT);
              startActivity(Intent.createChooser(sharingIntent, "Share via"));
              }
              break;
              
              case R.id.menu_rateapp: {
                // NO_HISTORY keeps the store screen off the back stack, and CLEAR_WHEN_TASK_RESET
                // removes it when the task is reset.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RefData.APP_MARKET_LINK));
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                
                startActivity(marketIntent);
                }
            break;
            }
            
           return super.onOptionsItemSelected(item);
          }
	
	}
