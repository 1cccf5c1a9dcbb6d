/*
 * Binds a list of GridItem objects to square grid cells. Each cell loads its item's path through
 * the given ImageLoader and shows the download badge only when the item is not selectable. Each
 * cell also gets a click listener that hands its position to
 * Milarex_GreetingsGridAcivity.openItem. Cells are recycled through ImageGridHolder tags.
 */
package milarex.apps.grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import devapp.teamfadiaren.nameonpics.R;

import java.util.ArrayList;

import milarex.apps.model.GridItem;

public class ImageGridAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	ArrayList items = new ArrayList();
	Context context;
	ImageLoader imageLoader;
	int cellWidth;
	int cellHeight;

	public ImageGridAdapter(Context context, ArrayList items, ImageLoader imageLoader) {
		this.inflater = LayoutInflater.from(context);

		// Copies the caller's elements into this adapter's own list, so later changes to the
		// caller's list do not appear here; the elements must be GridItem objects because getView
		// casts them.
		this.items.addAll(items);
		this.context = context;
		// Two cells span the screen width: on a 1080-pixel-wide display each cell is 540 by 540,
		// and integer division drops an odd pixel.
		this.cellWidth = this.context.getResources().getDisplayMetrics().widthPixels / 2;
		this.cellHeight = this.cellWidth;

		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageGridHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.img_grid_raw, null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(cellWidth, cellHeight));

			holder = new ImageGridHolder(this);

			holder.thumbnail = (ImageView) convertView.findViewById(R.id.ivpip_tiny);
			holder.container = (LinearLayout) convertView.findViewById(R.id.mylin);
			holder.download = (ImageView) convertView.findViewById(R.id.iv_download);

			convertView.setTag(holder);
		} else {
			holder = (ImageGridHolder) convertView.getTag();
		}

		holder.thumbnail.setAdjustViewBounds(true);
		holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);

		// resetViewBeforeLoading clears a recycled cell before the new image arrives, so it never
		// briefly shows the previous item's picture. A null or empty path and a failed load both
		// fall back to back_img.
		this.imageLoader.displayImage(((GridItem) items.get(position)).path, holder.thumbnail,
				new DisplayImageOptions.Builder().cacheOnDisk(true).resetViewBeforeLoading(true).showImageForEmptyUri(R.drawable.back_img).cacheInMemory(true)
						.showImageOnFail(R.drawable.back_img).cacheOnDisk(true)
						.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100)
						.displayer(new SimpleBitmapDisplayer()).build());

		// the download badge is only shown for items that cannot be opened yet
		if (((GridItem) items.get(position)).selectable)
			holder.download.setVisibility(View.GONE);
		else {
			holder.download.setVisibility(View.VISIBLE);
		}

		// A fresh listener is bound on every call because a recycled cell can move to a different
		// position.
		convertView.setOnClickListener(new ItemClickListener(this, position));

		return convertView;
	}
}
