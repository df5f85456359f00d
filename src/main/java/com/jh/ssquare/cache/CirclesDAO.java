/*
 * Defines the Circles cache table: its name, the column-name constants, and a static method that
 * builds and runs its CREATE TABLE statement on a database passed in by the caller. It holds no
 * instance state, and none of its methods read or write rows. Other classes in the package keep
 * their own column constants rather than using these.
 */
package com.jh.ssquare.cache;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

public class CirclesDAO
{

	public static final String TABLE_CIRCLES = "Circles";

	/**
	 * The string values are the exact SQLite column names. Since tableUpdate changes nothing,
	 * renaming one here only affects databases whose table is created after the change.
	 */
	public static final class CirclesColumns
	{
		public static final String USERNAME = "UserName";

		public static final String APPNAME = "AppName";

		public static final String APPTYPE = "AppType";

		public static final String INVALID = "Invalid";

		public static final String PHOTOURL = "PhotoUrl";

		public static final String SMPHOTOURL = "SmPhotoUrl";

		public static final String TITLE = "Title";

		public static final String SUBTIME = "SubTime";

		public static final String CONTENT = "Content";

		public static final String DATA = "Data";

		public static final String CURRENTSTATUS = "CurrentStatus";

		public static final String CURRENTCHECKTYPE = "CurrentCheckType";

		public static final String DATEMILLISECOND = "DateMillisecond";

		public static final String USERID = "UserId";

		public static final String NOTICEID = "NoticeId";

		public static final String PACKET = "Packet";

		public static final String SOURCE = "Source";

		public static final String SOURCENAME = "SourceName";

		public static final String APPID = "AppId";

		public static final String ISOPACKAGE = "IsoPackage";

		public static final String ANDROIDPACKAGE = "AndroidPackage";

		public static final String APPDOWNLOADURL = "AppDownloadUrl";

		public static final String USERICON = "UserIcon";
		
		/**
		 * SQLite matches column names without regard to case, so the lowercase spellings here and
		 * below work the same as the capitalised ones in queries.
		 */
		public static final String HEAT = "heat";

		public static final String UNIONCHECKRECORDS = "UnionCheckRecords";

		public static final String HASMORECOMMENT = "HasMoreComment";
		
		public static final String LABEL = "Label";
		
		public static final String TOPICPARENTID = "topicParentId";
		
		public static final String CIRCLEPARTTYPE = "CirclePartType";
		
		public static final String SEND_STATE = "sendstate";

		public static final String BELONGUSERID = "belongUserId";
	}

	/**
	 * Builds a single CREATE TABLE statement by appending each column with its type, then runs it
	 * with execSQL. There is no IF NOT EXISTS clause, so calling this when the table already
	 * exists makes SQLite raise an error. The column order differs from the constant order above,
	 * which is harmless because rows are accessed by column name.
	 */
	public static void tableCreate(SQLiteDatabase db)
	{
		StringBuffer createSql = new StringBuffer();
		createSql.append("CREATE TABLE ");
		createSql.append(TABLE_CIRCLES);
		createSql.append("(");
		createSql.append(BaseColumns._ID);
		// AUTOINCREMENT keeps SQLite from reusing the row id of a deleted row for a new one.
		createSql.append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,");
		createSql.append(CirclesColumns.ANDROIDPACKAGE).append(" TEXT,");
		createSql.append(CirclesColumns.APPDOWNLOADURL).append(" TEXT,");
		createSql.append(CirclesColumns.APPID).append(" TEXT,");
		createSql.append(CirclesColumns.APPNAME).append(" TEXT,");
		createSql.append(CirclesColumns.APPTYPE).append(" INTEGER,");
		createSql.append(CirclesColumns.CONTENT).append(" TEXT,");
		createSql.append(CirclesColumns.CURRENTCHECKTYPE).append(" TEXT,");
		createSql.append(CirclesColumns.CURRENTSTATUS).append(" TEXT,");
		createSql.append(CirclesColumns.DATA).append(" TEXT,");
		createSql.append(CirclesColumns.DATEMILLISECOND).append(" INTEGER,");
		createSql.append(CirclesColumns.NOTICEID).append(" TEXT,");
		createSql.append(CirclesColumns.INVALID).append(" INTEGER,");
		createSql.append(CirclesColumns.ISOPACKAGE).append(" TEXT,");
		createSql.append(CirclesColumns.LABEL).append(" TEXT,");
		createSql.append(CirclesColumns.PHOTOURL).append(" TEXT,");
		createSql.append(CirclesColumns.SMPHOTOURL).append(" TEXT,");		
		createSql.append(CirclesColumns.SOURCE).append(" INTEGER,");
		createSql.append(CirclesColumns.SOURCENAME).append(" TEXT,");
		createSql.append(CirclesColumns.SUBTIME).append(" TEXT,");
		createSql.append(CirclesColumns.TITLE).append(" TEXT,");
		createSql.append(CirclesColumns.UNIONCHECKRECORDS).append(" TEXT,");
		createSql.append(CirclesColumns.USERICON).append(" TEXT,");
		createSql.append(CirclesColumns.USERID).append(" TEXT,");
		createSql.append(CirclesColumns.USERNAME).append(" TEXT,");
		createSql.append(CirclesColumns.HASMORECOMMENT).append(" INTEGER,");
		createSql.append(CirclesColumns.HEAT).append(" INTEGER,");
		createSql.append(CirclesColumns.PACKET).append(" TEXT,");
		createSql.append(CirclesColumns.TOPICPARENTID).append(" TEXT,");
		createSql.append(CirclesColumns.CIRCLEPARTTYPE).append(" INTEGER,");
		createSql.append(CirclesColumns.SEND_STATE).append(" INTEGER,");
		// Every earlier column ends with a comma, and this one closes the list and the statement.
		// A new column must go before it, or the closing ");" must move to the new last entry.
		createSql.append(CirclesColumns.BELONGUSERID).append(" TEXT);");
		db.execSQL(createSql.toString());

	}

	/**
	 * The body is empty, so for any oldVersion the existing table is left as it is. Columns added
	 * to tableCreate will not appear in databases that were created earlier.
	 */
	public static void tableUpdate(SQLiteDatabase db, int oldVersion)
	{
	}

}
