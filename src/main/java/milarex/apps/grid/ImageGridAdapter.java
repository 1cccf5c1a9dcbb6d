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

import com.a.a.b.f_2;
import com.a.a.b.g_2;

import devapp.teamfadiaren.nameonpics.R;

import java.util.ArrayList;

import milarex.apps.model.GreetingImage;

/**
 * Grid adapter that shows square thumbnails, two per screen width, with a download badge.
 */
public class ImageGridAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	ArrayList items = new ArrayList();
	Context context;
	g_2 imageLoader;
	int cellWidth;
	int cellHeight;

	public ImageGridAdapter(Context context, ArrayList items, g_2 imageLoader) {
		this.inflater = LayoutInflater.from(context);

		// The items are copied, so later changes to the caller's list do not show up here.
		this.items.addAll(items);
		this.context = context;
		// Half the screen width, for example 1080 pixels gives 540 by 540 cells.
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

		// Views are recycled, and the holder caches child lookups so they are only done on first
		// inflation.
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

		// Scale settings are applied on every bind, including recycled views.
		holder.thumbnail.setAdjustViewBounds(true);
		holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);

		// The loader options use a placeholder drawable and RGB_565 decoding to keep bitmap memory
		// low.
		this.imageLoader.a(((GreetingImage) items.get(position)).imageUri, holder.thumbnail,
				new f_2().c(true).a(true).b(R.drawable.back_img).b(true)
						.a(R.drawable.back_img).c(true)
						.a(com.a.a.b.a.e.IN_SAMPLE_POWER_OF_2).a(Bitmap.Config.RGB_565).c(100)
						.a(new com.a.a.b.c.c()).c());

		// the download badge is only shown for items not yet downloaded
		if (((GreetingImage) items.get(position)).downloaded)
			holder.download.setVisibility(View.GONE);
		else {
			holder.download.setVisibility(View.VISIBLE);
		}

		// The click listener is replaced on every bind so that it always carries the current
		// position.
		convertView.setOnClickListener(new ItemClickListener(this, position));

		return convertView;
	}
}
