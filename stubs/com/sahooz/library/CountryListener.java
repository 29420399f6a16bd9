// Stand-in for the country picker library (com.sahooz.library): what the CountryPickerDialog tells
// of the country picked.
package com.sahooz.library;

import common.CountryInfo;

public interface CountryListener {
    void onSelected(CountryInfo country);
}
