/*
 * List adapter over image file paths that decodes each path into a bitmap for its row's thumbnail,
 * recycling rows through ImagePathHolder tags. The three-argument constructor publishes its list
 * into the static allPaths. The one-argument constructor picks up that same list, so both adapters
 * share one list object rather than copies.
 */
package milarex.apps.grid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import devapp.teamfadiaren.nameonpics.R;

import java.util.ArrayList;

public class ImagePathAdapter extends BaseAdapter {

	LayoutInflater inflater;
	/**
	 * Static and shared across instances: the list of the adapter built last, which an adapter
	 * built without a list takes as its own.
	 */
	static ArrayList allPaths = new ArrayList();
	ArrayList paths = new ArrayList();
	Context context;
	int columnCount;
	final int thumbSize = 128;

	/**
	 * Sets only context and paths; the inflater that getView uses to create new rows is set only
	 * by the other constructor.
	 */
	public ImagePathAdapter(Context context) {
		this.context = context;
		this.paths = allPaths;
	}

	public ImagePathAdapter(Context context, ArrayList items, int columns) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.context = context;
		this.paths = items;
		allPaths = items;
		this.columnCount = columns;
	}

	public String getPath(int position) {
		// Elements are cast to String, so a list that holds anything else throws
		// ClassCastException here.
		return (String) paths.get(position);
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return getPath(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		ImagePathHolder holder;

		if (convertView == null) {
			holder = new ImagePathHolder(this);

			convertView = inflater.inflate(R.layout.main_row_image_listadapter, null);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.ivImageThumb);
			holder.thumbnail.setAdjustViewBounds(true);
			holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);

			convertView.setTag(holder);
		} else {
			holder = (ImagePathHolder) convertView.getTag();
		}

		// Decodes the full file on every bind. BitmapFactory returns null for a file it cannot
		// decode, which leaves the thumbnail empty.
		Bitmap bitmap = BitmapFactory.decodeFile((String) paths.get(position));
		holder.thumbnail.setImageBitmap(bitmap);

		return convertView;
	}
}
