/*
 * Holds one More Apps row's title and icon views, along with the adapter that built the row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
	TextView	titleView;
	ImageView	iconView;
    final MoreAppsAdapter adapter;

    public ViewHolder(MoreAppsAdapter adapter) {
        this.adapter = adapter;
    }

}
