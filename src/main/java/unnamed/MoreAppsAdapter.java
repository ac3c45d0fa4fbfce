/*
 * List adapter that turns a list of AppInfo entries into rows. Each row shows the entry's name and
 * icon bitmap and carries a click listener built from this adapter and the row position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import headshot.games.app.babyphone.R;

import java.util.ArrayList;

public class MoreAppsAdapter extends BaseAdapter {

	Context							context;
	ArrayList<AppInfo>	items = new ArrayList<AppInfo>();
	/**
	 * Static, so all adapters share it, and it holds whichever inflater the most recent
	 * constructor created.
	 */
	private static LayoutInflater	inflater	= null;

	public MoreAppsAdapter(Activity context, ArrayList<AppInfo> items) {
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the AppInfo stored at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder(this);
		// A fresh row is inflated on every call, and convertView is not reused.
		View rowView = inflater.inflate(R.layout.dailog_more_app_icon, null);
		holder.titleView = (TextView) rowView.findViewById(R.id.textView1);
		holder.iconView = (ImageView) rowView.findViewById(R.id.imageView1);
		holder.titleView.setText(items.get(position).getName());
		holder.iconView.setImageBitmap(items.get(position).getIcon());
        rowView.setOnClickListener(new MoreAppsClickListener(this, position));
		return rowView;
	}

}
