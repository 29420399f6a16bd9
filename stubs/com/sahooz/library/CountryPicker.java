// Stand-in for the country picker library (com.sahooz.library): a dialog listing the countries in
// allCountries, filtered by a search field; a tap hands the country to onPick and closes it.
package com.sahooz.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import common.CountryInfo;

import java.util.ArrayList;

public class CountryPicker extends DialogFragment {
    public final ArrayList<CountryInfo> allCountries = new ArrayList<>();
    public CountrySelectListener onPick;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayAdapter<CountryInfo> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, allCountries);
        EditText search = new EditText(getActivity());
        search.setHint(android.R.string.search_go);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            picked(adapter.getItem(position));
            dismiss();
        });
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        return new AlertDialog.Builder(getActivity()).setView(layout).create();
    }

    void picked(CountryInfo country) {
        if (onPick != null) {
            onPick.onCountrySelected(country);
        }
    }
}
