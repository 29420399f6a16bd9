// Stand-in for the country picker library (com.sahooz.library): a screen listing every country,
// with its rate from the "rates" extra (the backend's rate list) where one is known. A tap returns
// the country as JSON {name, locale, flag} in the "country" extra.
package com.sahooz.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import common.CountryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> rates = new HashMap<>();
        try {
            JSONArray array = new JSONArray(getIntent().getStringExtra("rates"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject rate = array.getJSONObject(i);
                rates.put(rate.optString("iso"), rate.optString("credits"));
            }
        } catch (JSONException | NullPointerException e) {
            // no rates cached yet: the countries are listed without them
        }
        final List<CountryInfo> countries = CountryInfo.all(this);
        List<String> rows = new ArrayList<>();
        for (CountryInfo country : countries) {
            String rate = rates.get(country.countryCode);
            rows.add(country.name + " +" + country.dialCode + (rate == null ? "" : "  " + rate));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            try {
                CountryInfo country = countries.get(position);
                JSONObject picked = new JSONObject().put("name", country.name).put("locale", country.countryCode)
                        .put("flag", country.flagResId);
                setResult(RESULT_OK, new Intent().putExtra("country", picked.toString()));
            } catch (JSONException e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
        setContentView(list);
    }
}
