package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app in the more-apps grid row at position; the web page if no app
 * handles the market link.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    final MoreAppsAdapter adapter;
    final int position;
    public MoreAppsClickListener(MoreAppsAdapter adapter, int position) { this.adapter = adapter; this.position = position; }

    @Override
    public void onClick(View view) {
        String packageName = adapter.items.get(position).getPackageName();
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
