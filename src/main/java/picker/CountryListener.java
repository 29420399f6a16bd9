package picker;

import app.checkin.PreCallPage;
import common.CountryInfo;

/**
 * Applies the country picked on the pre-call page: its flag and name, the number formatted for
 * it, and a new price request.
 */
public final class CountryListener implements com.sahooz.library.CountryListener {
    public final PreCallPage owner;

    public CountryListener(PreCallPage owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(CountryInfo country) {
        if (owner.tvCountry == null) {
            return;
        }
        owner.countryInfo = country;
        owner.ivCountry.setImageResource(country.flagResId);
        owner.ivBodyCountryFlag.setImageResource(country.flagResId);
        owner.tvCountry.setText(country.name);
        owner.tvBodyCountryName.setText(country.name);
        owner.showFormattedNumber(country);
        owner.executeAsync("price");
    }
}
