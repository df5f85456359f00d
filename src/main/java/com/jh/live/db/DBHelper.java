/*
 * Keeps the live component's local SQLite data: areas, the last located position, AI warning
 * messages and the history of picked areas. The first getWritableDatabase or getReadableDatabase
 * call on a new database runs onCreate, which makes all four tables and fills Area from the
 * bundled CSV. Area lookups go through queryAreas and areaOf. History reads go through
 * selectHistory, which reuses areaOf for its first five columns. LastLocation holds at most one
 * row, ID 1, which updateLastLocation replaces.
 */
package com.jh.live.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.login.ILoginService;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.LocationDto;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The live component's database: the administrative areas (read from assets/live_area.csv when
 * the database is created: code,name,parent code,level,lat,lng), the last located position and
 * the AI warning messages.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Raising DB_VERSION makes existing databases run onUpgrade, which only creates AreaHistory;
     * any other schema change needs its own step there.
     */
    private static final String DB_NAME = "LiveAreaDB.db";
    private static final int DB_VERSION = 2;
    /**
     * Shared by onCreate and onUpgrade, and IF NOT EXISTS makes running it twice harmless. The key
     * (code, noDistrict) lets one area appear once in each of the two history lists.
     */
    private static final String HISTORY = "create table IF NOT EXISTS AreaHistory(code varchar(20), noDistrict Integer, name varchar(50), level Integer, lat double, lng double, nelat double, nelng double, swlat double, swlng double, time long, PRIMARY KEY(code, noDistrict))";
    private static final String AREA_ASSET = "live_area.csv";

    /**
     * The application context is held, so keeping this helper does not keep an activity alive.
     */
    private final Context context;

    public DBHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        this.context = context.getApplicationContext();
    }

    /**
     * Opens the database, creating and filling it on first use.
     */
    public void createDataBase() {
        // getWritableDatabase runs onCreate or onUpgrade when needed, so calling this early does
        // the CSV import now rather than on the first query.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table IF NOT EXISTS Area(code varchar(20) PRIMARY KEY, name varchar(50), parentCode varchar(20), level Integer, lat double, lng double)");
        db.execSQL("create table IF NOT EXISTS LastLocation(ID Integer PRIMARY KEY, lat double, lng double, time long)");
        db.execSQL("create table IF NOT EXISTS ViolationMsg(ID Integer PRIMARY KEY autoincrement, userId varchar(50), message text)");
        db.execSQL(HISTORY);
        // An IOException is only logged. A missing asset leaves Area empty, and a read error
        // partway through leaves it partly filled, but the tables already exist. A bad number in
        // the file throws NumberFormatException, which is not caught here.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(AREA_ASSET), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A plain comma split with no quoting, so a name containing a comma shifts the
                // columns. Rows with fewer than six fields are skipped; for example, a blank line
                // splits into one field. Fields past the sixth are ignored.
                String[] cols = line.split(",");
                if (cols.length < 6) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("code", cols[0].trim());
                values.put("name", cols[1].trim());
                values.put("parentCode", cols[2].trim());
                values.put("level", Integer.parseInt(cols[3].trim()));
                values.put("lat", Double.parseDouble(cols[4].trim()));
                values.put("lng", Double.parseDouble(cols[5].trim()));
                // SQLiteDatabase.insert returns -1 instead of throwing on a duplicate primary key,
                // so a repeated code keeps its first row.
                db.insert("Area", null, values);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs for any older version. Only AreaHistory is ensured; the other tables and the Area
        // data are left as they are.
        db.execSQL(HISTORY);
    }

    /**
     * Returns null when no row has this code.
     */
    public AreaDto getAreaByCode(String code) {
        List<AreaDto> list = queryAreas("code=?", new String[]{code});
        return list.isEmpty() ? null : list.get(0);
    }

    public AreaDto selectParentArea(String code) {
        // Two steps: first read the parent code, then fetch that area through getAreaByCode. The
        // result is null when the code is unknown or its parent has no row.
        Cursor cursor = getReadableDatabase().rawQuery("select parentCode from Area where code=?", new String[]{code});
        String parentCode = null;
        try {
            if (cursor.moveToFirst()) {
                parentCode = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        return parentCode == null ? null : getAreaByCode(parentCode);
    }

    /**
     * The names of the area and all above it, from the top, e.g. 北京市北京市市辖区东城区.
     */
    public String getAreaAllName(String code) {
        // Walks up the parent chain and prepends each name until selectParentArea returns null.
        // For example, district, city, province yields province+city+district. The parent chain
        // must end, or the loop never does.
        StringBuilder name = new StringBuilder();
        AreaDto area = getAreaByCode(code);
        while (area != null) {
            name.insert(0, area.getName());
            area = selectParentArea(area.getCode());
        }
        return name.toString();
    }

    public List<AreaDto> selectAreaLevel12() {
        // Levels 1 and 2 only, sorted by code like every queryAreas result.
        return queryAreas("level<=2", null);
    }

    public List<AreaDto> selectAreaBySearch(String searchName) {
        // searchName is a bound argument, but any % or _ inside it still acts as a LIKE wildcard.
        // An empty string matches every area.
        return queryAreas("name like ?", new String[]{"%" + searchName + "%"});
    }

    public List<AreaDto> selectAreaBySearch12(String searchName) {
        return queryAreas("level<=2 and name like ?", new String[]{"%" + searchName + "%"});
    }

    /**
     * The areas right below code; with isNotShowDistrict 1 the districts (level 3) are left out.
     */
    public List<AreaDto> selectSubArea(String code, int isNotShowDistrict) {
        // Any value other than 1 returns all children, districts included.
        if (isNotShowDistrict == 1) {
            return queryAreas("parentCode=? and level<3", new String[]{code});
        }
        return queryAreas("parentCode=?", new String[]{code});
    }

    public LocationDto selectLastLocation() {
        // Only row ID 1 is read. The result is null until updateLastLocation has run once.
        Cursor cursor = getReadableDatabase().rawQuery("select lat, lng from LastLocation where ID=1", null);
        try {
            if (cursor.moveToFirst()) {
                LocationDto dto = new LocationDto();
                dto.setmCacheLat(cursor.getDouble(0));
                dto.setmCacheLng(cursor.getDouble(1));
                return dto;
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    public void updateLastLocation(double lat, double lng) {
        ContentValues values = new ContentValues();
        values.put("ID", 1);
        values.put("lat", lat);
        values.put("lng", lng);
        values.put("time", System.currentTimeMillis());
        // replace on primary key ID 1 overwrites the single row, so the table never holds more
        // than one position. time is stored but nothing here reads it.
        getWritableDatabase().replace("LastLocation", null, values);
    }

    /**
     * The AI warning messages of the last logged-in user (each the JSON that the push carried),
     * newest first.
     */
    public List<JSONObject> getAllViolationMsg() {
        List<JSONObject> list = new ArrayList<>();
        // Rows are filtered by the last user id from ILoginService. ID desc gives newest first
        // because ID autoincrements. A row whose text is not valid JSON is logged and skipped.
        Cursor cursor = getReadableDatabase().rawQuery("select message from ViolationMsg where userId=? order by ID desc",
                new String[]{ILoginService.getIntance().getLastUserId()});
        try {
            while (cursor.moveToNext()) {
                try {
                    list.add(new JSONObject(cursor.getString(0)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The newest AI warning message of the last logged-in user, or null.
     */
    public JSONObject getMsgLastDto() {
        // Parses every stored row just to return the first, so the cost grows with the number of
        // messages.
        List<JSONObject> list = getAllViolationMsg();
        return list.isEmpty() ? null : list.get(0);
    }

    public void deleteAllViolationMsg() {
        // Deletes the messages of every user, not just the one getAllViolationMsg filters by.
        getWritableDatabase().delete("ViolationMsg", null, null);
    }

    /**
     * The areas picked before, newest first: one list with districts, one without.
     */
    public List<AreaDto> selectAllHistoryArea() {
        return selectHistory(0);
    }

    public List<AreaDto> selectAllHistoryAreaNotContainDistrict() {
        return selectHistory(1);
    }

    public void insertHistoryArea(String code, String name, String allName, int level, String parentCode, double longitude, double latitude,
                                  double maxLng, double minLng, double maxLat, double minLat) {
        insertHistory(0, code, name, level, longitude, latitude, maxLng, minLng, maxLat, minLat);
    }

    public void insertHistoryAreaNotContainsDistrict(String code, String name, String allName, int level, String parentCode, double longitude,
                                                     double latitude, double maxLng, double minLng, double maxLat, double minLat) {
        insertHistory(1, code, name, level, longitude, latitude, maxLng, minLng, maxLat, minLat);
    }

    /**
     * replace on (code, noDistrict) means picking the same area again updates its row and time
     * instead of adding one. That moves it to the top of selectHistory's time-desc order.
     */
    private void insertHistory(int noDistrict, String code, String name, int level, double lng, double lat,
                               double maxLng, double minLng, double maxLat, double minLat) {
        ContentValues values = new ContentValues();
        values.put("code", code);
        values.put("noDistrict", noDistrict);
        values.put("name", name);
        values.put("level", level);
        values.put("lat", lat);
        values.put("lng", lng);
        // The max latitude and longitude go into the ne columns and the min values into the sw
        // columns, which selectHistory reads back as the bounding corners.
        values.put("nelat", maxLat);
        values.put("nelng", maxLng);
        values.put("swlat", minLat);
        values.put("swlng", minLng);
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().replace("AreaHistory", null, values);
    }

    private List<AreaDto> selectHistory(int noDistrict) {
        List<AreaDto> list = new ArrayList<>();
        // The first five columns must stay in areaOf's order; indexes 5 to 9 are the corners and
        // time read below.
        Cursor cursor = getReadableDatabase().rawQuery("select code, name, level, lat, lng, nelat, nelng, swlat, swlng, time from AreaHistory"
                + " where noDistrict=? order by time desc", new String[]{String.valueOf(noDistrict)});
        try {
            while (cursor.moveToNext()) {
                AreaDto dto = areaOf(cursor);
                dto.setNelat(cursor.getDouble(5));
                dto.setNelng(cursor.getDouble(6));
                dto.setSwlat(cursor.getDouble(7));
                dto.setSwlng(cursor.getDouble(8));
                dto.setTime(cursor.getLong(9));
                list.add(dto);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private List<AreaDto> queryAreas(String where, String[] args) {
        List<AreaDto> list = new ArrayList<>();
        // This column order is what areaOf indexes. The "code" ordering makes every area list come
        // back sorted by code.
        Cursor cursor = getReadableDatabase().query("Area", new String[]{"code", "name", "level", "lat", "lng"},
                where, args, null, null, "code");
        try {
            while (cursor.moveToNext()) {
                list.add(areaOf(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** An area of a row whose first columns are code, name, level, lat, lng. */
    private static AreaDto areaOf(Cursor cursor) {
        AreaDto dto = new AreaDto();
        dto.setCode(cursor.getString(0));
        dto.setName(cursor.getString(1));
        dto.setLevel(cursor.getInt(2));
        dto.setLat(cursor.getDouble(3));
        dto.setLng(cursor.getDouble(4));
        return dto;
    }
}
