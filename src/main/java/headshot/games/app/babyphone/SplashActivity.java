/*
 * Shows the splash layout, records the application context and starts SplashLoadTask with this
 * activity, which can reach the helpers here through public and static methods. fetchAppList posts
 * this app's package name to a URL supplied by getData, turns the reply's app_list into AppInfo
 * entries with downloaded icons and publishes them through AppInfo.setAppList; a failure falls
 * back to an entry describing this app itself. openStartActivity then moves on and closes the
 * splash.
 */
package headshot.games.app.babyphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import safe.data.app.getData;

import unnamed.AppInfo;
import unnamed.SplashLoadTask;

/**
 * Splash screen: SplashLoadTask fetches the promoted app list, then opens StartActivity.
 */
public class SplashActivity extends Activity {

    getData appData;
    /**
     * Raw list shared by fetchAppList and addDefaultApp; both append to it, so a failure partway
     * through the loop keeps the entries already added and puts the default entry after them.
     */
    ArrayList appList=new ArrayList();

    /**
     * The application context, set in onCreate so code without an activity reference can reach it;
     * null until the first onCreate.
     */
    public static Context appContext;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appContext=getApplicationContext();
        new SplashLoadTask(this).execute("");
    }
    /**
     * These static wrappers give outside code access to the private addDefaultApp and
     * isNetworkAvailable.
     */
    public static void addDefaultAppStatic(SplashActivity act)
    {
        act.addDefaultApp();
    }
    public static boolean checkNetwork(SplashActivity act)
    {
        return act.isNetworkAvailable();
    }

    /**
     * finish takes the splash off the back stack, so back from StartActivity does not return here.
     */
    public void openStartActivity() {
        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
        startActivity(intent);
        finish();

    }
    /**
     * Performs blocking HTTP and icon downloads, which Android forbids on the main thread. Expects
     * a JSON object with success and app_list, each item carrying app_name, package_name and
     * infinity_icon; a success other than 1 publishes nothing and adds no default entry.
     */
    public void fetchAppList() {
       appData = new getData();
        String url = appData.getAppListUrl();
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpPost httppost = new HttpPost(url);
            List<NameValuePair> params = new ArrayList<NameValuePair>(3);
            params.add(new BasicNameValuePair("pid", this.getPackageName()));

            try {
                httppost.setEntity(new UrlEncodedFormEntity(params));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // A failed execute is only printed and leaves responce null; the next line then throws
            // and the outer catch adds the default entry. A JSON parse failure below ends the same
            // way through jshow staying null.
            HttpResponse responce = null;
            try {
                responce = httpclient.execute(httppost);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String msg = EntityUtils.toString(responce.getEntity());
            Log.w("msg", msg);

            JSONObject jshow = null;
            try {
                jshow = new JSONObject(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jshow.getInt("success") == 1) {
                JSONArray jsonArray = jshow.getJSONArray("app_list");
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject childObj = jsonArray.getJSONObject(i);
                    String appName = childObj.getString("app_name");
                    String packageName = childObj.getString("package_name");
                    String infinityIcon = childObj.getString("infinity_icon");
                    AppInfo ai=new AppInfo();
                    ai.setName(appName);
                    ai.setPackageName(packageName);
                    ai.setIconUrl(infinityIcon);
                    // Icons are fetched and decoded one at a time, so one slow or failing icon
                    // address delays or ends the whole loop.
                    InputStream iconStream = new URL(infinityIcon).openStream();
                    ai.setIcon(BitmapFactory.decodeStream(iconStream));
                    iconStream.close();
                    appList.add(ai);
                }
                AppInfo.setAppList(appList);
            }

        } catch (ClientProtocolException e) {
            addDefaultApp();
            e.printStackTrace();

        } catch (IOException e) {
            addDefaultApp();
            e.printStackTrace();

        } catch (JSONException e) {
            addDefaultApp();
            e.printStackTrace();

        } catch (Exception ex) {
            addDefaultApp();
            ex.printStackTrace();

        }
        // Reached after every outcome, since every exception is caught above.
        httpclient.getConnectionManager().shutdown();

    }
    /**
     * Uses this app's own name, package and launcher icon with an empty icon URL, then republishes
     * the whole shared list.
     */
    private void addDefaultApp()
    {
        AppInfo ai=new AppInfo();
        ai.setName(getResources().getString(R.string.app_name));
        ai.setPackageName(getPackageName());
        ai.setIconUrl("");
        ai.setIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        appList.add(ai);
        AppInfo.setAppList(appList);
    }

    /**
     * Method to check Internet connection
     **/
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // False both when no network is active and when one exists but is not connected.
        return (networkInfo != null && networkInfo.isConnected());
    }
}
