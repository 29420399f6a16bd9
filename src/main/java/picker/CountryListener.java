package picker;

import app.checkin.PreCallPage;
import app.device.PhoneUtil;
import common.CountryInfo;

/**
 * Applies the country picked on the pre-call page: its flag and name, the number formatted for
 * it, and a new price request for that number.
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
        owner.phoneNumber = PhoneUtil.formatE164Number(owner.tvBodyPhoneNumber.getText().toString());
        owner.executeAsync("price");
    }
}
