package com.mivetec.tutorials;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipInputStream;

/**
 * Fills a database from a zipped SQL script packaged in the assets.
 */
public class SQLiteDBDeploy {

	/**
	 * Runs every statement of every entry in the zipped asset on the database, in order. A
	 * statement may span lines and ends with a line that ends in ';'. Blank lines and lines
	 * starting with "--" are skipped.
	 */
	public static void deploy(SQLiteDatabase db, Context context, String assetName) throws IOException {
		ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName));
		try {
			while (zip.getNextEntry() != null) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(zip, "UTF-8"));
				StringBuilder statement = new StringBuilder();
				String line;
				while ((line = reader.readLine()) != null) {
					String trimmed = line.trim();
					if (trimmed.isEmpty() || trimmed.startsWith("--")) {
						continue;
					}
					statement.append(line).append('\n');
					if (trimmed.endsWith(";")) {
						db.execSQL(statement.toString());
						statement.setLength(0);
					}
				}
			}
		} finally {
			zip.close();
		}
	}
}
