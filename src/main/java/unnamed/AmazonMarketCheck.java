/*
 * Reads the integer "amazon_market" from the app's manifest metadata and reports true only when it
 * equals 1. A missing key, a missing metadata bundle or any exception during the lookup all end up
 * as 0, and so false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AmazonMarketCheck {
	public static boolean isAmazonMarket(Context context) {
		boolean isAmazonMarket = false;
		int amazonMarket = 0;
		try {
			Bundle aBundle = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA).metaData;
			amazonMarket = aBundle.getInt("amazon_market");
			if (amazonMarket < 0)
				amazonMarket = 0;
		} catch (Exception e) {
			e.printStackTrace();
			amazonMarket = 0;
		}
		if (amazonMarket == 1)
			isAmazonMarket = true;
		return isAmazonMarket;
	}
}
