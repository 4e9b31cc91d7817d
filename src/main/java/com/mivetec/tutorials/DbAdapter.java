package com.mivetec.tutorials;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.IOException;

/**
 * Database access helper for the tutorials table.
 */

public class DbAdapter {

       private static final String TAG = "DbAdapter";
       private static DatabaseHelper mDbHelper;
       private final Context mCtx;

       /**
        * Both fields are static, so every DbAdapter shares the connection from the most recent
        * open() call. Queries need open() to have run on some instance first, because mDb starts
        * out null.
        */
       private static SQLiteDatabase mDb;

       /**
        * Database creation SQL statement
        */
       private static final String TUTORIALS_TABLE = "tutorials";
       private static final String DATABASE_NAME = "tutorials";

       /**
        * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops the table and
        * redeploys the packaged data.
        */
       private static final int DATABASE_VERSION = 10;

       private static final String CREATE_TUTORIALS_TABLE =
           "CREATE TABLE tutorials (_id integer primary key autoincrement, "
               + "linkid integer DEFAULT NULL, " +
               " category varchar(100) DEFAULT NULL, " +
               " subcategory varchar(100) DEFAULT NULL, " +
               " url varchar(255) DEFAULT NULL, " +
               " title varchar(255) DEFAULT NULL, " +
               " website varchar(100) DEFAULT NULL);"; 


       /**
        * Constructor - takes the context to allow the database to be
        * opened/created
        * 
        * @param ctx the Context within which to work
        */
       public DbAdapter(Context ctx) {
              this.mCtx = ctx;
       }

       /**
        * Open the tutorials database, creating it if needed.
        * 
        * @return this (self reference, allowing this to be chained in an
        *         initialization call)
        * @throws SQLException if the database could be neither opened or created
        */
       public DbAdapter open() throws SQLException {
              // Each call replaces the shared helper and connection for all instances.
              mDbHelper = new DatabaseHelper(mCtx);
              mDb = mDbHelper.getWritableDatabase();
              return this;
       }

       public Cursor getEntriesForSubCategory(String subCategory){
    	   						  
    	   // This is a substring match, and SQLite LIKE ignores ASCII case. For example,
    	   // "Portraits" also returns rows whose subcategory is "Group Portraits".
    	   String q = "select * from "+TUTORIALS_TABLE+" where subcategory like ? ;";
           return mDb.rawQuery(q,new String[]{"%"+subCategory+"%"});
       }

       /**
        * Returns a Cursor over the tutorials whose title contains the given
        * text, or over all tutorials if the text is null.
        * 
        * @param constraint text to search for in the titles
        * @return Cursor positioned at the first match
        * @throws SQLException if the query fails
        */

       public Cursor getMatchingTutorials(String constraint,Activity activity) throws SQLException {

    	       Cursor mCursor = null;
       		   String queryString = "SELECT _id, url, title FROM tutorials ";
       		   
       		   // Add the constraint if it exists
       		   if (constraint != null) {
       				// Surrounding spaces are dropped before wrapping, so " iso " becomes "%iso%".
       				// A null constraint adds no WHERE clause, so every tutorial is returned.
       				constraint = "%" + constraint.trim() + "%";
       				queryString += " WHERE title LIKE ?";
       			}
       		   
       		   String toqueryvalues[] ={constraint};
       		   // Without a WHERE clause there is no placeholder, so no bind arguments are passed.
       		   if (constraint==null){
       			   toqueryvalues=null;
       		   }
       		   
       		  try{
       		  mCursor = mDb.rawQuery(queryString, toqueryvalues);
       		  if (mCursor != null){
       		    // The cursor is positioned at the first row when there is one. An empty result
       		    // still returns a cursor.
       		    mCursor.moveToFirst();
       		  }
       		  } catch (SQLException e) {
               Log.e(TAG, e.toString());
              // The error is logged and then rethrown, so the caller still sees the failure.
              throw e;
              }

              return mCursor;

       }
       
       private static class DatabaseHelper extends SQLiteOpenHelper {
              private Context context;

              DatabaseHelper(Context context) {
                     super(context, DATABASE_NAME, null, DATABASE_VERSION);
                     this.context = context;
              }

              //Create the database by copying it from the packaged archive.

              @Override
              public void onCreate(SQLiteDatabase db) {
                   
                  try {
                    
                	  // Creation fills the database from the packaged archive and does not run
                	  // CREATE_TUTORIALS_TABLE. If deploy throws an IOException, it is rethrown so
                	  // that the creation is rolled back and the next open tries again.
                	  SQLiteDBDeploy.deploy(db, this.context, "tutorials.zip");
                  } catch (IOException e) {
                    
                      throw new SQLException("Could not deploy tutorials.zip", e);
                  }
              }
              
              @Override
              public void onUpgrade(SQLiteDatabase db, int oldVersion,
                            int newVersion) {
                     Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                                  + newVersion + ", which will destroy all old data");
                     db.execSQL("drop table if exists " + TUTORIALS_TABLE);
                     // android_metadata is dropped as well, so the redeploy starts without either
                     // table.
                     db.execSQL("drop table if exists " + "android_metadata");
                     onCreate(db);
              }
       }
       
}
