/*
 * Queries MediaStore for every image path, newest modified first. It groups the paths by parent
 * folder name in an insertion-ordered map, so folders appear in the order of their newest picture.
 * The grid first shows one cell per folder. Tapping a folder swaps in a child adapter over that
 * folder's paths, which shares mSelectList and maxSelect with this screen. The OK button turns the
 * selected positions back into paths.
 */
package com.jh.ssquare.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.jh.ssquare.adapter.SelectPicChildAdapter;
import com.jh.ssquare.adapter.SelectPicGroupAdapter;
import com.jh.ssquare.dto.SelectPicImageBean;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Picture picker: the folders of the device's pictures, then one folder's pictures to choose from
 * (at most "maxSelect", 9 by default). 确定 returns the chosen paths as "selectPics".
 */
public class SelectPicShowImageActivity extends SquareBaseActivity {
	/**
	 * Maps a folder name to its paths, newest first. The key is only the last path segment, so two
	 * folders with the same name in different places merge into one entry.
	 */
	private final LinkedHashMap<String, ArrayList<String>> folders = new LinkedHashMap<String, ArrayList<String>>();
	/**
	 * Holds positions within images as strings, since the OK handler parses each entry back to an
	 * int. The child adapter receives this same list.
	 */
	private final ArrayList<String> mSelectList = new ArrayList<String>();
	/**
	 * The paths of the opened folder. It stays null until a folder cell is tapped.
	 */
	private ArrayList<String> images;
	private GridView grid;
	private int maxSelect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ssquare_activity_select_pic);
		maxSelect = getIntent().getIntExtra("maxSelect", 9);
		grid = (GridView) findViewById(R.id.gv_select_pic);
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		final ArrayList<SelectPicImageBean> groups = new ArrayList<SelectPicImageBean>();
		// A null cursor leaves the map empty, so the grid shows no folders.
		while (cursor != null && cursor.moveToNext()) {
			String path = cursor.getString(0);
			// For example, /sdcard/DCIM/Camera/a.jpg falls under "Camera".
			String folder = new File(path).getParentFile().getName();
			if (!folders.containsKey(folder)) {
				folders.put(folder, new ArrayList<String>());
				// Because rows come newest first, the first path seen for a folder is its newest
				// picture, and it becomes the folder's cover.
				groups.add(new SelectPicImageBean(folder, path));
			}
			folders.get(folder).add(path);
		}
		if (cursor != null) {
			cursor.close();
		}
		// Counts are filled in only after the scan, because a folder's list is complete only then.
		for (SelectPicImageBean group : groups) {
			group.setImageCounts(folders.get(group.getFolderName()).size());
		}
		grid.setAdapter(new SelectPicGroupAdapter(this, groups, grid));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Dropped so that taps on picture cells do not run this folder handler with
				// picture positions.
				grid.setOnItemClickListener(null);
				images = folders.get(groups.get(position).getFolderName());
				grid.setAdapter(new SelectPicChildAdapter(SelectPicShowImageActivity.this, images, maxSelect, mSelectList));
			}
		});
		((Button) findViewById(R.id.btn_select_pic_ok)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<String> paths = new ArrayList<String>();
				// Each entry is a position. For example, "3" with images [a, b, c, d] yields d.
				// With nothing selected, the result is an empty list.
				for (String position : mSelectList) {
					paths.add(images.get(Integer.parseInt(position)));
				}
				setResult(RESULT_OK, new Intent().putStringArrayListExtra("selectPics", paths));
				finish();
			}
		});
		setActionBarTitle();
	}

	/**
	 * Shows the open folder's pictures full size, starting at position. "imgShow" names the
	 * "images" key, under which the list travels. A folder must already be open.
	 */
	public void startImageShow(int position) {
		Bundle bundle = new Bundle();
		bundle.putString("imgShow", "images");
		bundle.putStringArrayList("images", images);
		bundle.putInt("index", position);
		PublishImgShowActivity.startViewPicToChat(this, bundle);
	}

	/**
	 * Shows the selected count against the limit, for example 2 of 9. It must run again whenever
	 * mSelectList changes, or the title goes stale.
	 */
	public void setActionBarTitle() {
		mActionBar.setTitle(getString(R.string.square_str_select_pic_title, mSelectList.size(), maxSelect));
	}
}
