/*
 * Checks DbAdapter under Robolectric against real SQLite: a first open fills the database from the
 * packaged archive, and an older file is replaced. An open that fails for want of the archive does
 * not stop a later one, and search trims its text and ignores case.
 */
package com.mivetec.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbAdapterTest {

	/** The tutorials in src/main/data/tutorials.sql. */
	private static final int PACKAGED_TUTORIALS = 74;

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Rewinds to before the first row so every row is read, then closes the cursor, so callers
	 * hand it in only once.
	 */
	private static List<String> titles(Cursor cursor) {
		List<String> titles = new ArrayList<>();
		for (cursor.moveToPosition(-1); cursor.moveToNext();) {
			titles.add(cursor.getString(cursor.getColumnIndexOrThrow("title")));
		}
		cursor.close();
		return titles;
	}

	@Test
	public void firstOpenFillsTheDatabaseFromTheAsset() {
		DbAdapter db = new DbAdapter(context).open();
		// A null search text returns every packaged tutorial.
		assertEquals(PACKAGED_TUTORIALS, titles(db.getMatchingTutorials(null, null)).size());
		assertEquals(List.of("A Beginner's Guide to Lightroom", "Lightroom Presets Explained"),
				titles(db.getEntriesForSubCategory("Lightroom")));
	}

	@Test
	public void anOlderDatabaseIsDroppedAndFilledAgain() {
		File path = context.getDatabasePath("tutorials");
		path.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
		old.execSQL("CREATE TABLE tutorials (_id integer primary key, subcategory, url, title)");
		old.execSQL("INSERT INTO tutorials (subcategory, url, title) VALUES (?, ?, ?)",
				new Object[] { "Aperture", "https://old.example.com/", "An old tutorial" });
		// Stamps the file as an older schema version, so the adapter's open is expected to drop
		// this table, losing the old row, and reload.
		old.setVersion(9);
		old.close();

		DbAdapter db = new DbAdapter(context).open();
		assertEquals(List.of(), titles(db.getMatchingTutorials("old tutorial", null)));
		assertEquals(PACKAGED_TUTORIALS, titles(db.getMatchingTutorials(null, null)).size());
	}

	@Test
	public void aMissingArchiveFailsTheOpenAndTheNextOpenFillsTheDatabase() {
		// System resources have none of the app's assets, so opening the archive fails and the
		// adapter reports it as SQLException.
		Context noArchive = new ContextWrapper(context) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		};
		assertThrows(SQLException.class, () -> new DbAdapter(noArchive).open());
		DbAdapter db = new DbAdapter(context).open();
		assertEquals(PACKAGED_TUTORIALS, titles(db.getMatchingTutorials(null, null)).size());
	}

	@Test
	public void searchMatchesTrimmedTextInAnyCase() {
		DbAdapter db = new DbAdapter(context).open();
		// Surrounding spaces are dropped and lower case matches "ISO".
		assertEquals(List.of("A Beginner's Guide to ISO Settings", "When to Raise the ISO"),
				titles(db.getMatchingTutorials(" iso ", null)));
	}
}
