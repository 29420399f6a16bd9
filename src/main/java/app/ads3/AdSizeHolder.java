package app.ads3;

import r2.AdEvent;
import ads.client.AdSizeParcel;

public final class AdSizeHolder extends AdEvent
{
	public final AdSizeParcel adSize;
	
	public AdSizeHolder(AdSizeParcel adSize)
	{
		this.adSize = adSize;
	}
}
