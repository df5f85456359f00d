package com.jh.ssquare.dto;

/**
 * One picture folder of the picker: its name, its first picture and how many it holds.
 */
public class SelectPicImageBean {
	private String topImagePath;
	private String folderName;
	private int imageCounts;

	public SelectPicImageBean(String folderName, String topImagePath) {
		this.folderName = folderName;
		this.topImagePath = topImagePath;
	}

	public String getTopImagePath() {
		return topImagePath;
	}

	public String getFolderName() {
		return folderName;
	}

	public int getImageCounts() {
		return imageCounts;
	}

	public void setImageCounts(int imageCounts) {
		this.imageCounts = imageCounts;
	}
}
