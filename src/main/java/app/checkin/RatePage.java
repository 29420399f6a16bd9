/*
 * Shows per-country call rates in a list inside a FloatActivity. attach inflates the layout, wires
 * the click listeners, installs the adapter and calls loadRates. loadRates uses the list cached in
 * Prefs, or shows a loading dialog and calls executeAsync with "rates" and a locale, the same pair
 * doInBackground reads as aParams[0] and aParams[1]. doInBackground fetches through CallService
 * and posts a "rates" message. onMessage stores that list and refreshes the adapter. Picking a
 * country goes out through startActivityForResult with request code 111 and comes back in
 * onActivityResult, which starts a fetch for the chosen locale.
 */
package app.checkin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sahooz.library.PickActivity;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.Prefs;
import app.log.LogBuilder;
import app.worker.BackgroundWorker;
import app.call.ui.AdManager;
import model.RateItem;
import app.util.CacheStore;
import app.dialog.DialogUtils;
import app.util.DisplayUtils;
import belvilor.CallService;

public final class RatePage extends BasePage implements View.OnClickListener
  {
    /**
     * Tag for every Log.d call in this page.
     */
    public String tag = RatePage.class.getSimpleName();
    public CountryAdapter adapter;
    public ListView listView;
    public List<RateItem> rates;
    public ImageView flagImage;
    public TextView countryText;
    public Dialog loadingDialog;
    public static RatePage instance;


    @Override public void onPrepare()
      {
        // Undoes the BackgroundWorker.currentPage assignment made in attach. Nulling adapter makes
        // onMessage drop a rates result that arrives after the page closes.
        BackgroundWorker.currentPage = previousActivity;
        Log.d(tag, "close(): ");
        flagImage = null;
        countryText = null;
        listView = null;
        adapter = null;
      }


    @Override public void onEvent(int aType, Object aParam)
      {
      }


    /**
     * Only a "rates" message is handled, and only while adapter is set, so a result that arrives
     * after onPrepare is dropped. A null list shows a toast and still replaces rates, so getCount
     * returns 0 and the list is shown empty.
     */
    @Override public void onMessage(String aMessage, Object aParam)
      {
        if (aMessage.equals("rates") && adapter != null)
          {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
            // Unchecked cast; doInBackground posts the List<RateItem> returned by
            // CallService.getRates.
            List<RateItem> aRates = (List<RateItem>) aParam;
            if (aRates == null)
                Toast.makeText(activity, R.string.get_rates_failed, Toast.LENGTH_LONG).show();
            rates = aRates;
            adapter.notifyDataSetChanged();
          }
      }


    @Override public void onClick(View aView)
      {
        switch (aView.getId())
          {
            case R.id.ratepage_title_back:
              activity.closeFloatPage();
            break;

            // Reset puts back the default flag and heading, then reloads. When Prefs still holds
            // cached rates, nothing is fetched and the cached list is shown again.
            case R.id.ratepage_title_reset:
              flagImage.setImageResource(R.drawable.ic_default_country_flag);
              countryText.setText(R.string.top_destinations);
              loadRates();
            break;

            // Hands the cached rates string to the picker; request code 111 is the one
            // onActivityResult checks for.
            case R.id.ratepage_country:
              {
                Intent aIntent = new Intent(activity, PickActivity.class);
                aIntent.putExtra("rates", CacheStore.get(Prefs.context, "cache_rates"));
                activity.startActivityForResult(aIntent, 111);
              }
        break;
          }
      }


    @Override public void onHide()
      {
      }


    @Override public void attach(FloatActivity aActivity)
      {
        // BackgroundWorker.currentPage points at this page until onPrepare restores previousActivity.
        BackgroundWorker.currentPage = this;
        View iView = aActivity.getLayoutInflater().inflate(R.layout.rate, null);
        aActivity.addView(iView);
        flagImage = (ImageView) iView.findViewById(R.id.ratepage_country_icon);
        countryText = (TextView) iView.findViewById(R.id.ratepage_country_text);
        listView = (ListView) iView.findViewById(R.id.ratepage_list);
        DisplayUtils.applyStatusBarPadding(iView.findViewById(R.id.statusbar));
        AdManager.loadNativeAd(BackgroundWorker.currentActivity, (LinearLayout) iView.findViewById(R.id.lv_nativeads));
        iView.findViewById(R.id.ratepage_title_back).setOnClickListener(this);
        iView.findViewById(R.id.ratepage_title_reset).setOnClickListener(this);
        iView.findViewById(R.id.ratepage_country).setOnClickListener(this);
        // The header is added before setAdapter, the order older ListView versions need. ListView
        // passes the adapter positions that follow the header, so position 0 in getView is the
        // first rate.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.country_header, null, false);
        listView.addHeaderView(headerView);
        adapter = new CountryAdapter(activity);
        listView.setAdapter(adapter);
        loadRates();
      }


    /**
     * Prefs.getCachedRates returning null is the only case that fetches. An empty cached list is
     * shown as is, with no fetch.
     */
    public void loadRates()
      {
        List<RateItem> iRates = Prefs.getCachedRates(activity);
        if (iRates == null)
          {
            loadingDialog = DialogUtils.showLoading(activity);
            executeAsync("rates", "");
          }
        else
          {
            rates = iRates;
            adapter.notifyDataSetChanged();
            Log.d(tag, LogBuilder.begin("DataResponse(getrates): rates.size() = ").append(rates.size()).toString());
          }
      }


    /**
     * Runs the fetch for a "rates" request. aParams[1] is the locale, which is an empty string
     * when called from loadRates.
     */
    @Override public void doInBackground(Object... aParams)
      {
        if (aParams[0].toString().equals("rates"))
          {
            List<RateItem> iRates = CallService.getRates(activity, aParams[1].toString());
            postMessage("rates", iRates);
          }
      }


    /**
     * A country JSON without "name", "locale" or "flag" throws JSONException out of this method
     * before any view or dialog changes.
     */
    @Override public void onActivityResult(FloatActivity aActivity, int aRequestCode, int aResultCode, Intent aData) throws JSONException
      {
        Log.d(tag, LogBuilder.concat("callback(): requestCode=", aRequestCode, ";resultCode=", aResultCode, ";Activity.RESULT_OK=").append(Activity.RESULT_OK).toString());
        // 111: result of the country picker
        if (aRequestCode == 111 && aResultCode == Activity.RESULT_OK && aData != null)
          {
            String iJsonStr = aData.getStringExtra("country");
            Log.d(tag, "callback(): json = " + iJsonStr);
            JSONObject iObj = new JSONObject(iJsonStr);
            String iName = iObj.getString("name");
            String iLocale = iObj.getString("locale");
            // "flag" holds a drawable resource id, and it is set directly on the image.
            flagImage.setImageResource(iObj.getInt("flag"));
            countryText.setText(iName);
            loadingDialog = DialogUtils.showLoading(aActivity);
            executeAsync("rates", iLocale);
          }
      }


    /**
     * The ArrayAdapter keeps no items of its own. getCount and getView read the outer rates field,
     * so each time rates is replaced, notifyDataSetChanged must follow.
     */
    public final class CountryAdapter extends ArrayAdapter
      {
        public final LayoutInflater inflater;

        public CountryAdapter(FloatActivity aActivity)
          {
            // Resource 0 is passed because getView inflates country_item itself.
            super(aActivity, 0);
            inflater = LayoutInflater.from(aActivity);
          }

        @Override public int getCount()
          {
            if (rates == null)
                return 0;
            else
                return rates.size();
          }

        @Override public View getView(int aPosition, View aView, ViewGroup aParent)
          {
            // rates is not null here, because getCount reports 0 items when it is null.
            RateItem iRate = rates.get(aPosition);
            // A recycled row is reused as it is; only a null view inflates a new row.
            if (aView == null)
                aView = inflater.inflate(R.layout.country_item, aParent, false);
            ((ImageView) aView.findViewById(R.id.country_item_icon)).setImageResource(iRate.flagRes);
            ((TextView) aView.findViewById(R.id.country_item_text)).setText(iRate.name);
            ((TextView) aView.findViewById(R.id.country_item_credits)).setText(iRate.credits);
            return aView;
          }
      }
  }
