/*
 * Grid adapter for emoji faces. Each cell loads the drawable resource whose id the Emoji carries
 * into a recycled image view. Cells other than the delete entry also get their Emoji as the image
 * view tag. The static get helper is a separate tag-based lookup that caches child views by id in
 * a SparseArray stored on the parent.
 */
package com.jh.ssquare.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ssquare.dto.Emoji;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Emoji> data;
	private Context context;

	public EmojiAdapter(Context context, List<Emoji> data) {
		this.inflater = LayoutInflater.from(context);
		this.data = data;
		this.context = context;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		public ImageView iv_face;
		public ImageView rl_comment_ico;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		View view;
		ViewHolder holder;
		final Emoji faceImageInfo = data.get(position);
		
		if (convertView == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.ssquare_item_face, null);
			holder.iv_face = (ImageView) view.findViewById(R.id.item_iv_face);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		
		// The delete entry is recognised by its resource id, and unlike the other cells it gets no
		// Emoji tag here.
		if (faceImageInfo.getId() == R.drawable.square_selector_express_del) {
		
			// The same resource id serves as source, placeholder and error image.
			JHImageLoader.with(context).url(faceImageInfo.getId()).scale(2).
					placeHolder(faceImageInfo.getId()).error(faceImageInfo.getId()).into(holder.iv_face);
		} else {
			
			holder.iv_face.setTag(faceImageInfo);
			JHImageLoader.with(context).url(faceImageInfo.getId()).scale(2).
					placeHolder(faceImageInfo.getId()).error(faceImageInfo.getId()).into(holder.iv_face);
		}

		
		return view;
	}
	
	
	/**
	 * Stores a SparseArray as the view's tag, so each id is searched with findViewById once per
	 * parent. The tag must be empty or already such an array, or the cast fails. A null lookup
	 * result is stored but still reads as null, so it is searched again on the next call.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {

		SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();

		if (viewHolder == null) {

			viewHolder = new SparseArray<View>();

			view.setTag(viewHolder);

		}

		View childView = viewHolder.get(id);

		if (childView == null) {

			childView = view.findViewById(id);

			viewHolder.put(id, childView);

		}

		return (T) childView;

	}
	
}
