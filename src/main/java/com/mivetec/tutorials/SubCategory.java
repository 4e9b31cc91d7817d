/*
 * Shows the subcategory names for the category index that the launching intent passes as "pos2",
 * and a tap opens TutsList with the chosen name as "subcat". A quick-search box above the list
 * queries DbAdapter for tutorial titles as the user types. Picking a suggestion opens its url in
 * WebViewActivity when the network is up, and otherwise shows a toast. onCreate opens the
 * DbAdapter before the search adapter can filter, because each filter query goes through that
 * connection. Start and stop are logged as analytics events, and the options menu offers share and
 * rate-app actions.
 */
package com.mivetec.tutorials;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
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
import com.google.firebase.analytics.FirebaseAnalytics;

public class SubCategory extends Activity {
	
	/**
	 * Opened in onCreate; the search filter's runQuery calls it for every constraint the dropdown
	 * filters on.
	 */
	DbAdapter mDbHelper;
	
	 /**
	  * Rows are indexed by pos2 and columns by list position. For example, pos2 2 and position 0
	  * send "Action Photography". TutsList matches each name with LIKE '%name%' against the
	  * subcategory column, so a name lists only rows whose stored subcategory contains it.
	  */
	 String[][] subcategory = { {"Aperture", "Colour Management", "Composition", "Contrast", "Depth of Field", "Exposure", "Focus", "Histograms", "ISO Settings",
		"Raw Files", "Rule of Thirds", "Shadows", "Sharpness", "Shutter Speed", "White Balance"},
		 {"Camera Care", "DIY Studio", "DSLR", "Filters", "Lenses", "ND Filter", "Tripods", "Wide Angle"},
		 {"Action Photography", "Black & White Photography", "Fashion Photography", "Flash Photography", "Food Photography", "HDR", "Infrared Photography",
		 "Landscape Photography", "Macro Photography", "Nature Photography", "Night Photography", "Portraits", "Silhouttes", "Sports photography",
		 "Street Photography", "Travel Photography", "Wedding Photography", "Wildlife Photography", "Winter/Snow Photography"},
		 {"Animals", "Babies/Children", "Birds", "Buildings", "Fire", "Fireworks", "Flowers", "Group Portraits", "Lightning", "Party/Event", "People Photography", "Smoke",
		 "Still life", "Sunrise/Sunset", "Water", "Waterfalls", "Weather"},
		 {"Light Painting","Lighting Techniques", "Long exposure", "Motion Blur", "Panorama", "Photography Technique", "Photography Tricks", "Tips"},
		 {"Lightroom", "Photoshop"}};

		 /**
		  * Category index read in onCreate; it picks the row of subcategory both for display and
		  * for the lookup on tap.
		  */
		 int pos2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		
		mDbHelper=new DbAdapter(this);
		   // open() must come before search setup so that runQuery has a database; it also
		   // replaces the static connection that DbAdapter shares across all instances.
		   mDbHelper.open();
		   AutoCompleteTextView quickSearch=(AutoCompleteTextView) findViewById(R.id.quick_search);
		   setup_tutorials_search(quickSearch);
		ListView lv;
		// The launching intent must carry extras. A missing "pos2" reads as 0, and a value outside
		// 0 to 5 throws on the array lookup below.
		pos2=getIntent().getExtras().getInt("pos2");
		lv = (ListView) findViewById(R.id.categories_list);     
		// The adapter shows the strings of the chosen row, so list positions line up with that
		// row's indices.
		ArrayAdapter adapter=new ArrayAdapter(this, R.layout.list_item_red,subcategory[pos2]);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				Intent intent;

				intent = new Intent(SubCategory.this,
						TutsList.class);
				
				// The tapped position indexes the same row that the adapter shows.
				intent.putExtra("subcat",subcategory[pos2][position]);
				startActivity(intent);
			
				 
				}
			});
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    mAdView.loadAd(Application.adRequest);

		
	}
	
	@Override
	protected void onResume() {
		// mDb in DbAdapter is static, so a new instance reaches the connection opened earlier
		// without calling open() again.
		if (mDbHelper==null)
		{
		mDbHelper=new DbAdapter(this);
		}
		super.onResume();
	}

	private void setup_tutorials_search( AutoCompleteTextView quickSearch) {
		  // Maps the title column onto the dropdown row's single text view. The cursor starts null
		  // and is supplied later by runQuery.
		  String[] from = new String[]{"title"};
		  int[] to = new int[]{android.R.id.text1};
		 SimpleCursorAdapter adapter = new SimpleCursorAdapter(SubCategory.this,android.R.layout.simple_dropdown_item_1line,null,from,to );  
		 quickSearch.setAdapter(adapter);
		 
		 quickSearch.setOnItemClickListener(new OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
				// The adapter hands back its cursor moved to the tapped row. getMatchingTutorials
				// selects _id, url and title, so the url column is present.
				Cursor cursor = (Cursor) listView.getItemAtPosition(position);
			    String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
			    
			    
			    
			    // Offline users get a toast near the top of the screen instead of the web view.
			    if(Utility.isNetworkAvailable(SubCategory.this))
				 {
			    Intent intent;
				intent = new Intent(SubCategory.this,WebViewActivity.class);
				intent.putExtra("url", url);
				startActivity(intent);
				 }
				 else
				 {
					 Toast t;
					 t= Toast.makeText(SubCategory.this, "Not Connected To Internet. Please Try Again.",Toast.LENGTH_LONG);
					 t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
					 t.show();
					 
				 }
			    
			   
				}
			 
		 });
		  
		  // Without this converter, choosing a suggestion would put the cursor's toString into the
		  // text box instead of the title.
		  adapter.setCursorToStringConverter(new CursorToStringConverter(){
		   @Override
		   public String convertToString(android.database.Cursor cursor) {
		    return cursor.getString(cursor.getColumnIndexOrThrow("title"));
		   }});

		 
		 
		  // Each constraint becomes a title LIKE query. For example, " macro " is trimmed and sent
		  // as "%macro%". A null constraint returns every tutorial.
		  adapter.setFilterQueryProvider(new FilterQueryProvider(){

		   @Override
		   public Cursor runQuery(CharSequence constraint) {
		    // Search for tutorials whose title contains the typed text
		    return mDbHelper.getMatchingTutorials((constraint != null ? constraint.toString() : null),SubCategory.this );
		   }});
		 
		 }

	@Override
	protected void onStart() {
		super.onStart();
		Bundle bundle = new Bundle();
		// Start and stop events carry the same item id naming this screen; the item name tells the
		// two phases apart.
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "SubCategory");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Start");
		Application.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "SubCategory");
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
        // Both handled cases break out of the switch and still return the superclass result.
        switch (item.getItemId())
        {
          case R.id.menu_share: {
          // The chooser lets the user pick any app that accepts plain-text sends.
          Intent sharingIntent = new Intent(Intent.ACTION_SEND);
          sharingIntent.setType("text/plain");
          sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, RefData.SHARE_TEXT);
          sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, RefData.SHARE_SUBJECT);
          startActivity(Intent.createChooser(sharingIntent, "Share via"));
          }
          break;
          
          case R.id.menu_rateapp: {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RefData.APP_MARKET_LINK));
            // NO_HISTORY keeps the store screen off the back stack, and CLEAR_WHEN_TASK_RESET
            // drops it when the task is reset.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            
            startActivity(marketIntent);
            }
        break;
        }
        
       return super.onOptionsItemSelected(item);
      }
	
	}
