/*
 * Response wrapper carrying a message string and a list of store subcategory entries. It
 * implements both Serializable and Parcelable, and its describeContents returns 0. The nested
 * ReturnStoreType holds id, name, parent id and a checked flag for each entry, and
 * PatrolStoreOperation reuses it for its child operations.
 */
package com.jh.live.governance.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ReturnStoreTypeDto implements Serializable,Parcelable {

	/**
	 * A fixed serial version lets serialized forms stay readable across compatible edits of this
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	private List<ReturnStoreType> Content; // 细分类
	private String Message;// 返回状态值

	public List<ReturnStoreType> getContent() {
		return Content;
	}

	public void setContent(List<ReturnStoreType> content) {
		Content = content;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing ReturnStoreTypeDto and is
	 * created as dto.new ReturnStoreType(). Java serialization also writes that enclosing object
	 * along with the entry.
	 */
	public class ReturnStoreType implements Serializable {
		public  String Id;
		public  String Name;
		public  String ParentId;
		/**
		 * Starts unchecked. The no-argument constructor leaves the three strings null.
		 */
		public boolean isCheck = false;

		public ReturnStoreType() {
		}

		public ReturnStoreType(String id, String name, String parentId, boolean isCheck) {
			Id = id;
			Name = name;
			ParentId = parentId;
			this.isCheck = isCheck;
		}

		public String getId() {
			return Id;
		}

		public void setId(String id) {
			Id = id;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getParentId() {
			return ParentId;
		}

		public void setParentId(String parentId) {
			ParentId = parentId;
		}

		public boolean isCheck() {
			return isCheck;
		}

		public void setCheck(boolean check) {
			isCheck = check;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
